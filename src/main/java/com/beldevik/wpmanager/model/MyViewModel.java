/*
 * Loads pages of device drafts filtered by operateStatus, and deletes a draft by id, through
 * RetrofitHelper. Each page load overwrites the shared deviceDraftList and total fields. isSilent
 * picks either the full-page state layout or a toast for progress and errors. A delete reports
 * completion only through the inherited success flag and does not reload the list.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class MyViewModel extends BaseViewModel {
    //草稿箱数据
    public MutableLiveData<List<SaveDeviceBean>> deviceDraftList = new MutableLiveData<>();

    /**
     * Holds totalElements from the last successful page, or 0 when that page had no content.
     */
    public MutableLiveData<Integer> total = new MutableLiveData<>();

    /**
     * 添加设备草稿箱集合
     * @param operateStatus
     * @param pageNum
     * @param isSilent
     */
    public void appUserDeviceList(Integer operateStatus, Integer pageNum,boolean isSilent) {
        // With isSilent true, no loading UI is shown and failures appear as a toast. With isSilent
        // false, the state layout is shown, stays shown on failure, and failStateLayout carries
        // the message.
        if (!isSilent) {
            showStateLayout.setValue(true);
        }

        RetrofitHelper.getInstance().appUserDeviceList(operateStatus, pageNum)
                .subscribe(new BaseObserver<NetRsp<NetPage<SaveDeviceBean>>>() {
                    @Override
                    public void onNext(NetRsp<NetPage<SaveDeviceBean>> rsp) {
                        if (200 == rsp.getCode()) {
                            if (!isSilent) {
                                //关闭提示页面
                                showStateLayout.setValue(false);
                            }
                            if (rsp.getData() != null && rsp.getData().getContent() != null) {
                                // The page replaces the previous list; it is not appended to it.
                                deviceDraftList.setValue(rsp.getData().getContent());

                                total.setValue(rsp.getData().getTotalElements());
                            } else {
                                //没有数据
                                deviceDraftList.postValue(new ArrayList<>());
                                // total is set immediately while the empty list is posted, so
                                // observers of total see 0 first.
                                total.setValue(0);
                            }
                        } else {
                            if (!isSilent) {
                                //业务异常
                                failStateLayout.setValue(rsp.getDetails());
                            } else {
                                failToast.setValue(rsp.getDetails());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isSilent) {
                            //服务器请求异常
                            failStateLayout.setValue(onErrorMsg(e));
                        } else {
                            failToast.setValue(onErrorMsg(e));
                        }

                    }
                });


    }

    /**
     * 删除设备草稿
     * @param deviceId
     * @param operateStatus
     */
    public void deleteDevicesById(String deviceId,Integer operateStatus){
        // success is set only by this call in this model, and only for code 200.
        showDialog.setValue(true);
        // deviceId and operateStatus are sent as given, with no null check here.
        RetrofitHelper.getInstance().deleteDevicesById(deviceId,operateStatus)
                .subscribe(new BaseObserver<NetRsp>() {
                    @Override
                    public void onNext(NetRsp rsp) {
                        showDialog.setValue(false);
                        if (200 == rsp.getCode()) {
                            success.setValue(true);
                        } else {
                            failToast.setValue(rsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showDialog.setValue(false);
                        //服务器请求异常
                        failToast.setValue(onErrorMsg(e));
                    }
                });
    }
}
