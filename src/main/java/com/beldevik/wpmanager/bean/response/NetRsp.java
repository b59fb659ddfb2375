package com.beldevik.wpmanager.bean.response;

/**
 * Common response envelope: code 200 means success, data carries the payload and details the
 * server's message when the call failed. The raw type is used for calls whose payload is not read.
 */
public class NetRsp<T> {

    /**
     * Check for 200 before using data; on failure details holds the reason.
     */
    private int code;
    private T data;
    private String details;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getDetails() {
        return details;
    }
}
