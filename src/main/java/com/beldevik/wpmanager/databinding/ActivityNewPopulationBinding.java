/*
 * Binds the new-population screen layout to a NewPopulationActivity handler, exposing the next
 * button and holding the handler for layout expressions. Every static inflate and bind factory
 * ends in the library call with activity_new_population. ActivityNewPopulationBindingImpl fills in
 * setHandler, which marks the binding dirty and schedules a rebind.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.NewPopulationActivity;

public abstract class ActivityNewPopulationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    /**
     * Null until setHandler runs; the click callback checks it before each use.
     */
    @Bindable
    protected NewPopulationActivity mHandler;

    /**
     * The subclass passes 0 as the field count because nothing on the handler is observed.
     */
    protected ActivityNewPopulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    public abstract void setHandler(@Nullable NewPopulationActivity newPopulationActivity);

    @Nullable
    public NewPopulationActivity getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component that DataBindingUtil holds.
     */
    @NonNull
    public static ActivityNewPopulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewPopulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewPopulationBinding>inflateInternal(inflater, R.layout.activity_new_population, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, and the caller attaches the returned root.
     */
    @NonNull
    public static ActivityNewPopulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewPopulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNewPopulationBinding>inflateInternal(inflater, R.layout.activity_new_population, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_new_population instead of inflating a new one.
     */
    public static ActivityNewPopulationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPopulationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewPopulationBinding)bind(component, view, R.layout.activity_new_population);
    }
}
