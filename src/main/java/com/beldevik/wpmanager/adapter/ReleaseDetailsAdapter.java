/*
 * Lists release applications for review. Each row shows applicant, time, reason, phone, plate,
 * description and any pass photos. Records with audit status 0 get a pass/abandon choice and a
 * finish button. Pressing finish writes status 1 for pass or 2 for abandon into the item itself
 * and passes it to the registered OnApproveClickListener. Records already reviewed show a state
 * icon instead of the controls.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;
import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.ReleaseDetailsBean;
import com.beldevik.wpmanager.utils.ImageUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.ImagePickerLayout;
import com.beldevik.wpmanager.view.ImageViewCheckBox;

import java.util.List;

/**
 * desc   : 通过或不通过审核
 */
public class ReleaseDetailsAdapter extends CommonAdapter<ReleaseDetailsBean> {

    /**
     * May stay null. In that case the finish button does nothing, and the item's status stays 0.
     */
    private OnApproveClickListener mOnApproveClickListener;

    public void setOnApproveClickListener(OnApproveClickListener onApproveClickListener) {
        this.mOnApproveClickListener = onApproveClickListener;
    }

    public ReleaseDetailsAdapter(Context context, int layoutId, List<ReleaseDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, ReleaseDetailsBean item) {

        holder.setText(R.id.tv_time, item.getApplyTime())
                .setText(R.id.tv_reason, item.getReleaseType())
                .setText(R.id.tv_name, item.getApplyPeople())
                .setText(R.id.tv_mobile, item.getApplyPeopleTel())
                .setText(R.id.tv_card, item.getLicencePlate())
                .setText(R.id.tv_description, item.getApplyContent());

        String passPhoto = item.getPassPhoto();
        ImagePickerLayout imagePickerLayout = holder.getView(R.id.ipl_picker);
        if (StringUtils.isNonNullString(passPhoto)) {
            imagePickerLayout.setVisibility(View.VISIBLE);
            List<String> imageList = ImageUtils.buildImageUrlList(passPhoto);
            imagePickerLayout.setMaxCount(imageList.size());
            imagePickerLayout.setSelectedImageList(imageList);
        } else {
            imagePickerLayout.setVisibility(View.GONE);
        }
        // The two check boxes act as a pair by hand: each click handler checks one and clears the
        // other, so normally exactly one of them is checked.
        ImageViewCheckBox ivPass = holder.getView(R.id.iv_pass);
        ImageViewCheckBox ivAbandon = holder.getView(R.id.iv_abandon);
        // 如果是待审核
        if (item.getAuditStatus() == 0) {
            // 复用的列表项会带着上一条的选择，每条待审核记录都从默认的“通过”开始
            ivPass.setChecked(true);
            ivAbandon.setChecked(false);
            // Pending rows hide the state icon and show the choice and finish controls. The else
            // branch does the reverse. Both branches are needed because a reused row may have
            // shown a record in the other state.
            holder.setGone(R.id.iv_state, true)
                    .setVisible(R.id.ll_pass_or_not, true)
                    .setVisible(R.id.btn_finish, true)
                    .setOnClickListener(R.id.ll_pass, v -> {
                        ivPass.setChecked(true);
                        ivAbandon.setChecked(false);
                    })
                    .setOnClickListener(R.id.ll_abandon, v -> {
                        ivPass.setChecked(false);
                        ivAbandon.setChecked(true);
                    })
                    .setOnClickListener(R.id.btn_finish, v -> {
                        // The status is read from the check boxes at click time. Abandon is tested
                        // second, so if both were checked, status 2 wins. If neither was checked,
                        // the status stays 0. The item is changed in place, which is the same
                        // object held in the adapter's list.
                        if (mOnApproveClickListener != null) {
                            if (ivPass.isCheck()) {
                                item.setAuditStatus(1);
                            }
                            if (ivAbandon.isCheck()) {
                                item.setAuditStatus(2);
                            }
                            mOnApproveClickListener.onApproveClick(item);
                        }
                    });
        } else {
            holder.setVisible(R.id.iv_state, true)
                    .setGone(R.id.ll_pass_or_not, true)
                    .setGone(R.id.btn_finish, true);
            // Only statuses 1 and 2 set an image. Any other non-zero status shows the icon with
            // the image it already had.
            if (item.getAuditStatus() == 1) {
                holder.setImageResource(R.id.iv_state, R.drawable.ic_home_release_pass);
            } else if (item.getAuditStatus() == 2) {
                holder.setImageResource(R.id.iv_state, R.drawable.ic_home_release_abandon);
            }
        }
    }

    /**
     * Receives the item after its audit status has been updated from the check boxes.
     */
    public interface OnApproveClickListener {
        /**
         * 数据审核
         */
        void onApproveClick(ReleaseDetailsBean item);
    }
}
