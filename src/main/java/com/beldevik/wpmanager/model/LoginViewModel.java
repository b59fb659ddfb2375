/*
 * Sends the login request. On a 200 response it raises the inherited success flag and passes the
 * returned token and userId to Sp. Other codes and transport errors close the dialog and are shown
 * as a toast.
 */
package com.beldevik.wpmanager.model;

import com.beldevik.wpmanager.bean.request.LoginBean;
import com.beldevik.wpmanager.bean.response.LoginSuccessBean;
import com.beldevik.wpmanager.bean.response.NetRsp;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.utils.http.BaseObserver;
import com.beldevik.wpmanager.utils.http.RetrofitHelper;

public class LoginViewModel extends BaseViewModel {
    /**
     * 登录
     *
     * @param loginBean
     */
    public void login(LoginBean loginBean) {
        showDialog.setValue(true);

        RetrofitHelper.getInstance().login(loginBean)
                .subscribe(new BaseObserver<NetRsp<LoginSuccessBean>>() {
                    @Override
                    public void onNext(NetRsp<LoginSuccessBean> netRsp) {
                        showDialog.setValue(false);
                        if (200 == netRsp.getCode()) {
                            // setValue notifies active observers synchronously, so an observer of
                            // success runs before Sp.setToken is called. success is also raised
                            // when the payload is null, and in that case nothing is passed to Sp.
                            success.setValue(true);
                            if (netRsp.getData() != null) {
                                Sp.setToken(netRsp.getData().getToken());
                                Sp.setUserId(netRsp.getData().getUserId());
                            }
                        } else {
                            failToast.setValue(netRsp.getDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showDialog.setValue(false);
                        //服务器请求异常
                        failToast.setValue(onErrorMsg(e));
                    }
                });

    }

}
