/*
 * Declares the quick-reply screen's binding, whose single variable is a QuickReplyActivity
 * handler. Callers get an instance through inflate or bind, each of which falls back to the
 * default component. They then call setHandler, which the concrete subclass implements by storing
 * mHandler, marking the handler bit and scheduling a rebind. getHandler returns whatever was
 * stored last, or null before the first set.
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
import com.beldevik.wpmanager.ui.home.QuickReplyActivity;

/**
 * Binding for the quick-reply screen. The item being answered, the reply text and the two
 * buttons are all wired in the layout through the handler, so no view is exposed.
 */
public abstract class ActivityQuickReplyBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setHandler, and read during binding and in the click and text
   * callbacks.
   */
  @Bindable
  protected QuickReplyActivity mHandler;

  protected ActivityQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must be called after inflate; until then, text edits and clicks find a null handler and do
   * nothing.
   */
  public abstract void setHandler(@Nullable QuickReplyActivity handler);

  @Nullable
  public QuickReplyActivity getHandler() {
    // Returns null until setHandler runs.
    return mHandler;
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_quick_reply selects which concrete binding the library creates.
    return ViewDataBinding.<ActivityQuickReplyBinding>inflateInternal(inflater, R.layout.activity_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and is not attached, so layout params from a container are not applied.
    return ViewDataBinding.<ActivityQuickReplyBinding>inflateInternal(inflater, R.layout.activity_quick_reply, null, false, component);
  }

  public static ActivityQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickReplyBinding)bind(component, view, R.layout.activity_quick_reply);
  }
}
