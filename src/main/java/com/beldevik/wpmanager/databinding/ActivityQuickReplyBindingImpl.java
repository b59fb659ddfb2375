package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldevik.wpmanager.BR;
import com.beldevik.wpmanager.adapter.databinding.BindingViewAdapter;
import com.beldevik.wpmanager.bean.response.QuickReplyDetailsBean;
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.home.QuickReplyActivity;

/**
 * Shows the title and content of handler.data, two-way binds the reply EditText to
 * handler.content and sends the two header buttons to cancelClick and confirmClick. Dirty bits:
 * 0x1 data changed, 0x2 content changed, 0x4 handler replaced, 0x8 full invalidate.
 */
public class ActivityQuickReplyBindingImpl extends ActivityQuickReplyBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; slots 1 to 5 are the tagged views.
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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback40;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.content.get()
            //         is handler.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // handler
            QuickReplyActivity handler = mHandler;
            // handler.content
            ObservableField<String> handlerContent = null;
            // handler.content != null
            boolean handlerContentJavaLangObjectNull = false;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            // Typed text is dropped while the handler or its content field is null.
            if (handlerJavaLangObjectNull) {




                handlerContent = handler.content;

                handlerContentJavaLangObjectNull = (handlerContent) != (null);
                if (handlerContentJavaLangObjectNull) {




                    // This set notifies slot 1, raising 0x2. The following pass writes the same
                    // string back into the EditText.
                    handlerContent.set((String) (callbackArg_0));
                }
            }
        }
    };

    public ActivityQuickReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two buttons, the two item texts and the reply EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is handler.data and slot 1 is handler.content.
        super(bindingComponent, root, 2
            );
        // bindings[0] is the root. Slots 1 to 5 must keep the view types cast below.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view's binding tag is cleared once the view has been mapped, leaving getTag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Sets 0x8, so the first pass reads both fields and installs the listeners and the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both read masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
            setHandler((QuickReplyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable QuickReplyActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 appears in both read masks, 0xd and 0xe, so a new handler re-reads and
            // re-registers data and content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerData((ObservableField<QuickReplyDetailsBean>) object, fieldId);
            case 1 :
                return onChangeHandlerContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerData(ObservableField<QuickReplyDetailsBean> HandlerData, int fieldId) {
        // ObservableField.set notifies with BR._all. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerContent(ObservableField<String> HandlerContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mHandler is read once, so every read in this pass uses the same handler.
        QuickReplyActivity handler = mHandler;
        ObservableField<QuickReplyDetailsBean> handlerData = null;
        QuickReplyDetailsBean handlerDataGet = null;
        String handlerDataTitle = null;
        String handlerDataContent = null;
        ObservableField<String> handlerContent = null;
        String handlerContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is data, handler and full invalidate: a content-only change leaves the item
            // texts alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (handler != null) {
                        // read handler.data
                        handlerData = handler.data;
                    }
                    // This runs even when the field is null, so the old registration is dropped
                    // when the handler or its field goes away.
                    updateRegistration(0, handlerData);


                    if (handlerData != null) {
                        // read handler.data.get()
                        handlerDataGet = handlerData.get();
                    }


                    // With no item, both title and item content stay null, and both texts are
                    // cleared.
                    if (handlerDataGet != null) {
                        // read handler.data.get().title
                        handlerDataTitle = handlerDataGet.getTitle();
                        // read handler.data.get().content
                        handlerDataContent = handlerDataGet.getContent();
                    }
            }
            // 0xe is content, handler and full invalidate, so a data-only change leaves the reply
            // text alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (handler != null) {
                        // read handler.content
                        handlerContent = handler.content;
                    }
                    updateRegistration(1, handlerContent);


                    if (handlerContent != null) {
                        // read handler.content.get()
                        handlerContentGet = handlerContent.get();
                    }
            }
        }
        // batch finished
        // Listeners and the text watcher are installed once, on full invalidation; they read
        // mHandler when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            // mboundView1 sends source id 1 (cancel) and mboundView2 sends source id 2 (confirm).
            BindingViewAdapter.onClick(this.mboundView1, mCallback39);
            BindingViewAdapter.onClick(this.mboundView2, mCallback40);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView4 shows the item's own content. It is separate from handler.content, which
            // holds the reply being typed.
            TextViewBindingAdapter.setText(this.mboundView3, handlerDataTitle);
            TextViewBindingAdapter.setText(this.mboundView4, handlerDataContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips equal text, so the value echoed back by the watcher keeps the cursor.
            TextViewBindingAdapter.setText(this.mboundView5, handlerContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        QuickReplyActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source id 1 is the cancel button (mCallback39), 2 the confirm button (mCallback40).
        switch(sourceId) {
            case 1: {


                // A click while no handler is set is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.cancelClick();
                }
                break;
            }
            case 2: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.confirmClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler.data
        flag 1 (0x2L): handler.content
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
