/*
 * Declares the typed binding for the issue-details layout, exposing its save Button and a bindable
 * IssueDetailsActivity handler that a concrete subclass stores through setHandler. All the static
 * inflate and bind overloads end in the framework's inflateInternal or bind call with the
 * activity_issue_details layout id, so callers get this type back from any entry point. The
 * overloads without a component pass DataBindingUtil's default component.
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
import com.beldevik.wpmanager.ui.home.IssueDetailsActivity;

public abstract class ActivityIssueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @Bindable
  protected IssueDetailsActivity mHandler;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation for
   * this layout passes 0 because it observes none.
   */
  protected ActivityIssueDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }

  public abstract void setHandler(@Nullable IssueDetailsActivity handler);

  @Nullable
  public IssueDetailsActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; LayoutInflater then has no parent to attach to, and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssueDetailsBinding>inflateInternal(inflater, R.layout.activity_issue_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add
    // binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityIssueDetailsBinding>inflateInternal(inflater, R.layout.activity_issue_details, null, false, component);
  }

  public static ActivityIssueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_issue_details, since the
    // framework picks the binding class by that layout id.
    return (ActivityIssueDetailsBinding)bind(component, view, R.layout.activity_issue_details);
  }
}
