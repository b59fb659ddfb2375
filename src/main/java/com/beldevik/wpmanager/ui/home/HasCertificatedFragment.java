/*
 * Lists certificates page by page with pull-to-refresh and load-more, and opens
 * CertificateDetailsActivity for a tapped row. mPage is the cursor shared by the request and the
 * list observer: it is set to 1 on refresh or an update event and raised on load-more, and rows
 * are cleared only when a page-1 result arrives. The total observer stops the refresh spinner,
 * turns load-more on or off and posts the total as the count for tab 1.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;
import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.CertificateDetailsAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.CertificateDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.event.UpdateCertificateEvent;
import com.beldevik.wpmanager.model.CertificateViewModel;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HasCertificatedFragment extends BaseFragment<FragmentBaseSwipeRefreshBinding, CertificateViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {

    private CertificateDetailsAdapter mAdapter;
    private List<CertificateDetailsBean> mCertificateDetailsList = new ArrayList<>();

    private int mPage = 1;

    @Override
    protected int getContentId() {
        return R.layout.fragment_base_swipe_refresh;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void requestData() {
        getCertificateList(false);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    protected void initData() {
        mAdapter = new CertificateDetailsAdapter(requireContext(), R.layout.item_certificate_details, mCertificateDetailsList);
        mDataBinding.listView.setAdapter(mAdapter);
        // position indexes mCertificateDetailsList directly, the same list the adapter draws from,
        // so the bean passed on is the row tapped.
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("certificateDetailsBean", mCertificateDetailsList.get(position));
            startActivity(CertificateDetailsActivity.class, bundle, false);
        });

        mViewModel.certificateDetailsList.observe(this, certificateDetailsBeanList -> {
            // Page 1 replaces the rows; any later page is added after them, so 10 held rows plus a
            // page of 10 gives 20.
            if (mPage == 1) mCertificateDetailsList.clear();
            mCertificateDetailsList.addAll(certificateDetailsBeanList);

            // When nothing is loaded the empty view shows as well; the adapter learns of the cleared rows.
            if (mCertificateDetailsList.size() == 0) {
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.total.observe(this, count -> {
            mDataBinding.refreshLayout.onRefreshComplete();
            // Load-more is offered while fewer rows are held than the total: 30 of 40 keeps it on,
            // 40 of 40 switches it off.
            if (mCertificateDetailsList.size() == count) {
                mDataBinding.refreshLayout.setNoMoreData();
            } else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }
            // Tab index 1 marks this count as the certificate tab's.
            EventBus.getDefault().post(new TabCountEvent(1, count));
        });
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    /**
     * A certificate update reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCertificateEvent event) {
        mPage = 1;
        requestData();
    }

    @Override
    public void onLoad() {
        // Raising mPage first makes the arriving result append instead of clearing the list.
        mPage++;
        getCertificateList(true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getCertificateList(true);
    }

    private void getCertificateList(boolean isSilent) {
        // The first argument is fixed at 4; only the page and the silent flag change between
        // calls.
        mViewModel.getCertificateList(4, mPage, isSilent);
    }
}
