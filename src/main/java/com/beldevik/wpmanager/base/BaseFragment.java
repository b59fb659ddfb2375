/*
 * Base fragment that wraps the subclass's data-bound layout in fragment_base with a state layout,
 * and connects a ViewModel to it. onCreateView builds the views and registers with EventBus.
 * onActivityCreated then resolves the ViewModel, observes its UI LiveData for the view's lifetime,
 * and calls initView, initData, requestData and initEvent in that order. Progress dialogs, toasts
 * and activity launches go through requireContext or requireActivity, so they need the fragment to
 * be attached.
 */
package com.beldevik.wpmanager.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.event.CloseActivityEvent;
import com.beldevik.wpmanager.model.BaseViewModel;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.ProgressDialogUtils;
import com.beldevik.wpmanager.utils.ToastUtils;
import com.beldevik.wpmanager.utils.http.NetworkUtils;
import com.beldevik.wpmanager.view.StateLayout;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * V is the binding of getContentId's layout. VM is read from the second type argument when
 * initViewModel returns null.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends
    RxFragment {

  protected V mDataBinding;
  protected VM mViewModel;
  private StateLayout mStateLayout;

  /**
   * Root of fragment_base; it is passed to initView.
   */
  private View mRootView;
  private ProgressDialogUtils mProgressDialogUtils;

  protected abstract void initView(View view);

  protected abstract void initData();

  protected abstract int getContentId();

  protected abstract void requestData();

  protected void initEvent() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_base, container, false);
    RelativeLayout mContentRelay = mRootView.findViewById(R.id.rl_content);
    mStateLayout = mRootView.findViewById(R.id.sl_state);
    mStateLayout.setVisibility(isShowProgress() ? View.VISIBLE : View.GONE);
    mStateLayout.showProgressView();

    // container only supplies layout params here; the binding root is added to rl_content on the
    // next line.
    mDataBinding = DataBindingUtil.inflate(inflater, getContentId(), container, false);
    mContentRelay.addView(mDataBinding.getRoot());

    // Registered in onCreateView but unregistered only in onDestroy, so a view recreated without
    // destroying the fragment finds it registered already.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    return mRootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // This runs after onCreateView, so the view lifecycle owner used by the observers already
    // exists.
    initViewModelDataBinding();
    registerUIChangeLiveDataCallback();

    initView(mRootView);
    initData();
    requestData();
    initEvent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    dismissProgressDialog();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CloseActivityEvent info) {

  }

  protected boolean isShowProgress() {
    return false;
  }

  private void initViewModelDataBinding() {
    mViewModel = initViewModel();
    if (mViewModel == null) {
      Type type = getClass().getGenericSuperclass();
      Class modelClass;
      if (type instanceof ParameterizedType) {
        // Only the direct superclass's type arguments are read, so the concrete fragment must
        // extend BaseFragment itself with both arguments for index 1 to name its ViewModel.
        modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
      } else {
        //如果没有指定泛型参数，则默认使用BaseViewModel
        modelClass = BaseViewModel.class;
      }
      // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it is a different
      // instance from a host activity's ViewModel of the same class.
      mViewModel = (VM) createViewModel(this, modelClass);
    }
  }

  protected VM initViewModel() {
    return null;
  }

  private void registerUIChangeLiveDataCallback() {
    // Observed for the view's lifetime, so a recreated view does not add a second set of observers.
    mViewModel.showDialog.observe(getViewLifecycleOwner(), show -> {
      if (show) {
        showProgressDialog();
      } else {
        dismissProgressDialog();
      }
    });

    mViewModel.showStateLayout.observe(getViewLifecycleOwner(), show -> {
      if (show) {
        mStateLayout.setVisibility(View.VISIBLE);
        mStateLayout.showProgressView();
      } else {
        mStateLayout.setVisibility(View.GONE);
      }
    });

    // As in BaseActivity, connectivity alone picks the system-error or network view, and both
    // retry through requestData.
    mViewModel.failStateLayout.observe(getViewLifecycleOwner(), code -> {
      if (NetworkUtils.isHttpConnected()) {
        mStateLayout.showSystemView();
        mStateLayout.setSystemListener(v -> requestData());
      } else {
        mStateLayout.showNetworkView();
        mStateLayout.setNetworkListener(v -> requestData());
      }
    });

    mViewModel.failToast.observe(getViewLifecycleOwner(), this::toast);
  }

  private <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
    return ViewModelProviders.of(fragment).get(cls);
  }

  protected void startActivity(Class<? extends Activity> clz) {
    // requireActivity throws if the fragment is not attached, so these launch helpers only work
    // while it is.
    ActivityUtils.startActivity(requireActivity(), clz);
  }

  protected void startActivity(Class<? extends Activity> clz, boolean isFinishCurrent) {
    ActivityUtils.startActivity(requireActivity(), clz, isFinishCurrent);
  }

  protected void startActivity(Class<? extends Activity> clz, Bundle bundle,
      boolean isFinishCurrent) {
    ActivityUtils.startActivity(requireActivity(), clz, bundle, isFinishCurrent);
  }

  protected void finishActivity() {
    ActivityUtils.finishActivity(requireActivity());
  }

  /**
   * 展示空布局
   */

  protected void showEmptyView() {
    mStateLayout.setVisibility(View.VISIBLE);
    mStateLayout.showEmptyView();
  }

  /**
   * 展示进度弹窗
   */

  protected void showProgressDialog() {
    dismissProgressDialog();
    // Any dialog still showing is dismissed first, so only one is ever tracked.
    mProgressDialogUtils = ProgressDialogUtils.show(requireContext());
  }

  protected void showProgressDialog(String message) {
    dismissProgressDialog();
    mProgressDialogUtils = ProgressDialogUtils.show(requireContext(), message);
  }

  /**
   * 移除进度弹窗
   */

  protected void dismissProgressDialog() {
    if (mProgressDialogUtils != null && mProgressDialogUtils.isShowing()) {
      mProgressDialogUtils.dismiss();
    }
  }

  /**
   * Toast(int)
   */

  protected void toast(int res) {
    // The toast is posted through the host activity's UI thread, which requires the fragment to be
    // attached.
    requireActivity().runOnUiThread(() -> ToastUtils.showToast(res));
  }

  /**
   * Toast(String)
   */

  protected void toast(String content) {
    requireActivity().runOnUiThread(() -> ToastUtils.showToast(content));
  }

}
