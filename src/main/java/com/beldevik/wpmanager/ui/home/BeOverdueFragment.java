/*
 * Lists repair orders page by page in a pull-to-refresh list, fetching through WorksheetViewModel
 * and opening details when an item is tapped. mPage is state shared between the request methods
 * and the list observer: page 1 replaces the list and later pages append to it. The total observer
 * ends the refresh, decides from the loaded count whether more pages exist, and posts the total
 * with index 1. An UpdateRepairEvent reloads from page 1.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;
import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.RepairDetailsAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.event.UpdateRepairEvent;
import com.beldevik.wpmanager.model.WorksheetViewModel;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of overdue repair orders; the process status is fixed at 3, and the type comes from
 * the "type" argument.
 */
public class BeOverdueFragment extends BaseFragment<FragmentBaseSwipeRefreshBinding, WorksheetViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {

    /**
     * Owned by this fragment and shared with the adapter, which is notified after each change.
     */
    private List<RepairDetailsBean> mRepairDetailsList = new ArrayList<>();

    private RepairDetailsAdapter mAdapter;
    /**
     * Page number starting at 1; refresh and the update event reset it, load-more raises it before
     * requesting.
     */
    private int mPage = 1;
    /**
     * Stays 0 when no arguments are given.
     */
    private int mType;

    @Override
    protected int getContentId() {
        return R.layout.fragment_base_swipe_refresh;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }

        mAdapter = new RepairDetailsAdapter(requireContext(), R.layout.item_repair_details, mRepairDetailsList);
        mDataBinding.listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("state", 1);
            bundle.putSerializable("repairDetailsBean", mRepairDetailsList.get(position));
            startActivity(WorksheetDetailsActivity.class, bundle, false);
        });

        mViewModel.repairDetailsList.observe(this, list -> {
            // Page 1 is a fresh load, so old rows go first; e.g. a refresh returning 10 rows
            // leaves 10, then page 2 with 10 more leaves 20.
            if (mPage == 1) {
                mRepairDetailsList.clear();
            }
            mRepairDetailsList.addAll(list);
            // The empty view appears only when the merged list is empty, after the adapter has
            // been told of the clear.
            if (mRepairDetailsList.size() == 0) {
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.total.observe(this, count -> {
            mDataBinding.refreshLayout.onRefreshComplete();
            // Example: a total of 25 with 20 rows loaded keeps load-more on; once page 3 adds 5
            // rows the sizes match at 25 and load-more stops.
            if (mRepairDetailsList.size() == count) {
                mDataBinding.refreshLayout.setNoMoreData();
            } else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }
            // This list posts its total with 1, while CommunityMessageActivity posts its own with
            // 0.
            EventBus.getDefault().post(new TabCountEvent(1, count));
        });
    }

    @Override
    protected void requestData() {
        // The first request passes isSilent as false, while pull-refresh and load-more pass true.
        getRepairList(false);
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateRepairEvent updateRepairEvent) {
        mPage = 1;
        requestData();
    }

    @Override
    public void onLoad() {
        // The page advances before the request, so the observer sees mPage above 1 and appends.
        mPage++;
        getRepairList(true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getRepairList(true);
    }

    private void getRepairList(boolean isSilent) {
        mViewModel.getRepairList(3, mType, mPage, isSilent);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

}
