/*
 * Loads a page of messages filtered by community name, loads the community list, and publishes a
 * message with its picture list, all through RetrofitHelper. The message list and its total are
 * kept in shared fields that each page load overwrites. The community list comes back in a new
 * MutableLiveData per call. The isSilent flag of the message load chooses between the full-page
 * state layout and a toast for progress and errors.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.SaveMessageBean;
import com.beldevik.wpmanager.bean.response.CommunityDetailsBean;
import com.beldevik.wpmanager.bean.response.MessageDetailsBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends BaseViewModel {
    //消息列表
    public MutableLiveData<List<MessageDetailsBean>> messageDetailsList = new MutableLiveData<>();

    /**
     * Holds totalElements from the last successful page, or 0 when that page had no content.
     */
    public MutableLiveData<Integer> total = new MutableLiveData<>();

    /**
     * 获取消息列表
     * @param communityName
     * @param pageNum
     */
    public void getMessageList(String communityName, Integer pageNum, boolean isSilent) {
        // With isSilent false, the state layout is shown, hidden on 200, and failures go to
        // failStateLayout. With isSilent true, nothing is shown and failures go to failToast.
        if (!isSilent){
            showStateLayout.setValue(true);
        }

        RetrofitHelper.getInstance().getMessageList(communityName, pageNum)
                .subscribe(new BaseObserver<NetRsp<NetPage<MessageDetailsBean>>>() {
                    @Override
                    public void onNext(NetRsp<NetPage<MessageDetailsBean>> rsp) {
                        if (200 == rsp.getCode()) {
                            if (!isSilent){
                                //关闭提示页面
                                showStateLayout.setValue(false);
                            }
                            if (rsp.getData() != null && rsp.getData().getContent() != null) {
                                // Each page replaces the list rather than appending to it, so
                                // accumulating results across pageNum values is left to the
                                // observer.
                                messageDetailsList.setValue(rsp.getData().getContent());

                                total.setValue(rsp.getData().getTotalElements());
                            } else {
                                //没有数据
                                messageDetailsList.postValue(new ArrayList<>());
                                // total is set at once while the empty list is only posted, so
                                // observers of total see 0 before observers of the list receive
                                // the empty list.
                                total.setValue(0);
                            }
                        } else {
                            if (!isSilent){
                                //业务异常
                                failStateLayout.setValue(rsp.getDetails());
                            }else{
                                failToast.setValue(rsp.getDetails());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isSilent){
                            //服务器请求异常
                            failStateLayout.setValue(onErrorMsg(e));
                        }else{
                            failToast.setValue(onErrorMsg(e));
                        }

                    }
                });


    }

    /**
     * 获取小区列表
     */
    public MutableLiveData<List<CommunityDetailsBean>> getCommunityList() {

        // A new holder is created per call, and the returned instance is the only place the result
        // appears. On failure it is never given a value.
        MutableLiveData mutableLiveData=new MutableLiveData<List<CommunityDetailsBean>>();
        showDialog.setValue(true);

        RetrofitHelper.getInstance().getCommunityList()
                .subscribe(new BaseObserver<NetRsp<NetPage<CommunityDetailsBean>>>() {
                    @Override
                    public void onNext(NetRsp<NetPage<CommunityDetailsBean>> rsp) {
                        showDialog.setValue(false);
                        if (200 == rsp.getCode()) {
                            if (rsp.getData() != null && rsp.getData().getContent() != null) {
                                mutableLiveData.setValue(rsp.getData().getContent());
                            } else {
                                mutableLiveData.postValue(new ArrayList<>());
                            }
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
        return mutableLiveData;
    }

    /**
     * 发布消息
     * @param saveMessageBean
     * @param picList
     */
    public void publishMessage(SaveMessageBean saveMessageBean,List<String> picList){
        // picList is passed through as given; an empty list is not checked here.
        showDialog.setValue(true);

        RetrofitHelper.getInstance().publishMessage(saveMessageBean,picList)
                .subscribe(new BaseObserver<NetRsp>() {
                    @Override
                    public void onNext(NetRsp rsp) {
                        showDialog.setValue(false);
                        // On 200 only the shared success flag is raised; the response body is not
                        // read.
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
