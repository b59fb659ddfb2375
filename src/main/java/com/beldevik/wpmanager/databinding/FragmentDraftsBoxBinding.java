/*
 * Provides inflate and bind entry points for fragment_drafts_box. The binding carries no view
 * fields, so callers reach the views only through getRoot(). The factories pass this layout id to
 * the data binding library, which creates FragmentDraftsBoxBindingImpl. That class maps a single
 * slot, the root LinearLayout, and has no expressions to run.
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
 * Binding for R.layout.fragment_drafts_box; the layout declares no ids and no variables, so it
 * exposes only the root.
 */
public abstract class FragmentDraftsBoxBinding extends ViewDataBinding {
  /**
   * Stores nothing itself; the subclass passes a field count of 0.
   */
  protected FragmentDraftsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDraftsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_drafts_box.
    return ViewDataBinding.<FragmentDraftsBoxBinding>inflateInternal(inflater, R.layout.fragment_drafts_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentDraftsBoxBinding>inflateInternal(inflater, R.layout.fragment_drafts_box, null, false, component);
  }

  public static FragmentDraftsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root inflated from this layout.
    return (FragmentDraftsBoxBinding)bind(component, view, R.layout.fragment_drafts_box);
  }
}
