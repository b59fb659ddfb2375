/*
 * Lists the user's saved device drafts in pages, with pull-to-refresh and load-more. mPage is
 * shared state: requestData and onRefresh reset it to 1 and onLoadMore raises it. The view model's
 * result replaces the list on page 1 and is appended otherwise. The reported total decides whether
 * more pages can load. A row opens NewDeviceStep1Activity with the draft and its classified type,
 * or deletes it. A successful delete or a SaveSuccessEvent reloads from page 1.
 */
package com.beldevik.wpmanager.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.databinding.ActivityDeviceDraftBinding;
import com.beldevik.wpmanager.event.SaveSuccessEvent;
import com.beldevik.wpmanager.model.MyViewModel;
import com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.decoration.DividerItemDecoration;
import com.beldevik.wpmanager.view.swipe.SwipeItemLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceDraftActivity extends BaseActivity<ActivityDeviceDraftBinding, MyViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Backed by mDeviceDraftList, so the list is changed in place and then notifyDataSetChanged
     * redraws the rows.
     */
    private BaseQuickAdapter<SaveDeviceBean, BaseViewHolder> mAdapter;
    private List<SaveDeviceBean> mDeviceDraftList = new ArrayList<>();
    /**
     * 1-based page number sent with each request.
     */
    private int mPage = 1;
    // Device type codes of entrance devices
    private List<String> entranceCodeList = Arrays.asList("1");
    // Device type codes of cameras
    private List<String> cameraCodeList = Arrays.asList("15", "18");

    @Override
    protected String setTitle() {
        return getString(R.string.my_draft);
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SaveDeviceBean, BaseViewHolder>(R.layout.item_device_draft, mDeviceDraftList) {

            @Override
            protected void convert(BaseViewHolder helper, SaveDeviceBean item) {
                // An empty type code stays 3. Otherwise "1" gives 0, "15" or "18" gives 1, and any
                // other code, for example "7", gives 2.
                int type = 3;  // 0: entrance device, 1: camera, 2: other device, 3: unknown
                if (StringUtils.isNonNullString(item.getDeviceType())) {
                    if (entranceCodeList.contains(item.getDeviceType())) {
                        type = 0;
                    } else if (cameraCodeList.contains(item.getDeviceType())) {
                        type = 1;
                    } else {
                        type = 2;
                    }
                }
                // Lambdas can only capture effectively final locals, and type is reassigned above.
                final int finalType = type;
                // An empty device id shows a fixed text instead. The description joins the update
                // time, a fixed word and a type label, and type 3 gets an empty label.
                helper.setText(R.id.tv_code, StringUtils.isNonNullString(item.getDeviceId()) ? item.getDeviceId() : "\u672a\u77e5\u8bbe\u5907")
                        .setText(R.id.tv_desc, item.getUpdTime() + "  \u5b58\u5165  " + (type == 0 ? "\u95e8\u7981\u673a\u8bbe\u5907" : (type == 1 ? "\u6444\u50cf\u673a\u8bbe\u5907" : (type == 2 ? "\u5176\u4ed6\u8bbe\u5907" : ""))))
                        .setOnClickListener(R.id.cl_content, view -> {
                            Bundle bundle = new Bundle();
                            // The next screen receives the draft and the same type number computed
                            // for its row.
                            bundle.putInt("type", finalType);
                            bundle.putSerializable("data", item);
                            startActivity(NewDeviceStep1Activity.class, bundle, false);
                        })
                        .setOnClickListener(R.id.rl_delete, view -> mViewModel.deleteDevicesById(item.getId(), 0));
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        // SwipeItemLayout's touch listener handles swipe gestures on the rows.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setAdapter(mAdapter);

        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setOnRefreshListener(this);
        mDataBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        mViewModel.deviceDraftList.observe(this, deviceDraftList -> {
            // Page 1 replaces the list and later pages append to it. For example, 10 rows on page
            // 1 and 10 on page 2 leave 20 rows.
            if (1 == mPage) {
                mDeviceDraftList.clear();
            }
            mDeviceDraftList.addAll(deviceDraftList);
            // The empty view is shown only when nothing is loaded at all; the adapter learns of the
            // cleared rows too.
            if (mDeviceDraftList.size() == 0) {
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                mAdapter.notifyDataSetChanged();
            }
            // One observer serves both refresh and load-more, so both indicators are stopped.
            mDataBinding.refreshLayout.finishLoadMore();
            mDataBinding.refreshLayout.finishRefresh();
        });
        // Load-more stays on while rows are missing. For example, a total of 25 with 20 loaded
        // enables it, and 25 loaded disables it.
        mViewModel.total.observe(this, total -> mDataBinding.refreshLayout.setEnableLoadMore(total > mDeviceDraftList.size()));

        // Reload the list after a draft was deleted
        mViewModel.success.observe(this, success -> {
            if (success) {
                // Reloads from the first page, which replaces the list.
                requestData();
            }
        });
    }

    @Override
    protected void requestData() {
        // Unlike onRefresh and onLoadMore, this passes isSilent false.
        mPage = 1;
        getDeviceDraft(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SaveSuccessEvent event) {
        // A draft saved on another screen restarts the list from page 1.
        requestData();
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_device_draft;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so the observer sees a page above 1 and appends the rows.
        mPage++;
        getDeviceDraft(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getDeviceDraft(true);
    }

    private void getDeviceDraft(boolean isSilent) {
        mViewModel.appUserDeviceList(0, mPage, isSilent);
    }

}
