/*
 * Exposes the visitor-password layout's generate button and list, along with the handler activity
 * that receives clicks. The subclass stores the handler through setHandler and marks the binding
 * dirty, and getHandler returns whatever was last set, or null before any call. The static inflate
 * and bind overloads come in pairs: the ones without a component pass DataBindingUtil's default
 * component to the ones with it.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.VisitorPasswordActivity;

/**
 * Binding for the visitor-password screen: the building list and the generate button, which
 * starts disabled and is enabled from Java once an entrance is picked.
 */
public abstract class ActivityVisitorPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The click callback reads this when the click happens, so while it is null the generate button
   * does nothing.
   */
  @Bindable
  protected VisitorPasswordActivity mHandler;

  /**
   * Passes through 0 observed fields: the handler is a plain variable, not an observable, so only
   * setHandler triggers a rebind.
   */
  protected ActivityVisitorPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGenerate, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the handler, sets its dirty bit, raises a property change for handler and
   * requests a rebind.
   */
  public abstract void setHandler(@Nullable VisitorPasswordActivity handler);

  @Nullable
  public VisitorPasswordActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityVisitorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Either inflate path ends here; attachToRoot decides whether the new view is added to root or
    // only takes its layout parameters.
    return ViewDataBinding.<ActivityVisitorPasswordBinding>inflateInternal(inflater, R.layout.activity_visitor_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityVisitorPasswordBinding>inflateInternal(inflater, R.layout.activity_visitor_password, null, false, component);
  }

  /**
   * Wraps an already inflated activity_visitor_password view; any other layout makes the cast
   * below fail.
   */
  public static ActivityVisitorPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitorPasswordBinding)bind(component, view, R.layout.activity_visitor_password);
  }
}
