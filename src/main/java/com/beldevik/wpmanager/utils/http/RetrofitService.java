/*
 * Declares the HTTP endpoints the app calls through Retrofit, and each method returns an RxJava
 * Observable of the parsed response. Relative paths resolve against the base URL of the Retrofit
 * instance that creates this interface, while the form-encoded methods take a full address through
 * @Url. Responses from the relative-path endpoints are wrapped in NetRsp, and paged lists nest a
 * NetPage inside it. The interface is package-private, so only code in this package can hand it to
 * Retrofit.create.
 */
package com.beldevik.wpmanager.utils.http;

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
import com.beldevik.wpmanager.bean.response.FileUploadBean;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit API
 */
interface RetrofitService {
    /**
     * Serializes the LoginBean with the Retrofit converter as the request body; the
     * LoginSuccessBean arrives inside the NetRsp envelope.
     */
    @POST("ua/login")
    Observable<NetRsp<LoginSuccessBean>> login(@Body LoginBean bean);

    /**
     * Sends no paging parameters, so the single NetPage returned follows whatever paging the
     * server applies by default.
     */
    @GET("beldevik-basicinfo/basiccommunity/list")
    Observable<NetRsp<NetPage<CommunityDetailsBean>>> getCommunityList();

    /**
     * Nothing in the arguments identifies the user, so which user comes back is settled outside
     * this method.
     */
    @POST("beldevik-system/sysuser/getUserByHeader")
    Observable<NetRsp<UserInfoBean>> getUserInfo();

    /**
     * Each MultipartBody.Part in the list becomes one part of the request, so callers build the
     * part names, filenames and media types themselves; the reply is a list of FileUploadBean.
     */
    @POST("beldevik-filemanagement/filestorage/storageFileFdfs")
    @Multipart
    Observable<NetRsp<List<FileUploadBean>>> storageFileFdfs(@Part List<MultipartBody.Part> parts);

    /**
     * All arguments are Integer so they can be null, and Retrofit omits null query parameters:
     * getRepairList(null, null, 1, 20) sends only pageNum=1&pageSize=20, with no status or type
     * filter in the URL.
     */
    @GET("beldevik-estatecenter/estaterepairs/list")
    Observable<NetRsp<NetPage<RepairDetailsBean>>> getRepairList(@Query("processStatus") Integer processStatus,
                                                                 @Query("type") Integer type,
                                                                 @Query("pageNum") Integer pageNum,
                                                                 @Query("pageSize") Integer pageSize);

    /**
     * Returns a NetPage although no paging parameters are sent.
     */
    @GET("beldevik-estatecenter/estaterepairstype/list")
    Observable<NetRsp<NetPage<RepairTypeBean>>> getRepairType();

