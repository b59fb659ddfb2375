/*
 * Gives typed access to the single list in fragment_entrance_record, plus inflate and bind
 * factories. The factories pass this layout id to the data binding library, which builds
 * FragmentEntranceRecordBindingImpl. That class maps two slots, the root LinearLayout and
 * list_view. It binds no expressions, so the list's contents come entirely from whatever adapter
 * the owner attaches.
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
 * Binding for the entrance-record fragment, exposing the record list.
 */
public abstract class FragmentEntranceRecordBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 in the Impl; the binding never sets an adapter, so the list shows nothing
   * until the owner supplies one.
   */
  @NonNull
  public final ListView listView;

  protected FragmentEntranceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    // The subclass passes a local field count of 0, matching its onFieldChange, which ignores
    // every change.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentEntranceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_entrance_record.
    return ViewDataBinding.<FragmentEntranceRecordBinding>inflateInternal(inflater, R.layout.fragment_entrance_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntranceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentEntranceRecordBinding>inflateInternal(inflater, R.layout.fragment_entrance_record, null, false, component);
  }

  public static FragmentEntranceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntranceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root inflated from this layout.
    return (FragmentEntranceRecordBinding)bind(component, view, R.layout.fragment_entrance_record);
  }
}
