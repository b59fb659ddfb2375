/*
 * Binds each message-details record to a list row: content, send time and estate name go into text
 * views, and the record's picture URL string is turned by ImageUtils into a list of image URLs
 * that the picker row shows.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;
import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.MessageDetailsBean;
import com.beldevik.wpmanager.utils.ImageUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.util.List;

/**
 * desc   : 查看详情
 */
public class MessageDetailsAdapter extends CommonAdapter<MessageDetailsBean> {

    public MessageDetailsAdapter(Context context, int layoutId, List<MessageDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, MessageDetailsBean item) {
        holder.setText(R.id.tv_content, item.getMsgContent())
                .setText(R.id.tv_time, item.getSendTime())
                .setText(R.id.tv_name, item.getEstateName());
        String urlString = item.getPicUrl();
        ImagePickerLayout imagePickerLayout = holder.getView(R.id.ipl_picker);
        // Both branches set the picker's visibility because list rows are reused, so a row that
        // was hidden for one record must be shown again for the next. GONE also removes the
        // picker's space when there are no pictures.
        if (StringUtils.isNonNullString(urlString)) {
            imagePickerLayout.setVisibility(View.VISIBLE);
            List<String> imageList = ImageUtils.buildImageUrlList(urlString);
            // The picker's limit is set to the number of parsed URLs, so it matches exactly the
            // images this record holds.
            imagePickerLayout.setMaxCount(imageList.size());
            imagePickerLayout.setSelectedImageList(imageList);
        } else {
            imagePickerLayout.setVisibility(View.GONE);
        }
    }
}
