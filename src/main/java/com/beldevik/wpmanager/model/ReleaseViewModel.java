/*
 * Loads one page of release records at a time and submits audit-status changes through
 * RetrofitHelper, publishing the results to LiveData that the screen observes. getReleaseList
 * writes releaseDetailsList and total, while updateRelease only raises the inherited success flag.
 * Both use the inherited showStateLayout, showDialog, failStateLayout and failToast signals to
 * report loading and errors.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.bean.response.ReleaseDetailsBean;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 车辆放行
 */
public class ReleaseViewModel extends BaseViewModel {

    /**
     * Each successful load replaces the whole value with that page's content; nothing here appends
     * pages together.
     */
    public MutableLiveData<List<ReleaseDetailsBean>> releaseDetailsList = new MutableLiveData<>();//放行记录集合
    /**
     * Total count across all pages, taken from getTotalElements, or 0 when the response carries no
     * data.
     */
    public MutableLiveData<Integer> total = new MutableLiveData<>();//放行记录总条数

    /**
     * 放行记录列表
     *
     * @param processStatus  处理状态
     * @param pageNum        页码
     * @param silent         是否是静默刷新
     */
    public void getReleaseList(Integer processStatus, Integer pageNum, final boolean silent) {
        // A silent call leaves the state layout alone, and its errors go to failToast instead of
        // failStateLayout.
        if (!silent) {
            showStateLayout.setValue(true);
        }
        RetrofitHelper.getInstance().getReleaseList(processStatus, pageNum).subscribe(new BaseObserver<NetRsp<NetPage<ReleaseDetailsBean>>>() {
            @Override
            public void onNext(NetRsp<NetPage<ReleaseDetailsBean>> response) {
                // Only code 200 counts as success; any other code reports response.getDetails() as
                // the message.
                if (200 == response.getCode()) {
                    if (!silent) {
                        showStateLayout.setValue(false);
                    }
                    // Null data or null content is treated as an empty result, not as an error.
                    if (response.getData() != null && response.getData().getContent() != null) {
                        releaseDetailsList.setValue(response.getData().getContent());
                        total.setValue(response.getData().getTotalElements());
                    } else {
                        //数据为空时发送空集合
                        releaseDetailsList.postValue(new ArrayList<>());
                        // total is set at once while the empty list above was posted, so observers
                        // see total 0 before the empty list arrives.
                        total.setValue(0);
                    }
                } else {
                    if (!silent) {
                        failStateLayout.setValue(response.getDetails());
                    } else {
                        failToast.setValue(response.getDetails());
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Thrown errors follow the same silent or non-silent routing as a non-200 code.
                if (!silent) {
                    failStateLayout.setValue(onErrorMsg(ex));
                } else {
                    failToast.setValue(onErrorMsg(ex));
                }
            }
        });
    }

    /**
     * 更新放行审核状态
     *
     * @param id           放行记录id
     * @param auditStatus  审核状态
     */
    public void updateRelease(Integer id, Integer auditStatus) {
        // Both callbacks set showDialog back to false, so the dialog closes on success, on a
        // failure code and on an error.
        showDialog.setValue(true);
        RetrofitHelper.getInstance().updateRelease(id, auditStatus).subscribe(new BaseObserver<NetRsp>() {
            @Override
            public void onNext(NetRsp response) {
                showDialog.setValue(false);
                if (200 == response.getCode()) {
                    // success carries no data and does not refresh releaseDetailsList.
                    success.setValue(true);
                } else {
                    failToast.setValue(response.getDetails());
                }
            }

            @Override
            public void onError(Throwable ex) {
                showDialog.setValue(false);
                failToast.setValue(onErrorMsg(ex));
            }
        });
    }

}
