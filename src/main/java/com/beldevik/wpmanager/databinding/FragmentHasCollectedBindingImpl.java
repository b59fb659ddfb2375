package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;

/**
 * Concrete binding for fragment_has_collected. The search bar is an include, bound by its own
 * SearchBarLayoutBinding and kept as a contained binding; the list is found by id.
 */
public class FragmentHasCollectedBindingImpl extends FragmentHasCollectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 3 is the slot count. It must equal the count passed to mapBindings in the
        // constructor, or slot lookups go out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under the root (slot 0); its binding goes to slot 1. Matching
        // is by the included root's tag, layout/search_bar_layout_0.
        sIncludes.setIncludes(0,
            new String[] {"search_bar_layout"},
            new int[] {1},
            new int[] {R.layout.search_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must agree with the bindings[2] cast in the private constructor. Renumbering one
        // without the other casts the wrong object.
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHasCollectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, the included search bar binding and list_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHasCollectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed so its rebinds are noticed here.
        super(bindingComponent, root, 1
            , (ListView) bindings[2]
            , (SearchBarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        // Lets the search bar's own rebinds go through this binding.
        setContainedBinding(this.llSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidate replaces any pending bits
                // with the single catch-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the search
        // bar.
        llSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (llSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so there is nothing to store for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlSearch((SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSearch(SearchBarLayoutBinding LlSearch, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other field id is
        // left for the included binding to handle.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound in this layout itself; the included search bar runs its own pass.
        executeBindingsOn(llSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
