/*
 * Keeps the views of a new-device form in step with the state of a NewDeviceStep1Activity handler,
 * in both directions. Five observable values from the handler (saveDeviceBean, the bean it holds,
 * selectEdit, selectAddress and selectType) are watched in numbered slots, and each change
 * callback sets bits in mDirtyFlags. executeBindings then takes and clears those bits, reads only
 * the values whose masks match, and pushes them into the views. Text the user types flows back
 * through the InverseBindingListener fields into the current SaveDeviceBean's setters. Clicks on
 * four views reach one dispatch method that calls the handler by a numeric id.
 */
package com.beldevik.wpmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;

/**
 * Implements the Listener interface of the callback OnClickListener so that each click listener
 * built in the constructor can call back into _internalCallbackOnClick with its own small integer
 * id. The parent binding class holds the fields for the six TextArrowLayout rows, tvAutoObtain and
 * mHandler. This class adds the views that have no public field and all the dirty-flag logic that
 * joins them to the handler.
 */
public class ActivityNewDeviceStep1BindingImpl extends ActivityNewDeviceStep1Binding implements com.beldevik.wpmanager.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so mapBindings in the public constructor finds every view by
     * its binding tag alone. The layout has no included sub-layouts and no views that are looked
     * up by id only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Row that shows and edits the bean's deviceId through its right-hand text. It is also one of
     * the two views whose enabled state follows handler.selectEdit.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView1;
    /**
     * Reverse path for mboundView1: when its right-hand text changes, the new text is read back
     * and stored as the bean's deviceId. The listener does nothing until executeBindings hands it
     * to setTextWatcher during the first full pass.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView1onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().deviceId
            //         is handler.saveDeviceBean.get().setDeviceId(handlerSaveDeviceBeanGetDeviceId)
            java.lang.String handlerSaveDeviceBeanGetDeviceId = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView1);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // mHandler is copied into a local once, so each null check in the chain tests the same
            // reference even if setHandler runs on another thread in the middle. A null handler
            // means the typed text is simply dropped.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                // saveDeviceBean is read straight from the handler as a field. It is not cached
                // from the last executeBindings run, so the edit always goes to whatever bean the
                // field holds at the moment of typing.
                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    // get() gives the bean at this instant. If the handler has swapped in a new
                    // bean since the last rebind, the edit lands in the new bean.
                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // This setter is the only effect of the listener. If SaveDeviceBean raises
                        // a property change here, onChangeHandlerSaveDeviceBeanGet marks the
                        // matching bit and the next executeBindings writes the same value back
                        // into this view.
                        handlerSaveDeviceBeanGet.setDeviceId(handlerSaveDeviceBeanGetDeviceId);
                    }
                }
            }
        }
    };
    /**
     * Row for the bean's deviceName. Its right-hand text is written only when dirty bits overlap
     * 0x10065: the deviceName bit 0x40, a bean swap, a handler change or a full invalidation.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView2;
    /**
     * Reverse path for mboundView2. It reads the row's right-hand text through
     * BindingViewAdapter.getRightText and passes it to setDeviceName, with the same three null
     * guards as the deviceId listener.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView2onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().deviceName
            //         is handler.saveDeviceBean.get().setDeviceName(handlerSaveDeviceBeanGetDeviceName)
            java.lang.String handlerSaveDeviceBeanGetDeviceName = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView2);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // A missing handler, a missing saveDeviceBean field or an empty ObservableField each
            // end the method at once without any write. Text typed during those states is not
            // queued for later.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // When deviceName notifies here, bit 0x40 is set. Only mboundView2 is
                        // updated for that bit, because 0x40 is in no other view's mask except the
                        // shared bean-read block.
                        handlerSaveDeviceBeanGet.setDeviceName(handlerSaveDeviceBeanGetDeviceName);
                    }
                }
            }
        }
    };
    /**
     * Plain TextView that gets click listener id 4 in the first full binding pass. A click on it
     * runs handler.nextClick().
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Reverse path for the EditText mboundView10. It reads the text through the library's
     * TextViewBindingAdapter.getTextString and stores it as devicePositionDetail. It is hooked to
     * the EditText with the library's own setTextWatcher, not the project's adapter.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().devicePositionDetail
            //         is handler.saveDeviceBean.get().setDevicePositionDetail(handlerSaveDeviceBeanGetDevicePositionDetail)
            java.lang.String handlerSaveDeviceBeanGetDevicePositionDetail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // The handler, field and bean checks nest so that the first null short-circuits
            // everything below it. The setter is reached only when all three references are
            // present.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // TextViewBindingAdapter.setText does not rewrite an EditText whose text
                        // already matches. So if this setter notifies and a rebind follows, the
                        // echo does not move the cursor or restart this listener.
                        handlerSaveDeviceBeanGet.setDevicePositionDetail(handlerSaveDeviceBeanGetDevicePositionDetail);
                    }
                }
            }
        }
    };
    /**
     * Free-text field for the position detail. It is visible only while handler.selectAddress
     * equals 1, and it is refilled from the bean under the shared mask 0x10025 together with five
     * other fields.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Reverse path for the longitude EditText. Whatever string the field holds goes to
     * setLongitude as it is; nothing here parses it or checks its range, and an empty field passes
     * along whatever getTextString returns for it.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().longitude
            //         is handler.saveDeviceBean.get().setLongitude(handlerSaveDeviceBeanGetLongitude)
            java.lang.String handlerSaveDeviceBeanGetLongitude = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // The handler local was taken before this check. A handler set later by setHandler is
            // only seen by the next text change, not by this one.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // If setLongitude notifies with BR.longitude, bit 0x800 is set. It matches
                        // only the 0x10825 mask, so only mboundView11 is written again.
                        handlerSaveDeviceBeanGet.setLongitude(handlerSaveDeviceBeanGetLongitude);
                    }
                }
            }
        }
    };
    /**
     * Longitude entry field. executeBindings refreshes it when the dirty bits overlap 0x10825, so
     * a longitude-only notification (0x800) touches no other view.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Reverse path for the latitude EditText mboundView12. It writes the raw text into setLatitude
     * under the same handler, field and bean null guards.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().latitude
            //         is handler.saveDeviceBean.get().setLatitude(handlerSaveDeviceBeanGetLatitude)
            java.lang.String handlerSaveDeviceBeanGetLatitude = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // With no handler bound, for example before setVariable or setHandler has run, the
            // typed text stays only in the EditText.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // A BR.latitude notice from this setter sets bit 0x1000. Because 0x1000 is
                        // in 0x1ffe5, the bean is read again, but of the per-field masks only
                        // 0x11025 matches it.
                        handlerSaveDeviceBeanGet.setLatitude(handlerSaveDeviceBeanGetLatitude);
                    }
                }
            }
        }
    };
    /**
     * Latitude entry field, refreshed from the bean's getLatitude when the dirty bits overlap
     * 0x11025.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * Reverse path for the altitude EditText mboundView13. It stores its text through
     * setDeviceAltitude.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().deviceAltitude
            //         is handler.saveDeviceBean.get().setDeviceAltitude(handlerSaveDeviceBeanGetDeviceAltitude)
            java.lang.String handlerSaveDeviceBeanGetDeviceAltitude = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // Same guard chain as the other listeners. A null link at any depth discards the
            // change with no error.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // A deviceAltitude notice sets bit 0x2000, which is matched only by the
                        // 0x12025 mask that refills mboundView13.
                        handlerSaveDeviceBeanGet.setDeviceAltitude(handlerSaveDeviceBeanGetDeviceAltitude);
                    }
                }
            }
        }
    };
    /**
     * Altitude entry field, refreshed when the dirty bits overlap 0x12025.
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * View whose visibility is the negation of selectType == 2, computed as
     * handlerSelectTypeGetInt21. For selectType 0 or 1 it is shown; for 2 it is hidden.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Row for the bean's positionMark. It is visible only when selectType is 1, while its text
     * follows the shared 0x10025 mask.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView16;
    /**
     * Reverse path for the positionMark row. It reads the right-hand text with
     * BindingViewAdapter.getRightText and calls setPositionMark.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView16onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().positionMark
            //         is handler.saveDeviceBean.get().setPositionMark(handlerSaveDeviceBeanGetPositionMark)
            java.lang.String handlerSaveDeviceBeanGetPositionMark = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView16);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // If the handler is missing, nothing is written even while the row is visible.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // positionMark has no branch of its own in
                        // onChangeHandlerSaveDeviceBeanGet. A notice with its id would return
                        // false, so the row is refreshed only by a bean swap, a handler change or
                        // a full invalidation.
                        handlerSaveDeviceBeanGet.setPositionMark(handlerSaveDeviceBeanGetPositionMark);
                    }
                }
            }
        }
    };
    /**
     * Row for the bean's loginName. It is visible only when selectType is 0, the same condition
     * that shows areaMarkLayout, deviceMarkLayout and the password row.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView17;
    /**
     * Reverse path for the loginName row. It copies the right-hand text into setLoginName.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView17onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().loginName
            //         is handler.saveDeviceBean.get().setLoginName(handlerSaveDeviceBeanGetLoginName)
            java.lang.String handlerSaveDeviceBeanGetLoginName = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView17);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // The listener reads only mHandler and the bean; it sets no dirty bits itself. Any
            // rebind comes from notifications the bean's setter may raise.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // loginName, like positionMark, has no dedicated dirty bit, so a
                        // per-property notice with its id causes no refresh.
                        handlerSaveDeviceBeanGet.setLoginName(handlerSaveDeviceBeanGetLoginName);
                    }
                }
            }
        }
    };
    /**
     * Row for the bean's password, shown together with loginName only when selectType is 0.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView18;
    /**
     * Reverse path for the password row. It stores the right-hand text through setPassword.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView18onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().password
            //         is handler.saveDeviceBean.get().setPassword(handlerSaveDeviceBeanGetPassword)
            java.lang.String handlerSaveDeviceBeanGetPassword = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView18);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // All three references are re-read on each call. The listener keeps no bean reference
            // between edits.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // The value goes to the bean exactly as the row returns it; nothing in
                        // this class transforms it.
                        handlerSaveDeviceBeanGet.setPassword(handlerSaveDeviceBeanGetPassword);
                    }
                }
            }
        }
    };
    /**
     * Row for the bean's serialNumber. No setVisible call targets it, so its visibility is left as
     * set elsewhere, while its text follows the shared 0x10025 mask.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView6;
    /**
     * Reverse path for the serialNumber row. It copies the right-hand text into setSerialNumber.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener mboundView6onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().serialNumber
            //         is handler.saveDeviceBean.get().setSerialNumber(handlerSaveDeviceBeanGetSerialNumber)
            java.lang.String handlerSaveDeviceBeanGetSerialNumber = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView6);
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // localize variables for thread safety
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



            // The same handler, field and bean null chain applies. An edit made while any link is
            // null is lost and is overwritten on the next rebind of this row.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSaveDeviceBean = handler.saveDeviceBean;

                handlerSaveDeviceBeanJavaLangObjectNull = (handlerSaveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull) {




                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanJavaLangObjectNull1 = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                        // serialNumber also has no per-property bit, so only the coarse bits (0x1,
                        // 0x4, 0x20, 0x10000) cause the row to be written again.
                        handlerSaveDeviceBeanGet.setSerialNumber(handlerSaveDeviceBeanGetSerialNumber);
                    }
                }
            }
        }
    };
    /**
     * First address option. A click calls handler.selectAddress(0), and its left drawable shows
     * the check icon while selectAddress equals 0.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Second address option. A click calls handler.selectAddress(1), and the check icon moves here
     * while selectAddress equals 1, which also shows mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * The four click listeners are named by a running counter, not by their ids: mCallback17 has
     * id 1, mCallback18 id 2, mCallback19 id 3 and mCallback20 id 4. The id passed at construction
     * is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree and fills an array of 22 views indexed by their binding
     * tags. The private constructor then casts each entry.
     */
    public ActivityNewDeviceStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must match the layout's tags: 0 is the ScrollView root, 14 is
     * tvAutoObtain, 19 and 20 are the area and device mark rows, and 21 is the next button.
     */
    private ActivityNewDeviceStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observer slots to allocate. That count must match
        // the slot numbers 0 to 4 used in updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.beldevik.wpmanager.view.TextArrowLayout) bindings[19]
            , (com.beldevik.wpmanager.view.TextArrowLayout) bindings[7]
            , (com.beldevik.wpmanager.view.TextArrowLayout) bindings[20]
            , (com.beldevik.wpmanager.view.TextArrowLayout) bindings[5]
            , (com.beldevik.wpmanager.view.TextArrowLayout) bindings[3]
            , (com.beldevik.wpmanager.view.TextArrowLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared once each view has been found, so a tag left over from the binding
        // lookup does not remain on the view.
        this.areaMarkLayout.setTag(null);
        this.deviceBrandLayout.setTag(null);
        this.deviceMarkLayout.setTag(null);
        this.deviceModelLayout.setTag(null);
        this.deviceTypeLayout.setTag(null);
        this.deviceVendorLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAutoObtain.setTag(null);
        // Stores this binding on the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.beldevik.wpmanager.generated.callback.OnClickListener(this, 3);
        // Listeners are created before invalidateAll, because the first executeBindings pass
        // attaches them to views and would otherwise receive null fields.
        mCallback17 = new com.beldevik.wpmanager.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.beldevik.wpmanager.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.beldevik.wpmanager.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, so views start filled even if no
        // handler is ever set. In that case all bean reads stay null.
        invalidateAll();
    }

    /**
     * Full invalidation sets only bit 0x10000, the one bit every mask in executeBindings includes,
     * so it alone forces every read and write. Bit layout: 0x1 saveDeviceBean field, 0x2
     * selectEdit, 0x4 whole bean, 0x8 selectAddress, 0x10 selectType, 0x20 handler, 0x40 to 0x8000
     * single bean properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here. 0x10000 already covers every
                // view, so any other pending bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules a pass; the views are updated later when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports work waiting whenever any dirty bit is set. The check takes the same lock that the
     * change callbacks and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Layout variables arrive here by BR id, for example from a generic caller that does not know
     * the concrete binding type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (BR.handler == variableId) {
            // The cast throws ClassCastException if an object that is not a NewDeviceStep1Activity
            // is passed for BR.handler. A null is accepted and unbinds the handler.
            setHandler((com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the handler sets bit 0x20, which is in every value mask. So every observable is
     * re-read from the new handler and re-registered, and the old handler's observables stop being
     * watched.
     */
    public void setHandler(@Nullable com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity Handler) {
        // The field is assigned before the bit is set, so a pass triggered by the bit always sees
        // the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 does not include 0x10000, so text watchers and click listeners are not
            // attached again. They read mHandler when they fire and so follow the new handler
            // anyway.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding, as a BaseObservable, that its handler property changed.
        notifyPropertyChanged(BR.handler);
        // Schedules the rebind; the flag set just above decides which blocks it runs.
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered in a slot reports a change.
     * localFieldId is the slot number given to updateRegistration, and a true result makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 saveDeviceBean
        // field, 1 selectEdit, 2 the bean itself, 3 selectAddress, 4 selectType. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerSaveDeviceBean((androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean>) object, fieldId);
            case 1 :
                return onChangeHandlerSelectEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHandlerSaveDeviceBeanGet((com.beldevik.wpmanager.bean.request.SaveDeviceBean) object, fieldId);
            case 3 :
                return onChangeHandlerSelectAddress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeHandlerSelectType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when the ObservableField gets a new bean, so executeBindings reads the bean again,
     * re-registers slot 2 on it and refreshes every bean-backed view.
     */
    private boolean onChangeHandlerSaveDeviceBean(androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> HandlerSaveDeviceBean, int fieldId) {
        // BR._all means "whole object changed". The ObservableField only signals that way, so
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is matched only by the 0x10022 mask. So toggling selectEdit changes only the
     * enabled state of deviceTypeLayout and mboundView1.
     */
    private boolean onChangeHandlerSelectEdit(androidx.databinding.ObservableBoolean HandlerSelectEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives both whole-bean and single-property notices from the SaveDeviceBean registered in
     * slot 2.
     */
    private boolean onChangeHandlerSaveDeviceBeanGet(com.beldevik.wpmanager.bean.request.SaveDeviceBean HandlerSaveDeviceBeanGet, int fieldId) {
        // BR._all marks the whole bean dirty (0x4). Each named property marks only its own bit,
        // so a single setter refreshes a single view. Property ids with no branch here return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // deviceName
        else if (fieldId == BR.deviceName) {
            // Each property bit joins exactly one write mask. For example, BR.deviceName sets
            // 0x40, and only 0x10065 contains it, so only mboundView2 is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // deviceTypeName
        else if (fieldId == BR.deviceTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // vendorName
        else if (fieldId == BR.vendorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // modelName
        else if (fieldId == BR.modelName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // deviceBrandName
        else if (fieldId == BR.deviceBrandName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // longitude
        else if (fieldId == BR.longitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // latitude
        else if (fieldId == BR.latitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // deviceAltitude
        else if (fieldId == BR.deviceAltitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // areaMarkName
        else if (fieldId == BR.areaMarkName) {
            // areaMarkName sets 0x4000, matched by the 0x14025 mask that writes areaMarkLayout's
            // right-hand text.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // deviceMarkName
        else if (fieldId == BR.deviceMarkName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8. Only the 0x10028 block uses it, updating the two address drawables and the
     * visibility of mboundView10.
     */
    private boolean onChangeHandlerSelectAddress(androidx.databinding.ObservableInt HandlerSelectAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10. The 0x10030 block uses it to recompute which form rows are visible for the chosen
     * type.
     */
    private boolean onChangeHandlerSelectType(androidx.databinding.ObservableInt HandlerSelectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a scheduled rebind fires. It reads each source once, then writes
     * only the views whose masks overlap the captured bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change raised while this pass runs
        // sets fresh bits and schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerSaveDeviceBeanLongitude = null;
        java.lang.String handlerSaveDeviceBeanVendorName = null;
        java.lang.String handlerSaveDeviceBeanDeviceTypeName = null;
        java.lang.String handlerSaveDeviceBeanDeviceMarkName = null;
        boolean handlerSelectEditGet = false;
        java.lang.String handlerSaveDeviceBeanAreaMarkName = null;
        // Every read below uses this one handler reference, so a concurrent setHandler cannot mix
        // values from two handlers in one pass.
        com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;
        java.lang.String handlerSaveDeviceBeanSerialNumber = null;
        boolean handlerSelectAddressGetInt0 = false;
        java.lang.String handlerSaveDeviceBeanPassword = null;
        java.lang.String handlerSaveDeviceBeanDeviceBrandName = null;
        java.lang.String handlerSaveDeviceBeanLatitude = null;
        java.lang.String handlerSaveDeviceBeanDeviceAltitude = null;
        boolean handlerSelectAddressGetInt1 = false;
        boolean handlerSelectTypeGetInt2 = false;
        boolean handlerSelectTypeGetInt21 = false;
        java.lang.String handlerSaveDeviceBeanDeviceName = null;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressCheckMboundView8AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressNormal = null;
        boolean handlerSelectTypeGetInt1 = false;
        boolean handlerSelectTypeGetInt0 = false;
        java.lang.String handlerSaveDeviceBeanDeviceId = null;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressCheckMboundView9AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressNormal = null;
        com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
        java.lang.String handlerSaveDeviceBeanLoginName = null;
        java.lang.String handlerSaveDeviceBeanModelName = null;
        androidx.databinding.ObservableInt handlerSelectType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerSelectEditGet = false;
        java.lang.String handlerSaveDeviceBeanPositionMark = null;
        androidx.databinding.ObservableInt handlerSelectAddress = null;
        int handlerSelectTypeGet = 0;
        androidx.databinding.ObservableBoolean handlerSelectEdit = null;
        androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean1 = null;
        int handlerSelectAddressGet = 0;
        java.lang.String handlerSaveDeviceBeanDevicePositionDetail = null;

        // 0x1ffff covers all seventeen input bits. Bits set only inside this method (0x20000 and
        // above) lie outside it, so they have no effect on this test.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x1ffe5 is every input bit except 0x2, 0x8 and 0x10. The bean is re-read for any
            // change other than a selectEdit, selectAddress or selectType change alone.
            if ((dirtyFlags & 0x1ffe5L) != 0) {
                    if (handler != null) {
                        // read handler.saveDeviceBean
                        handlerSaveDeviceBean1 = handler.saveDeviceBean;
                    }
                    // Re-registering slot 0 on the current field moves the observer to a new
                    // ObservableField after a handler swap. With a null handler the slot gets null
                    // and stops watching.
                    updateRegistration(0, handlerSaveDeviceBean1);


                    // An empty ObservableField leaves the bean null. Every field read below then
                    // keeps its null default, and each view is given null.
                    if (handlerSaveDeviceBean1 != null) {
                        // read handler.saveDeviceBean.get()
                        handlerSaveDeviceBeanGet = handlerSaveDeviceBean1.get();
                    }
                    // Slot 2 watches the bean object itself. Its per-field notifications arrive
                    // through onChangeHandlerSaveDeviceBeanGet with their BR ids. It must be
                    // registered after the get() above so that it tracks the current bean, not a
                    // previous one.
                    updateRegistration(2, handlerSaveDeviceBeanGet);
                // Example: only setLatitude notified, so dirtyFlags is 0x1000. 0x1000 & 0x1ffe5 is
                // nonzero, so the bean is fetched; 0x1000 & 0x11025 is nonzero, so getLatitude
                // runs; 0x1000 & 0x10125 is zero, so vendorName is skipped.
                if ((dirtyFlags & 0x11025L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().latitude
                            handlerSaveDeviceBeanLatitude = handlerSaveDeviceBeanGet.getLatitude();
                        }
                }
                if ((dirtyFlags & 0x10125L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().vendorName
                            handlerSaveDeviceBeanVendorName = handlerSaveDeviceBeanGet.getVendorName();
                        }
                }
                if ((dirtyFlags & 0x100a5L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().deviceTypeName
                            handlerSaveDeviceBeanDeviceTypeName = handlerSaveDeviceBeanGet.getDeviceTypeName();
                        }
                }
                if ((dirtyFlags & 0x18025L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().deviceMarkName
                            handlerSaveDeviceBeanDeviceMarkName = handlerSaveDeviceBeanGet.getDeviceMarkName();
                        }
                }
                // 0x10025 has no property bit, so these six fields are read only on a full
                // invalidation, a handler change, a bean swap or a whole-bean notice.
                if ((dirtyFlags & 0x10025L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().serialNumber
                            handlerSaveDeviceBeanSerialNumber = handlerSaveDeviceBeanGet.getSerialNumber();
                            // read handler.saveDeviceBean.get().password
                            handlerSaveDeviceBeanPassword = handlerSaveDeviceBeanGet.getPassword();
                            // read handler.saveDeviceBean.get().devicePositionDetail
                            handlerSaveDeviceBeanDevicePositionDetail = handlerSaveDeviceBeanGet.getDevicePositionDetail();
                            // read handler.saveDeviceBean.get().deviceId
                            handlerSaveDeviceBeanDeviceId = handlerSaveDeviceBeanGet.getDeviceId();
                            // read handler.saveDeviceBean.get().loginName
                            handlerSaveDeviceBeanLoginName = handlerSaveDeviceBeanGet.getLoginName();
                            // read handler.saveDeviceBean.get().positionMark
                            handlerSaveDeviceBeanPositionMark = handlerSaveDeviceBeanGet.getPositionMark();
                    }
                }
                if ((dirtyFlags & 0x10825L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().longitude
                            handlerSaveDeviceBeanLongitude = handlerSaveDeviceBeanGet.getLongitude();
                        }
                }
                if ((dirtyFlags & 0x10065L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().deviceName
                            handlerSaveDeviceBeanDeviceName = handlerSaveDeviceBeanGet.getDeviceName();
                        }
                }
                if ((dirtyFlags & 0x14025L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().areaMarkName
                            handlerSaveDeviceBeanAreaMarkName = handlerSaveDeviceBeanGet.getAreaMarkName();
                        }
                }
                if ((dirtyFlags & 0x10425L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().deviceBrandName
                            handlerSaveDeviceBeanDeviceBrandName = handlerSaveDeviceBeanGet.getDeviceBrandName();
                        }
                }
                if ((dirtyFlags & 0x12025L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().deviceAltitude
                            handlerSaveDeviceBeanDeviceAltitude = handlerSaveDeviceBeanGet.getDeviceAltitude();
                        }
                }
                if ((dirtyFlags & 0x10225L) != 0) {

                        if (handlerSaveDeviceBeanGet != null) {
                            // read handler.saveDeviceBean.get().modelName
                            handlerSaveDeviceBeanModelName = handlerSaveDeviceBeanGet.getModelName();
                    }
                }
            }
            // 0x10022 covers selectEdit, the handler and full invalidation. The bean bits are left
            // out, so bean edits never re-read selectEdit.
            if ((dirtyFlags & 0x10022L) != 0) {

                    if (handler != null) {
                        // read handler.selectEdit
                        handlerSelectEdit = handler.selectEdit;
                    }
                    // Slot 1 is re-registered on whatever selectEdit the current handler holds. A
                    // null handler leaves it false, which disables both rows.
                    updateRegistration(1, handlerSelectEdit);


                    if (handlerSelectEdit != null) {
                        // read handler.selectEdit.get()
                        handlerSelectEditGet = handlerSelectEdit.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(handler.selectEdit.get())
                    androidxDatabindingViewDataBindingSafeUnboxHandlerSelectEditGet = androidx.databinding.ViewDataBinding.safeUnbox(handlerSelectEditGet);
            }
            // 0x10028 covers selectAddress, the handler and full invalidation. Both comparisons
            // are made from one read, so at most one option can show the check icon.
            if ((dirtyFlags & 0x10028L) != 0) {

                    if (handler != null) {
                        // read handler.selectAddress
                        handlerSelectAddress = handler.selectAddress;
                    }
                    // Slot 3 follows the handler's current selectAddress. With no handler the
                    // value stays 0, which puts the check icon on mboundView8.
                    updateRegistration(3, handlerSelectAddress);


                    if (handlerSelectAddress != null) {
                        // read handler.selectAddress.get()
                        handlerSelectAddressGet = handlerSelectAddress.get();
                    }


                    // read (HandlerSelectAddressGet) == (0)
                    handlerSelectAddressGetInt0 = (handlerSelectAddressGet) == (0);
                    // read (HandlerSelectAddressGet) == (1)
                    handlerSelectAddressGetInt1 = (handlerSelectAddressGet) == (1);
                    if((dirtyFlags & 0x10028L) != 0) {
                        if(handlerSelectAddressGetInt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x10028L) != 0) {
                        if(handlerSelectAddressGetInt1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read (HandlerSelectAddressGetInt0) ? (@drawable/ic_device_address_check) : (@drawable/ic_device_address_normal)
                        mboundView8AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressCheckMboundView8AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressNormal = ((handlerSelectAddressGetInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_device_address_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_device_address_normal)));
                        // read (HandlerSelectAddressGetInt1) ? (@drawable/ic_device_address_check) : (@drawable/ic_device_address_normal)
                        mboundView9AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressCheckMboundView9AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressNormal = ((handlerSelectAddressGetInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_device_address_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_device_address_normal)));
            }
            // 0x10030 covers selectType, the handler and full invalidation.
            if ((dirtyFlags & 0x10030L) != 0) {

                    if (handler != null) {
                        // read handler.selectType
                        handlerSelectType = handler.selectType;
                    }
                    // Slot 4 follows the handler's current selectType. With no handler the value
                    // defaults to 0, which shows the rows tied to type 0.
                    updateRegistration(4, handlerSelectType);


                    if (handlerSelectType != null) {
                        // read handler.selectType.get()
                        handlerSelectTypeGet = handlerSelectType.get();
                    }


                    // read (HandlerSelectTypeGet) == (2)
                    handlerSelectTypeGetInt2 = (handlerSelectTypeGet) == (2);
                    // read (HandlerSelectTypeGet) == (1)
                    handlerSelectTypeGetInt1 = (handlerSelectTypeGet) == (1);
                    // read (HandlerSelectTypeGet) == (0)
                    handlerSelectTypeGetInt0 = (handlerSelectTypeGet) == (0);
            }
        // The negation is taken from the same comparison, so for any selectType mboundView15 is
        // visible exactly when the value is not 2.
        if((dirtyFlags & 0x10030L) != 0) {



                // read !(HandlerSelectTypeGetInt2)
                handlerSelectTypeGetInt21 = !handlerSelectTypeGetInt2;
        }
        }
        // batch finished
        if ((dirtyFlags & 0x14025L) != 0) {

                // Each write block below repeats the mask of the read that fed it, so a view is
                // written only in passes where its value was actually computed.
                this.areaMarkLayout.setRightText(handlerSaveDeviceBeanAreaMarkName);
        }
        // Example with selectType 1: int0 false, int1 true, int21 true. areaMark, deviceMark,
        // login and password rows are hidden, while mboundView15 and the positionMark row are
        // shown. With 2 all six are hidden; any value other than 0, 1 or 2 shows only
        // mboundView15.
        if ((dirtyFlags & 0x10030L) != 0) {

                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setVisible(this.areaMarkLayout, handlerSelectTypeGetInt0);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setVisible(this.deviceMarkLayout, handlerSelectTypeGetInt0);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setVisible(this.mboundView15, handlerSelectTypeGetInt21);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setVisible(this.mboundView16, handlerSelectTypeGetInt1);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setVisible(this.mboundView17, handlerSelectTypeGetInt0);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setVisible(this.mboundView18, handlerSelectTypeGetInt0);
        }
        if ((dirtyFlags & 0x10425L) != 0) {

                this.deviceBrandLayout.setRightText(handlerSaveDeviceBeanDeviceBrandName);
        }
        if ((dirtyFlags & 0x18025L) != 0) {

                this.deviceMarkLayout.setRightText(handlerSaveDeviceBeanDeviceMarkName);
        }
        if ((dirtyFlags & 0x10225L) != 0) {

                this.deviceModelLayout.setRightText(handlerSaveDeviceBeanModelName);
        }
        if ((dirtyFlags & 0x100a5L) != 0) {

                this.deviceTypeLayout.setRightText(handlerSaveDeviceBeanDeviceTypeName);
        }
        // Both views share one enabled flag from selectEdit. The other rows keep whatever enabled
        // state they already have.
        if ((dirtyFlags & 0x10022L) != 0) {

                this.deviceTypeLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHandlerSelectEditGet);
                this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHandlerSelectEditGet);
        }
        if ((dirtyFlags & 0x10125L) != 0) {

                this.deviceVendorLayout.setRightText(handlerSaveDeviceBeanVendorName);
        }
        // The six fields that share the 0x10025 mask are written together, in one branch.
        if ((dirtyFlags & 0x10025L) != 0) {

                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView1, handlerSaveDeviceBeanDeviceId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, handlerSaveDeviceBeanDevicePositionDetail);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView16, handlerSaveDeviceBeanPositionMark);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView17, handlerSaveDeviceBeanLoginName);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView18, handlerSaveDeviceBeanPassword);
                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView6, handlerSaveDeviceBeanSerialNumber);
        }
        // Only a full invalidation attaches watchers and click handlers. setHandler does not set
        // 0x10000, so the listeners built in the constructor stay in place for the binding's
        // lifetime.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Passing null for the three plain text callbacks leaves only the inverse listener, so
            // text changes on the row reach mboundView1onRightTextChangedListener alone.
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1onRightTextChangedListener);
            // The four EditTexts use the library's own TextViewBindingAdapter.setTextWatcher; the
            // TextInputLayout rows use the project's BindingViewAdapter version.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16onRightTextChangedListener);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17onRightTextChangedListener);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18onRightTextChangedListener);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2onRightTextChangedListener);
            // Click wiring: mboundView21 gets id 4, mboundView8 id 1, mboundView9 id 2 and
            // tvAutoObtain id 3, which decide the handler call in _internalCallbackOnClick.
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.onClick(this.mboundView21, mCallback20);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6onRightTextChangedListener);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.onClick(this.mboundView8, mCallback17);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.onClick(this.mboundView9, mCallback18);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.onClick(this.tvAutoObtain, mCallback19);
        }
        // Written together with the reads above. Example selectAddress 1: mboundView8 gets the
        // normal icon, mboundView9 the check icon, and mboundView10 becomes visible.
        if ((dirtyFlags & 0x10028L) != 0) {

            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setVisible(this.mboundView10, handlerSelectAddressGetInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView8, mboundView8AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressCheckMboundView8AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView9, mboundView9AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressCheckMboundView9AndroidDrawableDrawableLeftAndroidDrawableIcDeviceAddressNormal);
        }
        // Longitude, latitude and altitude each have their own mask. An edit to one of them
        // rewrites only its own EditText.
        if ((dirtyFlags & 0x10825L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, handlerSaveDeviceBeanLongitude);
        }
        if ((dirtyFlags & 0x11025L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, handlerSaveDeviceBeanLatitude);
        }
        if ((dirtyFlags & 0x12025L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, handlerSaveDeviceBeanDeviceAltitude);
        }
        // The deviceName write comes last but depends only on its own mask 0x10065; its place in
        // the order has no effect on the other views.
        if ((dirtyFlags & 0x10065L) != 0) {

                com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView2, handlerSaveDeviceBeanDeviceName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity handler = mHandler;



        // sourceId is the id given to each callback in the constructor. Every case checks the
        // handler first, so a click before a handler is bound is ignored, and an id with no case
        // does nothing.
        switch(sourceId) {
            // Id 1 belongs to mboundView8. It asks the handler to select address option 0, which,
            // if the handler updates its selectAddress, moves the check icon here.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.selectAddress(0);
                }
                break;
            }
            // Id 2 belongs to mboundView9. It asks for address option 1, which shows mboundView10
            // once selectAddress changes to 1.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.selectAddress(1);
                }
                break;
            }
            // Id 3 belongs to tvAutoObtain. It calls autoObtain, and any values the handler then
            // puts into the bean reach the text fields through the bean's notifications.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.autoObtain();
                }
                break;
            }
            // Id 4 belongs to mboundView21 and calls nextClick on the handler. The bean has
            // already received every typed value through the inverse listeners.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.nextClick();
                }
                break;
            }
        }
    }
}
