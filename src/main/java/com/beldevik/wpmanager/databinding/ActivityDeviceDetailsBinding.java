/*
 * Typed binding for the activity_device_details layout. It exposes the layout's ImagePickerLayout
 * and a bindable DeviceDetailsActivity handler, whose setter ActivityDeviceDetailsBindingImpl
 * implements. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_device_details. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.beldevik.wpmanager.ui.home.DeviceDetailsActivity;
import com.beldevik.wpmanager.view.ImagePickerLayout;

public abstract class ActivityDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImagePickerLayout imagePickerLayout;

  @Bindable
  protected DeviceDetailsActivity mHandler;

  /**
   * The image picker is the only view made public here; the text views stay private fields of the
   * subclass.
   */
  protected ActivityDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImagePickerLayout imagePickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePickerLayout = imagePickerLayout;
  }

  public abstract void setHandler(@Nullable DeviceDetailsActivity handler);

  @Nullable
  public DeviceDetailsActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation goes through the component form with root null and
    // attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, null, false, component);
  }

  public static ActivityDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's binding.
    return (ActivityDeviceDetailsBinding)bind(component, view, R.layout.activity_device_details);
  }
}
