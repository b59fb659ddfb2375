/*
 * Shows a searchable list of collected person records. initData fills it with five identical
 * entries built in code and requests nothing, so the search box only receives its hint.
 */
package com.beldevik.wpmanager.ui.home;

import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.InfoDetailsAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.InfoDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentHasCollectedBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class HasCollectedFragment extends BaseFragment<FragmentHasCollectedBinding, BaseViewModel> {

    private List<InfoDetailsBean> mInfoDetailsList;

    @Override
    protected int getContentId() {
        return R.layout.fragment_has_collected;
    }

    @Override
    protected void initView(View view) {
        // Created here because initData adds to it; initData running first would throw a
        // NullPointerException.
        mInfoDetailsList = new ArrayList<>();
        mDataBinding.llSearch.etSearch.setHint(R.string.home_pls_input_name_idcard);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {
        // Each pass adds a new bean with the same field values, giving five equal rows, with sex
        // and type both set to 1.
        for (int i = 0; i < 5; i++) {
            InfoDetailsBean infoDetailsBean = new InfoDetailsBean();
            infoDetailsBean.setName("张三");
            infoDetailsBean.setSex(1);
            infoDetailsBean.setIdcardNumber("110101199001011234");
            infoDetailsBean.setAddress("示例小区1栋1单元101室");
            infoDetailsBean.setDate("2018年04月13日 12:00");
            infoDetailsBean.setType(1);
            mInfoDetailsList.add(infoDetailsBean);
        }

        // The adapter is built once over the filled list and nothing changes it afterwards.
        InfoDetailsAdapter adapter = new InfoDetailsAdapter(requireContext(), R.layout.item_info_details, mInfoDetailsList);
        mDataBinding.listView.setAdapter(adapter);
    }
}
