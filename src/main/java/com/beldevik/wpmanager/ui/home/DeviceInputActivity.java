/*
 * Starts adding a new device: the bound layout calls inputDevice with a form type, which opens
 * NewDeviceStep1Activity carrying that type.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityDeviceInputBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

public class DeviceInputActivity extends BaseActivity<ActivityDeviceInputBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.activity_device_input;
    }

    @Override
    protected String setTitle() {
        // No title string is given; initView sets a drawable behind the status bar instead.
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initView() {
        setStatusBarBackground(R.drawable.bg_activity_device_input);
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {

    }

    public void inputDevice(int type) {
        Bundle bundle = new Bundle();
        // Only "type" is sent, with no "edit" flag and no "data", unlike the edit path in
        // DeviceDetailsActivity.
        bundle.putInt("type", type);
        startActivity(NewDeviceStep1Activity.class, bundle, false);
    }
}
