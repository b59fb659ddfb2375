package com.beldevik.wpmanager.bean.response;

import java.io.Serializable;

/**
 * One room certificate. Serializable so the list can hand it to the details screen in a Bundle.
 * certificationCode is 1 pending, 2 passed, 3 abandoned.
 */
public class CertificateDetailsBean implements Serializable {

    private int id;
    /**
     * An int, so a missing code reads as 0, which is none of the three states.
     */
    private int certificationCode;
    private String name;
    private String paperTypeValue;
    /**
     * Kept as a string so leading zeros survive.
     */
    private String idCard;
    private String mobileNumber;
    private String address;
    private String updTime;
    /**
     * Also written by the details screen, which puts a prompt here for a pending certificate.
     */
    private String remarks;

    public int getId() {
        return id;
    }

    public int getCertificationCode() {
        return certificationCode;
    }

    public String getName() {
        return name;
    }

    public String getPaperTypeValue() {
        return paperTypeValue;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getUpdTime() {
        return updTime;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * The only setter in the class; every other field has a getter only.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
