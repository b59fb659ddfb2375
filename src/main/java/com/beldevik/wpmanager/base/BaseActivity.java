/*
 * Base activity that places each screen inside a shared shell with a title bar, two search fields,
 * two add buttons and a state layout, and connects a ViewModel to that shell. onCreate builds the
 * shell, inflates the subclass layout into rl_content with data binding and registers with
 * EventBus. It then resolves the ViewModel, observes its UI LiveData, and calls initView,
 * initData, requestData and initEvent in that order. The ViewModel's showDialog, showStateLayout,
 * failStateLayout and failToast drive the progress dialog, the state layout and toasts, and retry
 * taps call requestData again. Successful activity results and granted permissions are posted on
 * EventBus.
 */
package com.beldevik.wpmanager.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.event.ActivityResultEvent;
import com.beldevik.wpmanager.event.CloseActivityEvent;
import com.beldevik.wpmanager.event.PermissionGrantedEvent;
import com.beldevik.wpmanager.model.BaseViewModel;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.KeyboardUtils;
import com.beldevik.wpmanager.utils.PermissionUtils;
import com.beldevik.wpmanager.utils.ProgressDialogUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.utils.ToastUtils;
import com.beldevik.wpmanager.utils.http.NetworkUtils;
import com.beldevik.wpmanager.view.StateLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * V must be the binding class of the layout from getContentId. VM is read from the second type
 * argument whenever initViewModel returns null.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends
    RxAppCompatActivity implements PermissionUtils.PermissionCallbacks {

  /**
   * Overlay on top of the content that shows the progress, empty, system-error and network-error
   * states.
   */
  private StateLayout mStateLayout;

  private LinearLayout mRootView;
  private RelativeLayout mTitleLayout;
  private ImageView mTitleAddImg, mBodyAddImg;
  private LinearLayout mTitleSearchLayout, mBodySearchLayout;
  private EditText mTitleSearchEdt, mBodySearchEdt;
  private TextView mTitleTxt;
  protected V mDataBinding;
  protected VM mViewModel;

  /**
   * The most recently shown progress dialog, kept so it can be dismissed later; it is null until
   * the first show.
   */
  private ProgressDialogUtils mProgressDialogUtils;

  /**
   * Runs after initView and before requestData.
   */
  protected abstract void initData();

  /**
   * Layout resource that is inflated with data binding into rl_content.
   */
  protected abstract int getContentId();

  /**
   * Besides its call in onCreate, this also runs from the retry listeners on the state layout, so
   * it may be called many times.
   */
  protected abstract void requestData();

  /**
   * Called twice in onCreate. A value that StringUtils.isNonNullString rejects hides the whole
   * title bar.
   */
  protected abstract String setTitle();

  protected abstract void initView();

  protected void initEvent() {
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    transparencyStatusBar();

    // activity_base is the shared shell; the subclass layout is added inside it below.
    setContentView(R.layout.activity_base);

    mRootView = findViewById(R.id.ll_root);
    mTitleLayout = findViewById(R.id.rl_title);
    ImageView mTitleBackImg = findViewById(R.id.iv_back);
    mTitleTxt = findViewById(R.id.tv_title);
    mTitleSearchLayout = findViewById(R.id.ll_title_search);
    mBodySearchLayout = findViewById(R.id.ll_body_search);
    // Both search layouts contain a child with the same id, et_search, so each field is looked up
    // inside its own parent instead of through the activity.
    mTitleSearchEdt = mTitleSearchLayout.findViewById(R.id.et_search);
    mBodySearchEdt = mBodySearchLayout.findViewById(R.id.et_search);
    mTitleAddImg = findViewById(R.id.iv_title_add);
    mBodyAddImg = findViewById(R.id.iv_body_add);

    mTitleSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideSoftKeyboard(mTitleSearchEdt);//实现隐藏软键盘
        searchClick(mTitleSearchEdt.getText().toString());
      }
      // Returning false leaves the action to the default editor handling after searchClick has
      // run.
      return false;
    });

    mBodySearchEdt.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideSoftKeyboard(mBodySearchEdt);//实现隐藏软键盘
        searchClick(mBodySearchEdt.getText().toString());
      }
      return false;
    });

    mTitleAddImg.setOnClickListener(v -> addClick());
    mBodyAddImg.setOnClickListener(v -> addClick());

    mStateLayout = findViewById(R.id.sl_state);
    // The state layout starts in progress mode but is visible only when isShowProgress returns
    // true; otherwise it stays hidden until a ViewModel event, showEmptyView or
    // showSystemErrorView shows it.
    mStateLayout.setVisibility(isShowProgress() ? View.VISIBLE : View.GONE);
    mStateLayout.showProgressView();
    RelativeLayout mContentRelay = findViewById(R.id.rl_content);

    if (StringUtils.isNonNullString(setTitle())) {
      mTitleLayout.setVisibility(View.VISIBLE);
      mTitleTxt.setText(setTitle());
    } else {
      mTitleLayout.setVisibility(View.GONE);
    }

    mTitleBackImg.setOnClickListener(v -> onBackPressed());

    // attachToParent is false, so the parent only supplies layout params, and the root is added to
    // mContentRelay explicitly on the next line.
    mDataBinding = DataBindingUtil
        .inflate(getLayoutInflater(), getContentId(), mContentRelay, false);
    mContentRelay.addView(mDataBinding.getRoot());

    // Registration happens before any subclass hook runs, so subscriber methods already receive
    // events during initView through initEvent. onDestroy unregisters.
    EventBus.getDefault().register(this);

    // The ViewModel has to exist before the observers are registered and before the subclass hooks
    // touch mViewModel.
    initViewModelDataBinding();
    registerUIChangeLiveDataCallback();

    initView();
    initData();
    requestData();
    initEvent();

    // Added to the shared list last; onDestroy removes it again.
    ActivityUtils.mActivityList.add(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    ActivityUtils.mActivityList.remove(this);
    // A dialog still showing is dismissed so it is not left attached to a destroyed window.
    dismissProgressDialog();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CloseActivityEvent info) {
    // A CloseActivityEvent finishes every registered activity except the one it names. For
    // example, posting it with activity A finishes B and C and keeps A.
    if (info.getActivity() != this) {
      finish();
    }
  }

  protected boolean isShowProgress() {
    return false;
  }

  protected boolean isBackReturn() {
    return false;
  }

  @Override
  public void onBackPressed() {
    // This never calls super.onBackPressed. If isBackReturn is true, the empty backPressed hook
    // decides what happens; if false, the activity is finished through ActivityUtils.
    if (isBackReturn()) {
      backPressed();
    } else {
      finishActivity();
    }
  }

  protected void backPressed() {
  }

  /**
   * 显示搜索布局
   */

  protected void showTitleSearch() {
    // The title text is hidden so the search field takes its place in the title bar.
    mTitleTxt.setVisibility(View.GONE);
    mTitleSearchLayout.setVisibility(View.VISIBLE);
  }

  /**
   * 显示搜索布局
   */

  protected void showBodySearch() {
    mBodySearchLayout.setVisibility(View.VISIBLE);
  }

  /**
   * 搜索框事件
   */

  protected void searchClick(String content) {

  }

  /**
   * 显示顶部添加按钮
   */

  protected void showTitleAdd() {
    mTitleAddImg.setVisibility(View.VISIBLE);
  }

  /**
   * 显示内容区域添加按钮
   */

  protected void showBodyAdd() {
    mBodyAddImg.setVisibility(View.VISIBLE);
  }

  /**
   * 添加按钮点击
   */

  protected void addClick() {

  }

  private void initViewModelDataBinding() {
    mViewModel = initViewModel();
    if (mViewModel == null) {
      // getGenericSuperclass returns only the direct superclass. For class A extends
      // BaseActivity<ABinding, AViewModel>, index 1 gives AViewModel. A class extending
      // WebActivity sees a non-parameterized superclass and falls back to BaseViewModel.
      Type type = getClass().getGenericSuperclass();
      Class modelClass;
      if (type instanceof ParameterizedType) {
        modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
      } else {
        //如果没有指定泛型参数，则默认使用BaseViewModel
        modelClass = BaseViewModel.class;
      }
      // ViewModelProviders.of(activity) scopes the ViewModel to this activity, so the same
      // instance survives configuration changes.
      mViewModel = (VM) createViewModel(this, modelClass);
    }
  }

  /**
   * Override this to supply a ViewModel directly; returning null selects the class by reflection
   * instead.
   */
  protected VM initViewModel() {
    return null;
  }

  private void registerUIChangeLiveDataCallback() {
    // The observers are bound to this activity's lifecycle and are removed when it is destroyed.
    mViewModel.showDialog.observe(this, show -> {
      if (show) {
        showProgressDialog();
      } else {
        dismissProgressDialog();
      }
    });

    mViewModel.showStateLayout.observe(this, show -> {
      if (show) {
        mStateLayout.setVisibility(View.VISIBLE);
        mStateLayout.showProgressView();
      } else {
        mStateLayout.setVisibility(View.GONE);
      }
    });

    // The emitted code does not affect the choice; only connectivity at that moment does. When
    // connected, the system-error view is shown; otherwise the network view. Both retry through
    // requestData.
    mViewModel.failStateLayout.observe(this, code -> {
      if (NetworkUtils.isHttpConnected()) {
        mStateLayout.showSystemView();
        mStateLayout.setSystemListener(v -> requestData());
      } else {
        mStateLayout.showNetworkView();
        mStateLayout.setNetworkListener(v -> requestData());
      }
    });

    // toast posts to the UI thread, so values emitted from any thread can be shown.
    mViewModel.failToast.observe(this, this::toast);
  }

  private <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
    return ViewModelProviders.of(activity).get(cls);
  }

  /**
   * These overloads take an activity Class instead of an Intent and delegate the launch and
   * optional finishing to ActivityUtils.
   */
  protected void startActivity(Class<? extends Activity> clz) {
    ActivityUtils.startActivity(this, clz);
  }

  protected void startActivity(Class<? extends Activity> clz, boolean isFinishCurrent) {
    ActivityUtils.startActivity(this, clz, isFinishCurrent);
  }

  protected void startActivity(Class<? extends Activity> clz, Bundle bundle,
      boolean isFinishCurrent) {
    ActivityUtils.startActivity(this, clz, bundle, isFinishCurrent);
  }

  protected void finishActivity() {
    ActivityUtils.finishActivity(this);
  }

  /**
   * 展示空布局
   */

  protected void showEmptyView() {
    mStateLayout.setVisibility(View.VISIBLE);
    mStateLayout.showEmptyView();
  }

  /**
   * 展示系统错误布局（重试）
   */

  protected void showSystemErrorView() {
    mStateLayout.setVisibility(View.VISIBLE);
    mStateLayout.showSystemView();
    // Retrying from the system-error view runs requestData again.
    mStateLayout.setSystemListener(v -> requestData());
  }

  /**
   * 展示进度弹窗
   */

  protected void showProgressDialog() {
    // A dialog still showing is dismissed first, so none is left that can no longer be dismissed.
    dismissProgressDialog();
    mProgressDialogUtils = ProgressDialogUtils.show(this);
  }

  protected void showProgressDialog(String message) {
    dismissProgressDialog();
    mProgressDialogUtils = ProgressDialogUtils.show(this, message);
  }

  /**
   * 移除进度弹窗
   */

  protected void dismissProgressDialog() {
    // Checking isShowing makes repeated dismiss calls harmless, including when no dialog was ever
    // shown.
    if (mProgressDialogUtils != null && mProgressDialogUtils.isShowing()) {
      mProgressDialogUtils.dismiss();
    }
  }

  /**
   * 设置SDK21以上状态栏透明
   */

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void transparencyStatusBar() {
    // From API 21 the content is laid out under a transparent status bar. From API 23 the second
    // call replaces the whole flag set with LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN, which gives
    // dark status-bar icons.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }

  /**
   * 设置标题栏背景色
   */

  protected void setTitleBarColor(int colorId) {
    mTitleLayout.setBackgroundColor(ContextCompat.getColor(this, colorId));
  }

  /**
   * 统一设置状态栏背景色
   */

  protected void setStatusBarColor(int colorId) {
    // Because the content draws under the transparent status bar, the root view's background is
    // what shows behind the status bar.
    mRootView.setBackgroundColor(ContextCompat.getColor(this, colorId));
  }

  /**
   * 统一设置状态栏背景
   */

  protected void setStatusBarBackground(int resId) {
    mRootView.setBackgroundResource(resId);
  }

  /**
   * Toast(int)
   */

  protected void toast(int res) {
    // runOnUiThread lets callers on background threads show toasts.
    runOnUiThread(() -> ToastUtils.showToast(res));
  }

  /**
   * Toast(String)
   */

  protected void toast(String content) {
    runOnUiThread(() -> ToastUtils.showToast(content));
  }

  /**
   * 申请权限结果
   */

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // PermissionUtils sorts the results and calls back onPermissionsGranted or onPermissionsDenied
    // on this activity.
    PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    // Granted permissions are broadcast so that any EventBus subscriber, such as a fragment, can
    // react; denied permissions show a dialog instead.
    EventBus.getDefault().post(new PermissionGrantedEvent(requestCode, perms));
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    PermissionUtils.permissionDialog(this, perms, null);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are posted; cancelled or other results go no further than here.
    if (resultCode == RESULT_OK) {
      EventBus.getDefault().post(new ActivityResultEvent(requestCode, resultCode, data));
    }
  }

}
