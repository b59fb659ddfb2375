/*
 * Exposes the worksheet details layout's views and the handler activity whose repairDetails feeds
 * the texts and whose approveClick receives taps. The concrete subclass passes the views to the
 * protected constructor, and each is stored once in a final field. Setting a handler makes the
 * subclass re-read the details and request a rebind. The static inflate and bind overloads without
 * a component use DataBindingUtil's default component.
 */
package com.beldevik.wpmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.WorksheetDetailsActivity;
import com.beldevik.wpmanager.view.ImagePickerLayout;

/**
 * Binding for the worksheet details screen. The state banner, location, reply card and photos
 * are set from Java; the remaining texts come from handler.repairDetails.
 */
public abstract class ActivityWorksheetDetailsBinding extends ViewDataBinding {
  /**
   * Holds the reply text; the binding assigns nothing here, so showing or hiding it is left to the
   * activity.
   */
  @NonNull
  public final CardView cvReply;

  @NonNull
  public final ImagePickerLayout imagePickerLayout;

  @NonNull
  public final LinearLayout llState;

  /**
   * The approve action: the subclass attaches its click listener here, and the listener calls the
   * handler's approveClick.
   */
  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  /**
   * Lives inside cvReply; no expression writes it.
   */
  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvWhere;

  /**
   * The subclass reads repairDetails from this during each rebind and again on every approve
   * click, so a null handler leaves the texts empty and ignores taps.
   */
  @Bindable
  protected WorksheetDetailsActivity mHandler;

  /**
   * The subclass passes 1 observed field, the handler's repairDetails; the views arrive in
   * alphabetical order, not layout order.
   */
  protected ActivityWorksheetDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReply, ImagePickerLayout imagePickerLayout,
      LinearLayout llState, TextView tvApprove, TextView tvDay, TextView tvName, TextView tvReply,
      TextView tvWhere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReply = cvReply;
    this.imagePickerLayout = imagePickerLayout;
    this.llState = llState;
    this.tvApprove = tvApprove;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvWhere = tvWhere;
  }

  /**
   * Replacing the handler makes the subclass re-read repairDetails from the new one on the next
   * rebind.
   */
  public abstract void setHandler(@Nullable WorksheetDetailsActivity handler);

  @Nullable
  public WorksheetDetailsActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityWorksheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Either inflate path ends here; attachToRoot chooses between adding the view to root and only
    // borrowing its layout parameters.
    return ViewDataBinding.<ActivityWorksheetDetailsBinding>inflateInternal(inflater, R.layout.activity_worksheet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorksheetDetailsBinding>inflateInternal(inflater, R.layout.activity_worksheet_details, null, false, component);
  }

  /**
   * Wraps an already inflated activity_worksheet_details view; a view from another layout fails
   * the cast below.
   */
  public static ActivityWorksheetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksheetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorksheetDetailsBinding)bind(component, view, R.layout.activity_worksheet_details);
  }
}
