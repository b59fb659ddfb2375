/*
 * Gives the fragment_has_reported layout a typed handle that holds only its list view. The static
 * methods either inflate the layout or wrap a view that is already inflated. The non-deprecated
 * overloads add the default binding component and delegate to the deprecated ones, which are the
 * only places that name the layout id.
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
 * Binding for the reported-repairs fragment, exposing the list.
 */
public abstract class FragmentHasReportedBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * The local field count is passed to ViewDataBinding unchanged; the concrete subclass passes
   * zero because this layout observes nothing.
   */
  protected FragmentHasReportedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentHasReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the returned root view
    // is not yet in the hierarchy.
    return ViewDataBinding.<FragmentHasReportedBinding>inflateInternal(inflater, R.layout.fragment_has_reported, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHasReportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHasReportedBinding>inflateInternal(inflater, R.layout.fragment_has_reported, null, false, component);
  }

  public static FragmentHasReportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHasReportedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_has_reported.
    return (FragmentHasReportedBinding)bind(component, view, R.layout.fragment_has_reported);
  }
}
