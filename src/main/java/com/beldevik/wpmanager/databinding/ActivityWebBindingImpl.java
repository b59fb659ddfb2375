package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.WebActivity;

/**
 * Concrete binding for activity_web. The progress bar and web view are found by id; the
 * handler is kept for getHandler but no expression reads it.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots must match the casts in the private constructor: 1 for ProgressBar, 2 for
        // WebView.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, progress_bar and web_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the binding stays pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full invalidate; the handler flag is never set because
                // nothing depends on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the flags start with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the handler even though storing it changes nothing on screen.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((WebActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: no expression in the layout reads the handler, so nothing is marked dirty.
     */
    @Override
    public void setHandler(@Nullable WebActivity Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
