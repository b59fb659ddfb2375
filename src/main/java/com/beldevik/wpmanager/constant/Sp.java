/*
 * Static shortcuts that save and read the token and user id through the SPUtils singleton, each
 * getter using the same AppConstants key as its setter.
 */
package com.beldevik.wpmanager.constant;

import com.beldevik.wpmanager.utils.SPUtils;

public class Sp {
    public static void setToken(String token) {
        SPUtils.getInstance().put(AppConstants.SP_TOKEN, token);
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(AppConstants.SP_TOKEN);
    }

    public static void setUserId(String userId) {
        SPUtils.getInstance().put(AppConstants.SP_USER_ID, userId);
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString(AppConstants.SP_USER_ID);
    }

}
