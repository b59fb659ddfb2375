/*
 * Binds the new-message screen layout to a NewMessageActivity handler. It keeps direct references
 * to the district row and the image picker, and it stores the handler that the layout expressions
 * read. Its static factories either inflate activity_new_message or attach to a view already
 * inflated from it. Every factory passes the layout id to the library inflate or bind call.
 * ActivityNewMessageBindingImpl supplies setHandler, so callers inflate first and then set the
 * handler so the expressions have a source.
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
import com.beldevik.wpmanager.ui.home.NewMessageActivity;
import com.beldevik.wpmanager.view.ImagePickerLayout;
import com.beldevik.wpmanager.view.TextArrowLayout;

public abstract class ActivityNewMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextArrowLayout districtLayout;
    @NonNull
    public final ImagePickerLayout uploadLayout;
    /**
     * Stays null until setHandler runs, and getHandler returns it exactly as stored.
     */
    @Bindable
    protected NewMessageActivity mHandler;

    /**
     * Receives views the subclass has already located; the local field count is how many
     * observable fields that subclass tracks.
     */
    protected ActivityNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextArrowLayout districtLayout, ImagePickerLayout uploadLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.districtLayout = districtLayout;
        this.uploadLayout = uploadLayout;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind along with storing the
     * value.
     */
    public abstract void setHandler(@Nullable NewMessageActivity newMessageActivity);

    @Nullable
    public NewMessageActivity getHandler() {
        return mHandler;
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null when none was
     * registered.
     */
    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewMessageBinding>inflateInternal(inflater, R.layout.activity_new_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * view, for example through setContentView.
     */
    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNewMessageBinding>inflateInternal(inflater, R.layout.activity_new_message, null, false, component);
    }

    /**
     * The view should be the root of a layout inflated from activity_new_message; the library
     * result is cast to this type.
     */
    public static ActivityNewMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewMessageBinding)bind(component, view, R.layout.activity_new_message);
    }
}
