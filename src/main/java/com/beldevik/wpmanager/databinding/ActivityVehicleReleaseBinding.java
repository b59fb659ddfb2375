/*
 * Gives typed access to the vehicle-release layout's tab strip and pager, and offers static
 * factories that either inflate activity_vehicle_release or attach to a view that is already
 * inflated. The concrete subclass finds the two views and hands them to the protected constructor,
 * so both fields are set once and never change. Each inflate or bind overload without a component
 * fills in DataBindingUtil's default component and delegates to the matching overload that takes
 * one.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.R;

/**
 * Binding for the vehicle-release screen, exposing its tab strip and pager; no variables.
 */
public abstract class ActivityVehicleReleaseBinding extends ViewDataBinding {
  /**
   * Final and filled once by the constructor with the view the subclass found under the tab_layout
   * id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes 0
   * because nothing in this layout is observed.
   */
  protected ActivityVehicleReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static ActivityVehicleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleReleaseBinding>inflateInternal(inflater, R.layout.activity_vehicle_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view with no parent layout parameters and
    // leaves it unattached.
    return ViewDataBinding.<ActivityVehicleReleaseBinding>inflateInternal(inflater, R.layout.activity_vehicle_release, null, false, component);
  }

  /**
   * For a layout inflated elsewhere: the view has to be the root of activity_vehicle_release, or
   * the cast below fails.
   */
  public static ActivityVehicleReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleReleaseBinding)bind(component, view, R.layout.activity_vehicle_release);
  }
}
