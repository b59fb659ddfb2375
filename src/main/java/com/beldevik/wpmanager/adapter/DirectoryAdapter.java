/*
 * Binds one image folder to a row of the folder list, showing its first image, its name and how
 * many images it holds.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.ImageFolder;

import java.util.List;

/**
 * desc   : 图片文件夹列表：首张图片、文件夹名、图片数量
 */
public class DirectoryAdapter extends CommonAdapter<ImageFolder> {

    public DirectoryAdapter(Context context, int layoutId, List<ImageFolder> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, ImageFolder item) {
        // The name is the last path segment from ImageFolder.getName(); the count text is the
        // directory_image_count format resource filled with the int count, for example 12.
        holder.loadImage(R.id.iv_image, item.getFirstImagePath())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, String.format(mContext.getString(R.string.directory_image_count), item.getCount()));
    }
}
