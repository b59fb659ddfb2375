/*
 * Fetches entrance data (the card list, the access-record list and the dates that have records)
 * through RetrofitHelper. Each result is published into its own public MutableLiveData for the
 * screen to observe. Loading and error UI go through holders inherited from BaseViewModel. The two
 * list calls drive the full-page state layout, and the date call drives the dialog and toast. The
 * three calls are independent and share only those inherited holders.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.response.EntranceCardDetailsBean;
import com.beldevik.wpmanager.bean.response.EntranceRecordDetailsBean;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.bean.response.RecordDateBean;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class EntranceViewModel extends BaseViewModel {
    //卡列表
    public MutableLiveData<List<EntranceCardDetailsBean>> entranceCardDetailsList = new MutableLiveData<>();
    //出入记录
    public MutableLiveData<List<EntranceRecordDetailsBean>> entranceRecordDetailsList = new MutableLiveData<>();

    //有出入记录的日期列表
    public MutableLiveData<List<RecordDateBean>> dateList=new MutableLiveData<>();

    /**
     * 获取卡列表
     */
    public void getCardList(){
        // The state layout stays shown until a 200 response hides it. On a non-200 code or a
        // transport error it is not set false here; failStateLayout receives the message instead.
        showStateLayout.setValue(true);

        RetrofitHelper.getInstance().getCardList()
                .subscribe(new BaseObserver<NetRsp<List<EntranceCardDetailsBean>>>() {
                    @Override
                    public void onNext(NetRsp<List<EntranceCardDetailsBean>> rsp) {
                        // 200 is the success code carried inside the response body. Any other code
                        // is a business failure, and its getDetails() text is reported.
                        if (200 == rsp.getCode()) {
                            //关闭提示页面
                            showStateLayout.setValue(false);
                            if (rsp.getData() != null){
                                entranceCardDetailsList.setValue(rsp.getData());
                            }else{
                                //没有数据
                                entranceCardDetailsList.setValue(new ArrayList<>());
                            }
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
     * 获取出入记录
     */
    public void getRecordList(){
        // Follows the same state-layout pattern as the card list: shown here, hidden only by a 200
        // response, and replaced by failStateLayout on any failure.
        showStateLayout.setValue(true);

        RetrofitHelper.getInstance().getRecordList()
                .subscribe(new BaseObserver<NetRsp<List<EntranceRecordDetailsBean>>>() {
                    @Override
                    public void onNext(NetRsp<List<EntranceRecordDetailsBean>> rsp) {
                        if (200 == rsp.getCode()) {
                            showStateLayout.setValue(false);
                            if (rsp.getData() != null){
                                entranceRecordDetailsList.setValue(rsp.getData());
                            }else{
                                // The empty list goes through postValue, which queues it for the
                                // main thread, while a non-null payload is set at once with
                                // setValue.
                                entranceRecordDetailsList.postValue(new ArrayList<>());

                            }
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
     * 有出入记录的日期列表
     */
    public void getDateList(){
        // Unlike the two list calls, this one uses the blocking dialog instead of the state layout
        // and reports errors as a toast.
        showDialog.setValue(true);

        // The result is written into the shared dateList field, so each call overwrites the
        // previous list.
        RetrofitHelper.getInstance().getDateList().subscribe(new BaseObserver<NetRsp<List<RecordDateBean>>>() {
            @Override
            public void onNext(NetRsp<List<RecordDateBean>> listNetRsp) {
                // The dialog is dismissed before the code is checked, so it closes on success and
                // on business failure alike. onError closes it as well.
                showDialog.setValue(false);
                if (200 == listNetRsp.getCode()) {
                    if (listNetRsp.getData() != null){
                        dateList.setValue(listNetRsp.getData());
                    }else{
                        dateList.postValue(new ArrayList<>());
                    }
                } else {
                    failToast.setValue(listNetRsp.getDetails());
                }
            }

            @Override
            public void onError(Throwable e) {
                showDialog.setValue(false);
                failToast.setValue(onErrorMsg(e));
            }
        });
    }
}
