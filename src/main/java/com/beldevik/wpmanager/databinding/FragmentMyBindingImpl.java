/*
 * Keeps the fragment_my views in step with a MyFragment handler. setHandler and change callbacks
 * from the observed userInfo field set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-registers the observer on the current userInfo, and
 * writes name and mobile into two TextViews. On a full invalidate it also attaches the logout
 * click, which arrives through the generated OnClickListener as _internalCallbackOnClick and calls
 * the handler's exitLogin when a handler is set.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.beldevik.wpmanager.bean.response.UserInfoBean;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.mine.MyFragment;
import com.beldevik.wpmanager.view.TextArrowLayout;

/**
 * Shows the user name and mobile of handler.userInfo and sends the logout button to
 * handler.exitLogin(). Dirty bits: 0x1 userInfo changed, 0x2 handler replaced, 0x4 full
 * invalidate.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The menu rows have no binding expression; their clicks are set from MyFragment, so they
        // are found by id after the three tagged views.
        sViewsWithIds.put(R.id.entrance_layout, 4);
        sViewsWithIds.put(R.id.draft_layout, 5);
        sViewsWithIds.put(R.id.privacy_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1, 2 and 3 are found by their binding tags, not by ids.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback43;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, name, mobile, logout button and the three menu rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is handler.userInfo.
        super(bindingComponent, root, 1
            , (TextArrowLayout) bindings[5]
            , (TextArrowLayout) bindings[4]
            , (TextArrowLayout) bindings[6]
            );
        // Each tagged view's tag is cleared after mapping so the binding tags do not stay on the
        // views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // invalidateAll sets only 0x4, which is enough because executeBindings treats any of the
        // three low bits as a reason to refresh the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other pending bits, but 0x4 alone enters
                // every branch of executeBindings.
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
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.handler == variableId) {
            setHandler((MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MyFragment Handler) {
        // notifyPropertyChanged then informs BR.handler listeners, and requestRebind schedules
        // executeBindings to pick up the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerUserInfo((ObservableField<UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), such as a new value set on the ObservableField, marks
     * 0x1; other field ids return false and cause no rebind.
     */
    private boolean onChangeHandlerUserInfo(ObservableField<UserInfoBean> HandlerUserInfo, int fieldId) {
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
        // Snapshotting and resetting under the lock means a change that arrives during the pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFragment handler = mHandler;
        ObservableField<UserInfoBean> handlerUserInfo = null;
        UserInfoBean handlerUserInfoGet = null;
        String handlerUserInfoUserName = null;
        String handlerUserInfoMobile = null;

        // 0x7 covers all three bits, so a new userInfo value, a new handler or a full invalidate
        // all lead to reading the texts again; for example, setHandler yields 0x2, and 0x2 & 0x7
        // is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (handler != null) {
                    // read handler.userInfo
                    handlerUserInfo = handler.userInfo;
                }
                // This runs even when handlerUserInfo is null, so a null handler, or one without
                // userInfo, drops the listener on the old field.
                updateRegistration(0, handlerUserInfo);


                if (handlerUserInfo != null) {
                    // read handler.userInfo.get()
                    handlerUserInfoGet = handlerUserInfo.get();
                }


                // Until the user info arrives both texts stay empty.
                if (handlerUserInfoGet != null) {
                    // read handler.userInfo.get().userName
                    handlerUserInfoUserName = handlerUserInfoGet.getUserName();
                    // read handler.userInfo.get().mobile
                    handlerUserInfoMobile = handlerUserInfoGet.getMobile();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are written on every pass that enters this branch, even when only one of
            // them changed.
            TextViewBindingAdapter.setText(this.mboundView1, handlerUserInfoUserName);
            TextViewBindingAdapter.setText(this.mboundView2, handlerUserInfoMobile);
        }
        // The click listener depends only on the binding, not on the handler, so it is attached on
        // the first pass and after each invalidateAll, never on a handler change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches mCallback43 through the project's own onClick binding adapter.
            BindingViewAdapter.onClick(this.mboundView3, mCallback43);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        MyFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read at click time, so a handler set after the listener was attached is
        // still used, and a click with no handler does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.exitLogin();
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler.userInfo
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
