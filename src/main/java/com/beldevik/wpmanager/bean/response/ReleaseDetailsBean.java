package com.beldevik.wpmanager.bean.response;

/**
 * One release-pass application. auditStatus is 0 pending, 1 passed, 2 abandoned; releaseType
 * arrives as a dictionary code and is replaced by its display value before the list shows it.
 */
public class ReleaseDetailsBean {

    private int id;
    /**
     * Pending is 0 here but 1 for certificates, so the two status mappings cannot be shared.
     */
    private int auditStatus;
    private String releaseType;
    private String applyTime;
    private String applyPeople;
    private String applyPeopleTel;
    /**
     * Plate kept as the given text.
     */
    private String licencePlate;
    private String applyContent;
    /**
     * May hold several picture paths in one string.
     */
    private String passPhoto;

    public int getId() {
        return id;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * One of two setters; status and type can be changed in place, the rest only read.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getReleaseType() {
        return releaseType;
    }

    /**
     * After this call the field holds a display value, not a code, so it cannot be sent back as a
     * code.
     */
    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyPeople() {
        return applyPeople;
    }

    public String getApplyPeopleTel() {
        return applyPeopleTel;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public String getApplyContent() {
        return applyContent;
    }

    public String getPassPhoto() {
        return passPhoto;
    }
}
