/*
 * Renders home-screen rows for two record types. Type 0 gets the danger-report icon and labels,
 * and type 1 gets the repair-application ones. The housing location string is split at its commas:
 * the first part goes to the name field and the second to the place field. For example, "Block
 * 3,Room 201" shows "Block 3" and "Room 201", and "A,B,C" shows "A" and "B".
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;

import java.util.List;

/**
 * desc   : 首页--隐患上报或房屋申请列表
 */
public class RepairDetailsAdapter extends CommonAdapter<RepairDetailsBean> {

    public RepairDetailsAdapter(Context context, int layoutId, List<RepairDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, RepairDetailsBean item) {
        // Types other than 0 and 1 set neither the icon nor the labels, so those views keep what
        // the layout or a reused row held.
        if (item.getType() == 0) {
            holder.setImageResource(R.id.iv_type, R.drawable.ic_home_type_danger)
                    .setText(R.id.tv_title, R.string.home_danger_report);
            holder.setText(R.id.tv_place, R.string.home_danger_place);
        } else if (item.getType() == 1) {
            holder.setImageResource(R.id.iv_type, R.drawable.ic_home_type_repair)
                    .setText(R.id.tv_title, R.string.home_repair_apply);
            holder.setText(R.id.tv_place, R.string.home_apply_house);
        }
        holder.setText(R.id.tv_subtile, item.getRepairName())
                .setText(R.id.tv_time, item.getUpdateDate());

        String housingLocation = item.getHousingLocation();

        // A null location clears both fields and returns early. Clearing is needed because a
        // reused row would otherwise still show the previous record's location.
        if (housingLocation == null) {
            holder.setText(R.id.tv_name, "")
                    .setText(R.id.tv_where, "");
            return;
        }

        if (housingLocation.contains(",")) {
            // The limit of -1 keeps trailing empty strings, so "Site," still gives two elements
            // and position[1] is "" instead of an out-of-range index.
            String[] position = housingLocation.split(",", -1);
            holder.setText(R.id.tv_name, position[0])
                    .setText(R.id.tv_where, position[1]);
        } else
            holder.setText(R.id.tv_name, housingLocation)
                    .setText(R.id.tv_where, "");
    }
}
