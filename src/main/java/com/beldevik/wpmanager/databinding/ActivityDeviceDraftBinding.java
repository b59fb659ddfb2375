/*
 * Typed binding for the activity_device_draft layout, giving direct access to its RecyclerView and
 * SmartRefreshLayout. It declares no binding variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_device_draft.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 * ActivityDeviceDraftBindingImpl locates the views.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldevik.wpmanager.R;

public abstract class ActivityDeviceDraftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives the views already located by the subclass; the parameter order (recycler, then
   * refresh layout) is the reverse of their slot order there.
   */
  protected ActivityDeviceDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDeviceDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component; attachToRoot decides whether the new tree
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDraftBinding>inflateInternal(inflater, R.layout.activity_device_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component form passes root null and attachToRoot false, so the caller
    // attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDraftBinding>inflateInternal(inflater, R.layout.activity_device_draft, null, false, component);
  }

  public static ActivityDeviceDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding result to this type.
    return (ActivityDeviceDraftBinding)bind(component, view, R.layout.activity_device_draft);
  }
}
