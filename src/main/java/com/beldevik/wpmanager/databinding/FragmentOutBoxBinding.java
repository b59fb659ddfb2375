/*
 * Gives typed access to the data binding for the fragment_out_box layout, with no view fields
 * beyond the root. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, using R.layout.fragment_out_box. The overloads without a component argument pass
 * DataBindingUtil's default component in its place. FragmentOutBoxBindingImpl extends this class
 * and supplies the constructor arguments.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;

public abstract class FragmentOutBoxBinding extends ViewDataBinding {
  @NonNull
  public static FragmentOutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes its layout params from that parent, and
    // attachToRoot decides whether it is also added as a child.
    return ViewDataBinding.<FragmentOutBoxBinding>inflateInternal(inflater, R.layout.fragment_out_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached for the caller to
    // add to a container.
    return ViewDataBinding.<FragmentOutBoxBinding>inflateInternal(inflater, R.layout.fragment_out_box, null, false, component);
  }

  public static FragmentOutBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutBoxBinding)bind(component, view, R.layout.fragment_out_box);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentOutBoxBindingImpl passes 0.
   */
  protected FragmentOutBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
