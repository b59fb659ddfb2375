/*
 * Binds each entrance-card record to a list row showing community, card number, address and
 * validity date.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.EntranceCardDetailsBean;

import java.util.List;

/**
 * desc   : 门禁卡列表
 */
public class EntranceCardAdapter extends CommonAdapter<EntranceCardDetailsBean> {

    public EntranceCardAdapter(Context context, int layoutId, List<EntranceCardDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, EntranceCardDetailsBean item) {
        // Each value goes into its TextView as the bean gives it, with no formatting or fallback
        // for missing fields.
        holder.setText(R.id.tv_community, item.getCommunity_name())
                .setText(R.id.tv_card, item.getCard_no())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_valid, item.getValid_date());
    }
}
