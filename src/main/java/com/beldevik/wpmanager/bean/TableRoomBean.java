package com.beldevik.wpmanager.bean;

/**
 * The room picked for a meter reading: the picker's display text (building, unit, floor and room
 * names run together) and the ids of the four levels, in the order the building picker delivers
 * them.
 */
public class TableRoomBean {

    private final String address;
    private final String buildingId;
    private final String unitId;
    private final String floorId;
    private final String roomId;

    /**
     * The order is address, building, unit, floor, room; all are Strings, so swapped ids compile
     * and are stored unchanged.
     */
    public TableRoomBean(String address, String buildingId, String unitId, String floorId, String roomId) {
        this.address = address;
        this.buildingId = buildingId;
        this.unitId = unitId;
        this.floorId = floorId;
        this.roomId = roomId;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getRoomId() {
        return roomId;
    }
}
