/*
 * The second page of the new-device form edits a SaveDeviceBean passed in through the intent
 * extras. It splits the bean's dotted IP across four input boxes and loads the bean's photo paths
 * into the image picker. The boxes move focus forward at three characters and back when emptied.
 * `enable` follows the required-field check, which runs at load and on every image change. Back
 * rebuilds the IP and posts the bean and chosen images as a draft event. Submit rebuilds the IP,
 * checks its format and the MAC format, and hands the bean and images to the view model.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.databinding.ActivityNewDeviceStep2Binding;
import com.beldevik.wpmanager.event.SaveDraftEvent;
import com.beldevik.wpmanager.event.SaveSuccessEvent;
import com.beldevik.wpmanager.model.DeviceViewModel;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.RegexUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewDeviceStep2Activity extends BaseActivity<ActivityNewDeviceStep2Binding, DeviceViewModel> {

    /**
     * The bean being edited, taken from the "data" extra. Later methods call get() on it without a
     * null check, so it must be set in initData before they run.
     */
    public ObservableField<SaveDeviceBean> saveDeviceBean = new ObservableField<>();
    public ObservableBoolean edit = new ObservableBoolean();
    /**
     * Result of checkAllDeviceFieldIsNotNull. In this class it is only recomputed at load and when
     * the image list changes, not when other bean fields change.
     */
    public ObservableBoolean enable = new ObservableBoolean();

    /**
     * Chooses which extra fields the required-field check demands: 0 adds area mark and device
     * mark, 1 adds position mark, and any other value adds neither. It is 0 when the extras lack
     * "type".
     */
    private int mType;

    @Override
    protected int getContentId() {
        return R.layout.activity_new_device_step2;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_new_device);
    }

    @Override
    protected boolean isBackReturn() {
        return true;
    }

    /**
     * The IP is rebuilt from the boxes before posting, so the draft carries what is typed now
     * rather than the IP it was opened with. The draft is posted before the page closes.
     */
    @Override
    protected void backPressed() {
        buildDeviceIp();
        EventBus.getDefault().post(new SaveDraftEvent(saveDeviceBean.get(),
                mDataBinding.imagePickerLayout.getSelectedImageList()));
        finishActivity();
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean edit = bundle.getBoolean("edit");
            mType = bundle.getInt("type");
            // The bean must be set before showDeviceIp and showDevicePhoto, because both read it.
            saveDeviceBean.set((SaveDeviceBean) bundle.getSerializable("data"));
            this.edit.set(edit);
            showDeviceIp();
            showDevicePhoto();
        }
        // Success tells the lists to reload and closes this page and the step-1 page, so back does
        // not return to a finished form.
        mViewModel.success.observe(this, s -> {
            if (s) {
                EventBus.getDefault().post(new SaveSuccessEvent());
                finishActivity();
                ActivityUtils.finishActivity(NewDeviceStep1Activity.class, false);
            }
        });
        // This runs after showDevicePhoto, so photos loaded from the bean count toward the
        // one-image requirement.
        enable.set(checkAllDeviceFieldIsNotNull());
    }

    @Override
    protected void initEvent() {
        // Adding or removing a picture can flip the image condition, so the whole check is rerun.
        mDataBinding.imagePickerLayout.setOnImageItemChangedListener(() -> enable.set(checkAllDeviceFieldIsNotNull()));
    }

    @Override
    protected void requestData() {

    }

    /**
     * Focus moves forward once a box holds exactly three characters. The first box has no backward
     * step because nothing precedes it.
     */
    public void address1Changed() {
        if (mDataBinding.etAddress1.length() == 3) {
            mDataBinding.etAddress2.requestFocus();
        }
    }

    public void address2Changed() {
        if (mDataBinding.etAddress2.length() == 3) {
            mDataBinding.etAddress3.requestFocus();
        } else if (mDataBinding.etAddress2.length() == 0) {
            mDataBinding.etAddress1.requestFocus();
        }
    }

    public void address3Changed() {
        if (mDataBinding.etAddress3.length() == 3) {
            mDataBinding.etAddress4.requestFocus();
        } else if (mDataBinding.etAddress3.length() == 0) {
            mDataBinding.etAddress2.requestFocus();
        }
    }

    /**
     * The last box only steps back when emptied. There is no next box to move to.
     */
    public void address4Changed() {
        if (mDataBinding.etAddress4.length() == 0) {
            mDataBinding.etAddress3.requestFocus();
        }
    }

    /**
     * All branches share the same core: id, name, type, vendor, model, serial, brand, either
     * belong address or position detail, longitude, latitude, altitude, and at least one selected
     * image. For example, with mType 1 and every core field filled but the position mark empty,
     * the result is false. IP and MAC are not required here.
     */
    public boolean checkAllDeviceFieldIsNotNull() {
        if (mType == 0) {
            return StringUtils.isNonNullString(saveDeviceBean.get().getDeviceId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceName())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceType())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getVendorId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getModelId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getSerialNumber())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceBrand())
                    && (StringUtils.isNonNullString(saveDeviceBean.get().getBelongAddress())
                    || StringUtils.isNonNullString(saveDeviceBean.get().getDevicePositionDetail()))
                    && StringUtils.isNonNullString(saveDeviceBean.get().getLongitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getLatitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceAltitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getAreaMark())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceMark())
                    && mDataBinding.imagePickerLayout.getSelectedImageList().size() > 0;
        } else if (mType == 1) {
            return StringUtils.isNonNullString(saveDeviceBean.get().getDeviceId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceName())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceType())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getVendorId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getModelId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getSerialNumber())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceBrand())
                    && (StringUtils.isNonNullString(saveDeviceBean.get().getBelongAddress())
                    || StringUtils.isNonNullString(saveDeviceBean.get().getDevicePositionDetail()))
                    && StringUtils.isNonNullString(saveDeviceBean.get().getLongitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getLatitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceAltitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getPositionMark())
                    && mDataBinding.imagePickerLayout.getSelectedImageList().size() > 0;
        } else {
            return StringUtils.isNonNullString(saveDeviceBean.get().getDeviceId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceName())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceType())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getVendorId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getModelId())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getSerialNumber())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceBrand())
                    && (StringUtils.isNonNullString(saveDeviceBean.get().getBelongAddress())
                    || StringUtils.isNonNullString(saveDeviceBean.get().getDevicePositionDetail()))
                    && StringUtils.isNonNullString(saveDeviceBean.get().getLongitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getLatitude())
                    && StringUtils.isNonNullString(saveDeviceBean.get().getDeviceAltitude())
                    && mDataBinding.imagePickerLayout.getSelectedImageList().size() > 0;
        }
    }

    /**
     * Each non-empty box is appended, and the first three add a trailing dot. For example, "192",
     * "168", "" and "5" give "192.168.5", and four empty boxes give "". The result always
     * overwrites the bean's IP.
     */
    private void buildDeviceIp() {
        StringBuilder deviceIp = new StringBuilder();
        if (StringUtils.isNonNullString(mDataBinding.etAddress1.getText().toString())) {
            deviceIp.append(mDataBinding.etAddress1.getText().toString());
            deviceIp.append(".");
        }
        if (StringUtils.isNonNullString(mDataBinding.etAddress2.getText().toString())) {
            deviceIp.append(mDataBinding.etAddress2.getText().toString());
            deviceIp.append(".");
        }
        if (StringUtils.isNonNullString(mDataBinding.etAddress3.getText().toString())) {
            deviceIp.append(mDataBinding.etAddress3.getText().toString());
            deviceIp.append(".");
        }
        if (StringUtils.isNonNullString(mDataBinding.etAddress4.getText().toString())) {
            deviceIp.append(mDataBinding.etAddress4.getText().toString());
        }
        saveDeviceBean.get().setDeviceIp(deviceIp.toString());
    }

    private void showDeviceIp() {
        if (saveDeviceBean.get().getDeviceIp() == null) {
            return;
        }
        // split drops trailing empty parts, so "10.0." yields two parts and fills only the first
        // two boxes. An IP with more than four parts fills no box.
        String[] array = saveDeviceBean.get().getDeviceIp().split("\\.");
        if (array.length == 1) {
            mDataBinding.etAddress1.setText(array[0]);
        } else if (array.length == 2) {
            mDataBinding.etAddress1.setText(array[0]);
            mDataBinding.etAddress2.setText(array[1]);
        } else if (array.length == 3) {
            mDataBinding.etAddress1.setText(array[0]);
            mDataBinding.etAddress2.setText(array[1]);
            mDataBinding.etAddress3.setText(array[2]);
        } else if (array.length == 4) {
            mDataBinding.etAddress1.setText(array[0]);
            mDataBinding.etAddress2.setText(array[1]);
            mDataBinding.etAddress3.setText(array[2]);
            mDataBinding.etAddress4.setText(array[3]);
        }
    }

    private void showDevicePhoto() {
        ImagePickerLayout pickerLayout = mDataBinding.imagePickerLayout;
        List<String> imageList = new ArrayList<>();
        // Each non-empty path is formatted into AppConstants.IMAGE_URL, in the order path 1, 2, 3.
        // An empty path is skipped rather than leaving a gap.
        if (StringUtils.isNonNullString(saveDeviceBean.get().getDevicePath1())) {
            imageList.add(String.format(AppConstants.IMAGE_URL, saveDeviceBean.get().getDevicePath1()));
        }
        if (StringUtils.isNonNullString(saveDeviceBean.get().getDevicePath2())) {
            imageList.add(String.format(AppConstants.IMAGE_URL, saveDeviceBean.get().getDevicePath2()));
        }
        if (StringUtils.isNonNullString(saveDeviceBean.get().getDevicePath3())) {
            imageList.add(String.format(AppConstants.IMAGE_URL, saveDeviceBean.get().getDevicePath3()));
        }
        // This replaces the picker's whole selection with the bean's photos.
        pickerLayout.setSelectedImageList(imageList);
    }

    public void submit() {
        buildDeviceIp();
        // An empty IP or MAC skips its format check and is accepted. Only non-empty values must
        // pass RegexUtils.
        if (StringUtils.isNonNullString(saveDeviceBean.get().getDeviceIp())
                && !RegexUtils.checkIpAddress(saveDeviceBean.get().getDeviceIp())) {
            toast(R.string.home_ip_address_error);
            return;
        }
        if (StringUtils.isNonNullString(saveDeviceBean.get().getMacAddress())
                && !RegexUtils.checkMacAddress(saveDeviceBean.get().getMacAddress())) {
            toast(R.string.home_mac_address_error);
            return;
        }
        // The operate status is set to 1 only after both format checks pass, just before saving.
        saveDeviceBean.get().setOperateStatus(1);
        mViewModel.saveBasicDevices(saveDeviceBean.get(), mDataBinding.imagePickerLayout.getSelectedImageList());
    }
}
