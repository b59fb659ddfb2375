/*
 * Shows the fields of a device's SaveDeviceBean, held in the handler's ObservableField, in ten
 * TextViews, and sends clicks on an eleventh TextView to handler.edit(). Change tracking runs
 * through mDirtyFlags. setHandler sets 0x4, a new bean in the field sets 0x1 and a whole-bean
 * notification sets 0x2. Single-property notifications set 0x8 through 0x400, and 0x800 means
 * everything. executeBindings snapshots and clears the flags under the lock and re-registers on
 * the current field and bean. It then reads and writes only what the snapshot's bits select.
 * Clicks reach _internalCallbackOnClick, which reads the handler at click time.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.ui.home.DeviceDetailsActivity;
import com.beldevik.wpmanager.utils.StringUtils;

public class ActivityDeviceDetailsBindingImpl extends ActivityDeviceDetailsBinding implements com.beldevik.wpmanager.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image picker needs an id lookup; it takes slot 12, after the root at 0 and the
    // eleven text views at 1 to 11.
    sViewsWithIds.put(R.id.image_picker_layout, 12);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  /**
   * Forwards clicks to _internalCallbackOnClick with source id 1; it is created once in the
   * constructor and attached to mboundView11 only on a full refresh.
   */
  private final android.view.View.OnClickListener mCallback11;

  public ActivityDeviceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root ScrollView, eleven TextViews and the image picker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: slot 0 watches the ObservableField and slot 1 watches the SaveDeviceBean
    // inside it, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.beldevik.wpmanager.view.ImagePickerLayout) bindings[12]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Each bound view has its locating tag cleared and is cached in a final field for
    // executeBindings to write.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Built after the views are cached and before invalidateAll, so the first executeBindings pass
    // under 0x800 can attach it.
    mCallback11 = new com.beldevik.wpmanager.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x800 marks everything dirty, which is why every mask that writes a view in
        // executeBindings includes it.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.beldevik.wpmanager.ui.home.DeviceDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable com.beldevik.wpmanager.ui.home.DeviceDetailsActivity Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x4 is in every text write mask (each has the low bits 0x7), so a new handler re-reads the
      // bean and redraws every text; the click listener needs nothing because it reads mHandler
      // when clicked.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding's handler property, then schedules the rebind.
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 for the
    // field, 1 for the bean.
    switch (localFieldId) {
      case 0 :
        return onChangeHandlerSaveDeviceBean((androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean>) object, fieldId);
      case 1 :
        return onChangeHandlerSaveDeviceBeanGet((com.beldevik.wpmanager.bean.request.SaveDeviceBean) object, fieldId);
    }
    return false;
  }
  /**
   * BR._all means the ObservableField now holds a different bean, so everything read from it is
   * refreshed.
   */
  private boolean onChangeHandlerSaveDeviceBean(androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> HandlerSaveDeviceBean, int fieldId) {
    // Bit 0x1 is in every text write mask, so a swapped bean redraws all ten texts; any other
    // fieldId returns false and changes nothing.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Maps each property notification to one bit so only the text showing that property is redrawn.
   * For example, BR.vendorName sets 0x20, which of the write masks only 0x827 contains, so only
   * mboundView4 is rewritten. An unlisted fieldId returns false.
   */
  private boolean onChangeHandlerSaveDeviceBeanGet(com.beldevik.wpmanager.bean.request.SaveDeviceBean HandlerSaveDeviceBeanGet, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // 0x2 is in every text write mask, like the field-swap bit.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case BR.deviceName: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case BR.deviceTypeName: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case BR.vendorName: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case BR.modelName: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case BR.deviceBrandName: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case BR.longitude: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
      case BR.latitude: {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
      case BR.deviceAltitude: {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot, then clear under the lock: a change arriving during this pass sets fresh bits for
    // the next rebind instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the handler once into a local, so the whole pass works from one value even if
    // setHandler runs meanwhile.
    DeviceDetailsActivity handler = mHandler;
    ObservableField<SaveDeviceBean> handlerSaveDeviceBean = null;
    java.lang.String handlerSaveDeviceBeanDeviceAltitude = null;
    java.lang.String handlerSaveDeviceBeanLongitude = null;
    java.lang.String handlerSaveDeviceBeanDeviceTypeName = null;
    SaveDeviceBean handlerSaveDeviceBeanGet = null;
    java.lang.String handlerSaveDeviceBeanDeviceId = null;
    java.lang.String handlerSaveDeviceBeanVendorName = null;
    java.lang.String handlerSaveDeviceBeanDevicePositionDetail = null;
    boolean stringUtilsIsNonNullStringHandlerSaveDeviceBeanBelongAddress = false;
    java.lang.String handlerSaveDeviceBeanSerialNumber = null;
    java.lang.String handlerSaveDeviceBeanLatitude = null;
    java.lang.String handlerSaveDeviceBeanBelongAddress = null;
    java.lang.String handlerSaveDeviceBeanDeviceName = null;
    java.lang.String handlerSaveDeviceBeanModelName = null;
    java.lang.String handlerSaveDeviceBeanDeviceBrandName = null;
    java.lang.String handlerSaveDeviceBeanPositionDetails = null;
    java.lang.String handlerSaveDeviceBeanLongitudeLatitudeDetails = null;
    java.lang.String handlerSaveDeviceBeanAltitudeDetails = null;

    // 0xfff covers every stored bit; 0x1000 and 0x2000 are only ever set locally in this method.
    if ((dirtyFlags & 0xfffL) != 0) {

        if (handler != null) {
          // read handler.saveDeviceBean
          handlerSaveDeviceBean = handler.saveDeviceBean;
        }
        // Re-registering on every pass makes slot 0 follow whichever ObservableField the handler
        // holds now, or null when there is no handler.
        updateRegistration(0, handlerSaveDeviceBean);

        if (handlerSaveDeviceBean != null) {
          // read handler.saveDeviceBean.get()
          handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();
        }
        // Likewise, slot 1 follows the bean currently in the field, so property notifications come
        // from the bean being shown.
        updateRegistration(1, handlerSaveDeviceBeanGet);

        // 0xb07 = handler, field or whole bean (0x7), longitude 0x100, latitude 0x200, or full
        // refresh 0x800.
        if ((dirtyFlags & 0xb07L) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().latitude
              handlerSaveDeviceBeanLatitude = handlerSaveDeviceBeanGet.getLatitude();
              // read handler.saveDeviceBean.get().longitude
              handlerSaveDeviceBeanLongitude = handlerSaveDeviceBeanGet.getLongitude();
            }

            // Formats even when no bean was read, in which case null is passed for both
            // coordinates into home_longitude_latitude_details.
            handlerSaveDeviceBeanLongitudeLatitudeDetails = mboundView9.getResources().getString(R.string.home_longitude_latitude_details, handlerSaveDeviceBeanLongitude, handlerSaveDeviceBeanLatitude);
        }
        // 0x80f adds only the deviceName bit 0x8 to the shared 0x807 set.
        if ((dirtyFlags & 0x80fL) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().deviceName
              handlerSaveDeviceBeanDeviceName = handlerSaveDeviceBeanGet.getDeviceName();
            }
        }
        if ((dirtyFlags & 0x807L) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().belongAddress
              handlerSaveDeviceBeanBelongAddress = handlerSaveDeviceBeanGet.getBelongAddress();
              // read handler.saveDeviceBean.get().serialNumber
              handlerSaveDeviceBeanSerialNumber = handlerSaveDeviceBeanGet.getSerialNumber();
              // read handler.saveDeviceBean.get().deviceId
              handlerSaveDeviceBeanDeviceId = handlerSaveDeviceBeanGet.getDeviceId();
            }

            // the belong address is shown when present, otherwise the position detail
            stringUtilsIsNonNullStringHandlerSaveDeviceBeanBelongAddress = StringUtils.isNonNullString(handlerSaveDeviceBeanBelongAddress);
            // Local bits tell the next step which branch of the ternary needs input: 0x2000 when
            // the check passes, 0x1000 when it fails, so devicePositionDetail is read only when it
            // will be shown.
            if ((dirtyFlags & 0x807L) != 0) {
                if (stringUtilsIsNonNullStringHandlerSaveDeviceBeanBelongAddress) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x827L) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().vendorName
              handlerSaveDeviceBeanVendorName = handlerSaveDeviceBeanGet.getVendorName();
            }
        }
        if ((dirtyFlags & 0x817L) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().deviceTypeName
              handlerSaveDeviceBeanDeviceTypeName = handlerSaveDeviceBeanGet.getDeviceTypeName();
            }
        }
        if ((dirtyFlags & 0x887L) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().deviceBrandName
              handlerSaveDeviceBeanDeviceBrandName = handlerSaveDeviceBeanGet.getDeviceBrandName();
            }
        }
        // 0xc07 adds the altitude bit 0x400; the altitude string is still formatted with null when
        // no bean was read.
        if ((dirtyFlags & 0xc07L) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().deviceAltitude
              handlerSaveDeviceBeanDeviceAltitude = handlerSaveDeviceBeanGet.getDeviceAltitude();
            }

            handlerSaveDeviceBeanAltitudeDetails = mboundView10.getResources().getString(R.string.home_altitude_details, handlerSaveDeviceBeanDeviceAltitude);
        }
        if ((dirtyFlags & 0x847L) != 0) {

            if (handlerSaveDeviceBeanGet != null) {
              // read handler.saveDeviceBean.get().modelName
              handlerSaveDeviceBeanModelName = handlerSaveDeviceBeanGet.getModelName();
            }
        }
    }
    // Sits outside the 0xfff block because 0x1000 can only be set inside it;
    // handlerSaveDeviceBeanGet is already read by then.
    if ((dirtyFlags & 0x1000L) != 0) {

        if (handlerSaveDeviceBeanGet != null) {
          // read handler.saveDeviceBean.get().devicePositionDetail
          handlerSaveDeviceBeanDevicePositionDetail = handlerSaveDeviceBeanGet.getDevicePositionDetail();
        }
    }
    if ((dirtyFlags & 0x807L) != 0) {

        // Takes belongAddress when StringUtils.isNonNullString accepted it, else
        // devicePositionDetail; with no handler or bean both are null, so the view gets null text.
        handlerSaveDeviceBeanPositionDetails = stringUtilsIsNonNullStringHandlerSaveDeviceBeanBelongAddress ? handlerSaveDeviceBeanBelongAddress : handlerSaveDeviceBeanDevicePositionDetail;
    }

        // Each write uses the same mask as its read, so a view is touched only when an input
        // changed; mboundView1, 6 and 8 have no property bit and change only with the handler, the
        // field or the whole bean.
        if ((dirtyFlags & 0x807L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, handlerSaveDeviceBeanDeviceId);
            TextViewBindingAdapter.setText(this.mboundView6, handlerSaveDeviceBeanSerialNumber);
            TextViewBindingAdapter.setText(this.mboundView8, handlerSaveDeviceBeanPositionDetails);
        }
        if ((dirtyFlags & 0xc07L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, handlerSaveDeviceBeanAltitudeDetails);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Attached only under 0x800, which is set at construction and by invalidateAll,
            // because the listener object never changes.
            BindingViewAdapter.onClick(this.mboundView11, mCallback11);
        }
        if ((dirtyFlags & 0x80fL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, handlerSaveDeviceBeanDeviceName);
        }
        if ((dirtyFlags & 0x817L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, handlerSaveDeviceBeanDeviceTypeName);
        }
        if ((dirtyFlags & 0x827L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, handlerSaveDeviceBeanVendorName);
        }
        if ((dirtyFlags & 0x847L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, handlerSaveDeviceBeanModelName);
        }
        if ((dirtyFlags & 0x887L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, handlerSaveDeviceBeanDeviceBrandName);
        }
        if ((dirtyFlags & 0xb07L) != 0) {

            // mboundView9 also redraws on a longitude (0x100) or latitude (0x200) notification.
            TextViewBindingAdapter.setText(this.mboundView9, handlerSaveDeviceBeanLongitudeLatitudeDetails);
        }
  }
  /**
   * sourceId is not checked because 1 is the only callback id here; the local copy and null test
   * make a click with no handler set do nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean handlerJavaLangObjectNull = false;
    com.beldevik.wpmanager.ui.home.DeviceDetailsActivity handler = mHandler;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {

      handler.edit();
    }
  }
  /**
   * Starts fully set so a new binding reports pending work until invalidateAll replaces it with
   * 0x800.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
