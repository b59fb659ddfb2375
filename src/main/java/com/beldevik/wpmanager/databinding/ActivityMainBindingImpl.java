package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.MainActivity;

/**
 * Colours the two bottom tabs from handler.selectIndex (0 home, 1 my) and sends tab clicks to
 * handler.selectIndex(int). Dirty bits: 0x1 selectIndex changed, 0x2 handler replaced, 0x4 full
 * invalidate.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the tabs are bound, by tag; the fragment frame is used by id from MainActivity and
     * needs no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is handler.selectIndex.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on. Both listeners
        // are built once and reused for every bind.
        mCallback38 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is the only bit that makes executeBindings
                // attach the click listeners.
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
        if (BR.handler == variableId) {
            setHandler((MainActivity) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MainActivity Handler) {
        // Stored before the flag is set, so the next executeBindings reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // A new handler brings its own selectIndex, so the tab colours are read again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the handler variable changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, handler.selectIndex, which updateRegistration
            // sets in executeBindings.
            case 0 :
                return onChangeHandlerSelectIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerSelectIndex(ObservableInt HandlerSelectIndex, int fieldId) {
        // ObservableInt reports its changes as BR._all. Any other id is ignored, and returning
        // false requests no rebind.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity handler = mHandler;
        ObservableInt handlerSelectIndex = null;
        int handlerSelectIndexGet = 0;
        boolean handlerSelectIndexGetInt0 = false;
        boolean handlerSelectIndexGetInt1 = false;
        int handlerSelectIndexGetInt0MboundView1TextColor = 0;
        int handlerSelectIndexGetInt1MboundView2TextColor = 0;

        // 0x7 covers all three bits, so any change reads the index again and recomputes both
        // colours.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no handler, handlerSelectIndex stays null and updateRegistration drops the
                // old observation.
                if (handler != null) {
                    // read handler.selectIndex
                    handlerSelectIndex = handler.selectIndex;
                }
                // Moves the slot-0 observation to the current handler's field.
                updateRegistration(0, handlerSelectIndex);


                // A null field leaves the index at 0.
                if (handlerSelectIndex != null) {
                    // read handler.selectIndex.get()
                    handlerSelectIndexGet = handlerSelectIndex.get();
                }


                // read (handler.selectIndex.get()) == (0)
                handlerSelectIndexGetInt0 = (handlerSelectIndexGet) == (0);
                // read (handler.selectIndex.get()) == (1)
                handlerSelectIndexGetInt1 = (handlerSelectIndexGet) == (1);
                // The selected tab takes the accent colour and the other one grey; with no handler
                // the index reads 0, so home shows as selected.
                handlerSelectIndexGetInt0MboundView1TextColor = ((handlerSelectIndexGetInt0) ? (getColorFromResource(mboundView1, R.color.color_2097ff)) : (getColorFromResource(mboundView1, R.color.color_999999)));
                // Example: selectIndex 1 makes home grey and "my" the accent colour; a value of 2
                // leaves both tabs grey.
                handlerSelectIndexGetInt1MboundView2TextColor = ((handlerSelectIndexGetInt1) ? (getColorFromResource(mboundView2, R.color.color_2097ff)) : (getColorFromResource(mboundView2, R.color.color_999999)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidate. The callbacks read mHandler at click time, so a
            // later handler change needs no new listener.
            BindingViewAdapter.onClick(this.mboundView1, mCallback37);
            BindingViewAdapter.onClick(this.mboundView2, mCallback38);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(handlerSelectIndexGetInt0MboundView1TextColor);
            this.mboundView2.setTextColor(handlerSelectIndexGetInt1MboundView2TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs on a tab click. The handler is read again here, and the click is ignored when it is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        MainActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source id 1 is the home tab and 2 the "my" tab; the index passed is one less.
        switch(sourceId) {
            case 1: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.selectIndex(0);
                }
                break;
            }
            case 2: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.selectIndex(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler.selectIndex
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
