/*
 * Connects the new-population screen's next button to NewPopulationActivity.nextClick. A full
 * refresh (bit 0x2) installs the click callback. Setting the handler records only bit 0x1, which
 * executeBindings never tests, because the callback reads mHandler at tap time. No observable
 * fields are tracked, so onFieldChange always returns false.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.generated.callback.OnClickListener;

/**
 * Implementing the click callback interface routes taps on the button into
 * _internalCallbackOnClick.
 */
public class ActivityNewPopulationBindingImpl extends ActivityNewPopulationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Two slots, the root ConstraintLayout at 0 and the button at 1; with no id map, both are
     * found through binding tags.
     */
    public ActivityNewPopulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNewPopulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable on the handler is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit that executeBindings tests, so only a full refresh reinstalls the click
     * listener.
     */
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
        if (BR.handler == variableId) {
            setHandler((com.beldevik.wpmanager.ui.home.NewPopulationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new handler takes effect without any rebind work, because the click callback looks up
     * mHandler when tapped.
     */
    public void setHandler(@Nullable com.beldevik.wpmanager.ui.home.NewPopulationActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Always false, since no field index is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldevik.wpmanager.ui.home.NewPopulationActivity handler = mHandler;

        // Handler changes alone skip this block; the listener is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingViewAdapter.onClick(this.btnNext, mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.beldevik.wpmanager.ui.home.NewPopulationActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A tap with no handler set is ignored.
        if (handlerJavaLangObjectNull) {



            // sourceId is not checked because id 1 is the only click callback here.
            handler.nextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
}
