package com.beldevik.wpmanager.bean.response;

/**
 * Token reply of the parking gateway, which has its own format: code 1 means success and data
 * holds the access_token that the door list call sends; otherwise state holds the error text.
 */
public class LeelenAccessTokenBean {

    /**
     * Compare with 1, not 200 as for NetRsp; this reply does not use that envelope.
     */
    private int code;
    private String state;
    /**
     * Check code before reading data; on failure only state is meant to be read.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Snake_case field name kept so it matches the reply key by name.
     */
    public static class DataBean {
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
