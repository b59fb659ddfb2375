/*
 * Lists repair work sheets of one type page by page, with pull-to-refresh and load-more. mPage is
 * the shared cursor: refresh and update events set it to 1, load-more raises it, and the list
 * observer clears the rows only when it is 1, so later pages are appended. A separate total
 * observer ends the refresh, decides whether more pages remain and posts the total as the count
 * for tab 2.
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

public class HasApprovedFragment extends BaseFragment<FragmentBaseSwipeRefreshBinding, WorksheetViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {
    private RepairDetailsAdapter mAdapter;
    private List<RepairDetailsBean> mRepairDetailsList = new ArrayList<>();

    /**
     * Read from the "type" argument; with no arguments it stays 0.
     */
    private int mType;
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
        getRepairList(false);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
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
            // State 2 matches the first argument this list passes to getRepairList.
            bundle.putInt("state", 2);
            // position indexes mRepairDetailsList directly, the same list the adapter shows.
            bundle.putSerializable("repairDetailsBean", mRepairDetailsList.get(position));
            startActivity(WorksheetDetailsActivity.class, bundle, false);
        });

        mViewModel.repairDetailsList.observe(this, repairDetailsBeanList -> {
            if (mPage == 1) mRepairDetailsList.clear();
            mRepairDetailsList.addAll(repairDetailsBeanList);

            // An empty list also shows the empty view; the adapter learns of the cleared rows.
            if (mRepairDetailsList.size() == 0) {
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.total.observe(this, count -> {
            mDataBinding.refreshLayout.onRefreshComplete();
            // Load-more stays on until the rows held equal the server total: with a total of 25,
            // holding 20 rows keeps it on and holding 25 turns it off.
            if (mRepairDetailsList.size() == count) {
                mDataBinding.refreshLayout.setNoMoreData();
            } else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }

            // Tab index 2 tells listeners which count this total belongs to.
            EventBus.getDefault().post(new TabCountEvent(2, count));
        });
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    /**
     * Any repair update reloads from page 1 without showing a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateRepairEvent event) {
        mPage = 1;
        requestData();
    }

    @Override
    public void onLoad() {
        // The page is raised before the request, so its result is appended rather than replacing
        // the list.
        mPage++;
        getRepairList(true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getRepairList(true);
    }

    private void getRepairList(boolean isSilent) {
        // isSilent is true for pull and load-more and false for the first load and for update
        // events.
        mViewModel.getRepairList(2, mType, mPage, isSilent);
    }
}
