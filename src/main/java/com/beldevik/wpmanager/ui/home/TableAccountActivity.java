/*
 * Shows a paged, searchable list of table details from TableViewModel in a pull-to-refresh list,
 * with search and add buttons in the title bar. mPage is shared by every request: a result for
 * page 1 replaces the rows, and any later page appends to them. The total observer ends the
 * refresh, decides from the row count whether more pages exist, and posts that total as a
 * TabCountEvent for position 0. Search, pull refresh and UpdateTableEvent restart at page 1,
 * load-more moves to the next page, and add opens NewTableActivity.
 */
package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.TableDetailsAdapter;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.response.TableDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.event.UpdateTableEvent;
import com.beldevik.wpmanager.model.TableViewModel;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报表统计列表
 */
public class TableAccountActivity extends BaseActivity<FragmentBaseSwipeRefreshBinding, TableViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {

    /**
     * The adapter is built on this same list, so the observer edits it in place and then notifies
     * the adapter.
     */
    private List<TableDetailsBean> mTableDetailsList;

    private TableDetailsAdapter mAdapter;

    /**
     * The last search text, null before any search. Refresh, load-more and requestData reuse it so
     * that paging keeps the filter.
     */
    private String mCommunityName;

    /**
     * The page of the next request. The value 1 makes the next result replace the list instead of
     * appending to it.
     */
    private int mPage;

    public TableAccountActivity() {
        this.mTableDetailsList = new ArrayList<>();
        this.mPage = 1;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_base_swipe_refresh;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_table_account);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showTitleSearch();
        showTitleAdd();
        mAdapter = new TableDetailsAdapter(this, R.layout.item_table_details, mTableDetailsList);
        mDataBinding.listView.setAdapter(mAdapter);
        mViewModel.tableDetailsList.observe(this,tableDetailsBeans -> {
            // The check reads mPage when the result arrives, so a reset to 1 made since the
            // request was sent also clears the list.
            if (mPage == 1){
                mTableDetailsList.clear();
            }
            mTableDetailsList.addAll(tableDetailsBeans);

            // With no rows the empty view is shown as well; the adapter learns of the cleared rows.
            if (mTableDetailsList.size() == 0){
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            }else {
                mAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.total.observe(this, count -> {
            mDataBinding.refreshLayout.onRefreshComplete();
            // With a total of 25 and 25 rows loaded, loading more is switched off. With 20 rows it
            // stays on and the next load asks for the following page.
            if (mTableDetailsList.size() == count){
                mDataBinding.refreshLayout.setNoMoreData();
            }else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }
            EventBus.getDefault().post(new TabCountEvent(0, count));
        });
    }

    @Override
    protected void requestData() {
        // The first load passes isSilent false, while pull refresh and load-more pass true.
        getTableList(mCommunityName, false);
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateTableEvent event){
        // The ledger loads again from page 1, where the new reading is.
        mPage = 1;
        requestData();
    }

    @Override
    protected void searchClick(String content) {
        mCommunityName = content;
        // A search starts again from page 1, so its result replaces the list.
        mPage = 1;
        getTableList(content, false);
    }

    @Override
    public void onLoad() {
        // The page is raised before the request, so the result is appended after the rows already
        // shown.
        mPage++;
        getTableList(mCommunityName, true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getTableList(mCommunityName, true);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    protected void addClick() {
        startActivity(NewTableActivity.class, false);
    }

    /**
     * Sends the given name together with the current mPage, so callers set the page before
     * calling.
     */
    private void getTableList(String communityName, boolean isSilent){
        mViewModel.getTableList(communityName, mPage, isSilent);
    }

}
