/*
 * Loads pages of certificate records and submits certificate audits through RetrofitHelper,
 * reporting outcomes on LiveData inherited from BaseViewModel. getCertificateList publishes the
 * page content to certificateDetailsList and the server's element count to total. Its isSilent
 * flag decides how loading and failure surface: a page-level state layout when false, only a
 * failure toast when true. auditCertificate shows the loading dialog while it runs, then signals
 * either success or a failure toast. setValue is called both directly and inside the callbacks,
 * and LiveData allows setValue only on the main thread.
 */
package com.beldevik.wpmanager.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.AuditCertificateBean;
import com.beldevik.wpmanager.bean.response.CertificateDetailsBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class CertificateViewModel extends BaseViewModel {

    //证书数据集合
    public MutableLiveData<List<CertificateDetailsBean>> certificateDetailsList = new MutableLiveData<>();
    //证书总条数
    public MutableLiveData<Integer> total = new MutableLiveData<>();

    //证书列表请求
    public void getCertificateList(Integer certificationCode,Integer pageNum,final boolean isSilent){

        // A silent load never touches showStateLayout, so whatever the page shows now stays
        // visible while the request runs.
        if(!isSilent){
            showStateLayout.setValue(true);
        }
        RetrofitHelper.getInstance().getCertificateList(certificationCode,pageNum).subscribe(
                new BaseObserver<NetRsp<NetPage<CertificateDetailsBean>>>() {

                    @Override
                    public void onNext(@NonNull  NetRsp<NetPage<CertificateDetailsBean>> rsp) {
                        // Only code 200 counts as success. Any other code sends rsp.getDetails()
                        // to failStateLayout or failToast, depending on isSilent.
                        if(200 == rsp.getCode()){
                            if(!isSilent){
                                showStateLayout.setValue(false);
                            }
                            // A missing page or missing content is handled as an empty result,
                            // giving an empty list and a total of 0 rather than an error.
                            if(rsp.getData()==null||rsp.getData().getContent()==null){
                                // postValue is asynchronous, so total may be seen as 0 before the
                                // empty list arrives.
                                certificateDetailsList.postValue(new ArrayList<>());
                                total.setValue(0);
                                return;
                            }
                            certificateDetailsList.setValue(rsp.getData().getContent());
                            // Total can exceed the list size: for example, a page of 10 items out
                            // of 37 sets the list to those 10 and total to 37.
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
                            // In non-silent mode, showStateLayout stays true after an error;
                            // failStateLayout is the only sign that the load ended. onErrorMsg(e)
                            // supplies the text.
                            failStateLayout.setValue(onErrorMsg(e));
                        }else{
                            failToast.setValue(onErrorMsg(e));
                        }
                    }
                });
    }

    //审核请求
    public void auditCertificate(final AuditCertificateBean bean){
        // The dialog is hidden first in both onNext and onError, so it clears on every response or
        // error.
        showDialog.setValue(true);
        RetrofitHelper.getInstance().auditCertificate(bean).subscribe(
                new BaseObserver<NetRsp>() {

                    @Override
                    public void onNext(@NonNull NetRsp rsp) {
                        showDialog.setValue(false);
                        if(200 == rsp.getCode()){
                            // success only ever receives true. A rejected audit raises a toast
                            // instead and leaves success unchanged.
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
