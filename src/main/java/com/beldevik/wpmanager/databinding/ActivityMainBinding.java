/*
 * Declares the activity_main binding type, with one bindable MainActivity handler and the usual
 * inflate and bind entry points. ActivityMainBindingImpl supplies setHandler, which stores the
 * handler, marks it dirty and requests a rebind so the tab colours are computed again. The tab
 * click callbacks read the handler only at the moment of the click.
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
import com.beldevik.wpmanager.ui.MainActivity;

/**
 * Binding for the main screen: the fragment frame is addressed by id, and the two bottom tabs
 * follow handler.selectIndex and switch it on click.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @Bindable
  protected MainActivity mHandler;

  /**
   * ActivityMainBindingImpl passes a local field count of 1, reserving the slot it uses to observe
   * handler.selectIndex.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable MainActivity handler);

  @Nullable
  public MainActivity getHandler() {
    // Returns the stored handler, or null before setHandler is called; while it is null the tab
    // click callbacks skip the selectIndex call.
    return mHandler;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root returns detached for the caller to
    // attach.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
