/*
 * Runs the library's code scanner and treats the decoded text as a device id: on success it opens
 * DeviceDetailsActivity with that id under "id", and on failure it shows the failure message as a
 * toast.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;

import com.google.zxing.Result;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.ToastUtils;
import com.vondear.rxfeature.activity.ActivityScanerCode;
import com.vondear.rxfeature.module.scaner.OnRxScanerListener;

public class DeviceScanActivity extends ActivityScanerCode implements OnRxScanerListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that scan results are reported to this activity.
        setScanerListener(this);
    }

    @Override
    public void onSuccess(String type, Result result) {
        String deviceId = result.getText();
        Bundle bundle = new Bundle();
        bundle.putString("id", deviceId);
        ActivityUtils.startActivity(this, DeviceDetailsActivity.class, bundle, true);
    }

    @Override
    public void onFail(String type, String message) {
        ToastUtils.showToast(message);
    }
}
