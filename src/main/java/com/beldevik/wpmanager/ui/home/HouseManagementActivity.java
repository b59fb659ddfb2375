package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.WebActivity;

/**
 * Screen that shows a web page with a fixed address and title.
 */
public class HouseManagementActivity extends WebActivity {

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_house_management);
    }

    @Override
    protected String setUrl() {
        return "http://203.0.113.10:7080/manageApp/#/houseManagement";
    }
}
