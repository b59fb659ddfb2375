/*
 * "My" page: shows the user's info through data binding, opens the entrance, draft and privacy
 * pages, and logs out. initView sets this fragment as the binding handler, so the layout can read
 * userInfo and call exitLogin. initData pushes each user info emission into that observable field.
 */
package com.beldevik.wpmanager.ui.mine;

import android.view.View;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.UserInfoBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.databinding.FragmentMyBinding;
import com.beldevik.wpmanager.model.HomeViewModel;
import com.beldevik.wpmanager.ui.LoginActivity;
import com.beldevik.wpmanager.utils.SPUtils;

//我的
public class MyFragment extends BaseFragment<FragmentMyBinding, HomeViewModel> {

    /**
     * Public so binding expressions can read it; set() notifies the binding, which redraws the
     * bound views.
     */
    public ObservableField<UserInfoBean> userInfo = new ObservableField<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        //用户信息
        mViewModel.getUserInfo().observe(this, userInfoBean-> {
            userInfo.set(userInfoBean);
        });
    }

    @Override
    protected void initEvent() {
        mDataBinding.entranceLayout.setOnClickListener(()->startActivity(MyEntranceActivity.class));//我的门禁
        mDataBinding.draftLayout.setOnClickListener(()->startActivity(DeviceDraftActivity.class));//设备草稿
        mDataBinding.privacyLayout.setOnClickListener(()->startActivity(PrivacyPolicyActivity.class));//隐私政策
    }

    @Override
    protected void requestData() {

    }

    /**
     * 退出登录
     **/
    public void exitLogin() {
        // Removes the stored token and user ID before opening the login page. The current activity
        // is not finished here.
        SPUtils.getInstance().remove(AppConstants.SP_TOKEN);//认证token
        SPUtils.getInstance().remove(AppConstants.SP_USER_ID);//身份ID
        startActivity(LoginActivity.class);
    }
}
