/*
 * Wraps device-related RetrofitHelper calls, each setting showDialog true before the request and
 * false on response or error. getDictInfo, findVendorList and findDevicesByDeviceId each return a
 * fresh MutableLiveData that receives data only on a 200 response. findDeviceModelList writes into
 * the shared deviceModelList field, and saveBasicDevices signals through success. Every failure
 * lands in failToast, as either the server's details text or the text from onErrorMsg. A returned
 * LiveData is never given a value when its request fails, so a caller observing it sees nothing in
 * that case.
 */
package com.beldevik.wpmanager.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.bean.response.BasicDictBean;
import com.beldevik.wpmanager.bean.response.DeviceModelBean;
import com.beldevik.wpmanager.bean.response.DeviceVendorBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.List;

public class DeviceViewModel extends BaseViewModel {

    //字典信息请求
    public MutableLiveData<List<BasicDictBean>> getDictInfo(final String type, final Integer pageSize){
        // showDialog is shared by every method here, so whichever request finishes first sets it
        // false.
        showDialog.setValue(true);
        // A new LiveData per call means each caller sees only the result of its own request.
        final MutableLiveData result = new MutableLiveData();
        RetrofitHelper.getInstance().getDictInfoList(type,pageSize).subscribe(
                new BaseObserver<NetRsp<NetPage<BasicDictBean>>>() {

                    @Override
                    public void onNext(@NonNull  NetRsp<NetPage<BasicDictBean>> rsp) {
                        showDialog.setValue(false);
                        if(200 == rsp.getCode()){
                            // Only the page content is delivered; the rest of the NetPage, such as
                            // the total element count, is dropped.
                            result.setValue(rsp.getData().getContent());
                        }else{
                            failToast.setValue(rsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showDialog.setValue(false);
                        failToast.setValue(onErrorMsg(e));
                    }
                });
        // Returned before the request completes; the list arrives later through the LiveData's
        // observers.
        return result;
    }

    //获取设备厂商
    public MutableLiveData<List<DeviceVendorBean>> findVendorList(){
        showDialog.setValue(true);
        final MutableLiveData result = new MutableLiveData();
        RetrofitHelper.getInstance().findVendorList().subscribe(
                new BaseObserver<NetRsp<List<DeviceVendorBean>>>() {

                    @Override
                    public void onNext(@NonNull  NetRsp<List<DeviceVendorBean>> rsp) {
                        showDialog.setValue(false);
                        if(200 == rsp.getCode()){
                            // The vendor list comes back as a plain list with no paging wrapper
                            // and is passed through as is.
                            result.setValue(rsp.getData());
                        }else{
                            failToast.setValue(rsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showDialog.setValue(false);
                        failToast.setValue(onErrorMsg(e));
                    }
                });
        return result;
    }

    //设备型号集合
    public MutableLiveData<List<DeviceModelBean>> deviceModelList = new MutableLiveData<>();
    //获取设备型号
    public void findDeviceModelList(String deviceType){
        // Unlike the lookups, this writes into the shared deviceModelList field, so each
        // successful reply replaces the previous list.
        showDialog.setValue(true);
        RetrofitHelper.getInstance().findDeviceModelList(deviceType).subscribe(
                new BaseObserver<NetRsp<List<DeviceModelBean>>>() {

                    @Override
                    public void onNext(@NonNull  NetRsp<List<DeviceModelBean>> rsp) {
                        showDialog.setValue(false);
                        if(200 == rsp.getCode()){
                            // Results are not matched to a device type, so overlapping calls are
                            // written in arrival order.
                            deviceModelList.setValue(rsp.getData());
                        }else{
                            failToast.setValue(rsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showDialog.setValue(false);
                        failToast.setValue(onErrorMsg(e));
                    }
                });
    }

    //保存设备信息接口
    public void saveBasicDevices(final SaveDeviceBean saveDeviceBean, List<String> images){
        showDialog.setValue(true);
        // The bean and the image strings are sent together in one request.
        RetrofitHelper.getInstance().saveBasicDevices(saveDeviceBean,images).subscribe(
                new BaseObserver<NetRsp>() {

                    @Override
                    public void onNext(@NonNull  NetRsp rsp) {
                        showDialog.setValue(false);
                        if(200 == rsp.getCode()){
                            // success only becomes true on code 200; any other code leaves it
                            // unchanged and raises a toast.
                            success.setValue(true);
                        }else{
                            failToast.setValue(rsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showDialog.setValue(false);
                        failToast.setValue(onErrorMsg(e));
                    }
                });
    }

    //查询设备信息接口
    public MutableLiveData<SaveDeviceBean> findDevicesByDeviceId(String deviceId){
        showDialog.setValue(true);
        final MutableLiveData result = new MutableLiveData();
        RetrofitHelper.getInstance().findDevicesByDeviceId(deviceId).subscribe(
                new BaseObserver<NetRsp<SaveDeviceBean>>() {

                    @Override
                    public void onNext(@NonNull  NetRsp<SaveDeviceBean> rsp) {
                        showDialog.setValue(false);
                        if(200 == rsp.getCode()){
                            // The result is a SaveDeviceBean, the same type that saveBasicDevices
                            // sends.
                            result.setValue(rsp.getData());
                        }else{
                            failToast.setValue(rsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showDialog.setValue(false);
                        failToast.setValue(onErrorMsg(e));
                    }
                });

        // The bean arrives asynchronously, so callers must observe this LiveData rather than read
        // its value right away.
        return result;
    }
}
