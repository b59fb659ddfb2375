/*
 * Mutable record of one repair entry: identity and audit fields, the request itself (number, time,
 * type, name, location, content, photo, requester and phone), processing state, reply text and a
 * daysOverdue value. Every date and time except doorTime is held as a String rather than a parsed
 * date, so any formatting, ordering or arithmetic on them happens in callers. It implements
 * Serializable so a whole instance can be passed or stored as one object; every field is a String
 * or an int, and both serialize.
 */
package com.beldevik.wpmanager.bean.response;

import java.io.Serializable;

public class RepairDetailsBean implements Serializable {

    /**
     * id and the other int fields read 0 when never set, so a stored 0 cannot be told apart from a
     * missing value here.
     */
    private int id;
    /**
     * isdeleted is an int flag, not a boolean, and no range is checked, so any int is accepted.
     */
    private int isdeleted;
    /**
     * createDate, updateDate, createUser and updateUser are audit fields kept as plain strings
     * with no format enforced.
     */
    private String createDate;
    private String updateDate;
    private String createUser;
    private String updateUser;
    private String repairsNum;
    private String repairsTime;
    /**
     * repairsType is an int code with no range check; it is stored apart from the later type
     * field, and nothing here links the two.
     */
    private int repairsType;
    private String repairName;
    /**
     * doorTime is an int while the other time fields are strings, and nothing in this class
     * converts between them.
     */
    private int doorTime;
    private String housingLocation;
    private String repairsContent;
    /**
     * repairsPhoto is one string; any splitting or address building is left to callers.
     */
    private String repairsPhoto;
    private String repairsPeople;
    private String repairsPeopleTel;
    private String processingTime;
    /**
     * processStatus is an int read as 0 when unset; no transitions are enforced, so any value can
     * be set in any order.
     */
    private int processStatus;
    private String repairsCommunityId;
    /**
     * This field name also appears on UpdateRepairBean, but nothing here copies a value between
     * the two classes.
     */
    private String repairsReplyContent;
    private String appUserId;
    private int type;
    /**
     * daysOverdue is a String, so comparing it as a number means parsing it first; it is null when
     * absent.
     */
    private String daysOverdue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(int isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getRepairsNum() {
        return repairsNum;
    }

    public void setRepairsNum(String repairsNum) {
        this.repairsNum = repairsNum;
    }

    public String getRepairsTime() {
        return repairsTime;
    }

    public void setRepairsTime(String repairsTime) {
        this.repairsTime = repairsTime;
    }

    public int getRepairsType() {
        return repairsType;
    }

    public void setRepairsType(int repairsType) {
        this.repairsType = repairsType;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public int getDoorTime() {
        return doorTime;
    }

    public void setDoorTime(int doorTime) {
        this.doorTime = doorTime;
    }

    public String getHousingLocation() {
        return housingLocation;
    }

    public void setHousingLocation(String housingLocation) {
        this.housingLocation = housingLocation;
    }

    public String getRepairsContent() {
        return repairsContent;
    }

    public void setRepairsContent(String repairsContent) {
        this.repairsContent = repairsContent;
    }

    public String getRepairsPhoto() {
        return repairsPhoto;
    }

    public void setRepairsPhoto(String repairsPhoto) {
        this.repairsPhoto = repairsPhoto;
    }

    public String getRepairsPeople() {
        return repairsPeople;
    }

    public void setRepairsPeople(String repairsPeople) {
        this.repairsPeople = repairsPeople;
    }

    public String getRepairsPeopleTel() {
        return repairsPeopleTel;
    }

    public void setRepairsPeopleTel(String repairsPeopleTel) {
        this.repairsPeopleTel = repairsPeopleTel;
    }

    public String getProcessingTime() {
        return processingTime;
    }

    public void setProcessingTime(String processingTime) {
        this.processingTime = processingTime;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public String getRepairsCommunityId() {
        return repairsCommunityId;
    }

    public void setRepairsCommunityId(String repairsCommunityId) {
        this.repairsCommunityId = repairsCommunityId;
    }

    public String getRepairsReplyContent() {
        return repairsReplyContent;
    }

    public void setRepairsReplyContent(String repairsReplyContent) {
        this.repairsReplyContent = repairsReplyContent;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDaysOverdue() {
        return daysOverdue;
    }

    public void setDaysOverdue(String daysOverdue) {
        this.daysOverdue = daysOverdue;
    }
}
