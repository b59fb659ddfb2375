/*
 * Concrete binding for search_bar_layout that holds the root LinearLayout and the EditText and
 * binds no variables or expressions. The static block assigns et_search to slot 1 of the bindings
 * array. The public constructor maps the root tree into a two-slot array, and the private
 * constructor takes slot 0 as the root and slot 1 as etSearch. invalidateAll sets one dirty bit
 * and requests a rebind, while executeBindings only clears the flags.
 */
package com.beldevik.wpmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.wpmanager.R;

public class SearchBarLayoutBindingImpl extends SearchBarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stored value is an array index, so the view with id et_search lands in bindings[1],
        // which the private constructor passes on as etSearch.
        sViewsWithIds.put(R.id.et_search, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers index 0 for the root and index 1 for et_search.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's plain tag is cleared here; the EditText keeps its own tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read only while holding the instance lock, the same lock invalidateAll
            // and executeBindings use when writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
