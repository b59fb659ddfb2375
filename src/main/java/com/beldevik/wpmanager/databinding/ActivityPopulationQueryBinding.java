/*
 * Static factories inflate R.layout.activity_population_query or wrap a view that has already been
 * inflated. Each overload without a component forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The component-taking twins hand the layout id to
 * ViewDataBinding, which builds the concrete binding class.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;

/**
 * Binding for R.layout.activity_population_query; the layout has no ids and no variables, so
 * only the root is bound.
 */
public abstract class ActivityPopulationQueryBinding extends ViewDataBinding {
  protected ActivityPopulationQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPopulationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopulationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopulationQueryBinding>inflateInternal(inflater, R.layout.activity_population_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopulationQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopulationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller adds the root where needed.
    return ViewDataBinding.<ActivityPopulationQueryBinding>inflateInternal(inflater, R.layout.activity_population_query, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, with its binding tags in place.
   */
  public static ActivityPopulationQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopulationQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityPopulationQueryBinding)bind(component, view, R.layout.activity_population_query);
  }
}
