/*
 * Typed binding for the activity_complain_reply layout. It exposes the layout's TabLayout and
 * ViewPager as final fields and holds a bindable ComplainReplyActivity handler. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_complain_reply. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityComplainReplyBindingImpl locates the views and
 * implements setHandler.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.ComplainReplyActivity;

public abstract class ActivityComplainReplyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ComplainReplyActivity mHandler;

  /**
   * The views arrive already located by the subclass, and _localFieldCount, the number of
   * observable slots the base class tracks, is passed straight through.
   */
  protected ActivityComplainReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable ComplainReplyActivity handler);

  @Nullable
  public ComplainReplyActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityComplainReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form, so callers that
    // don't pick a DataBindingComponent share one path; attachToRoot decides whether the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainReplyBinding>inflateInternal(inflater, R.layout.activity_complain_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the component form passes root null and attachToRoot false, so
    // the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainReplyBinding>inflateInternal(inflater, R.layout.activity_complain_reply, null, false, component);
  }

  public static ActivityComplainReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this layout's binding type.
    return (ActivityComplainReplyBinding)bind(component, view, R.layout.activity_complain_reply);
  }
}
