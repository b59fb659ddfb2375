/*
 * Connects the activity_new_info layout to a NewInfoActivity handler, and its only binding is a
 * click listener on btnNext that calls handler.submitClick(). setHandler raises bit 0x1 and
 * invalidateAll sets bit 0x2; executeBindings acts only on 0x2, since no view shows a handler
 * value. Because the click callback reads mHandler at click time, swapping the handler later needs
 * no reinstall of the listener.
 */
package com.beldevik.wpmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.wpmanager.BR;

public class ActivityNewInfoBindingImpl extends ActivityNewInfoBinding implements com.beldevik.wpmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither bound view is found by id; both are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;

    public ActivityNewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries: the root ConstraintLayout at index 0 and btnNext at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.beldevik.wpmanager.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 so the first pass installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // A non-null object of the wrong type for BR.handler makes the cast throw
        // ClassCastException; other ids return false.
        if (BR.handler == variableId) {
            setHandler((com.beldevik.wpmanager.ui.home.NewInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.beldevik.wpmanager.ui.home.NewInfoActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // This bit only schedules a pass; executeBindings tests 0x2, so no view changes, yet
            // clicks reach the new handler because the callback reads mHandler when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldevik.wpmanager.ui.home.NewInfoActivity handler = mHandler;

        // Bit 0x2 comes only from invalidateAll, so the listener is installed on the first pass
        // and after later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

            com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter.onClick(this.btnNext, mCallback27);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.beldevik.wpmanager.ui.home.NewInfoActivity handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, or one set to null, the click does nothing.
        if (handlerJavaLangObjectNull) {



            handler.submitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
