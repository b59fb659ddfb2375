package com.beldevik.wpmanager.bean.response;

/**
 * One day that has entrance records, as a date string.
 */
public class RecordDateBean {

    /**
     * A date string, not epoch milliseconds as in EntranceRecordDetailsBean.
     */
    private String days;

    public String getDays() {
        return days;
    }
}
