/*
 * Fetches pages of complaint records filtered by acceptStatus and submits complaint updates
 * through RetrofitHelper, publishing outcomes on BaseViewModel's LiveData. getComplainList fills
 * complainDetailsList and total. Its isSilent flag picks the error channel: failStateLayout with
 * the state layout shown for a normal load, or failToast alone for a silent one. updateComplain
 * shows showDialog for the length of its request and ends in either success or failToast. setValue
 * is used throughout, so each method and its callbacks must run on the main thread.
 */
package com.beldevik.wpmanager.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.UpdateComplainBean;
import com.beldevik.wpmanager.bean.response.ComplainDetailsBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class ComplainViewModel extends BaseViewModel {

    //申诉数据集合
    public MutableLiveData<List<ComplainDetailsBean>> complainDetailsList = new MutableLiveData<>();
    //申诉总条数
    public MutableLiveData<Integer> total = new MutableLiveData<>();

    //申诉请求
    public void getComplainList(Integer acceptStatus, Integer pageNum, final boolean isSilent){

        // Silent loads leave showStateLayout alone, so the page state is neither shown nor hidden
        // for them.
        if(!isSilent){
            showStateLayout.setValue(true);
        }
        RetrofitHelper.getInstance().getComplainList(acceptStatus,pageNum).subscribe(
                new BaseObserver<NetRsp<NetPage<ComplainDetailsBean>>>() {

                    @Override
                    public void onNext(@NonNull  NetRsp<NetPage<ComplainDetailsBean>> rsp) {
                        // Any code other than 200 is a failure, and the server's details text is
                        // what the user sees.
                        if(200 == rsp.getCode()){
                            if(!isSilent){
                                showStateLayout.setValue(false);
                            }
                            // A null page or null content gives an empty list and a total of 0
                            // instead of an error.
                            if(rsp.getData()==null||rsp.getData().getContent()==null){
                                // This is posted while total is set at once, so observers can see
                                // them in either order.
                                complainDetailsList.postValue(new ArrayList<>());
                                total.setValue(0);
                                return;
                            }
                            // For example, a response with 5 items out of 12 sets the list to
                            // those 5 and total to 12.
                            complainDetailsList.setValue(rsp.getData().getContent());
                            // The total is the server's total element count and drives paging
                            // beyond the loaded items.
                            total.setValue(rsp.getData().getTotalElements());
                        }else{
                            if(!isSilent){
                                failStateLayout.setValue(rsp.getDetails());
                            }else{
                                failToast.setValue(rsp.getDetails());
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(!isSilent){
                            // After a non-silent error, showStateLayout is not set back to false;
                            // failStateLayout carries the outcome instead.
                            failStateLayout.setValue(onErrorMsg(e));
                        }else{
                            failToast.setValue(onErrorMsg(e));
                        }
                    }
                });
    }

    //修改申诉请求
    public void updateComplain(final UpdateComplainBean bean){
        // showDialog is set back to false in both callbacks, whatever the outcome.
        showDialog.setValue(true);
        RetrofitHelper.getInstance().updateComplain(bean).subscribe(
                new BaseObserver<NetRsp>() {

                    @Override
                    public void onNext(@NonNull NetRsp rsp) {
                        showDialog.setValue(false);
                        if(200 == rsp.getCode()){
                            // Only true is ever set on success. A non-200 reply raises a toast and
                            // leaves success as it was.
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
}
