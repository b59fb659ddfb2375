/*
 * Declares the typed view holder for the fragment_has_collected layout. Its fields are filled once
 * by the subclass constructor and never reassigned. The static factories either inflate that
 * layout or attach to a view already inflated from it. Each two- or three-argument factory
 * forwards to its deprecated twin with the default binding component, and only the deprecated
 * overloads pass the layout id on to ViewDataBinding.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;

/**
 * Binding for the collected-info fragment. The search bar is an included layout, so llSearch is
 * that layout's own binding rather than a view.
 */
public abstract class FragmentHasCollectedBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final SearchBarLayoutBinding llSearch;

  /**
   * _localFieldCount goes straight to the superclass and sets how many observable fields the
   * concrete binding can register; the concrete subclass passes one, for the included search bar.
   */
  protected FragmentHasCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, SearchBarLayoutBinding llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.llSearch = llSearch;
  }

  @NonNull
  public static FragmentHasCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_has_collected and returns its binding; with
    // attachToRoot true the new view is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHasCollectedBinding>inflateInternal(inflater, R.layout.fragment_has_collected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHasCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // These forms inflate with no parent and without attaching, so the caller must add getRoot()
    // to a view tree itself.
    return ViewDataBinding.<FragmentHasCollectedBinding>inflateInternal(inflater, R.layout.fragment_has_collected, null, false, component);
  }

  public static FragmentHasCollectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHasCollectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_has_collected.
    return (FragmentHasCollectedBinding)bind(component, view, R.layout.fragment_has_collected);
  }
}
