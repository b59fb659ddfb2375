/*
 * Wraps the RetrofitService interface in a lazily created singleton with one method per backend
 * call, each returning an Observable that runs the request on the io scheduler and delivers
 * results on the Android main thread. Most methods pass straight through. The repair and release
 * lists first fetch a lookup table and use it to fill display names into the page they return.
 * Publishing a message and saving a device first send new pictures to storageFileFdfs and write
 * the resulting path string onto the request bean before the save call. Paged lists fix the page
 * size at AppConstants.PAGE_SIZE.
 */
package com.beldevik.wpmanager.utils.http;

import com.beldevik.wpmanager.bean.ImageItem;
import com.beldevik.wpmanager.bean.request.AuditCertificateBean;
import com.beldevik.wpmanager.bean.request.LoginBean;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.bean.request.SaveMessageBean;
import com.beldevik.wpmanager.bean.request.SaveTableBean;
import com.beldevik.wpmanager.bean.request.UpdateComplainBean;
import com.beldevik.wpmanager.bean.request.UpdateRepairBean;
import com.beldevik.wpmanager.bean.response.AffairsHandleDetailsBean;
import com.beldevik.wpmanager.bean.response.BasicDictBean;
import com.beldevik.wpmanager.bean.response.BuildingDetailsBean;
import com.beldevik.wpmanager.bean.response.CertificateDetailsBean;
import com.beldevik.wpmanager.bean.response.CommunityDetailsBean;
import com.beldevik.wpmanager.bean.response.ComplainDetailsBean;
import com.beldevik.wpmanager.bean.response.DeviceModelBean;
import com.beldevik.wpmanager.bean.response.DeviceVendorBean;
import com.beldevik.wpmanager.bean.response.EntranceCardDetailsBean;
import com.beldevik.wpmanager.bean.response.EntranceRecordDetailsBean;
import com.beldevik.wpmanager.bean.response.LeelenAccessTokenBean;
import com.beldevik.wpmanager.bean.response.LeelenDoorBean;
import com.beldevik.wpmanager.bean.response.LeelenInfoBean;
import com.beldevik.wpmanager.bean.response.LoginSuccessBean;
import com.beldevik.wpmanager.bean.response.MessageDetailsBean;
import com.beldevik.wpmanager.bean.response.NetPage;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.bean.response.QuickReplyDetailsBean;
import com.beldevik.wpmanager.bean.response.RecordDateBean;
import com.beldevik.wpmanager.bean.response.ReleaseDetailsBean;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;
import com.beldevik.wpmanager.bean.response.RepairTypeBean;
import com.beldevik.wpmanager.bean.response.TableDetailsBean;
import com.beldevik.wpmanager.bean.response.UserInfoBean;
import com.beldevik.wpmanager.constant.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetrofitHelper {
    /**
     * Holds the single helper once getInstance has built it; null before the first call.
     */
    private static RetrofitHelper mInstance;
    private final RetrofitService mRetrofitService;

    /**
     * Private, so instances come only from getInstance; the service proxy is created once from
     * RetrofitBuilder's Retrofit and shared by every method.
     */
    private RetrofitHelper() {
        mRetrofitService = RetrofitBuilder.get().create(RetrofitService.class);
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the helper exists, and the
     * inner test keeps two threads that both saw null from building two helpers.
     */
    public static RetrofitHelper getInstance() {
        if (null == mInstance) {
            synchronized (RetrofitHelper.class) {
                if (null == mInstance) {
                    mInstance = new RetrofitHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * subscribeOn(io) makes the request run off the main thread, and observeOn(mainThread) hands
     * results and errors back on the main thread so subscribers can update views; every method
     * below uses the same pair.
     */
    public Observable<NetRsp<LoginSuccessBean>> login(LoginBean loginBean) {
        return mRetrofitService.login(loginBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<UserInfoBean>> getUserInfo() {
        return mRetrofitService.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Makes two requests in sequence: the repair types, then the requested page of repairs, and
     * sets each repair's display name from the type whose id equals its repairsType.
     */
    public Observable<NetRsp<NetPage<RepairDetailsBean>>> getRepairList(Integer processStatus, Integer type, Integer pageNum) {
        //拼名称
        List<RepairTypeBean> repairTypeList = new ArrayList<>();

        return mRetrofitService.getRepairType().flatMap(pageNetRsp -> {
            // Uses whatever types the response's content holds; any type not in it leaves matching
            // repairs without a name.
            repairTypeList.addAll(pageNetRsp.getData().getContent());
            // The page size is fixed at PAGE_SIZE here and in the other paged lists.
            return mRetrofitService.getRepairList(processStatus, type, pageNum, AppConstants.PAGE_SIZE);
        }).map(rdbNp -> {
            List<RepairDetailsBean> detailsBeanList = rdbNp.getData().getContent();
            for (RepairDetailsBean rdb : detailsBeanList) {
                for (RepairTypeBean rtb : repairTypeList) {
                    // Example: a repair with repairsType 3 and a type with id 3 get that type's
                    // repairsName; if two types share an id, the later one's name wins.
                    if (rdb.getRepairsType() == rtb.getId()) {
                        rdb.setRepairName(rtb.getRepairsName());
                    }
                }
            }
            return rdbNp;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Passes the update through unchanged; the response carries no typed data.
     */
    public Observable<NetRsp> updateRepair(UpdateRepairBean updateRepairBean) {
        return mRetrofitService.updateRepair(updateRepairBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * acceptStatus and pageNum are passed as given, with the page size fixed at PAGE_SIZE.
     */
    public Observable<NetRsp<NetPage<ComplainDetailsBean>>> getComplainList(Integer acceptStatus, Integer pageNum) {
        return mRetrofitService.getComplainList(acceptStatus, pageNum, AppConstants.PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp> updateComplain(UpdateComplainBean updateComplainBean) {
        return mRetrofitService.updateComplain(updateComplainBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<NetPage<TableDetailsBean>>> getTableList(String communityName, Integer pageNum) {
        return mRetrofitService.getTableList(communityName, pageNum, AppConstants.PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the table types as a page of plain strings.
     */
    public Observable<NetRsp<NetPage<String>>> getTableType() {
        return mRetrofitService.getTableType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<NetPage<CommunityDetailsBean>>> getCommunityList() {
        return mRetrofitService.getCommunityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<BuildingDetailsBean>> getBuildingInfo() {
        return mRetrofitService.getBuildingInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp> saveTable(SaveTableBean saveTableBean) {
        return mRetrofitService.saveTable(saveTableBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<NetPage<MessageDetailsBean>>> getMessageList(String communityName, Integer pageNum) {
        return mRetrofitService.getMessageList(communityName, pageNum, AppConstants.PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * With no pictures the message is published at once; otherwise the pictures are sent first,
     * their path string is set as picUrl, and only then is the message published.
     */
    public Observable<NetRsp> publishMessage(SaveMessageBean saveMessageBean, List<String> picList) {
        if (picList == null || picList.isEmpty()) {
            return mRetrofitService.publishMessage(saveMessageBean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        } else {
            //发布留言有附带图片
            List<ImageItem> pics = new ArrayList<>();
            for (String s : picList) {
                pics.add(new ImageItem(s));
            }
            return mRetrofitService.storageFileFdfs(RetrofitBuilder.toParts(pics))
                    .map(RetrofitBuilder::toPath).flatMap(s -> {
                        saveMessageBean.setPicUrl(s);
                        return mRetrofitService.publishMessage(saveMessageBean);
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Fetches the DICT_FXSY dictionary (up to DICT_SIZE entries) as a code-to-value map, then
     * replaces each release's releaseType code with its display value.
     */
    public Observable<NetRsp<NetPage<ReleaseDetailsBean>>> getReleaseList(Integer processStatus, Integer pageNum) {
        Map<String, String> releaseTypeNames = new HashMap<>();

        return mRetrofitService.getDictInfoList(AppConstants.DICT_FXSY, AppConstants.DICT_SIZE).flatMap(basicDictBeanNetRsp -> {
            List<BasicDictBean> basicDictBeanList = basicDictBeanNetRsp.getData().getContent();
            for (BasicDictBean bdb : basicDictBeanList) {
                // If a lookup code repeats, the later entry's value overwrites the earlier one.
                releaseTypeNames.put(bdb.getLookupCode(), bdb.getLookupValue());
            }
            return mRetrofitService.getReleaseList(processStatus, pageNum, AppConstants.PAGE_SIZE);
        }).map(rdbNp -> {
            List<ReleaseDetailsBean> releaseDetailsBeanList = rdbNp.getData().getContent();
            for (ReleaseDetailsBean rdb : releaseDetailsBeanList) {
                // Example: code "2" mapped to a value becomes that value; a code missing from the
                // dictionary makes get return null, so releaseType becomes null.
                rdb.setReleaseType(releaseTypeNames.get(rdb.getReleaseType()));
            }
            return rdbNp;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the release id with the chosen auditStatus; no typed data comes back.
     */
    public Observable<NetRsp> updateRelease(Integer id, Integer auditStatus) {
        return mRetrofitService.updateRelease(id, auditStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<NetPage<CertificateDetailsBean>>> getCertificateList(Integer certificationCode, Integer pageNum) {
        return mRetrofitService.getCertificateList(certificationCode, pageNum, AppConstants.PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp> auditCertificate(AuditCertificateBean auditCertificateBean) {
        return mRetrofitService.auditCertificate(auditCertificateBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Card, record and date lists come back as plain lists inside NetRsp, not as pages.
     */
    public Observable<NetRsp<List<EntranceCardDetailsBean>>> getCardList() {
        return mRetrofitService.getCardList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<List<EntranceRecordDetailsBean>>> getRecordList() {
        return mRetrofitService.getRecordList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<List<RecordDateBean>>> getDateList() {
        return mRetrofitService.getDateList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The caller supplies the full url and the form params; the response bean is returned
     * directly, not inside a NetRsp.
     */
    public Observable<LeelenAccessTokenBean> getLeelenAccessToken(String url, Map<String, Object> params) {
        return mRetrofitService.getLeelenAccessToken(url, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The cookie, url, access token and neighbourhood values are all passed through as given; this
     * response is also unwrapped.
     */
    public Observable<LeelenDoorBean> getLeelenDoorList(String cookie, String url, String accessToken, String neighNo, String neighStructure) {
        return mRetrofitService.getLeelenDoorList(cookie, url, accessToken, neighNo, neighStructure)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<LeelenInfoBean>> getLeelenInfoByUserId() {
        return mRetrofitService.getLeelenInfoByUserId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<AffairsHandleDetailsBean>> findPendingReplyEventCount() {
        return mRetrofitService.findPendingReplyEventCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only processStatus is sent, so the size of the returned page is left to the server.
     */
    public Observable<NetRsp<NetPage<QuickReplyDetailsBean>>> findPendingReplyList(Integer processStatus) {
        return mRetrofitService.findPendingReplyList(processStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * General dictionary lookup by lookupType; getReleaseList makes the same service call for its
     * own name mapping.
     */
    public Observable<NetRsp<NetPage<BasicDictBean>>> getDictInfoList(String lookupType, Integer size) {
        return mRetrofitService.getDictInfoList(lookupType, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<List<DeviceVendorBean>>> findVendorList() {
        return mRetrofitService.findVendorList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<NetRsp<List<DeviceModelBean>>> findDeviceModelList(String deviceType) {
        return mRetrofitService.findDeviceModelList(deviceType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Splits the pictures into ones already on the server (their string contains SERVER_URL) and
     * new local files; only the new ones are sent, and the resulting paths fill devicePath1 to
     * devicePath3.
     */
    public Observable<NetRsp> saveBasicDevices(SaveDeviceBean saveDeviceBean, List<String> picList){
        if (picList == null || picList.isEmpty()) {
            return mRetrofitService.saveBasicDevices(saveDeviceBean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        } else {
            //先去掉之前的fastdfs路径
            List<ImageItem> storedPics = new ArrayList<>();
            List<ImageItem> newPics = new ArrayList<>();
            for (String s : picList) {
                // replace removes every occurrence of SERVER_URL, leaving the stored relative path
                // as the ImageItem name.
                if (s.contains(AppConstants.SERVER_URL)) {
                    s = s.replace(AppConstants.SERVER_URL, "");
                    storedPics.add(new ImageItem(s));
                } else {
                    newPics.add(new ImageItem(s));
                }
            }
            // No new pictures means nothing is sent; picList is non-empty here, so storedPics
            // holds at least one entry.
            if (newPics.size() == 0) {
                // Example: two stored pictures set devicePath1 and devicePath2; four or more set
                // no path at all.
                if (storedPics.size() == 1) {
                    saveDeviceBean.setDevicePath1(storedPics.get(0).getName());
                } else {
                    if (storedPics.size() == 2) {
                        saveDeviceBean.setDevicePath1(storedPics.get(0).getName());
                        saveDeviceBean.setDevicePath2(storedPics.get(1).getName());
                    } else if (storedPics.size() == 3) {
                        saveDeviceBean.setDevicePath1(storedPics.get(0).getName());
                        saveDeviceBean.setDevicePath2(storedPics.get(1).getName());
                        saveDeviceBean.setDevicePath3(storedPics.get(2).getName());
                    }
                }

                return mRetrofitService.saveBasicDevices(saveDeviceBean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
            } else {
                // Only newPics are sent; stored pictures are kept by name and joined after the new
                // path string below.
                return mRetrofitService.storageFileFdfs(RetrofitBuilder.toParts(newPics))
                        .map(RetrofitBuilder::toPath).flatMap(s -> {
                            // New paths come first and stored names follow, so new pictures take
                            // the lower slots; e.g. new "a" plus stored "b" gives "a,b".
                            for (ImageItem i : storedPics) {
                                s += "," + i.getName();
                            }
                            // Split lengths of 2 or 3 fill that many slots; any other length sets
                            // no path.
                            if (s.contains(","))
                            {
                                String[] split = s.split(",");
                                if (split.length == 2)
                                {
                                    saveDeviceBean.setDevicePath1(split[0]);
                                    saveDeviceBean.setDevicePath2(split[1]);
                                } else if (split.length == 3)
                                {
                                    saveDeviceBean.setDevicePath1(split[0]);
                                    saveDeviceBean.setDevicePath2(split[1]);
                                    saveDeviceBean.setDevicePath3(split[2]);
                                }
                            } else {
                                // No comma means a single new picture and no stored ones, so only
                                // devicePath1 is set.
                                saveDeviceBean.setDevicePath1(s);
                            }
                            // The save runs only after the send has succeeded, with the paths
                            // already written into saveDeviceBean.
                            return mRetrofitService.saveBasicDevices(saveDeviceBean);
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
            }
        }
    }

    public Observable<NetRsp<SaveDeviceBean>> findDevicesByDeviceId(String deviceId) {
        return mRetrofitService.findDevicesByDeviceId(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Device list filtered by operateStatus, paged with the fixed PAGE_SIZE.
     */
    public Observable<NetRsp<NetPage<SaveDeviceBean>>> appUserDeviceList(Integer operateStatus, Integer pageNum) {
        return mRetrofitService.appUserDeviceList(operateStatus, pageNum, AppConstants.PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the device id with an operateStatus value; no typed data comes back.
     */
    public Observable<NetRsp> deleteDevicesById(String deviceId, Integer operateStatus) {
        return mRetrofitService.deleteDevicesById(deviceId, operateStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
