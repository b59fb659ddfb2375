package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.WebActivity;
import com.beldevik.wpmanager.constant.AppConstants;

/**
 * Patrol management is a page of the management web app shown inside WebActivity.
 */
public class PatrolManagementActivity extends WebActivity {

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_patrol_management);
    }

    @Override
    protected String setUrl() {
        // The part after "#/" is a URL fragment, read by the web page and never sent to the
        // server.
        return AppConstants.SERVER_URL + "manageApp/#/patrolManagement";
    }
}
