package com.beldevik.wpmanager.bean.response;

/**
 * Token reply of the parking gateway, which has its own format: code 1 means success and state
 * holds the error text otherwise.
 */
public class LeelenAccessTokenBean {

    private int code;
    private String state;

    public int getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}
