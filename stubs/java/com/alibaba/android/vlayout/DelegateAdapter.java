/*
 * Stand-in for vlayout (com.alibaba.android.vlayout.DelegateAdapter): the served vlayout is built
 * on the old support RecyclerView, not androidx. Here one RecyclerView adapter that shows its
 * sub-adapters one after another, hands each position to the sub-adapter that owns it, and gives
 * the sub-adapters' LayoutHelpers to the VirtualLayoutManager.
 */
package com.alibaba.android.vlayout;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter made of sub-adapters, each laid out by the helper it creates.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager mLayoutManager;
    /**
     * true: sub-adapters' view types are used as they are, so equal types from different
     * sub-adapters share recycled views; false: each sub-adapter's types get types of their own.
     */
    private final boolean mHasConsistItemType;
    private final List<Adapter> mAdapters = new ArrayList<>();
    /**
     * Shared types: the sub-adapter that last reported each type, which creates its views.
     */
    private final SparseArray<Adapter> mTypeOwners = new SparseArray<>();
    /**
     * Separate types: the index in this list is the type, the pair the sub-adapter and its type.
     */
    private final List<Pair<Adapter, Integer>> mSeparateTypes = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.mLayoutManager = layoutManager;
        this.mHasConsistItemType = hasConsistItemType;
    }

    /**
     * Replaces the sub-adapters; their order is the on-screen order, and each one's item count at
     * this call fixes the range its layout helper covers.
     */
    public void setAdapters(List<Adapter> adapters) {
        mAdapters.clear();
        mAdapters.addAll(adapters);
        mTypeOwners.clear();
        mSeparateTypes.clear();

        List<LayoutHelper> helpers = new ArrayList<>();
        int start = 0;
        for (Adapter adapter : mAdapters) {
            LayoutHelper helper = adapter.onCreateLayoutHelper();
            helper.setRange(start, adapter.getItemCount());
            start += adapter.getItemCount();
            helpers.add(helper);
        }
        mLayoutManager.setLayoutHelpers(helpers);
        notifyDataSetChanged();
    }

    /**
     * The sub-adapter showing this position and the position within it.
     */
    private Pair<Adapter, Integer> findAdapter(int position) {
        int offset = position;
        for (Adapter adapter : mAdapters) {
            int count = adapter.getItemCount();
            if (offset < count) {
                return new Pair<>(adapter, offset);
            }
            offset -= count;
        }
        throw new IndexOutOfBoundsException("No sub-adapter holds position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Pair<Adapter, Integer> found = findAdapter(position);
        int subType = found.first.getItemViewType(found.second);
        if (mHasConsistItemType) {
            mTypeOwners.put(subType, found.first);
            return subType;
        }
        Pair<Adapter, Integer> key = new Pair<>(found.first, subType);
        int type = mSeparateTypes.indexOf(key);
        if (type < 0) {
            mSeparateTypes.add(key);
            type = mSeparateTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mHasConsistItemType) {
            return mTypeOwners.get(viewType).onCreateViewHolder(parent, viewType);
        }
        Pair<Adapter, Integer> owner = mSeparateTypes.get(viewType);
        return owner.first.onCreateViewHolder(parent, owner.second);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Pair<Adapter, Integer> found = findAdapter(position);
        found.first.onBindViewHolder(holder, found.second);
    }

    /**
     * A sub-adapter: an ordinary RecyclerView adapter that also names the helper laying out its
     * items.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
