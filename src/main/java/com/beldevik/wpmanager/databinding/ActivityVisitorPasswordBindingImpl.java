package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.home.VisitorPasswordActivity;

/**
 * Sends btnGenerate clicks to handler.generateClick(). The button's enabled state is left to the
 * layout (disabled) and to VisitorPasswordActivity, which enables it once an entrance is picked.
 */
public class ActivityVisitorPasswordBindingImpl extends ActivityVisitorPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list has no binding expression, so it is found by id in slot 2, after root (0) and
        // btnGenerate (1).
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback41;

    public ActivityVisitorPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, btnGenerate and recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // btnGenerate carries a click expression, so it is found by its tag, which is then
        // cleared.
        this.btnGenerate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // The click callback above must exist before this first pass, because that pass attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit 0x2; the handler bit 0x1 comes from setHandler.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.handler == variableId) {
            setHandler((VisitorPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable VisitorPasswordActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Not tested in executeBindings: the click reads mHandler when it happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn about the new handler first. requestRebind then
        // schedules executeBindings.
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
            // Flags are read and cleared together under the lock. A setHandler during the pass
            // sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorPasswordActivity handler = mHandler;

        // Only the full invalidate (0x2) attaches the listener. A handler change (0x1) leaves it
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once, on full invalidation. A disabled button delivers no clicks.
            BindingViewAdapter.onClick(this.btnGenerate, mCallback41);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * sourceId is always 1, since one callback exists. mHandler is read at click time, so a
     * handler set after binding still gets the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        VisitorPasswordActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set does nothing.
        if (handlerJavaLangObjectNull) {



            handler.generateClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
