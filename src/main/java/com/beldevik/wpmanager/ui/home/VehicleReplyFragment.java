/*
 * Loads the pending release items from ReleaseViewModel into a paged pull-to-refresh list and lets
 * each item be approved. The list observer replaces the rows on page 1 and appends them on later
 * pages. The total observer ends the refresh, switches loading more on or off and posts the count
 * for tab 0. An approve tap sends the item's id and audit status to updateRelease. On success the
 * list reloads from page 1 and an UpdateReleaseEvent is posted. An UpdateComplainEvent also
 * reloads from page 1.
 */
package com.beldevik.wpmanager.ui.home;

import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.ReleaseDetailsAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.ReleaseDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.event.UpdateComplainEvent;
import com.beldevik.wpmanager.event.UpdateReleaseEvent;
import com.beldevik.wpmanager.model.ReleaseViewModel;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pending-vehicle list; it asks for process status 1, reports its total to tab 0, and approves
 * items.
 */
public class VehicleReplyFragment extends BaseFragment<FragmentBaseSwipeRefreshBinding, ReleaseViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {

    /**
     * The adapter is built on this same list, so the observer edits it in place and then notifies
     * the adapter.
     */
    private List<ReleaseDetailsBean> mReleaseDetailsList;

    private ReleaseDetailsAdapter mAdapter;

    private int mPage;

    public VehicleReplyFragment() {
        this.mReleaseDetailsList = new ArrayList<>();
        this.mPage = 1;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_base_swipe_refresh;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        mAdapter = new ReleaseDetailsAdapter(requireContext(), R.layout.item_release_details, mReleaseDetailsList);
        mDataBinding.listView.setAdapter(mAdapter);
        // The tapped item's id and its own auditStatus are forwarded unchanged to the view model.
        mAdapter.setOnApproveClickListener(bean -> updateRelease(bean.getId(), bean.getAuditStatus()));
        mViewModel.releaseDetailsList.observe(this, releaseDetailsBeans -> {
            // mPage is read when the result arrives, so any reset to 1 made before then makes the
            // result replace the rows.
            if (mPage == 1){
                mReleaseDetailsList.clear();
            }
            mReleaseDetailsList.addAll(releaseDetailsBeans);

            if (mReleaseDetailsList.size() == 0){
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            }else {
                mAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.total.observe(this, count -> {
            mDataBinding.refreshLayout.onRefreshComplete();
            // With a total of 8 and 8 rows shown, loading more is switched off. With 5 rows it
            // stays on.
            if (mReleaseDetailsList.size() == count){
                mDataBinding.refreshLayout.setNoMoreData();
            }else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }
            // Position 0 is the pending tab, so this total fills that tab's badge.
            EventBus.getDefault().post(new TabCountEvent(0, count));
        });

        // After an approval this list reloads from page 1, and UpdateReleaseEvent tells the
        // replied tab to reload as well.
        mViewModel.success.observe(this, success -> {
            if (success){
                mPage = 1;
                requestData();
                EventBus.getDefault().post(new UpdateReleaseEvent());
            }
        });
    }

    @Override
    protected void requestData() {
        // Initial and event-driven loads pass isSilent false, while pull refresh and load-more
        // pass true.
        getReleaseList(false);
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateComplainEvent event){
        // UpdateComplainEvent also restarts at page 1, so the whole list is fetched again.
        mPage = 1;
        requestData();
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    public void onLoad() {
        // The page is raised before the request, so its rows are appended to the current ones.
        mPage++;
        getReleaseList(true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getReleaseList(true);
    }

    private void getReleaseList(boolean isSilent){
        // The status argument is fixed at 1 for this list. Only the page and the silent flag
        // change.
        mViewModel.getReleaseList(1, mPage, isSilent);
    }

    private void updateRelease(Integer id, Integer auditStatus){
        mViewModel.updateRelease(id, auditStatus);
    }
}
