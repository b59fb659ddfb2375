/*
 * Typed binding for the fragment_my_entrance layout, with final references to its TabLayout and
 * ViewPager. Its factory methods either inflate the layout or attach to an already inflated view.
 * As in the other bindings, the non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.fragment_my_entrance to
 * ViewDataBinding.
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
 * Binding for the my-entrance layout (used by MyEntranceActivity), exposing the tab strip and
 * the pager of card and record lists; no variables.
 */
public abstract class FragmentMyEntranceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both views come from the subclass's id lookup and are stored once; the concrete subclass
   * passes a local field count of zero because nothing is observed.
   */
  protected FragmentMyEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentMyEntranceBinding>inflateInternal(inflater, R.layout.fragment_my_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyEntranceBinding>inflateInternal(inflater, R.layout.fragment_my_entrance, null, false, component);
  }

  public static FragmentMyEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_my_entrance.
    return (FragmentMyEntranceBinding)bind(component, view, R.layout.fragment_my_entrance);
  }
}
