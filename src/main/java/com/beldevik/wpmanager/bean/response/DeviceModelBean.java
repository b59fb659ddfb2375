package com.beldevik.wpmanager.bean.response;

/**
 * One device model of the chosen device type.
 */
public class DeviceModelBean {

    /**
     * A string id, so compare it with equals, not ==.
     */
    private String modelId;
    private String modelName;

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }
}
