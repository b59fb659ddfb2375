package com.beldevik.wpmanager.bean.request;

/**
 * Request body for login; values are sent as given, null included, since nothing is checked here.
 */
public class LoginBean {

    private String userId;
    private String password;
    /**
     * Always "web" from the login screen.
     */
    private String loginType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stored as given; nothing here checks that it is "web".
     */
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
