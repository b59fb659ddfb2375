/*
 * Shows a grid of image paths as square cells and lets the user toggle up to mMaxCount of them.
 * getView builds or reuses a cell, sizes it to the grid's column width, loads the image, and marks
 * selected paths with a check and a dim filter. A tap calls toggle, which updates the shared
 * selection list, redraws the whole grid and reports a copy of the selection. The parent passed to
 * getView must be a GridView, because it is cast to one.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.utils.ImageUtils;
import com.beldevik.wpmanager.utils.ToastUtils;
import com.beldevik.wpmanager.view.ImageViewCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 相册图片网格，点击选中或取消，最多选择 maxCount 张
 * <p>
 * The selection is kept by path, so it survives switching folders (the caller refills the same
 * path list). Every change hands the whole selection, as a new list, to the listener.
 */
public class ImageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mImagePathList;
    private final int mMaxCount;
    /**
     * Holds the selected paths in the order they were tapped, and contains/remove compare by
     * String equality, so the same path is never added twice.
     */
    private final List<String> mSelectedImageList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ImageAdapter(Context context, List<String> imagePathList, int maxCount) {
        this.mContext = context;
        this.mImagePathList = imagePathList;
        this.mMaxCount = maxCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mImagePathList.size();
    }

    @Override
    public String getItem(int position) {
        return mImagePathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            convertView = holder.root;
            // The holder is stored on the view so that a recycled cell skips building its children
            // again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Square cells as wide as a grid column.
        int columnWidth = ((GridView) parent).getColumnWidth();
        // The layout params are set on every bind, so a reused cell also gets the current column
        // width as its height.
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, columnWidth));

        String path = getItem(position);
        ImageUtils.loadImage(path, holder.image);
        boolean selected = mSelectedImageList.contains(path);
        holder.checkBox.setChecked(selected);
        // Selected images are dimmed.
        if (selected) {
            holder.image.setColorFilter(ContextCompat.getColor(mContext, R.color.image_selected_mask));
        } else {
            holder.image.clearColorFilter();
        }
        // The listener is replaced on each bind because a reused cell may now show a different
        // path, and the tap must toggle the path it shows now.
        convertView.setOnClickListener(v -> toggle(path));
        return convertView;
    }

    /**
     * With mMaxCount 3 and three paths selected, tapping a fourth path shows the limit toast and
     * returns with no redraw and no callback. Tapping one of the three removes it and brings the
     * count to 2.
     */
    private void toggle(String path) {
        if (mSelectedImageList.contains(path)) {
            mSelectedImageList.remove(path);
        } else if (mSelectedImageList.size() < mMaxCount) {
            mSelectedImageList.add(path);
        } else {
            ToastUtils.showToast(String.format(mContext.getString(R.string.image_select_max_count), mMaxCount));
            return;
        }
        // Redraws every visible cell, because toggling one path changes only that cell's check and
        // filter, and getView is where those are set.
        notifyDataSetChanged();
        if (mOnItemClickListener != null) {
            // A new list is passed so the listener cannot change the adapter's own selection.
            mOnItemClickListener.onItemClick(new ArrayList<>(mSelectedImageList));
        }
    }

    private static final class ViewHolder {
        private final FrameLayout root;
        private final ImageView image;
        private final ImageViewCheckBox checkBox;

        private ViewHolder(Context context) {
            root = new FrameLayout(context);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(image, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            checkBox = new ImageViewCheckBox(context);
            // The 6dp margin is turned into pixels with the screen density, for example 12 px at
            // density 2.
            int margin = (int) (6 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END);
            checkParams.setMargins(margin, margin, margin, margin);
            root.addView(checkBox, checkParams);
        }
    }

    public interface OnItemClickListener {
        /**
         * @param selectedImages 当前全部已选图片路径
         */
        void onItemClick(List<String> selectedImages);
    }
}
