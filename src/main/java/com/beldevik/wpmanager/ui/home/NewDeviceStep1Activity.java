/*
 * Collects a device's basic information into one bound SaveDeviceBean, then either passes it to
 * NewDeviceStep2Activity or saves it as a draft. initData seeds the bean and the selection flags
 * from the intent extras, and requestData fills the picker lists from DeviceViewModel LiveData.
 * Each picker dialog, the location listener and the draft event write into that same bean, which
 * nextClick checks and forwards and submit saves. A location reading starts only after a
 * PermissionGrantedEvent that matches the request autoObtain makes. A successful save posts
 * SaveSuccessEvent and closes the screen.
 */
package com.beldevik.wpmanager.ui.home;

import android.Manifest;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.bean.response.BasicDictBean;
import com.beldevik.wpmanager.bean.response.DeviceModelBean;
import com.beldevik.wpmanager.bean.response.DeviceVendorBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.databinding.ActivityNewDeviceStep1Binding;
import com.beldevik.wpmanager.event.PermissionGrantedEvent;
import com.beldevik.wpmanager.event.SaveDraftEvent;
import com.beldevik.wpmanager.event.SaveSuccessEvent;
import com.beldevik.wpmanager.model.DeviceViewModel;
import com.beldevik.wpmanager.utils.DialogUtils;
import com.beldevik.wpmanager.utils.LocationUtils;
import com.beldevik.wpmanager.utils.PermissionUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.time_picker.ChoosePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * <p>description：新增设备-基本信息
 */
public class NewDeviceStep1Activity extends BaseActivity<ActivityNewDeviceStep1Binding, DeviceViewModel> {

    /**
     * Holds the inverse of the "edit" extra, so true means the screen is not editing. nextClick
     * inverts it again before passing it on.
     */
    public ObservableBoolean selectEdit = new ObservableBoolean();

    /**
     * Read from the "type" extra and passed unchanged to step 2.
     */
    public ObservableInt selectType = new ObservableInt();

    /**
     * Address mode for the layout. initData sets it to 0 when the bean has a belong address, and
     * to 1 when it has only a position detail. It stays at 1 when the bean has neither.
     */
    public ObservableInt selectAddress = new ObservableInt(1);

    /**
     * The four lists below are refilled in place by the observers in requestData. Each picker's
     * display list is built in the same order, so a selected position indexes straight back into
     * these lists. Before data arrives, they are empty and the picker shows no rows.
     */
    private List<BasicDictBean> mDeviceTypeList = new ArrayList<>();
    private List<DeviceVendorBean> mDeviceVendorList = new ArrayList<>();
    private List<DeviceModelBean> mDeviceModelList = new ArrayList<>();
    private List<BasicDictBean> mDeviceBrandList = new ArrayList<>();

    /**
     * The stored area mark is the 1-based position in this list. The first entry is stored as "1"
     * and the second as "2", and initData subtracts one to find the name again.
     */
    private List<String> mAreaMarkList = Arrays.asList("单元设备", "公共设备");
    private List<String> mDeviceMarkList = Arrays.asList("出门设备", "进门设备");

    /**
     * The one bean shared by the bindings, pickers, location listener, nextClick and submit.
     * initData or a draft event may replace it whole, so every writer calls get() at the time it
     * writes.
     */
    public ObservableField<SaveDeviceBean> saveDeviceBean = new ObservableField<>(new SaveDeviceBean());

    /**
     * Set only by a SaveDraftEvent and handed to saveBasicDevices. It stays null if no draft event
     * arrives.
     */
    private List<String> mSelectedImageList;

    @Override
    protected int getContentId() {
        return R.layout.activity_new_device_step1;
    }

    @Override
    protected boolean isBackReturn() {
        return true;
    }

