/*
 * Gives typed access to fragment_base_swipe_refresh, plus inflate and bind factories that pass
 * this layout id to the data binding library. The library builds
 * FragmentBaseSwipeRefreshBindingImpl, which resolves refresh_layout into slot 1 and list_view
 * into slot 2. It then calls the constructor with the list first and the refresh container second.
 * No expressions run, so both views stay exactly as the layout XML defines them until callers
 * configure them.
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
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

/**
 * Binding for the shared pull-to-refresh list layout used by several list fragments and
 * activities; it exposes the list and its refresh container.
 */
public abstract class FragmentBaseSwipeRefreshBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 in the Impl, while the constructor takes it first; swapping the Impl's
   * arguments would fail the cast at construction time.
   */
  @NonNull
  public final ListView listView;

  /**
   * The Impl casts slot 1 to this project class, so the view declared under refresh_layout must be
   * a CustomSwipeRefreshLayout, not a plain swipe layout.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  protected FragmentBaseSwipeRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, CustomSwipeRefreshLayout refreshLayout) {
    // The refresh layout wraps the list, so both come from the same layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; neither field is null-checked here, so the non-null guarantee depends on
    // the Impl finding both ids.
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBaseSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, so renaming the layout file means changing
    // these calls.
    return ViewDataBinding.<FragmentBaseSwipeRefreshBinding>inflateInternal(inflater, R.layout.fragment_base_swipe_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add it to a parent.
    return ViewDataBinding.<FragmentBaseSwipeRefreshBinding>inflateInternal(inflater, R.layout.fragment_base_swipe_refresh, null, false, component);
  }

  public static FragmentBaseSwipeRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseSwipeRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root inflated from fragment_base_swipe_refresh for this
    // cast to hold.
    return (FragmentBaseSwipeRefreshBinding)bind(component, view, R.layout.fragment_base_swipe_refresh);
  }
}
