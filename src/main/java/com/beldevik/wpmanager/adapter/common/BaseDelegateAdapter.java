/*
 * A vlayout sub-adapter that renders mCount copies of one layout under a supplied LayoutHelper,
 * all with a single view type. Subclasses bind data in onBindViewHolder.
 */
package com.beldevik.wpmanager.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * desc   : vlayout 子适配器：一个布局、固定条数、固定 viewType，数据绑定由子类的 onBindViewHolder 完成
 */
public abstract class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final int mLayoutId;
    private final int mCount;
    private final int mViewType;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mCount = count;
        this.mViewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same LayoutHelper instance passed in is returned every time, so its settings decide
        // how this block is laid out.
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent but not attached, so the parent's layout
        // params apply and the RecyclerView adds the view itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction, so showing a different number of rows needs a new
        // adapter.
        return mCount;
    }

    /**
     * Sub-adapters that share a view type share recycled views, so the same type must always
     * mean the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }
}
