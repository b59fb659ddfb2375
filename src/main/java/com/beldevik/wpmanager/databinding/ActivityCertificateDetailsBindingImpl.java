/*
 * Concrete binding for the certificate details screen: it copies fields of the handler's
 * certificateDetails observable into the layout and routes five clicks back to the handler. A long
 * of dirty flags, guarded by synchronized(this), records what changed: bit 0x1 when the observed
 * field fires, 0x2 on setHandler and 0x4 on invalidateAll. executeBindings takes and clears the
 * flags, re-reads handler.certificateDetails.get(), re-registers that observable in slot 0 and
 * then writes texts, visibility and enabled state; click listeners are attached only when bit 0x4
 * is set. Each click reaches _internalCallbackOnClick with an id from 1 to 5 and is forwarded only
 * when a handler is set.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.bean.response.CertificateDetailsBean;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.home.CertificateDetailsActivity;
import com.beldevik.wpmanager.view.ImageViewCheckBox;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own id.
 */
public class ActivityCertificateDetailsBindingImpl extends ActivityCertificateDetailsBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the five views that have ids but no expressions to slots 15 to 19 of the array
        // mapBindings fills; the views with expressions use slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pass, 15);
        sViewsWithIds.put(R.id.iv_abandon, 16);
        sViewsWithIds.put(R.id.iv_owner, 17);
        sViewsWithIds.put(R.id.iv_tenants, 18);
        sViewsWithIds.put(R.id.tv_permission, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundView number is the view's slot in the bindings array; for example, mboundView11
     * is bindings[11].
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Callback numbers differ from click ids: the constructor gives mCallback3 through mCallback7
     * the ids 1 through 5.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 20-slot array (slots 0 to 19), which the private
     * constructor then unpacks.
     */
    public ActivityCertificateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCertificateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used later as slot 0. The casts pick the base-class
        // views by slot; for example, bindings[16] is ivAbandon, matching the R.id.iv_abandon
        // entry above.
        super(bindingComponent, root, 1
            , (ImageViewCheckBox) bindings[16]
            , (ImageViewCheckBox) bindings[17]
            , (ImageViewCheckBox) bindings[15]
            , (ImageView) bindings[14]
            , (ImageViewCheckBox) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            );
        // Clears the tag on each bound view once that view has been picked up from the array.
        this.ivState.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Runs last, once every view and callback field is assigned. It replaces the all-ones
        // starting value of mDirtyFlags before any binding pass, so the first pass both fills
        // values and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "all" flag; it alone drives listener setup, and as part of the 0x7
                // mask it forces every value to be rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed; the flags are read under the
            // same lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id changes nothing and returns false. The cast
        // requires variable to be a CertificateDetailsActivity or null.
        if (BR.handler == variableId) {
            setHandler((CertificateDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which falls inside the 0x7 mask so every value is re-read, but not 0x4, so the
     * listeners stay as they are. They still reach the new handler because they read mHandler at
     * click time.
     */
    public void setHandler(@Nullable CertificateDetailsActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding that its handler property changed; the rebind
        // request follows.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, handler.certificateDetails. Any other slot returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerCertificateDetails((ObservableField<CertificateDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerCertificateDetails(ObservableField<CertificateDetailsBean> HandlerCertificateDetails, int fieldId) {
        // Only BR._all marks bit 0x1, which is what ObservableField.set reports. A notification
        // naming one specific property returns false and leaves the flags alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults decide what shows when data is missing. With no handler or no details,
        // every text becomes null and certificationCode stays 0, so the == 1 test is false and the
        // != 1 test is true.
        String handlerCertificateDetailsIdCard = null;
        boolean handlerCertificateDetailsCertificationCodeInt1 = false;
        String handlerCertificateDetailsMobileNumber = null;
        String handlerCertificateDetailsAddress = null;
        String handlerCertificateDetailsRemarks = null;
        boolean handlerCertificateDetailsCertificationCodeInt11 = false;
        CertificateDetailsBean handlerCertificateDetails = null;
        String handlerCertificateDetailsName = null;
        String handlerCertificateDetailsUpdTime = null;
        String handlerCertificateDetailsPaperTypeValue = null;
        CertificateDetailsActivity handler = mHandler;
        int handlerCertificateDetailsCertificationCode = 0;
        ObservableField<CertificateDetailsBean> handlerCertificateDetails1 = null;

        // Any of the three bits triggers a full re-read of the handler's data.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null handler leaves the observable null, which leaves the details bean null
                // and all values at their defaults.
                if (handler != null) {
                    // read handler.certificateDetails
                    handlerCertificateDetails1 = handler.certificateDetails;
                }
                // Called every pass, so slot 0 always tracks whichever certificateDetails field
                // the current handler holds, or none when it is null.
                updateRegistration(0, handlerCertificateDetails1);


                if (handlerCertificateDetails1 != null) {
                    // read handler.certificateDetails.get()
                    handlerCertificateDetails = handlerCertificateDetails1.get();
                }


                // Each getter is read once here so the writes below use one consistent snapshot of
                // the bean.
                if (handlerCertificateDetails != null) {
                    // read handler.certificateDetails.get().idCard
                    handlerCertificateDetailsIdCard = handlerCertificateDetails.getIdCard();
                    // read handler.certificateDetails.get().mobileNumber
                    handlerCertificateDetailsMobileNumber = handlerCertificateDetails.getMobileNumber();
                    // read handler.certificateDetails.get().address
                    handlerCertificateDetailsAddress = handlerCertificateDetails.getAddress();
                    // read handler.certificateDetails.get().remarks
                    handlerCertificateDetailsRemarks = handlerCertificateDetails.getRemarks();
                    // read handler.certificateDetails.get().certificationCode
                    handlerCertificateDetailsCertificationCode = handlerCertificateDetails.getCertificationCode();
                    // read handler.certificateDetails.get().name
                    handlerCertificateDetailsName = handlerCertificateDetails.getName();
                    // read handler.certificateDetails.get().updTime
                    handlerCertificateDetailsUpdTime = handlerCertificateDetails.getUpdTime();
                    // read handler.certificateDetails.get().paperTypeValue
                    handlerCertificateDetailsPaperTypeValue = handlerCertificateDetails.getPaperTypeValue();
                }


                // read handler.certificateDetails.get().certificationCode == 1
                handlerCertificateDetailsCertificationCodeInt1 = (handlerCertificateDetailsCertificationCode) == (1);
                // read handler.certificateDetails.get().certificationCode != 1
                handlerCertificateDetailsCertificationCodeInt11 = (handlerCertificateDetailsCertificationCode) != (1);
        }
        // Any of the three bits rewrites every value, so a change to one field still pushes them
        // all. The two certificationCode booleans are complements: for code 1, mboundView5 gets
        // true and ivState and mboundView11 get false; for code 0 or 2, the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingViewAdapter.setVisible(this.ivState, handlerCertificateDetailsCertificationCodeInt11);
            TextViewBindingAdapter.setText(this.mboundView1, handlerCertificateDetailsName);
            TextViewBindingAdapter.setText(this.mboundView10, handlerCertificateDetailsAddress);
            BindingViewAdapter.setVisible(this.mboundView11, handlerCertificateDetailsCertificationCodeInt11);
            TextViewBindingAdapter.setText(this.mboundView12, handlerCertificateDetailsUpdTime);
            TextViewBindingAdapter.setText(this.mboundView2, handlerCertificateDetailsPaperTypeValue);
            TextViewBindingAdapter.setText(this.mboundView3, handlerCertificateDetailsIdCard);
            TextViewBindingAdapter.setText(this.mboundView4, handlerCertificateDetailsMobileNumber);
            BindingViewAdapter.setVisible(this.mboundView5, handlerCertificateDetailsCertificationCodeInt1);
            TextViewBindingAdapter.setText(this.tvContent, handlerCertificateDetailsRemarks);
            // tvContent is enabled only when certificationCode is exactly 1, though its click
            // listener is attached in either case.
            this.tvContent.setEnabled(handlerCertificateDetailsCertificationCodeInt1);
        }
        // Listeners are attached once per invalidateAll; they need no rebinding because each click
        // reads mHandler when it happens.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingViewAdapter.onClick(this.mboundView6, mCallback3);
            BindingViewAdapter.onClick(this.mboundView7, mCallback4);
            BindingViewAdapter.onClick(this.mboundView8, mCallback5);
            BindingViewAdapter.onClick(this.mboundView9, mCallback6);
            BindingViewAdapter.onClick(this.tvContent, mCallback7);
        }
    }

    /**
     * Each case copies mHandler into a local and calls the matching method only when it is not
     * null, so clicks before setHandler or after setHandler(null) do nothing. Ids map as 1 to
     * passClick on mboundView6, 2 to abandonClick on mboundView7, 3 to ownerClick on mboundView8,
     * 4 to tenantsClick on mboundView9 and 5 to contentClick on tvContent.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // Ids outside 1 to 5 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CertificateDetailsActivity handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The null check and the call both use the local copy, so a setHandler on
                    // another thread between them cannot swap the target.
                    handler.passClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CertificateDetailsActivity handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.abandonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CertificateDetailsActivity handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.ownerClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CertificateDetailsActivity handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.tenantsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                CertificateDetailsActivity handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Fires whenever tvContent is clicked, whether or not it is enabled by the
                    // certificationCode test.
                    handler.contentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
