/*
 * Binds each complaint record to a list row: the complainant's name, phone, time and content, plus
 * a reply block shown only when a treatment suggestion is present.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;
import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.ComplainDetailsBean;
import com.beldevik.wpmanager.utils.StringUtils;

import java.util.List;

/**
 * desc   : 投诉列表，已处理的显示处理意见
 */
public class ComplainDetailsAdapter extends CommonAdapter<ComplainDetailsBean> {

    public ComplainDetailsAdapter(Context context, int layoutId, List<ComplainDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, ComplainDetailsBean item) {
        // tv_reply is filled even when the suggestion is empty or null; only the visibility of the
        // surrounding ll_reply block decides whether the reply is seen.
        holder.setText(R.id.tv_name, item.getComplainPeople())
                .setText(R.id.tv_mobile, item.getComplainPeopleTel())
                .setText(R.id.tv_time, item.getComplainTime())
                .setText(R.id.tv_content, item.getComplainContent())
                .setText(R.id.tv_reply, item.getTreatmentSuggestion());
        // Complaints not yet handled have no suggestion, so the row is left out.
        holder.getView(R.id.ll_reply).setVisibility(
                StringUtils.isNonNullString(item.getTreatmentSuggestion()) ? View.VISIBLE : View.GONE);
    }
}
