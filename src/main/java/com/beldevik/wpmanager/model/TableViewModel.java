/*
 * Backs the table record screens: a keyword-filtered, paged record list plus the lookups and the
 * save call used when uploading a record. getTableList publishes into the shared fields
 * tableDetailsList and total. getTableType, getCommunityList and getBuildingInfo instead each
 * create and return a new MutableLiveData that the response fills later, so callers must observe
 * the returned object rather than a field. All requests share the inherited showDialog, failToast
 * and success signals, and saveTable reports only success or an error message.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;

import com.beldevik.wpmanager.bean.request.SaveTableBean;
import com.beldevik.wpmanager.bean.response.BuildingDetailsBean;
import com.beldevik.wpmanager.bean.response.CommunityDetailsBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.bean.response.TableDetailsBean;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 抄表
 */
public class TableViewModel extends BaseViewModel {

    /**
     * Each successful load replaces the value with that page's content rather than adding to it.
     */
    public MutableLiveData<List<TableDetailsBean>> tableDetailsList = new MutableLiveData<>();//抄表记录集合
    /**
     * Total across all pages from getTotalElements; set to 0 when data or content is missing.
     */
    public MutableLiveData<Integer> total = new MutableLiveData<>();//抄表记录总条数

    /**
     * 抄表记录列表
     *
     * @param keyword  查询条件
     * @param pageNum  页码
     * @param silent   是否是静默刷新
     */
    public void getTableList(String keyword, Integer pageNum, final boolean silent) {
        // Silent calls skip the state layout and send failures to failToast instead of
        // failStateLayout.
        if (!silent) {
            showStateLayout.setValue(true);
        }
        // keyword and pageNum are handed to the request unchanged.
        RetrofitHelper.getInstance().getTableList(keyword, pageNum).subscribe(new BaseObserver<NetRsp<NetPage<TableDetailsBean>>>() {
            @Override
            public void onNext(NetRsp<NetPage<TableDetailsBean>> response) {
                // Only code 200 is success; other codes surface response.getDetails().
                if (200 == response.getCode()) {
                    if (!silent) {
                        showStateLayout.setValue(false);
                    }
                    if (response.getData() != null && response.getData().getContent() != null) {
                        tableDetailsList.setValue(response.getData().getContent());
                        total.setValue(response.getData().getTotalElements());
                    } else {
                        //数据为空时发送空集合
                        tableDetailsList.postValue(new ArrayList<>());
                        // total is set synchronously while the empty list was posted, so total 0
                        // reaches observers first.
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
     * 上传抄表数据时的抄表类型
     */
    public MutableLiveData<List<String>> getTableType() {
        // A new LiveData is made on every call, so two calls yield two independent objects and an
        // observer of the first never sees the second result.
        MutableLiveData<List<String>> tableTypeList = new MutableLiveData<>();
        // showDialog is shared with the other requests, so if two run at once the first response
        // to arrive hides the dialog.
        showDialog.setValue(true);
        RetrofitHelper.getInstance().getTableType().subscribe(new BaseObserver<NetRsp<NetPage<String>>>() {
            @Override
            public void onNext(NetRsp<NetPage<String>> response) {
                showDialog.setValue(false);
                // On a non-200 code the returned LiveData is never set, so its observers get
                // nothing and only failToast reports the problem.
                if (200 == response.getCode()) {
                    if (response.getData() != null && response.getData().getContent() != null) {
                        tableTypeList.setValue(response.getData().getContent());
                    } else {
                        //数据为空时发送空集合
                        tableTypeList.postValue(new ArrayList<>());
                    }
                } else {
                    failToast.setValue(response.getDetails());
                }
            }

            @Override
            public void onError(Throwable ex) {
                // The returned LiveData also stays unset here; the error reaches the screen only
                // through failToast.
                showDialog.setValue(false);
                failToast.setValue(onErrorMsg(ex));
            }
        });
        // Returned right after subscribing; its value is set only from the callbacks above.
        return tableTypeList;
    }

    /**
     * 上传抄表记录时小区列表
     */
    public MutableLiveData<List<CommunityDetailsBean>> getCommunityList() {
        // Same pattern as getTableType: a fresh LiveData per call, left unset on failure.
        MutableLiveData<List<CommunityDetailsBean>> communityList = new MutableLiveData<>();
        showDialog.setValue(true);
        RetrofitHelper.getInstance().getCommunityList().subscribe(new BaseObserver<NetRsp<NetPage<CommunityDetailsBean>>>() {
            @Override
            public void onNext(NetRsp<NetPage<CommunityDetailsBean>> response) {
                showDialog.setValue(false);
                if (200 == response.getCode()) {
                    if (response.getData() != null && response.getData().getContent() != null) {
                        communityList.setValue(response.getData().getContent());
                    } else {
                        //数据为空时发送空集合
                        communityList.postValue(new ArrayList<>());
                    }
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
        return communityList;
    }

    /**
     * 上传抄表记录时楼栋详情
     */
    public MutableLiveData<BuildingDetailsBean> getBuildingInfo() {
        // Unlike the list lookups, the response here is a single object, not a page.
        MutableLiveData<BuildingDetailsBean> buildingInfo = new MutableLiveData<>();
        showDialog.setValue(true);
        RetrofitHelper.getInstance().getBuildingInfo().subscribe(new BaseObserver<NetRsp<BuildingDetailsBean>>() {
            @Override
            public void onNext(NetRsp<BuildingDetailsBean> response) {
                showDialog.setValue(false);
                if (200 == response.getCode()) {
                    // Null data yields a default-constructed BuildingDetailsBean, so observers get
                    // an object with unset fields instead of null.
                    if (response.getData() != null) {
                        buildingInfo.setValue(response.getData());
                    } else {
                        //数据为空时发送空对象
                        buildingInfo.postValue(new BuildingDetailsBean());
                    }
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
        return buildingInfo;
    }

    /**
     * 上传抄表记录
     */
    public void saveTable(SaveTableBean bean) {
        // The bean is sent exactly as given; this method does no checking of its fields.
        showDialog.setValue(true);
        RetrofitHelper.getInstance().saveTable(bean).subscribe(new BaseObserver<NetRsp>() {
            @Override
            public void onNext(NetRsp response) {
                showDialog.setValue(false);
                if (200 == response.getCode()) {
                    // success is set to true only on code 200; every other outcome produces a
                    // toast message instead.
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
