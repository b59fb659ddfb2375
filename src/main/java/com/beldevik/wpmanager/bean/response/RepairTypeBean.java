package com.beldevik.wpmanager.bean.response;

/**
 * One repair type; id matches RepairDetailsBean.getRepairsType().
 */
public class RepairTypeBean {

    /**
     * An int, so a missing id reads as 0.
     */
    private int id;
    private String repairsName;

    public int getId() {
        return id;
    }

    public String getRepairsName() {
        return repairsName;
    }
}
