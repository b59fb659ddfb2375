/*
 * Gives typed access to the password-success screen's three text views for the password, the share
 * action and the validity time. It declares no handler or variables, so any text must be set on
 * these views directly rather than through expressions. inflate creates the
 * activity_password_success hierarchy, and bind wraps one that is already inflated.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;

public abstract class ActivityPasswordSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvValidTime;

    /**
     * Views arrive already located by the subclass, while the parent keeps the root and field
     * count.
     */
    protected ActivityPasswordSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvPassword, TextView tvShare, TextView tvValidTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPassword = tvPassword;
        this.tvShare = tvShare;
        this.tvValidTime = tvValidTime;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswordSuccessBinding>inflateInternal(inflater, R.layout.activity_password_success, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, so the caller places the root view.
     */
    @NonNull
    public static ActivityPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswordSuccessBinding>inflateInternal(inflater, R.layout.activity_password_success, null, false, component);
    }

    public static ActivityPasswordSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the component to the library bind together with this layout id.
     */
    @Deprecated
    public static ActivityPasswordSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPasswordSuccessBinding)bind(component, view, R.layout.activity_password_success);
    }
}
