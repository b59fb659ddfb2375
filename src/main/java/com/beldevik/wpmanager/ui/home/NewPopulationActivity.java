/*
 * First page of the new-population flow, with no data loading or request. Next opens
 * NewIdentityActivity and keeps this page open, so NewInfoActivity's submit can close it by class
 * at the end.
 */
package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityNewPopulationBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

public class NewPopulationActivity extends BaseActivity<ActivityNewPopulationBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.activity_new_population;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_new_population);
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {

    }

    public void nextClick() {
        startActivity(NewIdentityActivity.class, false);
    }
}
