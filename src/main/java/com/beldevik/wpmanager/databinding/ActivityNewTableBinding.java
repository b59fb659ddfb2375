/*
 * Binds the new-table screen layout to a NewTableActivity handler and gives direct access to its
 * three TextArrowLayout rows for area, type and unit. Callers create it with an inflate overload
 * or wrap an inflated view with bind. Every overload ends in the library inflate or bind call with
 * activity_new_table. setHandler is abstract, so the subclass for this layout supplies it together
 * with any rebind logic.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.NewTableActivity;
import com.beldevik.wpmanager.view.TextArrowLayout;

public abstract class ActivityNewTableBinding extends ViewDataBinding {
    @NonNull
    public final TextArrowLayout areaLayout;
    @NonNull
    public final TextArrowLayout typeLayout;
    @NonNull
    public final TextArrowLayout unitLayout;
    /**
     * Null until setHandler runs; getHandler returns it exactly as stored.
     */
    @Bindable
    protected NewTableActivity mHandler;

    /**
     * The three rows are located by the subclass and passed in, while the parent keeps the root
     * view and field count.
     */
    protected ActivityNewTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextArrowLayout areaLayout, TextArrowLayout typeLayout, TextArrowLayout unitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaLayout = areaLayout;
        this.typeLayout = typeLayout;
        this.unitLayout = unitLayout;
    }

    /**
     * Abstract because the subclass must also record a dirty state and request a rebind.
     */
    public abstract void setHandler(@Nullable NewTableActivity newTableActivity);

    @Nullable
    public NewTableActivity getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityNewTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed unchanged to inflateInternal; the non-deprecated overloads
     * supply DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static ActivityNewTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewTableBinding>inflateInternal(inflater, R.layout.activity_new_table, root, attachToRoot, component);
    }

    /**
     * With a null parent and attachToRoot false, the root's layout parameters are not resolved
     * against a container, and the caller attaches the view.
     */
    @NonNull
    public static ActivityNewTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNewTableBinding>inflateInternal(inflater, R.layout.activity_new_table, null, false, component);
    }

    public static ActivityNewTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result to this type; the view should come from activity_new_table.
     */
    @Deprecated
    public static ActivityNewTableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewTableBinding)bind(component, view, R.layout.activity_new_table);
    }
}
