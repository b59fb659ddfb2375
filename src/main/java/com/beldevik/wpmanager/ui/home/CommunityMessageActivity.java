/*
 * Lists community messages page by page with pull-to-refresh, load-more, and the base activity's
 * search and add controls. mPage and mEstateName are state shared by the requests: page 1 replaces
 * the list and later pages append, and the stored estate name goes with each later request. The
 * total observer ends the refresh, turns load-more on or off by comparing loaded rows with the
 * total, and posts the total with index 0. Adding opens NewMessageActivity, and an
 * UpdateMessageEvent reloads page 1.
 */
package com.beldevik.wpmanager.ui.home;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.MessageDetailsAdapter;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.response.MessageDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentBaseSwipeRefreshBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.event.UpdateMessageEvent;
import com.beldevik.wpmanager.model.MessageViewModel;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityMessageActivity extends BaseActivity<FragmentBaseSwipeRefreshBinding, MessageViewModel> implements CustomSwipeRefreshLayout.OnPullRefreshListener, CustomSwipeRefreshLayout.OnLoadListener {

    /**
     * Null until the first search, and passed to the view model as is.
     */
    private String mEstateName;
    private int mPage = 1;

    private List<MessageDetailsBean> mMessageDetailsList = new ArrayList<>();

    private MessageDetailsAdapter mAdapter;

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_community_message);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_base_swipe_refresh;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Turns on the base activity's search and add controls, whose click methods are overridden
        // below.
        showBodySearch();
        showBodyAdd();
        mAdapter = new MessageDetailsAdapter(this, R.layout.item_message_details, mMessageDetailsList);
        mDataBinding.listView.setAdapter(mAdapter);
        mViewModel.messageDetailsList.observe(this, list -> {
            // Page 1 clears before adding; e.g. a refresh returning 10 rows leaves 10, and page 2
            // with 10 more leaves 20.
            if (mPage == 1) {
                mMessageDetailsList.clear();
            }
            mMessageDetailsList.addAll(list);
            if (mMessageDetailsList.size() == 0) {
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.total.observe(this, count -> {
            mDataBinding.refreshLayout.onRefreshComplete();
            // Example: a total of 12 with 10 rows keeps load-more on; once page 2 adds 2 rows, 12
            // equals 12 and it stops.
            if (mMessageDetailsList.size() == count) {
                mDataBinding.refreshLayout.setNoMoreData();
            } else {
                mDataBinding.refreshLayout.setHaveMoreData();
            }
            // Index 0 keeps this total apart from the 1 used by the overdue repairs list.
            EventBus.getDefault().post(new TabCountEvent(0, count));
        });
    }

    @Override
    protected void requestData() {
        // The first request is not silent and uses the stored estate name, which is null at start.
        getMessageList(mEstateName, false);
    }

    @Override
    protected void initEvent() {
        mDataBinding.refreshLayout.setOnPullRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateMessageEvent updateMessageEvent) {
        // The list loads again from page 1, where the new message is.
        mPage = 1;
        requestData();
    }

    @Override
    protected void searchClick(String estateName) {
        // The search term is stored so that refresh and load-more keep the same filter. The search
        // starts again from page 1, so its result replaces the list.
        mEstateName = estateName;
        mPage = 1;
        getMessageList(estateName, false);
    }

    @Override
    public void onLoad() {
        // Raised before the request so the observer appends this page rather than replacing the
        // list.
        mPage++;
        getMessageList(mEstateName, true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getMessageList(mEstateName, true);
    }

    @Override
    protected void addClick() {
        startActivity(NewMessageActivity.class);
    }

    private void getMessageList(String estateName, boolean isSilent) {
        // The page comes from the field, not an argument, so callers set mPage first.
        mViewModel.getMessageList(estateName, mPage, isSilent);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

}
