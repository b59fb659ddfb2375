package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.WebActivity;
import com.beldevik.wpmanager.constant.AppConstants;

/**
 * Screen that shows a web page of the server, under its title.
 */
public class HouseManagementActivity extends WebActivity {

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_house_management);
    }

    @Override
    protected String setUrl() {
        return AppConstants.SERVER_URL + "manageApp/#/houseManagement";
    }
}
