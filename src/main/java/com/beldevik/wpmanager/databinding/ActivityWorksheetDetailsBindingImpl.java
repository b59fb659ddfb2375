/*
 * Keeps the five worksheet texts in step with the handler's repairDetails field and forwards
 * approve taps to the handler. setHandler, a new bean stored in repairDetails, and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings then takes and clears the bits under
 * the lock, moves the observer to the current repairDetails field, reads the bean and writes all
 * five texts together. The click listener is attached only on a full invalidate, and it looks up
 * the handler when the tap happens.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.home.WorksheetDetailsActivity;
import com.beldevik.wpmanager.view.ImagePickerLayout;

/**
 * Fills the worksheet texts from handler.repairDetails (name, time, reporter, phone, content) and
 * sends tvApprove clicks to handler.approveClick(). Dirty bits: 0x1 repairDetails changed, 0x2
 * handler replaced, 0x4 full invalidate.
 */
public class ActivityWorksheetDetailsBindingImpl extends ActivityWorksheetDetailsBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views set only from Java are found by id, in slots after the six tagged views.
        sViewsWithIds.put(R.id.ll_state, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_where, 10);
        sViewsWithIds.put(R.id.image_picker_layout, 11);
        sViewsWithIds.put(R.id.cv_reply, 12);
        sViewsWithIds.put(R.id.tv_reply, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 1 to 5 receive, in order, repairName, repairsTime, repairsPeople, repairsPeopleTel and
     * repairsContent.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback42;

    public ActivityWorksheetDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root, five text views, tvApprove and the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 6 are views that mapBindings located by their binding tags, and slot 6 becomes
     * tvApprove; slots 7 to 13 come from the id table.
     */
    private ActivityWorksheetDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is handler.repairDetails.
        super(bindingComponent, root, 1
            , (CardView) bindings[12]
            , (ImagePickerLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        // These views were found through their tags; clearing the tags afterwards leaves setTag
        // free for the app.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvApprove.setTag(null);
        // Stores this binding on the root, so a later bind on the same root view returns this
        // instance rather than a new one.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // The first pass runs with only the full-invalidate bit: it attaches the click listener
        // and writes the texts, which stay null until a handler with details is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the starting all-ones value. 0x4 alone still passes
                // the 0x7 test, so every text and the listener are refreshed.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than handler, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((WorksheetDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable WorksheetDetailsActivity Handler) {
        // Assigned before the dirty bit is set, so the rebind that follows reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 passes the 0x7 test but not the 0x4 test, so the texts are re-read from the new
            // handler and the listener is not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings; no other
        // slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerRepairDetails((ObservableField<RepairDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerRepairDetails(ObservableField<RepairDetailsBean> HandlerRepairDetails, int fieldId) {
        // ObservableField.set reports BR._all, so storing a new bean sets 0x1. Returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets new bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorksheetDetailsActivity handler = mHandler;
        ObservableField<RepairDetailsBean> handlerRepairDetails = null;
        RepairDetailsBean handlerRepairDetailsGet = null;
        String handlerRepairDetailsRepairName = null;
        String handlerRepairDetailsRepairsTime = null;
        String handlerRepairDetailsRepairsPeople = null;
        String handlerRepairDetailsRepairsPeopleTel = null;
        String handlerRepairDetailsRepairsContent = null;

        // Any of the three bits re-reads the whole chain handler → repairDetails → bean, because
        // all five texts depend on it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (handler != null) {
                    // read handler.repairDetails
                    handlerRepairDetails = handler.repairDetails;
                }
                // This is called even with null: it moves the observer to the current field, so
                // the field of a replaced handler stops triggering rebinds, and a null removes the
                // registration.
                updateRegistration(0, handlerRepairDetails);


                if (handlerRepairDetails != null) {
                    // read handler.repairDetails.get()
                    handlerRepairDetailsGet = handlerRepairDetails.get();
                }


                // RepairDetailsBean is a plain bean, so only replacing the whole bean refreshes
                // these texts.
                if (handlerRepairDetailsGet != null) {
                    // read handler.repairDetails.get().repairName
                    handlerRepairDetailsRepairName = handlerRepairDetailsGet.getRepairName();
                    // read handler.repairDetails.get().repairsTime
                    handlerRepairDetailsRepairsTime = handlerRepairDetailsGet.getRepairsTime();
                    // read handler.repairDetails.get().repairsPeople
                    handlerRepairDetailsRepairsPeople = handlerRepairDetailsGet.getRepairsPeople();
                    // read handler.repairDetails.get().repairsPeopleTel
                    handlerRepairDetailsRepairsPeopleTel = handlerRepairDetailsGet.getRepairsPeopleTel();
                    // read handler.repairDetails.get().repairsContent
                    handlerRepairDetailsRepairsContent = handlerRepairDetailsGet.getRepairsContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. A null
            // from a missing handler, field or bean empties the view.
            TextViewBindingAdapter.setText(this.mboundView1, handlerRepairDetailsRepairName);
            TextViewBindingAdapter.setText(this.mboundView2, handlerRepairDetailsRepairsTime);
            TextViewBindingAdapter.setText(this.mboundView3, handlerRepairDetailsRepairsPeople);
            TextViewBindingAdapter.setText(this.mboundView4, handlerRepairDetailsRepairsPeopleTel);
            TextViewBindingAdapter.setText(this.mboundView5, handlerRepairDetailsRepairsContent);
        }
        // Only a full invalidate re-attaches the listener, so replacing the handler never creates
        // a second one.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once; its visibility is decided by WorksheetDetailsActivity from "state".
            BindingViewAdapter.onClick(this.tvApprove, mCallback42);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mCallback42 is this binding's only callback (id 1), so sourceId and the clicked view are not
     * consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        WorksheetDetailsActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read at tap time, so the tap reaches whichever handler is current, or
        // nothing while it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // The binding only forwards the tap; what approving does is up to the activity.
            handler.approveClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler.repairDetails
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
