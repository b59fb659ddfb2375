/*
 * A form for publishing a message to a community. Tapping the district row fetches the community
 * list once, caches it, and shows a picker whose choice fills `communityDetails`. Publish sends
 * the chosen community id, the content text and the upload layout's selected images through
 * MessageViewModel. When the view model reports success, the page closes and posts
 * UpdateMessageEvent.
 */
package com.beldevik.wpmanager.ui.home;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.SaveMessageBean;
import com.beldevik.wpmanager.bean.response.CommunityDetailsBean;
import com.beldevik.wpmanager.databinding.ActivityNewMessageBinding;
import com.beldevik.wpmanager.event.UpdateMessageEvent;
import com.beldevik.wpmanager.model.MessageViewModel;
import com.beldevik.wpmanager.view.time_picker.ChoosePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewMessageActivity extends BaseActivity<ActivityNewMessageBinding, MessageViewModel> {

    public ObservableField<CommunityDetailsBean> communityDetails = new ObservableField<>();
    public ObservableField<String> msgContent = new ObservableField<>();

    /**
     * Stays null until the first fetch returns. A null value is what tells a tap to fetch instead
     * of reusing the cache.
     */
    private List<CommunityDetailsBean> mCommunityDetailsList;

    @Override
    protected int getContentId() {
        return R.layout.activity_new_message;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_add_message);
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        // The page closes on any emitted value, without checking it for true.
        mViewModel.success.observe(this, s -> {
            finishActivity();
            EventBus.getDefault().post(new UpdateMessageEvent());
        });
    }

    @Override
    protected void initEvent() {
        mDataBinding.districtLayout.setOnClickListener(() -> {
            if (mCommunityDetailsList == null) {
                // On the first tap the dialog opens only once the fetched list arrives. Later taps
                // reuse the cached list.
                mViewModel.getCommunityList().observe(this, list -> {
                    mCommunityDetailsList = list;
                    showChooseDialog();
                });
            } else {
                showChooseDialog();
            }
        });
    }

    @Override
    protected void requestData() {

    }

    public void publishClick() {
        SaveMessageBean saveMessageBean = new SaveMessageBean();
        // A community must already be chosen, because its value is read without a null check. The
        // content is passed as-is and may be null.
        saveMessageBean.setCommunityId(communityDetails.get().getCommunityId());
        saveMessageBean.setMsgContent(msgContent.get());
        mViewModel.publishMessage(saveMessageBean, mDataBinding.uploadLayout.getSelectedImageList());
    }

    private void showChooseDialog() {
        // Names are added in the same order as the bean list, so the dialog position indexes it
        // directly. For example, position 2 selects the third community.
        List<String> districtList = new ArrayList<>();
        for (CommunityDetailsBean district : mCommunityDetailsList) {
            districtList.add(district.getCommunityName());
        }
        new ChoosePickerDialog.Builder(this)
                .setData(districtList)
                .setTitle(getString(R.string.home_pls_choose_district))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selectedItem, int position) {
                        communityDetails.set(mCommunityDetailsList.get(position));
                    }

                    @Override
                    public void onCancel() {

                    }

                }).create().show();
    }
}
