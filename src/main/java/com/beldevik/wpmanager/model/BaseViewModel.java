/*
 * Shared LiveData channels that the view models in this package set to report loading, page state,
 * success and toast messages. Every field is final, so an observer can subscribe once and keep the
 * same instance for the life of the model.
 */
package com.beldevik.wpmanager.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    //显示或者隐藏加载框,true 显示, false 隐藏
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    //显示或者隐藏界面的加载状态,true 显示, false 隐藏
    public final MutableLiveData<Boolean> showStateLayout = new MutableLiveData<>();
    //界面加载失败
    public final MutableLiveData<String> failStateLayout = new MutableLiveData<>();
    //操作成功
    public final MutableLiveData<Boolean> success = new MutableLiveData<>();
    //提示成功
    public final MutableLiveData<String> successToast = new MutableLiveData<>();
    //提示失败
    public final MutableLiveData<String> failToast = new MutableLiveData<>();

}
