/*
 * Declares the typed binding for the issue-report layout, exposing a plus ImageView, a TabLayout
 * and a ViewPager as public final fields, plus a bindable IssueReportActivity handler. Subclasses
 * receive the three views already mapped and must implement setHandler; getHandler returns
 * whatever was stored last, or null before that. Each static inflate and bind overload ends in the
 * framework's inflateInternal or bind call with the activity_issue_report layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.IssueReportActivity;

public abstract class ActivityIssueReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected IssueReportActivity mHandler;

  /**
   * Views arrive in the order plus image, tab layout, pager, which matches slots 1, 2 and 3 of the
   * implementation's bindings array.
   */
  protected ActivityIssueReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlus, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlus = ivPlus;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable IssueReportActivity handler);

  @Nullable
  public IssueReportActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityIssueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; LayoutInflater then has no parent to attach to, so attachToRoot is
    // ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIssueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssueReportBinding>inflateInternal(inflater, R.layout.activity_issue_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIssueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<ActivityIssueReportBinding>inflateInternal(inflater, R.layout.activity_issue_report, null, false, component);
  }

  public static ActivityIssueReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_issue_report, because the cast relies on the
    // framework returning the binding registered for that layout id.
    return (ActivityIssueReportBinding)bind(component, view, R.layout.activity_issue_report);
  }
}
