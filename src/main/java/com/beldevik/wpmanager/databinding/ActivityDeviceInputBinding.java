/*
 * Abstract data-binding base for the device-input layout. The static inflate and bind overloads
 * all reach the library with this layout's id, which yields the concrete subclass. That subclass
 * implements setHandler by storing the handler and requesting a rebind, and its click callbacks
 * read mHandler at click time.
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
import com.beldevik.wpmanager.ui.home.DeviceInputActivity;

/**
 * Binding for the device-input entry screen. It exposes no views; the three device kinds in the
 * layout call the handler's inputDevice with 0, 1 or 2.
 */
public abstract class ActivityDeviceInputBinding extends ViewDataBinding {
  @Bindable
  protected DeviceInputActivity mHandler;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0, as
   * it observes none.
   */
  protected ActivityDeviceInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; clicks made while the handler is null call nothing.
   */
  public abstract void setHandler(@Nullable DeviceInputActivity handler);

  @Nullable
  public DeviceInputActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDeviceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceInputBinding>inflateInternal(inflater, R.layout.activity_device_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityDeviceInputBinding>inflateInternal(inflater, R.layout.activity_device_input, null, false, component);
  }

  public static ActivityDeviceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_device_input, or the cast fails.
    return (ActivityDeviceInputBinding)bind(component, view, R.layout.activity_device_input);
  }
}
