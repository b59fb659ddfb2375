/*
 * Holds the views of fragment_basic, a progress bar and a web view, together with a handler
 * variable, and offers the usual inflate and bind factories. The factories pass this layout id to
 * the data binding library, which builds FragmentBasicBindingImpl. That class fills the two view
 * fields by id and implements setHandler. Its setVariable sends BR.handler to setHandler and
 * reports any other id as not set, so a caller can tell when an id does not belong to this layout.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.basic.BasicFragment;

/**
 * Binding for the basic-data fragment, a web page with a horizontal progress bar. The handler
 * is held but nothing in the layout reads it.
 */
public abstract class FragmentBasicBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl; the binding never changes its progress, so the owner must drive it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Slot 2 in the Impl; no page is loaded by the binding itself.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected BasicFragment mHandler;

  protected FragmentBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * The Impl only assigns the field and marks nothing dirty, so calling it at any time leaves
   * every view unchanged.
   */
  public abstract void setHandler(@Nullable BasicFragment handler);

  @Nullable
  public BasicFragment getHandler() {
    // Returns the last stored handler, or null if none was set.
    return mHandler;
  }

  @NonNull
  public static FragmentBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.fragment_basic.
    return ViewDataBinding.<FragmentBasicBinding>inflateInternal(inflater, R.layout.fragment_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must attach.
    return ViewDataBinding.<FragmentBasicBinding>inflateInternal(inflater, R.layout.fragment_basic, null, false, component);
  }

  public static FragmentBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the handler still has to be set afterwards.
    return (FragmentBasicBinding)bind(component, view, R.layout.fragment_basic);
  }
}
