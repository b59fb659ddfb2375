/*
 * Gives typed access to the one-key-open-door screen's list, its SmartRefreshLayout wrapper and a
 * slide text view. It declares no handler or variables, so its only job is view lookup. inflate
 * creates the activity_one_key_open_door hierarchy and bind wraps an existing one. Adapters and
 * listeners must be set on these views directly.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldevik.wpmanager.R;

public abstract class ActivityOneKeyOpenDoorBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvSlide;

    /**
     * Takes views already found by ActivityOneKeyOpenDoorBindingImpl, which passes a field count
     * of 0 because nothing is observed.
     */
    protected ActivityOneKeyOpenDoorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ListView listView, SmartRefreshLayout refreshLayout,
            TextView tvSlide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvSlide = tvSlide;
    }

    /**
     * Forwards with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOneKeyOpenDoorBinding>inflateInternal(inflater, R.layout.activity_one_key_open_door, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, and the caller attaches the root, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOneKeyOpenDoorBinding>inflateInternal(inflater, R.layout.activity_one_key_open_door, null, false, component);
    }

    public static ActivityOneKeyOpenDoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the given component to the library bind together with this layout id.
     */
    @Deprecated
    public static ActivityOneKeyOpenDoorBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOneKeyOpenDoorBinding)bind(component, view, R.layout.activity_one_key_open_door);
    }
}
