/*
 * Exposes the plus icon, the tab strip and the pager of activity_info_collection as final fields,
 * and holds an InfoCollectionActivity as the bindable handler. The fields are filled once in the
 * constructor from views that the concrete subclass has already mapped. A subclass stores the
 * handler through setHandler, and getHandler reads it back. The inflate overloads build the layout
 * fresh, the bind overloads wrap a tree that was already inflated, and the overloads without a
 * component use DataBindingUtil's default one.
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
import com.beldevik.wpmanager.ui.home.InfoCollectionActivity;

/**
 * Binding for the activity_info_collection layout. It exposes ivPlus, tabLayout and viewPager, and
 * holds the handler that receives ivPlus clicks.
 */
public abstract class ActivityInfoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected InfoCollectionActivity mHandler;

  /**
   * The three views arrive already cast by the subclass, so this only stores them; they are final
   * and stay the same for the life of the binding.
   */
  protected ActivityInfoCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlus, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlus = ivPlus;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable InfoCollectionActivity handler);

  /**
   * Returns whatever was last stored in mHandler, or null if no handler has been set yet.
   */
  @Nullable
  public InfoCollectionActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoCollectionBinding>inflateInternal(inflater, R.layout.activity_info_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityInfoCollectionBinding>inflateInternal(inflater, R.layout.activity_info_collection, null, false, component);
  }

  public static ActivityInfoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_info_collection layout.
    return (ActivityInfoCollectionBinding)bind(component, view, R.layout.activity_info_collection);
  }
}
