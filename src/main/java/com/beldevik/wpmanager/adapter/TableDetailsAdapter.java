/*
 * Binds meter-reading records to rows: community name, an address made by joining the building,
 * unit, floor and room names, the fee type, the reading date and the degree.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.TableDetailsBean;

import java.util.List;

/**
 * desc   : 查看详情
 */
public class TableDetailsAdapter extends CommonAdapter<TableDetailsBean> {

    public TableDetailsAdapter(Context context, int layoutId, List<TableDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, TableDetailsBean item) {
        // The address parts are joined with no separator. For example, "B1", "U2", "3F" and "301"
        // give "B1U23F301". A null part appears as the text "null" through Java string
        // concatenation.
        holder.setText(R.id.tv_name, item.getCommunityName())
                .setText(R.id.tv_where, item.getBuildingName()
                        + item.getUnitName()
                        + item.getFloorName()
                        + item.getRoomName())
                .setText(R.id.tv_type, item.getFeeTypeName())
                .setText(R.id.tv_time, item.getMeterReadingDate())
                .setText(R.id.tv_value, item.getDegree());
    }
}
