/*
 * Lists replied complaints page by page with pull-to-refresh and load-more. mPage drives both the
 * request and the list observer: refresh and update events set it to 1, load-more raises it, and
 * only a page-1 result clears the rows. The total observer ends the refresh, decides whether more
 * pages remain and posts the total as the count for tab 0.
 */
package com.beldevik.wpmanager.ui.home;

import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.ComplainDetailsAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.ComplainDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.event.UpdateComplainEvent;
import com.beldevik.wpmanager.model.ComplainViewModel;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HasRepliedFragment extends BaseFragment<FragmentBaseSwipeRefreshBinding, ComplainViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {

    private ComplainDetailsAdapter mAdapter;
    private List<ComplainDetailsBean> mComplainDetailsList = new ArrayList<>();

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
        getComplainList(false);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    protected void initData() {
        // No item click listener is set, so tapping a row opens nothing.
        mAdapter = new ComplainDetailsAdapter(requireContext(), R.layout.item_complain_details, mComplainDetailsList);
        mDataBinding.listView.setAdapter(mAdapter);

        mViewModel.complainDetailsList.observe(this, complainDetailsBeanList -> {
            // Page 1 replaces the rows and later pages append, so 10 held rows plus a page of 5
            // gives 15.
            if (mPage == 1) mComplainDetailsList.clear();
            mComplainDetailsList.addAll(complainDetailsBeanList);

            // An empty result also shows the empty view; the adapter learns of the cleared rows.
            if (mComplainDetailsList.size() == 0) {
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.total.observe(this, count -> {
            mDataBinding.refreshLayout.onRefreshComplete();
            // Load-more stays on while fewer rows are held than the total, so 15 of 15 turns it
            // off and 15 of 18 keeps it on.
            if (mComplainDetailsList.size() == count) {
                mDataBinding.refreshLayout.setNoMoreData();
            } else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }
            // Tab index 0 marks this count as the replied tab's.
            EventBus.getDefault().post(new TabCountEvent(0, count));
        });
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    /**
     * A complaint update reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateComplainEvent event) {
        mPage = 1;
        requestData();
    }


    @Override
    public void onLoad() {
        // Raising mPage before the call makes the result append to the rows already shown.
        mPage++;
        getComplainList(true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getComplainList(true);
    }

    private void getComplainList(boolean isSilent) {
        // The first argument is fixed at 2; only the page and the silent flag change between
        // calls.
        mViewModel.getComplainList(2, mPage, isSilent);
    }

}
