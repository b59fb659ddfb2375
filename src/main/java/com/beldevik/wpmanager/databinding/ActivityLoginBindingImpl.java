/*
 * Binds the login form in both directions: the account and password EditTexts show the handler's
 * account and password ObservableFields and write each edit back into them, while the login button
 * is enabled only when both strings are non-empty. Changes are gathered as dirty bits: 0x1 for
 * account, 0x2 for password (both set through onFieldChange), 0x4 from setHandler and 0x8 from
 * invalidateAll. executeBindings turns the bits into view updates. Clicks on the text view and the
 * button go through two OnClickListener instances with source ids 1 and 2, and
 * _internalCallbackOnClick maps them to forgetClick and loginClick.
 */
package com.beldevik.wpmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.beldevik.wpmanager.generated.callback.OnClickListener;
import com.beldevik.wpmanager.ui.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    // listeners
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.account.get()
            //         is handler.account.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // handler
            LoginActivity handler = mHandler;
            // handler.account
            ObservableField<String> handlerAccount = null;
            // handler.account != null
            boolean handlerAccountJavaLangObjectNull = false;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                handlerAccount = handler.account;

                handlerAccountJavaLangObjectNull = (handlerAccount) != (null);
                if (handlerAccountJavaLangObjectNull) {




                    handlerAccount.set((String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for the password EditText into handler.password; its change sets bit 0x2,
     * which also re-evaluates the button's enabled state.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.password.get()
            //         is handler.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // handler
            LoginActivity handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.password
            ObservableField<String> handlerPassword = null;
            // handler.password != null
            boolean handlerPasswordJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                handlerPassword = handler.password;

                handlerPasswordJavaLangObjectNull = (handlerPassword) != (null);
                if (handlerPasswordJavaLangObjectNull) {




                    handlerPassword.set((String) (callbackArg_0));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4: root, account field, password field, the text view whose
        // clicks call forgetClick, and the login button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for handler.account and 1 for handler.password, the same indices
        // given to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it is the only bit that installs the text watchers
                // and click listeners, and it falls inside the 0xd, 0xe and 0xf masks, so both
                // texts and the button state are recomputed too.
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
            setHandler((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LoginActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so both texts are re-read from the new handler's
            // fields and both observable slots are re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // to schedule a rebind, and false for unknown slots means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerAccount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHandlerPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerAccount(ObservableField<String> HandlerAccount, int fieldId) {
        // Only a whole-object change counts: ObservableField.set notifies with BR._all, and any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerPassword(ObservableField<String> HandlerPassword, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity handler = mHandler;
        String handlerPasswordGet = null;
        boolean handlerPasswordGetLengthGt0 = false;
        String handlerAccountGet = null;
        ObservableField<String> handlerPassword = null;
        boolean handlerPasswordGetLengthGt01Int0 = false;
        ObservableField<String> handlerAccount = null;
        int handlerAccountGetLength = 0;
        boolean handlerAccountGetLengthGt0 = false;
        int handlerPasswordGetLength = 0;

        // 0xf covers account (0x1), password (0x2), handler (0x4) and full refresh (0x8); any of
        // them means the button state must be recomputed, which starts from the account length.
        if ((dirtyFlags & 0xfL) != 0) {

                if (handler != null) {
                    // read handler.account
                    handlerAccount = handler.account;
                }
                // Points observable slot 0 at the current account field, replacing any earlier
                // registration, so later set calls reach onChangeHandlerAccount; a null field just
                // empties the slot.
                updateRegistration(0, handlerAccount);


                if (handlerAccount != null) {
                    // read handler.account.get()
                    handlerAccountGet = handlerAccount.get();
                }
                // read handler.account.get().length()
                handlerAccountGetLength = ((handlerAccountGet) != null) ? handlerAccountGet.length() : 0;
            // read handler.account.get().length() > 0
            handlerAccountGetLengthGt0 = (handlerAccountGetLength) > (0);

                // Two extra bits record the account check: 0x20 when the account is non-empty,
                // 0x10 when it is empty. For example, account "bob" has length 3 and sets 0x20,
                // while null or "" gives length 0 and sets 0x10.
                if ((dirtyFlags & 0xfL) != 0) {
                    if (handlerAccountGetLengthGt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0xe (password, handler or full refresh) means the password text itself must be
                // pushed to its EditText.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (handler != null) {
                            // read handler.password
                            handlerPassword = handler.password;
                        }
                        updateRegistration(1, handlerPassword);


                        if (handlerPassword != null) {
                            // read handler.password.get()
                            handlerPasswordGet = handlerPassword.get();
                        }
                }
        }
        // The password length is evaluated only when the account is non-empty, matching the
        // short-circuit of && in the enabled expression; this reads and registers handler.password
        // again when 0xe has already done so.
        if ((dirtyFlags & 0x20L) != 0) {

                if (handler != null) {
                    // read handler.password
                    handlerPassword = handler.password;
                }
                updateRegistration(1, handlerPassword);


                if (handlerPassword != null) {
                    // read handler.password.get()
                    handlerPasswordGet = handlerPassword.get();
                }
                // read handler.password.get().length()
                handlerPasswordGetLength = ((handlerPasswordGet) != null) ? handlerPasswordGet.length() : 0;
            // read handler.password.get().length() > 0
            handlerPasswordGetLengthGt0 = (handlerPasswordGetLength) > (0);
        }

        // For account "bob" (0x20 set) and password "", this gives true & false = false. An empty
        // account leaves 0x20 unset, so this block is skipped and the value stays false, which
        // disables the button.
        if (((dirtyFlags & 0x20L) != 0) && ((dirtyFlags & 0xfL) != 0)) {

                // read handler.password.get().length() > 0 && handler.account.get().length() > 0
                handlerPasswordGetLengthGt01Int0 = (handlerPasswordGetLengthGt0) & (handlerAccountGetLengthGt0);
        }

        // 0xd is account, handler or full refresh; a password-only change leaves the account field
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, handlerAccountGet);
        }
        // Watchers and click listeners don't depend on any data, so they are installed only on a
        // full refresh, not on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            BindingViewAdapter.onClick(this.mboundView3, mCallback32);
            BindingViewAdapter.onClick(this.mboundView4, mCallback33);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when there is no handler or password field, which
            // TextViewBindingAdapter.setText shows as empty text.
            TextViewBindingAdapter.setText(this.mboundView2, handlerPasswordGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any of the four input bits; the value is true only when both account and
            // password were non-empty.
            this.mboundView4.setEnabled(handlerPasswordGetLengthGt01Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        LoginActivity handler = mHandler;


        // sourceId is the id given to each OnClickListener in the constructor; with a null handler
        // either click does nothing.
        switch(sourceId) {
            case 1: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.forgetClick();
                }
                break;
            }
            case 2: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.loginClick();
                }
                break;
            }
        }
    }
}
