/*
 * Typed binding for the search_bar_layout layout that exposes its EditText as etSearch. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, using
 * R.layout.search_bar_layout. The overloads without a component argument pass DataBindingUtil's
 * default component instead. SearchBarLayoutBindingImpl takes the EditText from its mapped view
 * array and hands it to the constructor.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;

public abstract class SearchBarLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped for et_search, and never reassigned
   * because it is final.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root only gives the inflated view its parent's layout params unless attachToRoot is
    // true, in which case the view is also added to root.
    return ViewDataBinding.<SearchBarLayoutBinding>inflateInternal(inflater, R.layout.search_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached, so the caller must add the root to a container.
    return ViewDataBinding.<SearchBarLayoutBinding>inflateInternal(inflater, R.layout.search_bar_layout, null, false, component);
  }

  public static SearchBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchBarLayoutBinding)bind(component, view, R.layout.search_bar_layout);
  }

  /**
   * Subclasses pass in the EditText they have already resolved; it is stored once the super
   * constructor returns.
   */
  protected SearchBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
  }
}
