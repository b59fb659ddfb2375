/*
 * Keeps the address inputs and the image picker of activity_new_device_step2 as final fields,
 * together with a NewDeviceStep2Activity as the bindable handler. The subclass constructor hands
 * the views over already cast, and they are stored once. A subclass stores the handler through
 * setHandler, and getHandler reads it back. The inflate overloads create the layout and its
 * binding together, the bind overloads wrap a tree already inflated from the layout, and those
 * without a component argument forward with DataBindingUtil's default component.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity;
import com.beldevik.wpmanager.view.ImagePickerLayout;

/**
 * Binding for the second step of the new-device form. It exposes the four IP octet fields and the
 * image picker, and holds the activity as the "handler" variable.
 */
public abstract class ActivityNewDeviceStep2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etAddress3;

  @NonNull
  public final EditText etAddress4;

  @NonNull
  public final ImagePickerLayout imagePickerLayout;

  @Bindable
  protected NewDeviceStep2Activity mHandler;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views:
   * etAddress1 through etAddress4, then imagePickerLayout. Swapping two EditTexts would still
   * compile but wire the wrong fields.
   */
  protected ActivityNewDeviceStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress1, EditText etAddress2, EditText etAddress3,
      EditText etAddress4, ImagePickerLayout imagePickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etAddress3 = etAddress3;
    this.etAddress4 = etAddress4;
    this.imagePickerLayout = imagePickerLayout;
  }

  public abstract void setHandler(@Nullable NewDeviceStep2Activity handler);

  @Nullable
  public NewDeviceStep2Activity getHandler() {
    // Returns null if setHandler has not been called yet, so callers must check before using it.
    return mHandler;
  }

  @NonNull
  public static ActivityNewDeviceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDeviceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDeviceStep2Binding>inflateInternal(inflater, R.layout.activity_new_device_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDeviceStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDeviceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityNewDeviceStep2Binding>inflateInternal(inflater, R.layout.activity_new_device_step2, null, false, component);
  }

  public static ActivityNewDeviceStep2Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDeviceStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_device_step2 layout.
    return (ActivityNewDeviceStep2Binding)bind(component, view, R.layout.activity_new_device_step2);
  }
}
