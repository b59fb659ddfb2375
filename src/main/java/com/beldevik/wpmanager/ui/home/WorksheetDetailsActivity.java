/*
 * Shows one repair record handed over in the intent extras and lets it be approved with a reply.
 * The "state" extra picks the banner, the status text, and whether the stored reply or the approve
 * button is shown. The housing location is split into a name and a place, and the photo string
 * becomes an image list. approveClick opens a reply dialog whose text goes to updateRepair, which
 * sends the record id and reply through the view model. When the view model reports success, the
 * screen closes and posts UpdateRepairEvent so subscribers can refresh.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.UpdateRepairBean;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;
import com.beldevik.wpmanager.databinding.ActivityWorksheetDetailsBinding;
import com.beldevik.wpmanager.event.UpdateRepairEvent;
import com.beldevik.wpmanager.model.WorksheetViewModel;
import com.beldevik.wpmanager.utils.DialogUtils;
import com.beldevik.wpmanager.utils.ImageUtils;
import com.beldevik.wpmanager.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorksheetDetailsActivity extends BaseActivity<ActivityWorksheetDetailsBinding, WorksheetViewModel> {

    /**
     * The record on screen. initData sets it only when the extras carry one, and updateRepair
     * reads its id from here.
     */
    public ObservableField<RepairDetailsBean> repairDetails = new ObservableField<>();

    @Override
    protected String setTitle() {
        return getString(R.string.home_worksheet_details);
    }

    @Override
    protected void initView() {
        // The binding gets this activity as its handler, so its public members, approveClick and
        // repairDetails, are what the layout's bindings can reach.
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so an absent state is handled as pending
            // approval.
            int state = bundle.getInt("state");
            RepairDetailsBean repairDetailsBean = (RepairDetailsBean) bundle.getSerializable("repairDetailsBean");
            if (repairDetailsBean != null) {
                repairDetails.set(repairDetailsBean);

                // 0 is pending, 1 is overdue and 2 is approved. Only state 2 shows the reply card
                // with the stored reply, while 0 and 1 show the approve button instead. Any other
                // value leaves the banner, text and visibility as the layout defines them.
                if (state == 0) {
                    mDataBinding.llState.setBackgroundResource(R.drawable.ic_home_pending_approve_banner);
                    mDataBinding.tvDay.setText(R.string.home_pending_approve);
                    mDataBinding.cvReply.setVisibility(View.GONE);
                    mDataBinding.tvApprove.setVisibility(View.VISIBLE);
                } else if (state == 1) {
                    mDataBinding.llState.setBackgroundResource(R.drawable.ic_home_be_overdue_banner);
                    // The overdue day count from the record is substituted into the string
                    // resource's format.
                    mDataBinding.tvDay.setText(String.format(getString(R.string.home_overdue_days), repairDetailsBean.getDaysOverdue()));
                    mDataBinding.cvReply.setVisibility(View.GONE);
                    mDataBinding.tvApprove.setVisibility(View.VISIBLE);
                } else if (state == 2) {
                    mDataBinding.llState.setBackgroundResource(R.drawable.ic_home_has_approved_banner);
                    mDataBinding.tvDay.setText(R.string.home_has_approved);
                    mDataBinding.cvReply.setVisibility(View.VISIBLE);
                    mDataBinding.tvApprove.setVisibility(View.GONE);
                    mDataBinding.tvReply.setText(repairDetailsBean.getRepairsReplyContent());
                }

                String housingLocation = repairDetailsBean.getHousingLocation();
                if (housingLocation != null) {
                    // Only the first two comma-separated parts are shown; text after a second
                    // comma is dropped. Empty parts are kept, so "阳光花园," has an empty second part.
                    if (housingLocation.contains(",")) {
                        // Limit -1 keeps trailing empty strings, so together with the contains
                        // check arr always has at least two entries and arr[1] stays in range.
                        String[] arr = housingLocation.split(",", -1);
                        mDataBinding.tvName.setText(arr[0]);
                        mDataBinding.tvWhere.setText(arr[1]);
                    } else {
                        mDataBinding.tvName.setText(housingLocation);
                    }
                }

                String repairsPhoto = repairDetailsBean.getRepairsPhoto();
                if (StringUtils.isNonNullString(repairsPhoto)) {
                    mDataBinding.imagePickerLayout.setVisibility(View.VISIBLE);
                    List<String> imageUrlList = ImageUtils.buildImageUrlList(repairsPhoto);
                    // The max count equals the number of URLs, so the picker holds exactly the
                    // record's images.
                    mDataBinding.imagePickerLayout.setMaxCount(imageUrlList.size());
                    mDataBinding.imagePickerLayout.setSelectedImageList(imageUrlList);
                } else {
                    mDataBinding.imagePickerLayout.setVisibility(View.GONE);
                }
            }
        }

        // Observed with this activity as lifecycle owner. A false result is ignored and the screen
        // stays open for another try.
        mViewModel.success.observe(this, success -> {
            if (success) {
                finishActivity();
                EventBus.getDefault().post(new UpdateRepairEvent());
            }
        });
    }

    @Override
    protected void requestData() {

    }

    public void approveClick() {
        // The dialog's callback hands the typed text to updateRepair, which sends the request.
        DialogUtils.showReplyDialog(this, getString(R.string.home_approve_and_reply), true,
                inputString -> updateRepair(inputString));
    }

    private void updateRepair(String replyContent) {
        UpdateRepairBean updateRepairBean = new UpdateRepairBean();
        // This needs a record set in initData; without one, repairDetails.get() is null here.
        updateRepairBean.setId(repairDetails.get().getId());
        updateRepairBean.setRepairsReplyContent(replyContent);
        mViewModel.updateRepair(updateRepairBean);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_worksheet_details;
    }

}
