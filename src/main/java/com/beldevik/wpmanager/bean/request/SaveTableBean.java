package com.beldevik.wpmanager.bean.request;

/**
 * Request body for saving a meter reading; the room is given by its four ids, and endDegree is the
 * reading as typed, kept as a string.
 */
public class SaveTableBean {

    /**
     * Setters only; no getter exists, so nothing in this class reads the values back.
     */
    private String projectTypeName;
    private String communityId;
    private String buildingId;
    private String unitId;
    private String floorId;
    private String roomId;
    /**
     * Kept as a string, so no parsing or range check happens here; an empty or non-numeric reading
     * passes through unchanged.
     */
    private String endDegree;

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setEndDegree(String endDegree) {
        this.endDegree = endDegree;
    }
}
