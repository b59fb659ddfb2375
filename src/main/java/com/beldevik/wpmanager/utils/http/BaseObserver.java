/*
 * Shows a toast for any error that reaches an Rx observer. onError logs the stack trace,
 * onErrorMsg opens the login screen on HTTP 401, and errorMsg picks the text by exception type: it
 * reads the server's JSON error body, or uses NetworkUtils to tell a dead device link from an
 * unreachable server. onNext is empty, so subclasses override only what they need.
 */
package com.beldevik.wpmanager.utils.http;

import com.beldevik.wpmanager.ui.LoginActivity;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 请求基类
 *
 */

public class BaseObserver<T> extends BlockingBaseObserver<T> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showToast(onErrorMsg(e));
    }

    protected String onErrorMsg(Throwable e) {
        // Every observer's onError builds its message here, so an HTTP 401 from any call opens
        // the login screen; the message is still built and shown afterwards.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            //跳到登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }
        return errorMsg(e);
    }

    /**
     * 网络错误回调
     */
    private String errorMsg(Throwable e) {

        // Exception types not matched below keep the exception's own message, which may be null.
        String msg = e.getMessage();

        if (e instanceof HttpException) {
            //从exception中解析错误信息
            try {
                ResponseBody responseBody = ((HttpException) e).response().errorBody();
                // A missing body, non-JSON text or a read failure falls into the catch; valid JSON
                // without an "error" key yields an empty string.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                msg = jsonObject.optString("error");
            } catch (Exception ex) {
                ex.printStackTrace();
                msg = "服务器开小差了";
            }
        }
        else if (e instanceof ConnectException) {
            msg = "无网络连接";
            // A live wifi or mobile link means the device is online, so the failure is put on the
            // server side instead.
            if (NetworkUtils.isHttpConnected()) {
                msg = "无法连接服务器";
            }
        }
        else if (e instanceof SocketTimeoutException) {
            msg = "连接超时";
        }
        else if (e instanceof UnknownHostException) {
            msg = "无网络连接";
            if (NetworkUtils.isHttpConnected()) {
                msg = "未知的服务地址";
            }
        }
        return msg;
    }

    @Override
    public void onNext(T t) {
    }
}
