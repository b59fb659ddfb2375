/*
 * Mutable holder of one collected person record, with a getter and setter for each field except
 * type, which can be set but not read here.
 */
package com.beldevik.wpmanager.bean.response;

/**
 * One collected person record; sex is an int code (1 male, 2 female) and date is kept as display
 * text.
 */
public class InfoDetailsBean {

    private String name;
    /**
     * Defaults to 0 when never set, which matches neither sex code.
     */
    private int sex;
    private String idcardNumber;
    private String address;
    private String date;
    /**
     * Write-only here, since no getter returns it; like sex it defaults to 0.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(int type) {
        this.type = type;
    }
}
