/*
 * Backs the home screen's actions. It loads the user profile; sends status changes for repairs,
 * complaints, releases and certificate audits; calls the parking-gate endpoints; and loads the
 * pending-reply count and list. Calls that yield a single result create and return a new
 * MutableLiveData per call, which the caller must observe. The count and the pending list instead
 * publish into the shared fields data and quickList. Every call except findPendingReplyEventCount
 * shows the dialog during the request and reports errors as a toast.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.AuditCertificateBean;
import com.beldevik.wpmanager.bean.request.UpdateComplainBean;
import com.beldevik.wpmanager.bean.request.UpdateRepairBean;
import com.beldevik.wpmanager.bean.response.AffairsHandleDetailsBean;
import com.beldevik.wpmanager.bean.response.LeelenAccessTokenBean;
import com.beldevik.wpmanager.bean.response.LeelenDoorBean;
import com.beldevik.wpmanager.bean.response.LeelenInfoBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.bean.response.QuickReplyDetailsBean;
import com.beldevik.wpmanager.bean.response.UserInfoBean;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends BaseViewModel {

    //用户信息
    /**
     * 获取用户信息
     */
    public MutableLiveData<UserInfoBean> getUserInfo(){
        // A new holder is created per call, so observers of an earlier call's return value never
        // see this result. It is returned before the request completes, and on any failure it is
        // never given a value.
        MutableLiveData userInfoBean=new MutableLiveData<UserInfoBean>();
        showDialog.setValue(true);
        RetrofitHelper.getInstance().getUserInfo()
                .subscribe(new BaseObserver<NetRsp<UserInfoBean>>() {
                    @Override
                    public void onNext(NetRsp<UserInfoBean> rsp) {
                        showDialog.setValue(false);
                        if (200 == rsp.getCode()) {
                            // On 200 the payload is set even if it is null, unlike
                            // getLeelenInfoByUserId, which skips a null payload.
                            userInfoBean.setValue(rsp.getData());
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
        return userInfoBean;
    }


    //维修处理
    /**
     * 修改报修状态
     * @param bean
     */
    public void updateRepair(UpdateRepairBean bean) {

        showDialog.setValue(true);

        RetrofitHelper.getInstance().updateRepair(bean)
                .subscribe(new BaseObserver<NetRsp>() {
                    @Override
                    public void onNext(NetRsp netRsp) {
                        showDialog.setValue(false);
                        if (200 == netRsp.getCode()) {
                            // The four update calls all raise the same inherited success flag with
                            // true. An observer of success therefore cannot tell which update
                            // finished, and failures leave success unchanged.
                            success.setValue(true);
                        } else {
                            failToast.setValue(netRsp.getDetails());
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

    //投诉处理
    /**
     * 修改投诉状态
     * @param bean
     */
    public void updateComplain(UpdateComplainBean bean) {

        showDialog.setValue(true);

        RetrofitHelper.getInstance().updateComplain(bean)
                .subscribe(new BaseObserver<NetRsp>() {
                    @Override
                    public void onNext(NetRsp netRsp) {
                        showDialog.setValue(false);
                        if (200 == netRsp.getCode()) {
                            success.setValue(true);
                        } else {
                            failToast.setValue(netRsp.getDetails());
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

    //放行处理
    /**
     * 修改放行状态
     * @param releaseId
     * @param status
     */
    public void updateRelease(Integer releaseId,Integer status) {

        showDialog.setValue(true);

        // releaseId and status are passed straight to the request; no null or range check is made
        // here.
        RetrofitHelper.getInstance().updateRelease(releaseId,status)
                .subscribe(new BaseObserver<NetRsp>() {
                    @Override
                    public void onNext(NetRsp netRsp) {
                        showDialog.setValue(false);
                        if (200 == netRsp.getCode()) {
                            success.setValue(true);
                        } else {
                            failToast.setValue(netRsp.getDetails());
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

    /**
     * 证书审核
     * @param bean
     */
    public void auditCertificate(AuditCertificateBean bean) {

        showDialog.setValue(true);

        RetrofitHelper.getInstance().auditCertificate(bean)
                .subscribe(new BaseObserver<NetRsp>() {
                    @Override
                    public void onNext(NetRsp netRsp) {
                        showDialog.setValue(false);
                        if (200 == netRsp.getCode()) {
                           success.setValue(true);
                        } else {
                            failToast.setValue(netRsp.getDetails());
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


    //停车场
    /**
     * 获取token
     */
    public MutableLiveData<LeelenAccessTokenBean> getLeelenAccessToken(String url,Map<String,Object> map){
        // This endpoint takes a caller-supplied url and parameter map, and its body type is
        // LeelenAccessTokenBean rather than a NetRsp wrapper.
        MutableLiveData accessToken =new MutableLiveData<LeelenAccessTokenBean>();
        showDialog.setValue(true);
        RetrofitHelper.getInstance().getLeelenAccessToken(url,map)
                .subscribe(new BaseObserver<LeelenAccessTokenBean>() {
                    @Override
                    public void onNext(LeelenAccessTokenBean leelenAccessTokenBean) {
                        showDialog.setValue(false);
                        // Success for this endpoint is code 1, not 200, and the failure text comes
                        // from getState() rather than getDetails().
                        if (leelenAccessTokenBean.getCode() == 1) {
                            accessToken.setValue(leelenAccessTokenBean);
                        } else {
                            failToast.setValue(leelenAccessTokenBean.getState());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showDialog.setValue(false);
                        //服务器请求异常
                        failToast.setValue(onErrorMsg(e));
                    }
                });
        return accessToken;
    }

    /**
     * 查询道闸列表
     * @param cookie
     * @param url
     * @param accessToken
     * @param neighNo
     * @param neighStructure
     */
    public MutableLiveData<List<LeelenDoorBean.DoorDetailsBean>> getLeelenDoorList(String cookie, String url,
                                          String accessToken, String neighNo, String neighStructure){
        MutableLiveData doorDetailsList =new MutableLiveData<List<LeelenDoorBean.DoorDetailsBean>>();

        showDialog.setValue(true);
        RetrofitHelper.getInstance().getLeelenDoorList(cookie,url, accessToken,neighNo, neighStructure)
                .subscribe(new BaseObserver<LeelenDoorBean>() {
                    @Override
                    public void onNext(LeelenDoorBean leelenDoorBean) {
                        showDialog.setValue(false);
                        // Code 1 means success here as well. With code 1 but a null door_list
                        // nothing is set, so the observer gets no callback rather than an empty
                        // list.
                        if (leelenDoorBean.getCode() == 1) {
                            if (leelenDoorBean.getDoor_list()!=null){
                                doorDetailsList.setValue(leelenDoorBean.getDoor_list());
                            }
                        } else {
                            // Failure text for this endpoint comes from getMessage().
                            failToast.setValue(leelenDoorBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showDialog.setValue(false);
                        //服务器请求异常
                        failToast.setValue(onErrorMsg(e));
                    }
                });
        return doorDetailsList;
    }

    /**
     * 根据用户ID获取停车场相关信息
     */
    public MutableLiveData<LeelenInfoBean> getLeelenInfoByUserId(){
        showDialog.setValue(true);
        MutableLiveData leelenInfoBean=new MutableLiveData<LeelenInfoBean>();
        RetrofitHelper.getInstance().getLeelenInfoByUserId()
                .subscribe(new BaseObserver<NetRsp<LeelenInfoBean>>() {
                    @Override
                    public void onNext(NetRsp<LeelenInfoBean> netRsp) {
                        showDialog.setValue(false);
                        if (200 == netRsp.getCode()) {
                            // A null payload on 200 leaves the returned holder unset, so its
                            // observers receive no callback.
                            if (netRsp.getData() != null) {
                                leelenInfoBean.setValue(netRsp.getData());
                            }
                        } else {
                            failToast.setValue(netRsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showDialog.setValue(false);
                        //服务器请求异常
                        failToast.setValue(onErrorMsg(e));
                    }
                });
        return leelenInfoBean;
    }

    /**
     * 数据回显
     */
    public MutableLiveData<AffairsHandleDetailsBean> data = new MutableLiveData<>();

    /**
     * Uses the full-page state layout instead of the dialog. The layout is hidden as soon as any
     * response arrives, before the code check, so a non-200 code hides it and then reports through
     * failStateLayout. A transport error does not hide it here.
     */
    public void findPendingReplyEventCount(){
        showStateLayout.setValue(true);

        RetrofitHelper.getInstance().findPendingReplyEventCount()
                .subscribe(new BaseObserver<NetRsp<AffairsHandleDetailsBean>>() {
                    @Override
                    public void onNext(NetRsp<AffairsHandleDetailsBean> rsp) {
                        showStateLayout.setValue(false);
                        if (200 == rsp.getCode()) {
                            // The payload is published into the shared data field even when it is
                            // null.
                            data.setValue(rsp.getData());
                        } else {
                            //业务异常
                            failStateLayout.setValue(rsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //服务器请求异常
                        failStateLayout.setValue(onErrorMsg(e));
                    }
                });

    }
    /**
     * 列表回显
     */
    public MutableLiveData<List<QuickReplyDetailsBean>> quickList=new MutableLiveData<>();

    public void findPendingReplyList(){
        showDialog.setValue(true);

        // Always requests processStatus 1, the items still waiting for a reply.
        RetrofitHelper.getInstance().findPendingReplyList(1)
                .subscribe(new BaseObserver<NetRsp<NetPage<QuickReplyDetailsBean>>>() {
                    @Override
                    public void onNext(NetRsp<NetPage<QuickReplyDetailsBean>> rsp) {
                        showDialog.setValue(false);
                        if (200 == rsp.getCode()) {
                            // Both the page and its content must be non-null. Otherwise an empty
                            // list is posted, so on 200 quickList always receives a list, never
                            // null.
                            if (rsp.getData() != null
                                    && rsp.getData().getContent() != null) {
                                quickList.setValue(rsp.getData().getContent());
                            } else {
                                quickList.postValue(new ArrayList<>());
                            }
                        } else {
                            //业务异常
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
