package com.beldevik.wpmanager.adapter;

import android.content.Context;
import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.EntranceRecordDetailsBean;
import com.beldevik.wpmanager.utils.AppTimeUtils;

import java.util.Date;
import java.util.List;

/**
 * desc   : 门禁记录列表，按天分组
 * <p>
 * The list is sorted newest first by the caller. A row whose day differs from the row above it
 * (and the first row) shows a date header; tapping a header asks for the calendar through
 * OnDateClickListener. The day text uses AppTimeUtils.FORMAT_DAY, the same format the caller
 * compares against when it scrolls to a chosen day.
 */
public class EntranceRecordAdapter extends CommonAdapter<EntranceRecordDetailsBean> {

    private OnDateClickListener mOnDateClickListener;

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.mOnDateClickListener = onDateClickListener;
    }

    public EntranceRecordAdapter(Context context, int layoutId, List<EntranceRecordDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, EntranceRecordDetailsBean item) {
        // Position 0 has no row above it and always shows a header; later rows compare with
        // getItem(position - 1).
        int position = holder.getAdapterPosition();
        String day = AppTimeUtils.getString(new Date(item.getTime()), AppTimeUtils.FORMAT_DAY);
        // Compares formatted day strings, e.g. rows on the 5th, 5th and 4th get headers at
        // positions 0 and 2 only; this relies on the list being sorted by time.
        boolean showDate = position == 0
                || !day.equals(AppTimeUtils.getString(new Date(getItem(position - 1).getTime()), AppTimeUtils.FORMAT_DAY));
        // Set both ways, because a reused row may still show the header of another position.
        holder.getView(R.id.ll_date).setVisibility(showDate ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_date, day)
                .setText(R.id.tv_time, AppTimeUtils.getString(new Date(item.getTime()), AppTimeUtils.FORMAT_TIME))
                .setText(R.id.tv_door, item.getDoorName())
                .setText(R.id.tv_type, item.getOpenTypeName())
                .setOnClickListener(R.id.ll_date, v -> {
                    // The listener is read at click time, so it may be set after the rows are
                    // bound, or left unset.
                    if (mOnDateClickListener != null) {
                        mOnDateClickListener.onDateClick();
                    }
                });
    }

    public interface OnDateClickListener {
        /**
         * 点击日期
         */
        void onDateClick();
    }
}
