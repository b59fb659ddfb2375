package com.beldevik.wpmanager.bean.response;

/**
 * One entrance record: when (epoch milliseconds), at which door and how it was opened.
 */
public class EntranceRecordDetailsBean {

    /**
     * A long, since epoch milliseconds overflow an int: 1,700,000,000,000 is far above
     * 2,147,483,647.
     */
    private long time;
    private String doorName;
    private String openTypeName;

    public long getTime() {
        return time;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getOpenTypeName() {
        return openTypeName;
    }
}
