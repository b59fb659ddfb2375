/*
 * Keeps the new-message screen in step with its NewMessageActivity handler. The handler's
 * communityDetails fills the district row's right text, and msgContent and the EditText are kept
 * equal in both directions. The send button is enabled only when details exist and the message is
 * non-empty. Changes come through setHandler or the two observed fields, each of which ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits in one
 * locked step and rewrites only the views whose bits are set, while taps and edits flow back
 * through the click callback and the inverse listener.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.bean.response.CommunityDetailsBean;
import com.beldevik.wpmanager.generated.callback.OnClickListener;

/**
 * Dirty bits are 0x1 for a communityDetails change, 0x2 for a msgContent change, 0x4 when the
 * handler is replaced and 0x8 for a full refresh. 0x10 and 0x20 exist only inside executeBindings
 * and record whether the details value was null or present. Implementing the click callback
 * interface routes button taps into _internalCallbackOnClick.
 */
public class ActivityNewMessageBindingImpl extends ActivityNewMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the upload picker is found by id, at slot 4; slots 0 to 3 are located through binding
     * tags in the layout instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.upload_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    /**
     * Five slots: the root RelativeLayout at 0, the district row at 1, the EditText at 2, the
     * button at 3 and the upload picker at 4, matching the casts in the private constructor.
     */
    public ActivityNewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked, index 0 for communityDetails and index 1 for
        // msgContent, the same indices that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 2
            , (com.beldevik.wpmanager.view.TextArrowLayout) bindings[1]
            , (com.beldevik.wpmanager.view.ImagePickerLayout) bindings[4]
            );
        // The tags used to locate these views are cleared once lookup is done.
        this.districtLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings also installs the text watcher
        // and click listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone. Every mask in executeBindings includes 0x8, so the
     * next pass recomputes every view and reinstalls the watcher and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that clears the bits.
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
     * Only BR.handler is accepted; any other id leaves the state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.beldevik.wpmanager.ui.home.NewMessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.beldevik.wpmanager.ui.home.NewMessageActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Dispatches change events from registered observables by the index given to
     * updateRegistration; unknown indices return false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerCommunityDetails((ObservableField<CommunityDetailsBean>) object, fieldId);
            case 1 :
                return onChangeHandlerMsgContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerCommunityDetails(ObservableField<CommunityDetailsBean> HandlerCommunityDetails, int fieldId) {
        // Only BR._all marks the view dirty, which is the whole-value change of an
        // ObservableField.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 on a whole-value change of msgContent, which rebinds the EditText text (mask 0xe)
     * and the button state (mask 0xf).
     */
    private boolean onChangeHandlerMsgContent(ObservableField<java.lang.String> HandlerMsgContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits, reads the handler's fields, and writes only the views whose
     * masks match the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that lands during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean handlerCommunityDetailsGetJavaLangObjectNull = false;
        java.lang.String handlerMsgContentGet = null;
        java.lang.String handlerCommunityDetailsCommunityName = null;
        ObservableField<java.lang.String> handlerMsgContent = null;
        ObservableField<CommunityDetailsBean> handlerCommunityDetails = null;
        CommunityDetailsBean handlerCommunityDetailsGet = null;
        com.beldevik.wpmanager.ui.home.NewMessageActivity handler = mHandler;
        boolean handlerCommunityDetailsGetJavaLangObjectNullHandlerMsgContentLengthInt0BooleanFalse = false;
        boolean handlerMsgContentLengthInt0 = false;

        // Any of the four change bits forces communityDetails to be read, because the button state
        // depends on it whatever changed.
        if ((dirtyFlags & 0xfL) != 0) {

                // read handler.communityDetails
                handlerCommunityDetails = (handler != null) ? handler.communityDetails : null;

                // Registers field 0 on the current ObservableField so a later set() reaches
                // onFieldChange; passing null drops the previous registration.
                updateRegistration(0, handlerCommunityDetails);

                // read handler.communityDetails.get()
                handlerCommunityDetailsGet = (handlerCommunityDetails != null) ? handlerCommunityDetails.get() : null;
                // read handler.communityDetails.get() != null
                handlerCommunityDetailsGetJavaLangObjectNull = (handlerCommunityDetailsGet) != (null);

                // Records which branch the button expression takes: 0x20 when details are present,
                // 0x10 when they are absent. Only 0x20 leads to reading the message length.
                if ((dirtyFlags & 0xfL) != 0) {
                    if (handlerCommunityDetailsGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // 0xd covers 0x1, 0x4 and 0x8, so the name is read when the details or the handler
            // change or on a full refresh, but not on a text-only change.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read handler.communityDetails.get().getCommunityName()
                    handlerCommunityDetailsCommunityName = (handlerCommunityDetailsGet != null) ? handlerCommunityDetailsGet.getCommunityName() : null;
            }
            // 0xe covers 0x2, 0x4 and 0x8; msgContent is read here to feed the EditText text.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read handler.msgContent
                    handlerMsgContent = (handler != null) ? handler.msgContent : null;

                    updateRegistration(1, handlerMsgContent);

                    // read handler.msgContent.get()
                    handlerMsgContentGet = (handlerMsgContent != null) ? handlerMsgContent.get() : null;
            }
        }
        // the message length only matters once community details are present
        if ((dirtyFlags & 0x20L) != 0) {

                // Reads msgContent again because the 0xe block is skipped when only
                // communityDetails changed, yet the button still needs the length.
                if (handler != null) {
                    // read handler.msgContent
                    handlerMsgContent = handler.msgContent;
                }
                // Repeats the registration so field 1 is observed even when the 0xe block did not
                // run.
                updateRegistration(1, handlerMsgContent);

                // A null field or null text counts as length 0 and gives false; for example, "hi"
                // gives 2 > 0, which is true.
                if (handlerMsgContent != null) {
                    // read handler.msgContent.get()
                    handlerMsgContentGet = handlerMsgContent.get();
                }
                // read handler.msgContent.get().length() > 0
                handlerMsgContentLengthInt0 = ((handlerMsgContentGet != null) ? handlerMsgContentGet.length() : 0) > 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // False whenever details are null; otherwise it is the non-empty test. For
                // example, details present with text "" gives false, and with "hi" gives true.
                handlerCommunityDetailsGetJavaLangObjectNullHandlerMsgContentLengthInt0BooleanFalse = (handlerCommunityDetailsGetJavaLangObjectNull) ? (handlerMsgContentLengthInt0) : (false);
        }
            // Null details or a null handler pass null, so the row does not keep an earlier name.
            if ((dirtyFlags & 0xdL) != 0) {

                this.districtLayout.setRightText(handlerCommunityDetailsCommunityName);
            }
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps
            // a round trip through the inverse listener from rewriting what was just typed.
            if ((dirtyFlags & 0xeL) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, handlerMsgContentGet);
            }
            // Listener setup runs only on a full refresh, since neither the watcher nor the click
            // callback depends on handler values.
            if ((dirtyFlags & 0x8L) != 0) {

                // The three callback slots are null and only the inverse listener is passed, so
                // each text change notifies it.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                // mCallback9 sends taps to _internalCallbackOnClick with source id 1.
                BindingViewAdapter.onClick(this.mboundView3, mCallback9);
            }
            // Reapplied on every change bit, so the enabled state follows each edit and each
            // details update.
            if ((dirtyFlags & 0xfL) != 0) {

                this.mboundView3.setEnabled(handlerCommunityDetailsGetJavaLangObjectNullHandlerMsgContentLengthInt0BooleanFalse);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.beldevik.wpmanager.ui.home.NewMessageActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A tap before setHandler, or after setHandler(null), does nothing.
        if (handlerJavaLangObjectNull) {



            // sourceId is not checked because this binding registers only one click callback, with
            // id 1.
            handler.publishClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Created in the constructor with id 1 and this binding as its target, so every full refresh
     * installs the same object.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Handed to the text watcher in executeBindings; it writes the EditText's current text back
     * into handler.msgContent.
     */
    @NonNull
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.msgContent
            //         is handler.msgContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // handler.msgContent != null
            boolean handlerMsgContentJavaLangObjectNull = false;
            // handler.msgContent
            ObservableField<java.lang.String> handlerMsgContent = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            com.beldevik.wpmanager.ui.home.NewMessageActivity handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            // Without a handler or its field, the typed text stays only in the view.
            if (handlerJavaLangObjectNull) {


                handlerMsgContent = handler.msgContent;

                handlerMsgContentJavaLangObjectNull = (handlerMsgContent) != (null);
                // The set fires the field's change callback, which marks 0x2 and rebinds the
                // button state, so typing enables or disables the button.
                if (handlerMsgContentJavaLangObjectNull) {
                    // handler.msgContent.set((java.lang.String) callbackArg_0)
                    handlerMsgContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
