/*
 * Loads paged release details from ReleaseViewModel into a pull-to-refresh list. mPage decides
 * whether a result replaces the rows (page 1) or is appended to them. The total observer ends the
 * refresh, switches loading more on or off from the row count, and posts the total for the tab
 * badge. An UpdateReleaseEvent, which VehicleReplyFragment posts after an approval, reloads the
 * list from page 1.
 */
package com.beldevik.wpmanager.ui.home;

import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.ReleaseDetailsAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.ReleaseDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.event.UpdateReleaseEvent;
import com.beldevik.wpmanager.model.ReleaseViewModel;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Replied-vehicle list; it asks for process status 2 and reports its total to tab 1.
 */
public class VehicleRepliedFragment extends BaseFragment<FragmentBaseSwipeRefreshBinding, ReleaseViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {

    /**
     * The adapter is built on this same list, so the observer changes it in place and then
     * notifies the adapter.
     */
    private List<ReleaseDetailsBean> mReleaseDetailsList;

    private ReleaseDetailsAdapter mAdapter;

    private int mPage;

    public VehicleRepliedFragment() {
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
        mViewModel.releaseDetailsList.observe(this, releaseDetailsBeans -> {
            // mPage is read when the result arrives, so a reset to 1 after a refresh or an event
            // makes the result replace the list.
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
            // With a total of 12 and 12 rows, loading more is switched off. With 10 rows it stays
            // on.
            if (mReleaseDetailsList.size() == count){
                mDataBinding.refreshLayout.setNoMoreData();
            }else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }
            EventBus.getDefault().post(new TabCountEvent(1, count));
        });
    }

    @Override
    protected void requestData() {
        // The first load and event-driven reloads pass isSilent false, while pull refresh and
        // load-more pass true.
        getReleaseList(false);
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateReleaseEvent event){
        // The reload starts at page 1 so that items approved on the pending tab appear in place of
        // the old rows.
        mPage = 1;
        requestData();
    }

    @Override
    public void onLoad() {
        // The page is raised before the request, so its rows are appended after the current ones.
        mPage++;
        getReleaseList(true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getReleaseList(true);
    }

    private void getReleaseList(boolean isSilent){
        // The status argument is fixed at 2 for this list. Only the page and the silent flag vary.
        mViewModel.getReleaseList(2, mPage, isSilent);
    }
}
