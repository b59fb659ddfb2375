package com.beldevik.wpmanager.bean.response;

/**
 * One dictionary entry: lookupCode is what gets stored, lookupValue what is shown.
 */
public class BasicDictBean {

    /**
     * No setters; both values come from the response as given.
     */
    private String lookupCode;
    private String lookupValue;

    public String getLookupCode() {
        return lookupCode;
    }

    public String getLookupValue() {
        return lookupValue;
    }
}
