/*
 * Base class for list adapters. Subclasses supply a row layout id and implement convert. getView
 * gets a reused or newly inflated CommonViewHolder, binds the item at that position, and attaches
 * optional click and long-click listeners throttled through RxBinding.
 */
package com.beldevik.wpmanager.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldevik.wpmanager.constant.Duration;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * desc   : 基本适配器，封装了ViewHolder
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    /**
     * Holds the list passed to the constructor by reference, not a copy.
     */
    protected List<T> mList;
    protected Context mContext;
    private int mLayoutId;
    protected LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 长按点击事件
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public CommonAdapter(Context context, int layoutId, List<T> list) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder viewHolder = CommonViewHolder.getViewHolder(mContext, convertView, parent, mLayoutId, position);
        // Null entries skip convert. The row then shows whatever the reused view or layout already
        // held.
        if (getItem(position) != null) {
            convert(viewHolder, getItem(position));
        }
        // throttleFirst passes the first click and drops further clicks within
        // Duration.THROTTLE_DURATION seconds. The listener gets the position captured for this
        // getView call.
        if (mOnItemClickListener != null) {
            RxView.clicks(viewHolder.getConvertView())
                    .throttleFirst(Duration.THROTTLE_DURATION, TimeUnit.SECONDS)
                    .subscribe(unit -> mOnItemClickListener.onItemClick(position));
        }
        // Long clicks use the same throttling as clicks and report the same captured position.
        if (mOnItemLongClickListener != null) {
            RxView.longClicks(viewHolder.getConvertView())
                    .throttleFirst(Duration.THROTTLE_DURATION, TimeUnit.SECONDS)
                    .subscribe(unit -> mOnItemLongClickListener.onItemLongClick(position));
        }
        return viewHolder.getConvertView();
    }

    /**
     * 将数据绑定到列表项的视图上
     */
    public abstract void convert(CommonViewHolder holder, T item);


    public interface OnItemClickListener {

        /**
         * 点击事件
         */
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {

        /**
         * 长按点击事件
         */
        void onItemLongClick(int position);
    }
}
