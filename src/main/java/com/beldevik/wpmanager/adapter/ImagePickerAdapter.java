/*
 * Drives an image-picker grid whose cells are either images or a single "plus" cell. convert
 * forces square cells and switches which child views show, based on the item type. It then wires
 * taps to three optional listeners, for adding, previewing and removing. The adapter never changes
 * its own list. Callers respond to the listener callbacks by editing the list and refreshing.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;
import android.widget.AbsListView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.ImageType;

import java.util.List;

/**
 * desc   : 图片选择网格，type 1 为添加按钮，type 0 为图片（可预览、可删除）
 */
public class ImagePickerAdapter extends CommonAdapter<ImageType> {

    /**
     * Height of every cell, so the cells are square.
     */
    private final int mColumnWidth;
    /**
     * mShowDelete controls whether the delete icon is visible and wired; it applies to image cells
     * only.
     */
    private final boolean mShowDelete;
    /**
     * mShowPreview controls whether tapping an image is wired to the preview listener.
     */
    private final boolean mShowPreview;

    private OnItemPlusListener mOnItemPlusListener;
    private OnItemPreviewListener mOnItemPreviewListener;
    private OnItemRemoveListener mOnItemRemoveListener;

    public ImagePickerAdapter(Context context, int columnWidth, List<ImageType> list, boolean showDelete, boolean showPreview) {
        super(context, R.layout.item_image_picker, list);
        this.mColumnWidth = columnWidth;
        this.mShowDelete = showDelete;
        this.mShowPreview = showPreview;
    }

    public void setOnItemPlusListener(OnItemPlusListener onItemPlusListener) {
        this.mOnItemPlusListener = onItemPlusListener;
    }

    public void setOnItemPreviewListener(OnItemPreviewListener onItemPreviewListener) {
        this.mOnItemPreviewListener = onItemPreviewListener;
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.mOnItemRemoveListener = onItemRemoveListener;
    }

    @Override
    public void convert(CommonViewHolder holder, ImageType item) {
        // Every cell is given a height equal to the column width passed in, so the cells come out
        // square.
        holder.getConvertView().setLayoutParams(
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mColumnWidth));
        // The position is captured when the cell is bound. The preview and remove callbacks report
        // this value, so it is only current until the list changes and the grid is rebound.
        int position = holder.getAdapterPosition();
        // Type 1 is the plus cell. It has no path, so no image is loaded and there is no delete
        // icon.
        if (item.getType() == 1) {
            holder.setVisible(R.id.iv_plus, true)
                    .setVisible(R.id.iv_image, false)
                    .setVisible(R.id.iv_delete, false)
                    .setOnClickListener(R.id.iv_plus, v -> {
                        if (mOnItemPlusListener != null) {
                            mOnItemPlusListener.onItemPlus();
                        }
                    });
        } else {
            holder.setVisible(R.id.iv_plus, false)
                    .setVisible(R.id.iv_image, true)
                    .setVisible(R.id.iv_delete, mShowDelete)
                    .loadImage(R.id.iv_image, item.getPath());
            if (mShowPreview) {
                holder.setOnClickListener(R.id.iv_image, v -> {
                    if (mOnItemPreviewListener != null) {
                        // The whole backing list is passed, plus cell included, so the receiver
                        // must skip the type 1 entry when it counts or indexes the images.
                        mOnItemPreviewListener.onItemPreview(mList, position);
                    }
                });
            }
            if (mShowDelete) {
                holder.setOnClickListener(R.id.iv_delete, v -> {
                    if (mOnItemRemoveListener != null) {
                        // Only the position is reported. The caller must remove the item from the
                        // list itself and refresh the adapter.
                        mOnItemRemoveListener.onItemRemove(position);
                    }
                });
            }
        }
    }

    public interface OnItemPlusListener {
        /**
         * 点击添加按钮
         */
        void onItemPlus();
    }

    public interface OnItemPreviewListener {
        /**
         * 点击图片预览
         *
         * @param list     全部列表（含添加按钮）
         * @param position 点击的位置
         */
        void onItemPreview(List<ImageType> list, int position);
    }

    public interface OnItemRemoveListener {
        /**
         * 点击删除
         */
        void onItemRemove(int position);
    }
}
