/*
 * Mutable holder that pairs a SaveDeviceBean with a list of image strings. Both values are set in
 * the constructor and can be replaced through setters. The getters return the stored references
 * without copying them, so a change made to the list by one holder is seen by all others.
 */
package com.beldevik.wpmanager.event;

import com.beldevik.wpmanager.bean.request.SaveDeviceBean;

import java.util.List;

public class SaveDraftEvent {
    private SaveDeviceBean saveDeviceBean;
    private List<String> selectedImageList;

    public SaveDraftEvent(SaveDeviceBean saveDeviceBean, List<String> selectedImageList) {
        this.saveDeviceBean = saveDeviceBean;
        this.selectedImageList = selectedImageList;
    }

    public SaveDeviceBean getSaveDeviceBean() {
        return saveDeviceBean;
    }

    public void setSaveDeviceBean(SaveDeviceBean saveDeviceBean) {
        this.saveDeviceBean = saveDeviceBean;
    }

    public List<String> getSelectedImageList() {
        return selectedImageList;
    }

    public void setSelectedImageList(List<String> selectedImageList) {
        this.selectedImageList = selectedImageList;
    }
}
