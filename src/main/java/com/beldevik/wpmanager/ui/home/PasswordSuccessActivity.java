package com.beldevik.wpmanager.ui.home;

import android.content.Intent;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityPasswordSuccessBinding;
import com.beldevik.wpmanager.model.BaseViewModel;
import com.beldevik.wpmanager.utils.AppTimeUtils;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Result of visitor password generation: a six-digit password made here, the time it is valid
 * until, and a button that shares both with the visitor.
 */
public class PasswordSuccessActivity extends BaseActivity<ActivityPasswordSuccessBinding, BaseViewModel> {

    /**
     * A generated password is valid for this long from the moment it is shown.
     */
    private static final long VALID_MILLIS = TimeUnit.HOURS.toMillis(24);

    /**
     * Held in fields so the share text repeats exactly the password and time on screen.
     */
    private String mPassword;
    private String mValidTime;

    @Override
    protected int getContentId() {
        return R.layout.activity_password_success;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_visitor_password);
    }

    @Override
    protected void initView() {
        // Six digits, leading zeros kept, e.g. "042917".
        mPassword = String.format(Locale.ROOT, "%06d", new SecureRandom().nextInt(1000000));
        // Worked out once here, so the displayed and the shared validity time are the same minute.
        mValidTime = AppTimeUtils.getString(System.currentTimeMillis() + VALID_MILLIS, AppTimeUtils.FORMAT_MIN_STR);
    }

    @Override
    protected void initData() {
        mDataBinding.tvPassword.setText(mPassword);
        mDataBinding.tvValidTime.setText(getString(R.string.password_success_valid_time, mValidTime));
    }

    @Override
    protected void initEvent() {
        // The password goes out as plain text through whichever app the user picks.
        mDataBinding.tvShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.password_success_share_text, mPassword, mValidTime));
            // The chooser is shown every time, even if the user has set a default app for sending
            // text.
            startActivity(Intent.createChooser(intent, getString(R.string.password_success_share)));
        });
    }

    @Override
    protected void requestData() {

    }
}
