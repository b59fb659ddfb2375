/*
 * Caches one inflated row view and its child views for reuse. A new holder stores itself as the
 * row's tag, and getViewHolder reads that tag back when the list hands in a recycled view,
 * updating the position. The setters find children by id through a SparseArray cache and return
 * this, so calls can be chained.
 */
package com.beldevik.wpmanager.adapter.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.beldevik.wpmanager.constant.Duration;
import com.beldevik.wpmanager.utils.ImageUtils;

import java.util.concurrent.TimeUnit;

/**
 * desc   : 通用 ViewHolder
 */

@SuppressWarnings("ALL")
public class CommonViewHolder {

    private SparseArray<View> mSparseArray;
    private View mConvertView;
    private int mPosition;

    /**
     * Only getViewHolder creates holders. The layout is inflated with attachToRoot false so that
     * the list, not inflate, attaches the row to the parent.
     */
    private CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mSparseArray = new SparseArray<>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mPosition = position;
        // The tag is how reuse finds this holder again. getViewHolder casts it back, so any
        // convertView passed in must have been created here.
        mConvertView.setTag(this);
    }

    public static CommonViewHolder getViewHolder(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position);
        } else {
            CommonViewHolder viewHolder = (CommonViewHolder) convertView.getTag();
            viewHolder.mPosition = position;
            return viewHolder;
        }
    }

    public int getAdapterPosition() {
        return mPosition;
    }

    /**
     * The first lookup for an id calls findViewById and caches the result. Later lookups read the
     * cache. The cast is unchecked: the caller's declared type decides, and a mismatch throws
     * ClassCastException at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = mSparseArray.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mSparseArray.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }


    /**
     * false gives INVISIBLE, which keeps the view's space, unlike setGone.
     */
    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * true gives GONE; false makes the view VISIBLE again.
     */
    public CommonViewHolder setGone(int viewId, boolean gone) {
        View view = getView(viewId);
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Views that are not TextViews are skipped without error. Subclasses such as Button do get the
     * text.
     */
    public CommonViewHolder setText(int viewId, String text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /**
     * resId is a string resource id, resolved by the TextView.
     */
    public CommonViewHolder setText(int viewId, int resId) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }

    public CommonViewHolder setTextColor(int viewId, int color) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    /**
     * Views that are not ImageViews are skipped without error.
     */
    public CommonViewHolder setImageResource(int viewId, int resId) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else if (view instanceof ImageButton) {
            ((ImageButton) view).setImageResource(resId);
        }
        return this;
    }

    public CommonViewHolder setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    /**
     * Clicks are throttled by Duration.THROTTLE_DURATION seconds. The listener receives the cached
     * view.
     */
    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        RxView.clicks(view)
                .throttleFirst(Duration.THROTTLE_DURATION, TimeUnit.SECONDS)
                .subscribe(unit -> listener.onClick(view));
        return this;
    }

    /**
     * The URL is handed to ImageUtils.loadImage only when the view is an ImageView. Other views
     * are left untouched.
     */
    public CommonViewHolder loadImage(int viewId, String url) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ImageUtils.loadImage(url, (ImageView) view);
        }
        return this;
    }
}
