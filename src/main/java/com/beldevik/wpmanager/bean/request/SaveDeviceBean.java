package com.beldevik.wpmanager.bean.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.beldevik.wpmanager.BR;

import java.io.Serializable;

/**
 * Device record used both as the form behind the new-device screens and as the request body and
 * response of the device calls. Serializable so it can be passed between screens in a Bundle; the
 * callback registry of BaseObservable is transient and BaseObservable is not Serializable, so only
 * the fields below travel. The properties whose rows are refreshed by data binding notify their
 * BR id when set; the others are only re-read when the whole bean is replaced.
 */
public class SaveDeviceBean extends BaseObservable implements Serializable {

    /**
     * Record id on the server; a draft is deleted by it.
     */
    private String id;
    private String deviceId;
    private String deviceName;
    /**
     * Dictionary code of the device type; deviceTypeName is its display value.
     */
    private String deviceType;
    private String deviceTypeName;
    private String vendorId;
    private String vendorName;
    private String modelId;
    private String modelName;
    private String serialNumber;
    /**
     * Dictionary code of the brand type; deviceBrandName is its display value.
     */
    private String deviceBrand;
    private String deviceBrandName;
    /**
     * Only ever filled by the server; when set it takes priority over devicePositionDetail.
     */
    private String belongAddress;
    private String devicePositionDetail;
    /**
     * Coordinates and altitude are decimal numbers kept as strings.
     */
    private String longitude;
    private String latitude;
    private String deviceAltitude;
    /**
     * 1-based code: "1" unit device, "2" public device; areaMarkName is its display value.
     */
    private String areaMark;
    private String areaMarkName;
    /**
     * 1-based code: "1" exit device, "2" entry device; deviceMarkName is its display value.
     */
    private String deviceMark;
    private String deviceMarkName;
    private String positionMark;
    private String loginName;
    private String password;
    private String macAddress;
    private String devicePort;
    private String remarks;
    /**
     * Dotted IPv4 text joined from the four address boxes.
     */
    private String deviceIp;
    /**
     * Up to three picture paths, relative to the file server.
     */
    private String devicePath1;
    private String devicePath2;
    private String devicePath3;
    private String updTime;
    /**
     * 0 saved as a draft, 1 submitted.
     */
    private int operateStatus;

    /**
     * No setter, so id is only filled when the bean is deserialized, from a response or from a
     * Bundle.
     */
    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Bindable
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        // Notifies after the assignment, so a bound view reads the new value when it refreshes.
        notifyPropertyChanged(BR.deviceName);
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * No notify for the code; set deviceTypeName with it, since only the name is bound and
     * refreshed.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Bindable
    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
        notifyPropertyChanged(BR.deviceTypeName);
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        // vendorId does not notify; pair it with setVendorName so the shown name matches the id
        // that is sent.
        this.vendorId = vendorId;
    }

    @Bindable
    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
        notifyPropertyChanged(BR.vendorName);
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        // Same pairing as the vendor: modelId is sent, and only modelName refreshes the view.
        this.modelId = modelId;
    }

    @Bindable
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
        notifyPropertyChanged(BR.modelName);
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        // Pair with setDeviceBrandName; only the name notifies.
        this.deviceBrand = deviceBrand;
    }

    @Bindable
    public String getDeviceBrandName() {
        return deviceBrandName;
    }

    public void setDeviceBrandName(String deviceBrandName) {
        this.deviceBrandName = deviceBrandName;
        notifyPropertyChanged(BR.deviceBrandName);
    }

    /**
     * Null unless the bean came from the server, since nothing here sets it.
     */
    public String getBelongAddress() {
        return belongAddress;
    }

    public String getDevicePositionDetail() {
        return devicePositionDetail;
    }

    public void setDevicePositionDetail(String devicePositionDetail) {
        this.devicePositionDetail = devicePositionDetail;
    }

    @Bindable
    public String getLongitude() {
        return longitude;
    }

    /**
     * Coordinates are kept as text and never parsed here, so any string is accepted.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    @Bindable
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    @Bindable
    public String getDeviceAltitude() {
        return deviceAltitude;
    }

    public void setDeviceAltitude(String deviceAltitude) {
        this.deviceAltitude = deviceAltitude;
        notifyPropertyChanged(BR.deviceAltitude);
    }

    public String getAreaMark() {
        return areaMark;
    }

    /**
     * Pair with setAreaMarkName, e.g. "2" with the public device name; only the name notifies.
     */
    public void setAreaMark(String areaMark) {
        this.areaMark = areaMark;
    }

    @Bindable
    public String getAreaMarkName() {
        return areaMarkName;
    }

    public void setAreaMarkName(String areaMarkName) {
        this.areaMarkName = areaMarkName;
        notifyPropertyChanged(BR.areaMarkName);
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    /**
     * Pair with setDeviceMarkName, e.g. "1" with the exit device name; only the name notifies.
     */
    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    @Bindable
    public String getDeviceMarkName() {
        return deviceMarkName;
    }

    public void setDeviceMarkName(String deviceMarkName) {
        this.deviceMarkName = deviceMarkName;
        notifyPropertyChanged(BR.deviceMarkName);
    }

    public String getPositionMark() {
        return positionMark;
    }

    public void setPositionMark(String positionMark) {
        this.positionMark = positionMark;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        // Stored as given; nothing here checks for four dotted parts.
        this.deviceIp = deviceIp;
    }

    public String getDevicePath1() {
        return devicePath1;
    }

    /**
     * The three path slots are independent; nothing here fills them in order.
     */
    public void setDevicePath1(String devicePath1) {
        this.devicePath1 = devicePath1;
    }

    public String getDevicePath2() {
        return devicePath2;
    }

    public void setDevicePath2(String devicePath2) {
        this.devicePath2 = devicePath2;
    }

    public String getDevicePath3() {
        return devicePath3;
    }

    public void setDevicePath3(String devicePath3) {
        this.devicePath3 = devicePath3;
    }

    /**
     * No setter; like id, it arrives only through deserialization.
     */
    public String getUpdTime() {
        return updTime;
    }

    /**
     * No getter. If never set, it stays 0, which marks a draft.
     */
    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }
}
