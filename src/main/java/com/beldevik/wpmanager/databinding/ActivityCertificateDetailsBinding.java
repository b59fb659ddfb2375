/*
 * Abstract data-binding base for the certificate details layout. It holds seven view fields plus
 * the bindable CertificateDetailsActivity handler, from which the concrete subclass reads its
 * values and click targets. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_certificate_details; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers obtain an
 * instance from inflate or bind and then call setHandler, because before that the subclass shows
 * empty values and its clicks do nothing.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.CertificateDetailsActivity;
import com.beldevik.wpmanager.view.ImageViewCheckBox;

public abstract class ActivityCertificateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCheckBox ivAbandon;

  @NonNull
  public final ImageViewCheckBox ivOwner;

  @NonNull
  public final ImageViewCheckBox ivPass;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageViewCheckBox ivTenants;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPermission;

  /**
   * Protected so the subclass can store it. It is null until setHandler runs, and getHandler
   * returns it unchanged.
   */
  @Bindable
  protected CertificateDetailsActivity mHandler;

  /**
   * Only stores the views it is handed; the subclass resolves them from the inflated layout.
   * _localFieldCount is the number of observable slots the base may watch, and the subclass passes
   * 1.
   */
  protected ActivityCertificateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCheckBox ivAbandon, ImageViewCheckBox ivOwner,
      ImageViewCheckBox ivPass, ImageView ivState, ImageViewCheckBox ivTenants, TextView tvContent,
      TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbandon = ivAbandon;
    this.ivOwner = ivOwner;
    this.ivPass = ivPass;
    this.ivState = ivState;
    this.ivTenants = ivTenants;
    this.tvContent = tvContent;
    this.tvPermission = tvPermission;
  }

  /**
   * Abstract so the subclass can also flag the handler as changed and request a rebind after
   * storing it.
   */
  public abstract void setHandler(@Nullable CertificateDetailsActivity handler);

  @Nullable
  public CertificateDetailsActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload that the three-argument inflate delegates to.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateDetailsBinding>inflateInternal(inflater, R.layout.activity_certificate_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateDetailsBinding>inflateInternal(inflater, R.layout.activity_certificate_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the two-argument bind looks the binding up by
   * the layout id and casts the result.
   */
  public static ActivityCertificateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCertificateDetailsBinding)bind(component, view, R.layout.activity_certificate_details);
  }
}