    /**
     * acceptStatus, pageNum and pageSize follow the same null rule as getRepairList: a null value
     * is left out of the query.
     */
    @GET("beldevik-estatecenter/estatecomplaint/list")
    Observable<NetRsp<NetPage<ComplainDetailsBean>>> getComplainList(@Query("acceptStatus") Integer acceptStatus,
                                                                     @Query("pageNum") Integer pageNum,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * processStatus filters release passes; null drops it from the query just like the other
     * status filters.
     */
    @GET("beldevik-estatecenter/estatereleasepass/list")
    Observable<NetRsp<NetPage<ReleaseDetailsBean>>> getReleaseList(@Query("processStatus") Integer processStatus,
                                                                   @Query("pageNum") Integer pageNum,
                                                                   @Query("pageSize") Integer pageSize);

    /**
     * The community filter is a String; null omits it, and Retrofit URL-encodes a non-null name
     * before appending it.
     */
    @GET("beldevik-estatecenter/wymeterread/getAllMeterReadList")
    Observable<NetRsp<NetPage<TableDetailsBean>>> getTableList(@Query("communityName") String communityName,
                                                               @Query("pageNum") Integer pageNum,
                                                               @Query("pageSize") Integer pageSize);

    /**
     * The page holds plain strings instead of beans.
     */
    @GET("beldevik-estatecenter/wymeterread/getType")
    Observable<NetRsp<NetPage<String>>> getTableType();

    /**
     * The Java parameter is named communityName but its value goes out under the query key
     * estateName, so only the annotation decides the request; for example, passing "A" sends
     * estateName=A.
     */
    @GET("beldevik-estatecenter/communitymsg/communityMsgList")
    Observable<NetRsp<NetPage<MessageDetailsBean>>> getMessageList(@Query("estateName") String communityName,
                                                                   @Query("pageNum") Integer pageNum,
                                                                   @Query("pageSize") Integer pageSize);

    /**
     * Declared with the raw NetRsp type, so no typed payload is parsed for the caller; the message
     * travels as the serialized SaveMessageBean body.
     */
    @POST("beldevik-estatecenter/communitymsg/saveCommunityMsg")
    Observable<NetRsp> publishMessage(@Body SaveMessageBean bean);

    /**
     * Takes no arguments, so the app cannot choose which records are returned; the endpoint alone
     * decides.
     */
    @POST("beldevik-statistical/analysisentrancerecord/findByThreeMonth")
    Observable<NetRsp<List<EntranceRecordDetailsBean>>> getRecordList();

    /**
     * Also argument-free; unlike the paged lists, the dates come back as a plain List rather than
     * a NetPage.
     */
    @POST("beldevik-statistical/analysisentrancerecord/findAroundThreeMonthGroupBy")
    Observable<NetRsp<List<RecordDateBean>>> getDateList();

    /**
     * The audit decision travels in the AuditCertificateBean body and the reply is a raw NetRsp
     * without a typed payload.
     */
    @POST("beldevik-basicinfo/basicroomcertification/auditBasicRoomCertification")
    Observable<NetRsp> auditCertificate(@Body AuditCertificateBean bean);

    /**
     * certificationCode is an Integer filter and, like the status filters, disappears from the
     * query when null.
     */
    @GET("beldevik-basicinfo/basicroomcertification/list")
    Observable<NetRsp<NetPage<CertificateDetailsBean>>> getCertificateList(@Query("certificationCode") Integer certificationCode,
                                                                           @Query("pageNum") Integer pageNum,
                                                                           @Query("pageSize") Integer pageSize);

    /**
     * The repair update is sent as a body bean, whereas updateRelease puts its fields in the query
     * string.
     */
    @POST("beldevik-estatecenter/estaterepairs/updateEstateRepairs")
    Observable<NetRsp> updateRepair(@Body UpdateRepairBean bean);

    /**
     * Same body-based pattern as updateRepair, using UpdateComplainBean.
     */
    @POST("beldevik-estatecenter/estatecomplaint/updateEstateComplaint")
    Observable<NetRsp> updateComplain(@Body UpdateComplainBean bean);

    /**
     * Both values ride in the query string of a POST, so updateRelease(5, 1) appends
     * ?id=5&auditStatus=1, and a null argument is omitted from the URL.
     */
    @POST("beldevik-estatecenter/estatereleasepass/updateEstateReleasePass")
    Observable<NetRsp> updateRelease(@Query("id") Integer id,
                                     @Query("auditStatus") Integer auditStatus);

    /**
     * The meter reading is sent as the serialized SaveTableBean body and is answered by a raw
     * NetRsp.
     */
    @POST("beldevik-estatecenter/wymeterread/saveWyMeterRead")
    Observable<NetRsp> saveTable(@Body SaveTableBean bean);

    /**
     * 获取乐邻Token
     */
    @FormUrlEncoded
    @POST()
    Observable<LeelenAccessTokenBean> getLeelenAccessToken(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * 获取乐邻门禁列表
     */
    @FormUrlEncoded
    @POST()
    Observable<LeelenDoorBean> getLeelenDoorList(@Header(value = "Cookie") String cookie,
                                                 @Url String url,
                                                 @Field(value = "access_token") String token,
                                                 @Field(value = "neigh_no") String neighNo,
                                                 @Field(value = "neigh_structure") String neighStructure);

    /**
     * 获取乐邻相关信息
     */
    @POST("beldevik-basicinfo/basicperson/queryLeelenInfoByUserId")
    Observable<NetRsp<LeelenInfoBean>> getLeelenInfoByUserId();

    /**
     * 查询版本型号带列表
     */
    @GET("beldevik-basicinfo/basicdevicemodel/findDeviceModelList")
    Observable<NetRsp<List<DeviceModelBean>>> findDeviceModelList(@Query("deviceType") String deviceType);

    /**
     * 查询厂商带列表
     */
    @GET("beldevik-basicinfo/basicvendor/findVendorList")
    Observable<NetRsp<List<DeviceVendorBean>>> findVendorList();

    /**
     * 删除设备
     */
    @GET("beldevik-app/basicdevice/deleteDevicesById")
    Observable<NetRsp> deleteDevicesById(@Query("id") String id,
                                         @Query("operateStatus") Integer operateStatus);

    /**
     * 根据设备ID查询设备
     */
    @GET("beldevik-app/basicdevice/findDevicesByDeviceId")
    Observable<NetRsp<SaveDeviceBean>> findDevicesByDeviceId(@Query("deviceId") String deviceId);

    /**
     * 查询用户设备列表
     */
    @GET("beldevik-basicinfo/basicdevices/appUserDeviceList")
    Observable<NetRsp<NetPage<SaveDeviceBean>>> appUserDeviceList(@Query("operateStatus") Integer operateStatus,
                                                                  @Query("pageNum") Integer pageNum,
                                                                  @Query("pageSize") Integer pageSize);

    /**
     * 保存设备
     */
    @POST("beldevik-app/basicdevice/saveBasicDevices")
    Observable<NetRsp> saveBasicDevices(@Body SaveDeviceBean deviceBean);

    /**
     * 获取字典信息列表
     */
    @GET("beldevik-basicinfo/basicdictinfo/list")
    Observable<NetRsp<NetPage<BasicDictBean>>> getDictInfoList(@Query("lookupType") String lookupType,
                                                               @Query("pageSize") Integer pageSize);

    /**
     * 获取卡信息
     */
    @POST("beldevik-basicinfo/basiccard/findAllCardCondition")
    Observable<NetRsp<List<EntranceCardDetailsBean>>> getCardList();

    /**
     * 获取楼栋信息
     */
    @GET("beldevik-basicinfo/basiccommunity/fiveLinkage")
    Observable<NetRsp<BuildingDetailsBean>> getBuildingInfo();

    /**
     * 查询待办事项数量
     */
    @GET("beldevik-estatecenter/estatebusiness/findPendingReplyEventCount")
    Observable<NetRsp<AffairsHandleDetailsBean>> findPendingReplyEventCount();

    /**
     * 查询待办事项
     */
    @GET("beldevik-estatecenter/estatebusiness/findPendingReplyList")
    Observable<NetRsp<NetPage<QuickReplyDetailsBean>>> findPendingReplyList(@Query("processStatus") Integer processStatus);
}
