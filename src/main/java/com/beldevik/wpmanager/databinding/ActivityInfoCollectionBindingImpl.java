/*
 * Binds the info-collection screen's layout (a root RelativeLayout, a plus ImageView, a TabLayout
 * and a ViewPager) and sends clicks on the plus image to the handler activity's plusClick. The
 * constructor maps the inflated views into slots 0 to 3, creates one click listener, then calls
 * invalidateAll, which sets the full-refresh bit 0x2 and schedules a rebind. executeBindings later
 * takes and clears the flags, and on that bit attaches the listener to the plus image. setHandler
 * stores the activity and marks bit 0x1; the click callback reads mHandler only when a click
 * happens.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.home.InfoCollectionActivity;

public class ActivityInfoCollectionBindingImpl extends ActivityInfoCollectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Tab layout and pager are found by id and placed in slots 2 and 3; slot 0 (root) and slot
        // 1 (plus image) aren't listed here, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;

    public ActivityInfoCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering indices 0 to 3 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInfoCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.ivPlus.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits, including the all-ones
                // starting value of mDirtyFlags, with the single bit 0x2 that executeBindings
                // treats as a full refresh.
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
            setHandler((InfoCollectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable InfoCollectionActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records a handler change; executeBindings tests only 0x2, so the listener
            // isn't re-attached, because it already looks up mHandler at click time.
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
            // Flags are copied and cleared under the lock so a change that comes in during binding
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoCollectionActivity handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {
            BindingViewAdapter.onClick(this.ivPlus, mCallback10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        InfoCollectionActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click before setHandler has been called, or after the handler is set to null, does
        // nothing.
        if (handlerJavaLangObjectNull) {



            handler.plusClick();
        }
    }
}
