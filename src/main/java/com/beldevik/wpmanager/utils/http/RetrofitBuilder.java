package com.beldevik.wpmanager.utils.http;

import com.beldevik.wpmanager.bean.ImageItem;
import com.beldevik.wpmanager.bean.response.FileUploadBean;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 构建Retrofit(单例)，以及文件上传请求体和上传结果的转换
 */
public class RetrofitBuilder {

    /**
     * 服务端从该请求头读取登录token识别当前用户
     */
    private static final String HEADER_TOKEN = "token";
    /**
     * 文件上传接口中每个文件的表单字段名
     */
    private static final String PART_FILE = "file";

    private static Retrofit mRetrofit;

    public static Retrofit get() {
        if (null == mRetrofit) {
            synchronized (RetrofitBuilder.class) {
                if (null == mRetrofit) {
                    mRetrofit = new Retrofit.Builder()
                            .baseUrl(AppConstants.SERVER_URL)
                            .client(buildClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return mRetrofit;
    }

    /**
     * token在每次请求时读取，登录后保存的token无需重建客户端即可生效；未登录时不加请求头
     */
    private static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = Sp.getToken();
                    if (StringUtils.isNonNullString(token)) {
                        request = request.newBuilder()
                                .header(HEADER_TOKEN, token)
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * 每张图片一个表单part，ImageItem的name即本地文件路径
     */
    public static List<MultipartBody.Part> toParts(List<ImageItem> imageItems) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (ImageItem imageItem : imageItems) {
            File file = new File(imageItem.getName());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData(PART_FILE, file.getName(), requestBody));
        }
        return parts;
    }

    /**
     * 上传结果转成保存用的路径：多个文件的路径按上传顺序以","拼接，如"a.jpg,b.jpg"；
     * 上传失败时抛出异常(带服务端的提示信息)，由订阅者的onError处理
     */
    public static String toPath(NetRsp<List<FileUploadBean>> netRsp) {
        if (200 != netRsp.getCode() || netRsp.getData() == null) {
            throw new IllegalStateException(netRsp.getDetails());
        }
        StringBuilder path = new StringBuilder();
        for (FileUploadBean fileUploadBean : netRsp.getData()) {
            if (path.length() > 0) path.append(",");
            path.append(fileUploadBean.getPath());
        }
        return path.toString();
    }
}
