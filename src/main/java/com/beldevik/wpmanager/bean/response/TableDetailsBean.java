package com.beldevik.wpmanager.bean.response;

/**
 * One meter reading. degree is a string, so it is shown as text and never taken for a resource id.
 */
public class TableDetailsBean {

    private String communityName;
    private String buildingName;
    private String unitName;
    private String floorName;
    private String roomName;
    /**
     * Fee type as a display name only; no id is kept.
     */
    private String feeTypeName;
    /**
     * Kept as text and never parsed here.
     */
    private String meterReadingDate;
    private String degree;

    public String getCommunityName() {
        return communityName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public String getMeterReadingDate() {
        return meterReadingDate;
    }

    public String getDegree() {
        return degree;
    }
}
