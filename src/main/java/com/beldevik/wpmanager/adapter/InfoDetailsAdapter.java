/*
 * Binds each collected person record to a list row showing name, sex, ID card number, address and
 * date.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.InfoDetailsBean;

import java.util.List;

/**
 * desc   : 已采集人员信息列表
 */
public class InfoDetailsAdapter extends CommonAdapter<InfoDetailsBean> {

    public InfoDetailsAdapter(Context context, int layoutId, List<InfoDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, InfoDetailsBean item) {
        // Sex: 1 male, 2 female; any other value is left blank.
        String sex = "";
        if (item.getSex() == 1) {
            // The sex labels come from string resources, so they follow the app's localized text.
            sex = mContext.getString(R.string.sex_male);
        } else if (item.getSex() == 2) {
            sex = mContext.getString(R.string.sex_female);
        }
        // Every field except sex is shown exactly as the bean holds it, and an unknown sex code
        // leaves tv_sex empty.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sex, sex)
                .setText(R.id.tv_id_card, item.getIdcardNumber())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_date, item.getDate());
    }
}
