/*
 * Read-only pair of a vendor id and its display name; nothing in the class can change either
 * value.
 */
package com.beldevik.wpmanager.bean.response;

/**
 * One device vendor.
 */
public class DeviceVendorBean {

    private String vendorId;
    private String vendorName;

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }
}
