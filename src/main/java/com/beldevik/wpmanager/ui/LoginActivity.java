/*
 * Shows the login screen, where the layout reads account and password through this activity as its
 * handler, and loginClick sends them to LoginViewModel as a LoginBean. A true value from the view
 * model's success opens MainActivity through startActivity with true as its second argument. One
 * second after initEvent runs, it posts a CloseActivityEvent naming this activity on EventBus,
 * with the timer composed through bindToLifecycle.
 */
package com.beldevik.wpmanager.ui;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.LoginBean;
import com.beldevik.wpmanager.databinding.ActivityLoginBinding;
import com.beldevik.wpmanager.event.CloseActivityEvent;
import com.beldevik.wpmanager.model.LoginViewModel;
import com.beldevik.wpmanager.utils.KeyboardUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Read only by loginClick; get() returns null if nothing was ever set, and that null goes into
     * the LoginBean as is.
     */
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setStatusBarBackground(R.drawable.bg_activity_login);
        // Making this activity the handler lets the layout reach account, password and the click
        // methods.
        mDataBinding.setHandler(this);
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void initData() {
        mViewModel.success.observe(this, success -> {
            if (success) {
                startActivity(MainActivity.class, true);
            }
        });
    }

    @Override
    protected void initEvent() {
        Observable.timer(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aLong -> EventBus.getDefault().post(new CloseActivityEvent(LoginActivity.this)));
    }

    public void loginClick() {
        KeyboardUtils.hideSoftKeyboard(this);
        LoginBean loginBean = new LoginBean();
        loginBean.setUserId(account.get());
        loginBean.setPassword(password.get());
        // The login type is fixed to "web" for each attempt made from this screen.
        loginBean.setLoginType("web");
        mViewModel.login(loginBean);
    }

    public void forgetClick() {
    }
}
