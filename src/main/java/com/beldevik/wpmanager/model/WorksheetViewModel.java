/*
 * Fetches paged repair work orders filtered by status and type, and submits status changes,
 * publishing the results to LiveData for the screen. getRepairList writes repairDetailsList and
 * total, and updateRepair raises the inherited success flag. Loading is shown through
 * showStateLayout for list loads and showDialog for updates. Errors go to failStateLayout on a
 * non-silent load and to failToast otherwise.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.UpdateRepairBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 工单
 */
public class WorksheetViewModel extends BaseViewModel {

    /**
     * Holds only the latest page; every successful load replaces the whole value.
     */
    public MutableLiveData<List<RepairDetailsBean>> repairDetailsList = new MutableLiveData<>();//工单记录集合
    /**
     * Total across all pages from getTotalElements, or 0 when the page data is missing.
     */
    public MutableLiveData<Integer> total = new MutableLiveData<>();//工单记录总条数

    /**
     * 工单列表
     *
     * @param processStatus  工单状态
     * @param type           工单类型
     * @param pageNum        页码
     * @param silent         是否是静默刷新
     */
    public void getRepairList(Integer processStatus, Integer type, Integer pageNum, final boolean silent) {
        // A silent refresh keeps the current screen visible instead of switching to the loading
        // state.
        if (!silent) {
            showStateLayout.setValue(true);
        }
        // processStatus, type and pageNum are passed to the server unchanged; silent decides
        // whether failures use the state layout or a toast.
        RetrofitHelper.getInstance().getRepairList(processStatus, type, pageNum).subscribe(new BaseObserver<NetRsp<NetPage<RepairDetailsBean>>>() {
            @Override
            public void onNext(NetRsp<NetPage<RepairDetailsBean>> response) {
                // Only code 200 is treated as success; any other code reports
                // response.getDetails().
                if (200 == response.getCode()) {
                    if (!silent) {
                        showStateLayout.setValue(false);
                    }
                    // Null data or null content gives an empty list and a total of 0 instead of an
                    // error.
                    if (response.getData() != null && response.getData().getContent() != null) {
                        repairDetailsList.setValue(response.getData().getContent());
                        total.setValue(response.getData().getTotalElements());
                    } else {
                        //数据为空时发送空集合
                        repairDetailsList.postValue(new ArrayList<>());
                        // Set synchronously after the posted empty list, so observers receive
                        // total 0 before the list update.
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
                if (!silent) {
                    failStateLayout.setValue(onErrorMsg(ex));
                } else {
                    failToast.setValue(onErrorMsg(ex));
                }
            }
        });
    }

    /**
     * 修改工单状态
     */
    public void updateRepair(UpdateRepairBean bean) {
        // The dialog is hidden in both callbacks, whatever the outcome.
        showDialog.setValue(true);
        RetrofitHelper.getInstance().updateRepair(bean).subscribe(new BaseObserver<NetRsp>() {
            @Override
            public void onNext(NetRsp response) {
                showDialog.setValue(false);
                if (200 == response.getCode()) {
                    // success only signals completion; it does not reload repairDetailsList.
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
