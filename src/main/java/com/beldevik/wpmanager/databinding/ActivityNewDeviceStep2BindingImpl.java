/*
 * Keeps the views of the new-device step-two layout in step with a NewDeviceStep2Activity handler
 * and sends user input back to it. setHandler, observable changes and invalidateAll raise bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock and refreshes only the views
 * whose masks they meet. Values come from handler.saveDeviceBean (MAC address, port, remarks),
 * handler.enable and handler.edit. Typing returns through three inverse listeners that write into
 * that bean, while the four address fields and mboundView8 call handler methods through numbered
 * callbacks. Outside its initializer, mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.beldevik.wpmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;

/**
 * Implements both callback Listener interfaces so each callback object built in the constructor
 * hands its events back here tagged with its source id: ids 1 to 4 reach
 * _internalCallbackOnTextChanged and id 5 reaches _internalCallbackOnClick.
 */
public class ActivityNewDeviceStep2BindingImpl extends ActivityNewDeviceStep2Binding implements com.beldevik.wpmanager.generated.callback.OnClickListener.Listener, com.beldevik.wpmanager.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses this id-to-index table for views it must find by id; here only the
        // image picker, stored at index 9 of the bindings array and handed to the superclass as
        // its ImagePickerLayout.
        sViewsWithIds.put(R.id.image_picker_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Its right text shows handler.saveDeviceBean.get().macAddress, and edits to it flow back
     * through mboundView5onRightTextChangedListener.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView5;
    /**
     * Same pairing for the device port, through mboundView6onRightTextChangedListener.
     */
    @NonNull
    private final com.beldevik.wpmanager.view.TextInputLayout mboundView6;
    /**
     * Shows and edits the bean's remarks; mboundView7androidTextAttrChanged writes typed text
     * back.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Serves as the submit control: its text comes from handler.edit, its enabled state from
     * handler.enable, and a click calls handler.submit().
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills a 10-entry array, indices 0 to 9, one per bound or
     * id-matched view; the private constructor below unpacks it.
     */
    public ActivityNewDeviceStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewDeviceStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use; bindings 1 to 4 are the four address EditTexts and bindings[9] is the
        // image picker found by id.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.beldevik.wpmanager.view.ImagePickerLayout) bindings[9]
            );
        // Clearing each view's tag removes the marker mapBindings read to locate it, leaving the
        // tag free once binding is set up.
        this.etAddress1.setTag(null);
        this.etAddress2.setTag(null);
        this.etAddress3.setTag(null);
        this.etAddress4.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.beldevik.wpmanager.view.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be fetched again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback25 = new com.beldevik.wpmanager.generated.callback.OnClickListener(this, 5);
        // The id given to each callback is the sourceId seen later: 1 to 4 pick address1Changed to
        // address4Changed, and 5, on the click listener, leads to submit.
        mCallback23 = new com.beldevik.wpmanager.generated.callback.OnTextChanged(this, 3);
        mCallback21 = new com.beldevik.wpmanager.generated.callback.OnTextChanged(this, 1);
        mCallback24 = new com.beldevik.wpmanager.generated.callback.OnTextChanged(this, 4);
        mCallback22 = new com.beldevik.wpmanager.generated.callback.OnTextChanged(this, 2);
        // The first pass runs on flag 5 alone, which installs all listeners and binds the values;
        // setHandler later raises flag 4 to bind the handler's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x20 alone reinstalls the listeners and, being
                // part of every value mask, rebinds the values too.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several flag
        // changes made before that pass are handled in one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any waiting bit, for example 0x10 after setHandler until the scheduled pass
        // clears it; the layout has no included bindings to consult as well.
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
        // Any other id is rejected by returning false.
        if (BR.handler == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for BR.handler; null passes through.
            setHandler((com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity Handler) {
        // mHandler is written before the bit is raised, so the pass the bit schedules reads the
        // new handler. A null handler is accepted: the next pass drops all four observable
        // registrations, blanks the MAC, port and remarks views, disables mboundView8 and shows
        // home_new_device.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding itself that its handler property changed;
        // this is separate from the view rebind requested next.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; a true return
        // tells the base class the change matters and a rebind is requested. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerSaveDeviceBean((androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean>) object, fieldId);
            case 1 :
                return onChangeHandlerEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHandlerEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHandlerSaveDeviceBeanGet((com.beldevik.wpmanager.bean.request.SaveDeviceBean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the ObservableField holding the bean. Its bit 0x1 lies only in mask 0x39, so
     * replacing the bean refreshes the MAC, port and remarks views but leaves mboundView8's text
     * and enabled state untouched.
     */
    private boolean onChangeHandlerSaveDeviceBean(androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> HandlerSaveDeviceBean, int fieldId) {
        // Only BR._all, a change of the whole observable, marks the binding dirty; changes to
        // other individual properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, inside mask 0x32 only: a change to handler.enable just reruns setEnabled on
     * mboundView8.
     */
    private boolean onChangeHandlerEnable(androidx.databinding.ObservableBoolean HandlerEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, inside mask 0x34 only: a change to handler.edit just recomputes
     * mboundView8's title.
     */
    private boolean onChangeHandlerEdit(androidx.databinding.ObservableBoolean HandlerEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the SaveDeviceBean object itself, so a whole-object change reported by the
     * current bean, and not only its replacement, rereads macAddress, devicePort and remarks
     * through mask 0x39.
     */
    private boolean onChangeHandlerSaveDeviceBeanGet(com.beldevik.wpmanager.bean.request.SaveDeviceBean HandlerSaveDeviceBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field in one locked step, so a bit raised while
        // this pass runs stays in mDirtyFlags and schedules a later pass instead of being lost.
        // Example: after setHandler alone dirtyFlags is 0x10, which meets 0x39, 0x32 and 0x34 so
        // all three value groups refresh, but misses 0x20 so no listener is reinstalled.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, which is what the views receive when the handler or
        // any link of a chain is null.
        java.lang.String handlerEditHomeEditDeviceHomeNewDevice = null;
        boolean handlerEnableGet = false;
        boolean handlerEditGet = false;
        java.lang.String handlerSaveDeviceBeanGetRemarks = null;
        java.lang.String handlerSaveDeviceBeanGetMacAddress = null;
        // Reads mHandler once so the whole pass works from one handler even if setHandler runs
        // meanwhile.
        com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity handler = mHandler;
        com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
        java.lang.String handlerSaveDeviceBeanGetDevicePort = null;
        androidx.databinding.ObservableBoolean handlerEnable = null;
        androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
        androidx.databinding.ObservableBoolean handlerEdit = null;

        // 0x3f covers source bits 0 to 5; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {
                    if (handler != null) {
                        // read handler.saveDeviceBean
                        handlerSaveDeviceBean = handler.saveDeviceBean;
                    }
                    // Moves the slot 0 listener onto whatever field the handler now holds, or
                    // removes it on null; skipping this would leave the binding deaf to the new
                    // field or still listening to an old one.
                    updateRegistration(0, handlerSaveDeviceBean);


                    if (handlerSaveDeviceBean != null) {
                        // read handler.saveDeviceBean.get()
                        handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();
                    }
                    // Registers the bean itself at slot 3 by the same rule, so changes it reports
                    // reach onChangeHandlerSaveDeviceBeanGet.
                    updateRegistration(3, handlerSaveDeviceBeanGet);


                    // With a null bean the three strings stay null and the block under mask 0x39
                    // clears all three views.
                    if (handlerSaveDeviceBeanGet != null) {
                        // read handler.saveDeviceBean.get().remarks
                        handlerSaveDeviceBeanGetRemarks = handlerSaveDeviceBeanGet.getRemarks();
                        // read handler.saveDeviceBean.get().macAddress
                        handlerSaveDeviceBeanGetMacAddress = handlerSaveDeviceBeanGet.getMacAddress();
                        // read handler.saveDeviceBean.get().devicePort
                        handlerSaveDeviceBeanGetDevicePort = handlerSaveDeviceBeanGet.getDevicePort();
                    }
            }
            // Bits 0x2, 0x10 or 0x20: reread handler.enable and re-register it at slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (handler != null) {
                        // read handler.enable
                        handlerEnable = handler.enable;
                    }
                    updateRegistration(1, handlerEnable);


                    if (handlerEnable != null) {
                        // read handler.enable.get()
                        handlerEnableGet = handlerEnable.get();
                    }
            }
            // Bits 0x4, 0x10 or 0x20: reread handler.edit, re-register it at slot 2 and pick
            // mboundView8's title from its resources, home_edit_device when edit holds true and
            // home_new_device when it is false or missing.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (handler != null) {
                        // read handler.edit
                        handlerEdit = handler.edit;
                    }
                    updateRegistration(2, handlerEdit);


                    if (handlerEdit != null) {
                        // read handler.edit.get()
                        handlerEditGet = handlerEdit.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(handlerEditGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (handler.edit.get()) ? (@string/home_edit_device) : (@string/home_new_device)
                    handlerEditHomeEditDeviceHomeNewDevice = ((handlerEditGet) ? (mboundView8.getResources().getString(R.string.home_edit_device)) : (mboundView8.getResources().getString(R.string.home_new_device)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are installed only on bit 0x20 from invalidateAll, not on each value
            // change. Each address field gets only an on-text-changed callback;
            // TextViewBindingAdapter.setTextWatcher swaps out the watcher it added to that view
            // before, so rerunning this does not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback21, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback22, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback23, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback24, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The two TextInputLayouts get their inverse listeners as the last argument of
            // BindingViewAdapter.setTextWatcher, and mboundView7 gets its own through the standard
            // adapter's attribute-changed slot, which fires after its text changes.
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5onRightTextChangedListener);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6onRightTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // Hooks mCallback25 to mboundView8, which ends in handler.submit().
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.onClick(this.mboundView8, mCallback25);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // These three views share mask 0x39 because all of them read through
            // handler.saveDeviceBean.get().
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView5, handlerSaveDeviceBeanGetMacAddress);
            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.setRightText(this.mboundView6, handlerSaveDeviceBeanGetDevicePort);
            // TextViewBindingAdapter.setText skips the call when the text already matches, so a
            // remark just typed and written back is not set onto the field a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, handlerSaveDeviceBeanGetRemarks);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, handlerEditHomeEditDeviceHomeNewDevice);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Falls back to disabled when the handler or handler.enable is null.
            this.mboundView8.setEnabled(handlerEnableGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity handler = mHandler;

        // sourceId and the View are not consulted because 5 is the only click callback; a null
        // handler makes the click do nothing.
        if (handler != null) {
            handler.submit();
        }
    }
    /**
     * Only sourceId chooses the call; the text, start, before and count arguments are not passed
     * on. A null handler, or an id outside 1 to 4, does nothing.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // handler
        com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity handler = mHandler;

        // each address field reports to its own handler method
        switch(sourceId) {
            case 1: {
                if (handler != null) {
                    handler.address1Changed();
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.address2Changed();
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.address3Changed();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.address4Changed();
                }
                break;
            }
        }
    }
    /**
     * Callback fields are final and created once in the constructor, so the same objects are
     * reinstalled whenever bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback22;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback24;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback21;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback23;
    /**
     * Reads the right text of mboundView5 and stores it as the bean's macAddress. It walks
     * handler, saveDeviceBean and get() and stops at the first null, so an edit made while any of
     * them is missing is dropped rather than failing.
     */
    private androidx.databinding.InverseBindingListener mboundView5onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().macAddress
            //         is handler.saveDeviceBean.get().setMacAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView5);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull1 = false;
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity handler = mHandler;
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanGetJavaLangObjectNull = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;

            handlerJavaLangObjectNull1 = (handler) != (null);
            if (handlerJavaLangObjectNull1) {


                handlerSaveDeviceBeanJavaLangObjectNull1 = (handler.saveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                    handlerSaveDeviceBean = handler.saveDeviceBean;

                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanGetJavaLangObjectNull = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanGetJavaLangObjectNull) {




                        handlerSaveDeviceBeanGet.setMacAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the port: the right text of mboundView6 goes to setDevicePort, and is dropped
     * when the handler, its field or the bean is null.
     */
    private androidx.databinding.InverseBindingListener mboundView6onRightTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().devicePort
            //         is handler.saveDeviceBean.get().setDevicePort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.getRightText(mboundView6);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull1 = false;
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity handler = mHandler;
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanGetJavaLangObjectNull = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;

            handlerJavaLangObjectNull1 = (handler) != (null);
            if (handlerJavaLangObjectNull1) {


                handlerSaveDeviceBeanJavaLangObjectNull1 = (handler.saveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                    handlerSaveDeviceBean = handler.saveDeviceBean;

                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanGetJavaLangObjectNull = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanGetJavaLangObjectNull) {




                        handlerSaveDeviceBeanGet.setDevicePort(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for remarks, taking mboundView7's text as a String through getTextString and
     * passing it to setRemarks.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.saveDeviceBean.get().remarks
            //         is handler.saveDeviceBean.get().setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull1 = false;
            // handler.saveDeviceBean
            androidx.databinding.ObservableField<com.beldevik.wpmanager.bean.request.SaveDeviceBean> handlerSaveDeviceBean = null;
            // handler.saveDeviceBean.get()
            com.beldevik.wpmanager.bean.request.SaveDeviceBean handlerSaveDeviceBeanGet = null;
            // handler
            com.beldevik.wpmanager.ui.home.NewDeviceStep2Activity handler = mHandler;
            // handler.saveDeviceBean.get() != null
            boolean handlerSaveDeviceBeanGetJavaLangObjectNull = false;
            // handler.saveDeviceBean != null
            boolean handlerSaveDeviceBeanJavaLangObjectNull1 = false;



            handlerJavaLangObjectNull1 = (handler) != (null);
            if (handlerJavaLangObjectNull1) {


                handlerSaveDeviceBeanJavaLangObjectNull1 = (handler.saveDeviceBean) != (null);
                if (handlerSaveDeviceBeanJavaLangObjectNull1) {


                    handlerSaveDeviceBean = handler.saveDeviceBean;

                    handlerSaveDeviceBeanGet = handlerSaveDeviceBean.get();

                    handlerSaveDeviceBeanGetJavaLangObjectNull = (handlerSaveDeviceBeanGet) != (null);
                    if (handlerSaveDeviceBeanGetJavaLangObjectNull) {




                        handlerSaveDeviceBeanGet.setRemarks(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.saveDeviceBean
        flag 1 (0x2L): handler.enable
        flag 2 (0x4L): handler.edit
        flag 3 (0x8L): handler.saveDeviceBean.get()
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
        flag 6 (0x40L): handler.edit.get() == false (@string/home_new_device)
        flag 7 (0x80L): handler.edit.get() == true (@string/home_edit_device)
    flag mapping end*/
}
