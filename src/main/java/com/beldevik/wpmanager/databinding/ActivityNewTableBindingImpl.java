/*
 * Binds the new-table form to a NewTableActivity handler. Changes come in two ways: setHandler and
 * the ObservableField callbacks routed through onFieldChange. Each sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes the bits, re-reads only the affected fields,
 * moves its observer registrations to the current field objects, and then updates the views. Text
 * typed into the EditText goes back through the inverse listener into handler.endDegree. That
 * fires the field's callback again, so the edit makes one more pass through executeBindings. The
 * single button click comes back through _internalCallbackOnClick.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.bean.TableRoomBean;
import com.beldevik.wpmanager.bean.response.CommunityDetailsBean;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.home.NewTableActivity;
import com.beldevik.wpmanager.view.TextArrowLayout;

/**
 * Shows handler.projectType, the chosen community's name and the chosen room's address in the
 * three picker rows, two-way binds handler.endDegree to the EditText and routes the button to
 * submitClick().
 */
public class ActivityNewTableBindingImpl extends ActivityNewTableBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id. All six slots (root and views 1–5) come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The end-degree input; executeBindings writes it and the inverse listener reads it.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * The submit button; it gets mCallback26 on full invalidation.
     */
    @NonNull
    private final Button mboundView5;
    // listeners
    private final View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed in executeBindings on every edit, so it runs on the
        // UI thread with the new text.
        @Override
        public void onChange() {
            // Inverse of handler.endDegree.get()
            //         is handler.endDegree.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // handler
            NewTableActivity handler = mHandler;
            // handler.endDegree
            ObservableField<String> handlerEndDegree = null;
            // handler.endDegree != null
            boolean handlerEndDegreeJavaLangObjectNull = false;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            // mHandler is copied into a local once, so a handler swapped mid-call cannot be half
            // used.
            handlerJavaLangObjectNull = (handler) != (null);
            // Typed text is dropped while the handler or its endDegree is null.
            if (handlerJavaLangObjectNull) {




                handlerEndDegree = handler.endDegree;

                handlerEndDegreeJavaLangObjectNull = (handlerEndDegree) != (null);
                if (handlerEndDegreeJavaLangObjectNull) {




                    // When endDegree is registered in slot 3, this set notifies BR._all, marks 0x8
                    // and schedules a rebind that writes the same text back.
                    handlerEndDegree.set((String) (callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns an array of 6 views, indexed by the number
     * in each view's binding tag.
     */
    public ActivityNewTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: slot 0 projectType, 1 communityDetails, 2 tableRoom and
        // 3 endDegree.
        super(bindingComponent, root, 4
            , (TextArrowLayout) bindings[2]
            , (TextArrowLayout) bindings[1]
            , (TextArrowLayout) bindings[3]
            );
        // Clears the binding tag that mapBindings matched on, so the view's tag is free once
        // binding is set up.
        this.areaLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.typeLayout.setTag(null);
        this.unitLayout.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // returns it.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Forces the first pass to bind every view and to install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from observer callbacks and read in executeBindings, so every
        // access holds this lock.
        synchronized(this) {
                // Bit map: 0x1 projectType, 0x2 communityDetails, 0x4 tableRoom, 0x8 endDegree,
                // 0x10 handler replaced, 0x20 full invalidate.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // handler is the only variable; any other id returns false, telling the caller the layout
        // does not declare it.
        if (BR.handler == variableId) {
            setHandler((NewTableActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable NewTableActivity Handler) {
        // Stored before the bit is set, so the scheduled pass reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 is part of every read mask (0x31, 0x32, 0x34, 0x38), so a new handler re-reads
            // and re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the binding itself that its handler property changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerProjectType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHandlerCommunityDetails((ObservableField<CommunityDetailsBean>) object, fieldId);
            case 2 :
                return onChangeHandlerTableRoom((ObservableField<TableRoomBean>) object, fieldId);
            case 3 :
                return onChangeHandlerEndDegree((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerProjectType(ObservableField<String> HandlerProjectType, int fieldId) {
        // ObservableField.set reports BR._all, so any set on projectType marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerCommunityDetails(ObservableField<CommunityDetailsBean> HandlerCommunityDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerTableRoom(ObservableField<TableRoomBean> HandlerTableRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerEndDegree(ObservableField<String> HandlerEndDegree, int fieldId) {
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
        // The mask is copied and reset under the lock. A change that arrives while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the handler is used for the whole pass, so all rows reflect the same
        // handler.
        NewTableActivity handler = mHandler;
        ObservableField<String> handlerProjectType = null;
        String handlerProjectTypeGet = null;
        ObservableField<CommunityDetailsBean> handlerCommunityDetails = null;
        CommunityDetailsBean handlerCommunityDetailsGet = null;
        String handlerCommunityDetailsCommunityName = null;
        ObservableField<TableRoomBean> handlerTableRoom = null;
        TableRoomBean handlerTableRoomGet = null;
        String handlerTableRoomAddress = null;
        ObservableField<String> handlerEndDegree = null;
        String handlerEndDegreeGet = null;

        // 0x3f covers all six bits, so this gate passes for every non-zero mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each field is read only when its own bit, the handler bit or the full-invalidate bit
            // is set, so choosing a community does not rewrite the other rows.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (handler != null) {
                        // read handler.projectType
                        handlerProjectType = handler.projectType;
                    }
                    // Runs even when the field is null. Passing null drops the listener on the
                    // previous field, and a non-null value moves it to the new one.
                    updateRegistration(0, handlerProjectType);


                    if (handlerProjectType != null) {
                        // read handler.projectType.get()
                        handlerProjectTypeGet = handlerProjectType.get();
                    }
            }
            // Example: setting communityDetails marks 0x2. Then 0x2 & 0x31 = 0 and 0x2 & 0x34 = 0,
            // while 0x2 & 0x32 = 0x2, so only this block and the area row run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (handler != null) {
                        // read handler.communityDetails
                        handlerCommunityDetails = handler.communityDetails;
                    }
                    updateRegistration(1, handlerCommunityDetails);


                    if (handlerCommunityDetails != null) {
                        // read handler.communityDetails.get()
                        handlerCommunityDetailsGet = handlerCommunityDetails.get();
                    }


                    // A null bean leaves the name null, and null is what reaches setRightText.
                    if (handlerCommunityDetailsGet != null) {
                        // read handler.communityDetails.get().communityName
                        handlerCommunityDetailsCommunityName = handlerCommunityDetailsGet.getCommunityName();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (handler != null) {
                        // read handler.tableRoom
                        handlerTableRoom = handler.tableRoom;
                    }
                    updateRegistration(2, handlerTableRoom);


                    if (handlerTableRoom != null) {
                        // read handler.tableRoom.get()
                        handlerTableRoomGet = handlerTableRoom.get();
                    }


                    // With no room chosen, the address stays null.
                    if (handlerTableRoomGet != null) {
                        // read handler.tableRoom.get().address
                        handlerTableRoomAddress = handlerTableRoomGet.getAddress();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (handler != null) {
                        // read handler.endDegree
                        handlerEndDegree = handler.endDegree;
                    }
                    // Slot 3 is what routes the inverse listener's set back here as bit 0x8.
                    updateRegistration(3, handlerEndDegree);


                    if (handlerEndDegree != null) {
                        // read handler.endDegree.get()
                        handlerEndDegreeGet = handlerEndDegree.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The area row shows the chosen community's name.
            this.areaLayout.setRightText(handlerCommunityDetailsCommunityName);
        }
        // TextViewBindingAdapter.setText skips equal text, so a value echoed back by the inverse
        // listener does not reset the cursor.
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on handler, full or endDegree changes, so echoes from typing reach here.
            TextViewBindingAdapter.setText(this.mboundView4, handlerEndDegreeGet);
        }
        // Runs only on full invalidation, so the watcher and the click listener are attached once.
        // They read mHandler when they fire, so a new handler needs no reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change slot carries a listener. The three null callbacks add no extra
            // behaviour.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // Hands mCallback26 to the project's click adapter for the submit button.
            BindingViewAdapter.onClick(this.mboundView5, mCallback26);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The type row shows the raw projectType string.
            this.typeLayout.setRightText(handlerProjectTypeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The unit row shows the chosen room's address.
            this.unitLayout.setRightText(handlerTableRoomAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * There is only one callback, so sourceId is not checked. A click while mHandler is null is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        NewTableActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Leaves submission and any validation of the entered values to the activity.
            handler.submitClick();
        }
    }
}
