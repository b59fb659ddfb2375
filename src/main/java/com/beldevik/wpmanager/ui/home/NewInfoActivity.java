/*
 * Final page of the new-population flow. Its layout is bound to this activity as handler, and it
 * neither loads nor sends any data.
 */
package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityNewInfoBinding;
import com.beldevik.wpmanager.model.BaseViewModel;
import com.beldevik.wpmanager.utils.ActivityUtils;

/**
 * Last step of the new-population flow. It sends nothing: submit closes the three step pages.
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

    /**
     * The current page is closed first, then the identity and population pages are closed by class
     * through ActivityUtils.
     */
    public void submitClick() {
        finishActivity();
        ActivityUtils.finishActivity(NewIdentityActivity.class, false);
        ActivityUtils.finishActivity(NewPopulationActivity.class, false);
    }
}
