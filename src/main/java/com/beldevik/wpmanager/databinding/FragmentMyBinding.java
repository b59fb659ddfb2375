/*
 * Gives the fragment_my layout a typed binding with three TextArrowLayout rows as final fields and
 * a bindable MyFragment handler. The concrete subclass reads that handler when it refreshes its
 * texts and routes clicks. Callers set the handler after inflating; until then the texts stay
 * empty and the logout click does nothing. The inflate and bind helpers forward through the
 * deprecated overloads, which supply the layout id.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.mine.MyFragment;
import com.beldevik.wpmanager.view.TextArrowLayout;

/**
 * Binding for the "my" fragment: the three menu rows are exposed for their click listeners,
 * while the user info and the logout button are bound through the handler.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextArrowLayout draftLayout;

  @NonNull
  public final TextArrowLayout entranceLayout;

  @NonNull
  public final TextArrowLayout privacyLayout;

  /**
   * Only the subclass's setHandler writes this field, and it also marks the binding dirty;
   * assigning the field directly would skip the rebind.
   */
  @Bindable
  protected MyFragment mHandler;

  /**
   * Parameter order is draft, entrance, privacy, which differs from the slot order in the subclass
   * (5, 4, 6), so arguments are matched by position.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextArrowLayout draftLayout, TextArrowLayout entranceLayout, TextArrowLayout privacyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftLayout = draftLayout;
    this.entranceLayout = entranceLayout;
    this.privacyLayout = privacyLayout;
  }

  /**
   * Abstract so that the concrete binding can also flag a rebind and notify BR.handler observers
   * when the value changes.
   */
  public abstract void setHandler(@Nullable MyFragment handler);

  @Nullable
  public MyFragment getHandler() {
    // Returns whatever was last passed to setHandler, or null before any call.
    return mHandler;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view was inflated from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
