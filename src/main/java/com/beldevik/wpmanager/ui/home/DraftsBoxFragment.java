/*
 * Inflates the drafts box layout and nothing else: it loads no data, binds no views and adds no
 * listeners, since every hook it overrides is empty.
 */
package com.beldevik.wpmanager.ui.home;

import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.databinding.FragmentDraftsBoxBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

public class DraftsBoxFragment extends BaseFragment<FragmentDraftsBoxBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.fragment_drafts_box;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {

    }
}
