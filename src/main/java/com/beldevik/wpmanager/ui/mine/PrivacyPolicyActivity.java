/*
 * Web page that shows the privacy policy: the URL is a fixed path appended to the server base URL,
 * and the title comes from a string resource.
 */
package com.beldevik.wpmanager.ui.mine;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.WebActivity;
import com.beldevik.wpmanager.constant.AppConstants;

//隐私政策页面
public class PrivacyPolicyActivity extends WebActivity {

    @Override
    protected String setUrl() {
        return AppConstants.SERVER_URL + "app/privacy.html";
    }

    @Override
    protected String setTitle() {
        return getString(R.string.my_privacy);//隐私政策
    }
}
