package com.beldevik.wpmanager.bean.response;

/**
 * The signed-in user as returned by the user-info call; shown on the "my" page.
 */
public class UserInfoBean {

    private String userName;
    /**
     * Kept as text so leading zeros and a plus sign survive.
     */
    private String mobile;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }
}
