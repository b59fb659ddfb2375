package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity;
import com.beldevik.wpmanager.view.TextArrowLayout;

/**
 * Binding for the first step of the new-device form. It exposes the six picker rows and the
 * auto-obtain button; the input rows are held privately by the implementation.
 */
public abstract class ActivityNewDeviceStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextArrowLayout areaMarkLayout;

  @NonNull
  public final TextArrowLayout deviceBrandLayout;

  @NonNull
  public final TextArrowLayout deviceMarkLayout;

  @NonNull
  public final TextArrowLayout deviceModelLayout;

  @NonNull
  public final TextArrowLayout deviceTypeLayout;

  @NonNull
  public final TextArrowLayout deviceVendorLayout;

  @NonNull
  public final TextView tvAutoObtain;

  /**
   * The implementation observes handler.saveDeviceBean, selectEdit, selectAddress and selectType
   * and routes the clicks to the handler.
   */
  @Bindable
  protected NewDeviceStep1Activity mHandler;

  /**
   * The six rows share one type, so the parameters keep the alphabetical order of the field names
   * and the implementation passes its bindings in that order.
   */
  protected ActivityNewDeviceStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextArrowLayout areaMarkLayout, TextArrowLayout deviceBrandLayout,
      TextArrowLayout deviceMarkLayout, TextArrowLayout deviceModelLayout,
      TextArrowLayout deviceTypeLayout, TextArrowLayout deviceVendorLayout,
      TextView tvAutoObtain) {
    // The observed-field count comes from the implementation and is passed unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMarkLayout = areaMarkLayout;
    this.deviceBrandLayout = deviceBrandLayout;
    this.deviceMarkLayout = deviceMarkLayout;
    this.deviceModelLayout = deviceModelLayout;
    this.deviceTypeLayout = deviceTypeLayout;
    this.deviceVendorLayout = deviceVendorLayout;
    this.tvAutoObtain = tvAutoObtain;
  }

  public abstract void setHandler(@Nullable NewDeviceStep1Activity handler);

  @Nullable
  public NewDeviceStep1Activity getHandler() {
    // Null until a handler is set; nothing here stops callers from reading it earlier.
    return mHandler;
  }

  @NonNull
  public static ActivityNewDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for activity_new_device_step1 as this base type.
    return ViewDataBinding.<ActivityNewDeviceStep1Binding>inflateInternal(inflater, R.layout.activity_new_device_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDeviceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityNewDeviceStep1Binding>inflateInternal(inflater, R.layout.activity_new_device_step1, null, false, component);
  }

  public static ActivityNewDeviceStep1Binding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil; the view must come from
    // activity_new_device_step1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDeviceStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_device_step1 layout.
    return (ActivityNewDeviceStep1Binding)bind(component, view, R.layout.activity_new_device_step1);
  }
}
