/*
 * Shows a list of repair-report rows in a ListView. initView creates an empty list, initData fills
 * it with ten rows built in code and hands it to a RepairDetailsAdapter on the list view, and
 * requestData does nothing.
 */
package com.beldevik.wpmanager.ui.home;

import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.RepairDetailsAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentHasReportedBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class HasReportedFragment extends BaseFragment<FragmentHasReportedBinding, BaseViewModel> {

    /**
     * Backing list shared with the adapter. It is created in initView, so initData must run after
     * initView or the add calls fail on null.
     */
    private List<RepairDetailsBean> mRepairDetailsList;

    @Override
    protected int getContentId() {
        return R.layout.fragment_has_reported;
    }

    @Override
    protected void initView(View contentView) {

        mRepairDetailsList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // All ten rows carry the same type 0, name, date and location. The adapter gets this list
        // together with the item_repair_details row layout.
        for (int i = 0; i < 10; i++) {
            RepairDetailsBean data = new RepairDetailsBean();
            data.setType(0);
            data.setRepairName("维修申报");
            data.setUpdateDate("2019年01月22日 14:32:51");
            data.setHousingLocation("示例花园,1栋1单元1层1号");
            mRepairDetailsList.add(data);
        }

        RepairDetailsAdapter repairDetailsAdapter = new RepairDetailsAdapter(requireContext(), R.layout.item_repair_details, mRepairDetailsList);
        mDataBinding.listView.setAdapter(repairDetailsAdapter);
    }

    @Override
    protected void requestData() {

    }
}
