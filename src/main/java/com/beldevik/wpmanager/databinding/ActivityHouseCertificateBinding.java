/*
 * Abstract binding base for the house-certificate layout that keeps final references to its tab
 * strip and pager, stored once by the constructor that the generated subclass calls. Every inflate
 * overload ends in inflateInternal with this layout's id, and the shorter ones fill in the default
 * component from DataBindingUtil. bind attaches to a view that is already inflated.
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
 * Binding for the house-certificate screen, exposing the tab strip and the pager of its two
 * lists; the layout declares no variables.
 */
public abstract class ActivityHouseCertificateBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it can be used as soon as inflate or bind returns.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views it found in the inflated hierarchy, so both must exist in the
   * layout.
   */
  protected ActivityHouseCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHouseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityHouseCertificateBinding>inflateInternal(inflater, R.layout.activity_house_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing supplies layout parameters, and the root is returned unattached.
    return ViewDataBinding.<ActivityHouseCertificateBinding>inflateInternal(inflater, R.layout.activity_house_certificate, null, false, component);
  }

  public static ActivityHouseCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_house_certificate layout for this to
    // return its binding.
    return (ActivityHouseCertificateBinding)bind(component, view, R.layout.activity_house_certificate);
  }
}
