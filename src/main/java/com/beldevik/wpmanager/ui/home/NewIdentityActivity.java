/*
 * Middle page of the new-population flow, with no data loading or request. Its next button opens
 * NewInfoActivity and leaves this page on the stack, where NewInfoActivity's submit later closes
 * it.
 */
package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityNewIdentityBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

public class NewIdentityActivity extends BaseActivity<ActivityNewIdentityBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.activity_new_identity;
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
        // This page stays open; NewInfoActivity closes it on submit.
        startActivity(NewInfoActivity.class, false);
    }
}
