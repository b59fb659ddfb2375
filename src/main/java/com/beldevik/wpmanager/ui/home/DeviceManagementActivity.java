/*
 * Opens the device management page in the shared web screen, supplying only a title and a fixed
 * address.
 */
package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.WebActivity;

public class DeviceManagementActivity extends WebActivity {

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_device_management);
    }

    @Override
    protected String setUrl() {
        return "http://client.example/deviceRegister/";
    }

}
