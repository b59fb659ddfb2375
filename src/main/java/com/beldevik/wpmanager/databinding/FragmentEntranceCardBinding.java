/*
 * Gives typed access to fragment_entrance_card, plus inflate and bind factories. The factories
 * pass this layout id to the data binding library, which builds FragmentEntranceCardBindingImpl.
 * That class resolves recycler_view into slot 1 and list_view into slot 2, then calls the
 * constructor in list-then-recycler order. No expressions are bound, so both views stay empty
 * until the owner configures them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.wpmanager.R;

/**
 * Binding for the entrance-card fragment: a horizontal community chooser above the card list.
 */
public abstract class FragmentEntranceCardBinding extends ViewDataBinding {
  /**
   * Comes from slot 2, though the constructor takes it first; the Impl's casts must stay matched
   * to the ids or construction fails.
   */
  @NonNull
  public final ListView listView;

  /**
   * The binding sets no adapter or layout manager, and a RecyclerView shows no items until the
   * owner attaches both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentEntranceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, RecyclerView recyclerView) {
    // The subclass passes a local field count of 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentEntranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot true adds the tree to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.fragment_entrance_card.
    return ViewDataBinding.<FragmentEntranceCardBinding>inflateInternal(inflater, R.layout.fragment_entrance_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must attach.
    return ViewDataBinding.<FragmentEntranceCardBinding>inflateInternal(inflater, R.layout.fragment_entrance_card, null, false, component);
  }

  public static FragmentEntranceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntranceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEntranceCardBinding)bind(component, view, R.layout.fragment_entrance_card);
  }
}
