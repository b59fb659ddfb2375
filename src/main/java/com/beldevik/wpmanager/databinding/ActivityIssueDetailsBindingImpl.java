/*
 * Concrete binding for the issue-details layout, holding the root RelativeLayout and the save
 * Button found by id. No expression reads the handler or any observable field, so executeBindings
 * only clears the dirty flags. The flags make hasPendingBindings report true until that first pass
 * has run. setVariable accepts the handler variable id and returns false for any other id.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.IssueDetailsActivity;

public class ActivityIssueDetailsBindingImpl extends ActivityIssueDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The save button is found by id and goes to slot 1; slot 0 is the root, which the
        // constructor untags after mapping.
        sViewsWithIds.put(R.id.btn_save, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityIssueDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root view, index 1 for the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityIssueDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, meaning a full refresh; it replaces
                // the all-ones starting value.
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
            setHandler((IssueDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable IssueDetailsActivity Handler) {
        // Only the reference is kept: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads the handler.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
