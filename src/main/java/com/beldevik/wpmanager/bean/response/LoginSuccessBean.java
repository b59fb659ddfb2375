package com.beldevik.wpmanager.bean.response;

/**
 * Payload of a successful login: the token sent with later requests and the user's id.
 */
public class LoginSuccessBean {

    private String token;
    /**
     * A string, unlike the int ids of several list items.
     */
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