    /**
     * Choosing save does not close the screen directly: submit starts the save, and the success
     * observer in requestData finishes it. Choosing cancel finishes at once and keeps none of the
     * edits.
     */
    @Override
    protected void backPressed() {
        DialogUtils.showSaveDialog(this, getString(R.string.home_add_to_draft_or_not), new DialogUtils.SaveCallback() {
            @Override
            public void save() {
                submit();
            }

            @Override
            public void cancel() {
                finishActivity();
            }
        });
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_new_device);
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "type" or "edit" key reads as 0 or false, which makes selectEdit true.
            int type = bundle.getInt("type");
            SaveDeviceBean deviceBean = (SaveDeviceBean) bundle.getSerializable("data");
            boolean edit = bundle.getBoolean("edit");
            selectEdit.set(!edit);
            selectType.set(type);
            if (deviceBean != null) {
                // A belong address takes precedence over a position detail when both are present.
                if (StringUtils.isNonNullString(deviceBean.getBelongAddress())) {
                    selectAddress.set(0);
                } else if (StringUtils.isNonNullString(deviceBean.getDevicePositionDetail())) {
                    selectAddress.set(1);
                }
                //出门、单元设备
                if (StringUtils.isNonNullString(deviceBean.getAreaMark())) {
                    // Turns the stored mark back into its display name. For example, "2" parses to
                    // 2, and index 1 gives the second entry. A mark outside 1–2 or one that is not
                    // numeric throws here.
                    deviceBean.setAreaMarkName(mAreaMarkList.get(Integer.parseInt(deviceBean.getAreaMark()) - 1));
                }
                if (StringUtils.isNonNullString(deviceBean.getDeviceMark())) {
                    deviceBean.setDeviceMarkName(mDeviceMarkList.get(Integer.parseInt(deviceBean.getDeviceMark()) - 1));
                }

                // Without a "data" extra, the empty bean from the field initializer is kept.
                saveDeviceBean.set(deviceBean);
            }
        }
    }

    @Override
    protected void requestData() {
        // Device types come from the DICT_SYSBLX dictionary, and brands come from DICT_PPLB
        // further down.
        mViewModel.getDictInfo(AppConstants.DICT_SYSBLX, AppConstants.DICT_SIZE).observe(this, dictBeans -> {
            mDeviceTypeList.clear();
            mDeviceTypeList.addAll(dictBeans);
        });

        mViewModel.findVendorList().observe(this, deviceVendorBeans -> {
            mDeviceVendorList.clear();
            mDeviceVendorList.addAll(deviceVendorBeans);
        });

        // This LiveData is reloaded whenever the type picker calls findDeviceModelList. The model
        // picker therefore reflects the most recent type chosen.
        mViewModel.deviceModelList.observe(this, deviceModelBeans -> {
            mDeviceModelList.clear();
            mDeviceModelList.addAll(deviceModelBeans);
        });

        mViewModel.getDictInfo(AppConstants.DICT_PPLB, AppConstants.DICT_SIZE).observe(this, dictBeans -> {
            mDeviceBrandList.clear();
            mDeviceBrandList.addAll(dictBeans);
        });

        // Fires after saveBasicDevices, whether it was reached from the back-press dialog or
        // elsewhere. A false value leaves the screen open.
        mViewModel.success.observe(this, success -> {
            if (success) {
                EventBus.getDefault().post(new SaveSuccessEvent());
                finishActivity();
            }
        });
    }

    /**
     * Replaces the whole bean and image list, so edits made on this screen before the event are
     * overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SaveDraftEvent event) {
        SaveDeviceBean deviceBean = event.getSaveDeviceBean();
        mSelectedImageList = event.getSelectedImageList();
        saveDeviceBean.set(deviceBean);
    }

    @Override
    protected void initEvent() {
        //点击选择设备类型
        mDataBinding.deviceTypeLayout.setOnClickListener(() -> showDeviceTypeDialog());
        //点击设备厂家
        mDataBinding.deviceVendorLayout.setOnClickListener(() -> showDeviceVendorDialog());
        //点击设备型号
        mDataBinding.deviceModelLayout.setOnClickListener(() -> showDeviceModelDialog());
        //点击品牌类型
        mDataBinding.deviceBrandLayout.setOnClickListener(() -> showDeviceBrandDialog());
        //点出单元设备
        mDataBinding.areaMarkLayout.setOnClickListener(() -> showAreaMarkDialog());
        //点击门设备
        mDataBinding.deviceMarkLayout.setOnClickListener(() -> showDeviceMarkDialog());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionGrantedEvent event) {
        // Acts only on a grant for request code 0 with a single permission, which is the request
        // autoObtain makes. Other grants are ignored.
        if (event.getRequestCode() == 0
                && event.getPermissionList().size() == 1) {
            showProgressDialog();
            // A new client is created on each grant, after stopping one still waiting from an
            // earlier tap. The listener stops it after the first fix, so each tap of auto-obtain
            // gives one reading.
            if (mLocationClient != null) {
                mLocationClient.stop();
            }
            mLocationClient = LocationUtils.getLocationClient(this);
            mLocationClient.registerLocationListener(mLocationListener);
            mLocationClient.start();
        }
    }

    private LocationClient mLocationClient;
    /**
     * Stores each coordinate as text by concatenation, so 116.4 becomes "116.4". A reading without
     * altitude stores "0.0". The progress dialog shown on grant is dismissed here.
     */
    private BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            dismissProgressDialog();
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            double altitude = location.hasAltitude() ? location.getAltitude() : 0;
            saveDeviceBean.get().setLongitude(longitude + "");
            saveDeviceBean.get().setLatitude(latitude + "");
            saveDeviceBean.get().setDeviceAltitude(altitude + "");
            mLocationClient.stop();
        }
    };

    @Override
    protected void onDestroy() {
        // A client still waiting for a fix stops with the screen.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void showDeviceTypeDialog() {
        // Built in the same order as mDeviceTypeList, so the picker position indexes back into it.
        List<String> deviceTypeList = new ArrayList<>();
        for (BasicDictBean dictBean : mDeviceTypeList) {
            deviceTypeList.add(dictBean.getLookupValue());
        }
        ChoosePickerDialog deviceTypeDialog = new ChoosePickerDialog.Builder(this)
                .setData(deviceTypeList)
                .setTitle(getString(R.string.home_pls_choose_device_type))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selected, int position) {
                        // Reloads models for the new type and clears the chosen model, so a model
                        // picked under the previous type is not kept.
                        mViewModel.findDeviceModelList(mDeviceTypeList.get(position).getLookupCode());
                        saveDeviceBean.get().setDeviceType(mDeviceTypeList.get(position).getLookupCode());
                        saveDeviceBean.get().setDeviceTypeName(selected);
                        saveDeviceBean.get().setModelId("");
                        saveDeviceBean.get().setModelName("");
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        deviceTypeDialog.show();
    }

    private void showDeviceVendorDialog() {
        List<String> deviceVendorList = new ArrayList<>();
        for (DeviceVendorBean vendorBean : mDeviceVendorList) {
            deviceVendorList.add(vendorBean.getVendorName());
        }

        ChoosePickerDialog deviceVendorDialog = new ChoosePickerDialog.Builder(this)
                .setData(deviceVendorList)
                .setTitle(getString(R.string.home_pls_choose_device_vendor))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selected, int position) {
                        // Saves the vendor id from the list, while the name comes from the picker
                        // text.
                        saveDeviceBean.get().setVendorId(mDeviceVendorList.get(position).getVendorId());
                        saveDeviceBean.get().setVendorName(selected);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        deviceVendorDialog.show();
    }

    private void showDeviceModelDialog() {
        List<String> deviceModelList = new ArrayList<>();
        for (DeviceModelBean modelBean : mDeviceModelList) {
            deviceModelList.add(modelBean.getModelName());
        }

        ChoosePickerDialog deviceModelDialog = new ChoosePickerDialog.Builder(this)
                .setData(deviceModelList)
                .setTitle(getString(R.string.home_pls_choose_device_model))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selected, int position) {
                        // Indexes mDeviceModelList as it was when the dialog was built. If the
                        // list is reloaded while the dialog is open, the position may point to a
                        // different entry.
                        saveDeviceBean.get().setModelId(mDeviceModelList.get(position).getModelId());
                        saveDeviceBean.get().setModelName(selected);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        deviceModelDialog.show();
    }

    private void showDeviceBrandDialog() {
        List<String> deviceBrandList = new ArrayList<>();
        for (BasicDictBean brandBean : mDeviceBrandList) {
            deviceBrandList.add(brandBean.getLookupValue());
        }

        ChoosePickerDialog deviceBrandDialog = new ChoosePickerDialog.Builder(this)
                .setData(deviceBrandList)
                .setTitle(getString(R.string.home_pls_choose_brand_type))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selected, int position) {
                        // The brand stores its lookup code, and the picker text is kept as its
                        // display name.
                        saveDeviceBean.get().setDeviceBrand(mDeviceBrandList.get(position).getLookupCode());
                        saveDeviceBean.get().setDeviceBrandName(selected);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        deviceBrandDialog.show();
    }

    private void showAreaMarkDialog() {
        ChoosePickerDialog areaMarkDialog = new ChoosePickerDialog.Builder(this)
                .setData(mAreaMarkList)
                .setTitle(getString(R.string.home_pls_choose_area_mark))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selected, int position) {
                        // Stores position + 1 as text, matching the minus one that initData
                        // applies when reading it back.
                        saveDeviceBean.get().setAreaMark((position + 1) + "");
                        saveDeviceBean.get().setAreaMarkName(selected);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        areaMarkDialog.show();
    }

    private void showDeviceMarkDialog() {
        ChoosePickerDialog deviceMarkDialog = new ChoosePickerDialog.Builder(this)
                .setData(mDeviceMarkList)
                .setTitle(getString(R.string.home_pls_choose_device_mark))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selected, int position) {
                        // Uses the same 1-based coding as the area mark: the first door entry is
                        // stored as "1".
                        saveDeviceBean.get().setDeviceMark((position + 1) + "");
                        saveDeviceBean.get().setDeviceMarkName(selected);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        deviceMarkDialog.show();
    }

    /**
     * Called from the layout through the handler set in initView. 0 and 1 are the modes that
     * initData derives.
     */
    public void selectAddress(int type) {
        selectAddress.set(type);
    }

    public void autoObtain() {
        // Request code 0 is what the PermissionGrantedEvent handler checks for.
        PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
    }

    public void nextClick() {
        // Empty coordinates skip the check. A value that is not a number, such as a bare "-", gets
        // the same toast as one out of range.
        if (StringUtils.isNonNullString(saveDeviceBean.get().getLongitude())) {
            double longitude;
            try {
                longitude = Double.parseDouble(saveDeviceBean.get().getLongitude());
            } catch (NumberFormatException e) {
                toast(R.string.home_longitude_error);
                return;
            }
            // Both bounds are inclusive: 180 passes and 180.5 is rejected.
            if (longitude < -180 || longitude > 180) {
                toast(R.string.home_longitude_error);
                return;
            }
        }
        if (StringUtils.isNonNullString(saveDeviceBean.get().getLatitude())) {
            double latitude;
            try {
                latitude = Double.parseDouble(saveDeviceBean.get().getLatitude());
            } catch (NumberFormatException e) {
                toast(R.string.home_latitude_error);
                return;
            }
            // The latitude range is inclusive at ±90, for example 90 passes and 90.1 is rejected.
            if (latitude < -90 || latitude > 90) {
                toast(R.string.home_latitude_error);
                return;
            }
        }

        // Uses the same keys that initData reads, with the edit flag inverted back, so step 2
        // receives the original edit value.
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit", !selectEdit.get());
        bundle.putInt("type", selectType.get());
        bundle.putSerializable("data", saveDeviceBean.get());
        // The bean is passed in the bundle, so step 2 works on what this screen collected.
        startActivity(NewDeviceStep2Activity.class, bundle, false);
    }

    private void submit() {
        // Marks the bean with operate status 0 before saving, together with any images from a
        // draft event. The success observer then finishes the screen.
        saveDeviceBean.get().setOperateStatus(0);
        mViewModel.saveBasicDevices(saveDeviceBean.get(), mSelectedImageList);
    }
}
