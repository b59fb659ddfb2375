package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityNewInfoBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

/**
 * Last step of the new-population flow. It sends nothing, so the submit handler has no effect.
 */
public class NewInfoActivity extends BaseActivity<ActivityNewInfoBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.activity_new_info;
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

    public void submitClick() {

    }
}
