/*
 * Declares the binding for the activity_new_info layout: it exposes the btnNext Button, holds the
 * NewInfoActivity handler and offers static inflate and bind entry points. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_new_info and each bind overload
 * in bind(component, view, layout); the object returned is the concrete subclass that implements
 * setHandler.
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
import com.beldevik.wpmanager.ui.home.NewInfoActivity;

public abstract class ActivityNewInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @Bindable
  protected NewInfoActivity mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the Impl
   * passes 0.
   */
  protected ActivityNewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setHandler(@Nullable NewInfoActivity handler);

  @Nullable
  public NewInfoActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewInfoBinding>inflateInternal(inflater, R.layout.activity_new_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityNewInfoBinding>inflateInternal(inflater, R.layout.activity_new_info, null, false, component);
  }

  public static ActivityNewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewInfoBinding)bind(component, view, R.layout.activity_new_info);
  }
}
