/*
 * Gives typed access to the views of activity_worksheet_process and the static factories that
 * create that access. Every inflate and bind overload passes this layout id to the data binding
 * library, which builds ActivityWorksheetProcessBindingImpl. That class looks up the tab strip and
 * the pager by id and hands them to the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), so they act like the deprecated forms
 * called with that component.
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
 * Binding for the worksheet-process screen, exposing the tab strip and the pager of its three
 * lists; no variables.
 */
public abstract class ActivityWorksheetProcessBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the id lookup in ActivityWorksheetProcessBindingImpl, and final, so it
   * names the same view for the binding's whole life.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityWorksheetProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    // The subclass passes a local field count of 0 because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWorksheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityWorksheetProcessBinding>inflateInternal(inflater, R.layout.activity_worksheet_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksheetProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActivityWorksheetProcessBinding>inflateInternal(inflater, R.layout.activity_worksheet_process, null, false, component);
  }

  public static ActivityWorksheetProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksheetProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than creating one; the cast relies on the
    // library building the binding registered for this layout id.
    return (ActivityWorksheetProcessBinding)bind(component, view, R.layout.activity_worksheet_process);
  }
}
