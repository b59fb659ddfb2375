/*
 * Shows the activity_issue_details layout under the issue-details title and passes itself to the
 * binding as handler. initData and requestData load nothing.
 */
package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityIssueDetailsBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

public class IssueDetailsActivity extends BaseActivity<ActivityIssueDetailsBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_details;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_issue_details);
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

}
