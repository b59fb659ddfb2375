/*
 * Loads one device by the id passed in the starting intent, shows it through data binding and
 * shows its stored photos in an image strip, with an action that opens the edit flow. The observed
 * device is kept in saveDeviceBean, which both the photo display and edit read, so until it
 * arrives edit returns at once and no photos are shown.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.databinding.ActivityDeviceDetailsBinding;
import com.beldevik.wpmanager.model.DeviceViewModel;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceDetailsActivity extends BaseActivity<ActivityDeviceDetailsBinding, DeviceViewModel> {

    /**
     * Stays null until the observer in initData delivers a device.
     */
    public ObservableField<SaveDeviceBean> saveDeviceBean = new ObservableField<>();
    /**
     * Device type codes that edit compares with getDeviceType() to choose the form type.
     */
    private List<String> entranceCodeList = Arrays.asList("1"); //门禁设备类型编码
    private List<String> cameraCodeList = Arrays.asList("15", "18"); //摄像头设备类型编码


    @Override
    protected int getContentId() {
        return R.layout.activity_device_details;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_check_device);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "id" key matches what DeviceScanActivity puts in after a scan; without extras no
            // lookup is made.
            String deviceId = bundle.getString("id");
            mViewModel.findDevicesByDeviceId(deviceId).observe(this, device -> {
                // A null result is ignored, leaving any device and photos already shown in place.
                if (device == null) {
                    return;
                } else {
                    saveDeviceBean.set(device);
                    showDevicePhoto();
                }
            });
        }
    }


    /**
     * Opens the edit flow for the loaded device; before a device has loaded it does nothing.
     */
    public void edit() {
        if (saveDeviceBean.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Entrance codes give type 0, camera codes give 1 and anything else 2, so a device of type
        // "18" opens with type 1.
        if (entranceCodeList.contains(saveDeviceBean.get().getDeviceType())) {
            bundle.putInt("type", 0);
        } else if (cameraCodeList.contains(saveDeviceBean.get().getDeviceType())) {
            bundle.putInt("type", 1);
        } else {
            bundle.putInt("type", 2);
        }
        // The whole device goes along under "data" with "edit" set to true, whereas
        // DeviceInputActivity sends only "type".
        bundle.putSerializable("data", saveDeviceBean.get());
        bundle.putBoolean("edit", true);
        startActivity(NewDeviceStep1Activity.class, bundle, true);
    }

    /**
     * Formats each non-empty path into AppConstants.IMAGE_URL in the order 1, 2, 3; with paths 1
     * and 3 set it lists two URLs, sets the maximum count to 2 and shows them, while no paths at
     * all hides the strip.
     */
    private void showDevicePhoto() {
        ImagePickerLayout imagePickerLayout = mDataBinding.imagePickerLayout;
        List<String> uriStrList = new ArrayList<>();
        if (StringUtils.isNonNullString(saveDeviceBean.get().getDevicePath1()))
            uriStrList.add(String.format(AppConstants.IMAGE_URL, saveDeviceBean.get().getDevicePath1()));
        if (StringUtils.isNonNullString(saveDeviceBean.get().getDevicePath2()))
            uriStrList.add(String.format(AppConstants.IMAGE_URL, saveDeviceBean.get().getDevicePath2()));
        if (StringUtils.isNonNullString(saveDeviceBean.get().getDevicePath3()))
            uriStrList.add(String.format(AppConstants.IMAGE_URL, saveDeviceBean.get().getDevicePath3()));
        if (uriStrList.isEmpty()) {
            imagePickerLayout.setVisibility(View.GONE);
        } else {
            imagePickerLayout.setVisibility(View.VISIBLE);
            imagePickerLayout.setMaxCount(uriStrList.size());
            imagePickerLayout.setSelectedImageList(uriStrList);
        }
    }
}
