/*
 * Picks the first real screen from whether a stored token passes StringUtils.isNonNullString:
 * MainActivity if it does, LoginActivity otherwise. The choice is made at once in onCreate, but
 * the screen opens only after a 3-second timer, through ActivityUtils with true as the last
 * argument.
 */
package com.beldevik.wpmanager.ui;

import android.app.Activity;
import android.os.Bundle;

import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends Activity {

    private Disposable mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (StringUtils.isNonNullString(Sp.getToken())) {
            gotoNext(MainActivity.class);
        } else {
            gotoNext(LoginActivity.class);
        }
    }

    private void gotoNext(Class<? extends Activity> targetActivity) {
        // The 3-second timer is disposed when the splash screen is destroyed, so leaving it earlier
        // opens nothing.
        mTimer = Observable.timer(3, TimeUnit.SECONDS)
                .subscribe(aLong -> ActivityUtils.startActivity(this, targetActivity, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer is assigned in onCreate on both branches before this can run.
        mTimer.dispose();
    }
}
