/*
 * Declares the binding for the activity_new_identity layout: it exposes the btnNext Button, holds
 * the NewIdentityActivity handler and gives static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_new_identity, each bind
 * overload in bind(component, view, layout), and the concrete subclass that implements setHandler
 * comes back from those calls.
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
import com.beldevik.wpmanager.ui.home.NewIdentityActivity;

public abstract class ActivityNewIdentityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @Bindable
  protected NewIdentityActivity mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 0.
   */
  protected ActivityNewIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setHandler(@Nullable NewIdentityActivity handler);

  @Nullable
  public NewIdentityActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityNewIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewIdentityBinding>inflateInternal(inflater, R.layout.activity_new_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityNewIdentityBinding>inflateInternal(inflater, R.layout.activity_new_identity, null, false, component);
  }

  public static ActivityNewIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewIdentityBinding)bind(component, view, R.layout.activity_new_identity);
  }
}
