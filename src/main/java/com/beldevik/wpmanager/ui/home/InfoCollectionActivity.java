/*
 * Shows two tabs over a ViewPager, each backed by its own HasCollectedFragment and titled with the
 * has-collected and drafts-box strings. The selected tab's title is bolded and the tab left is set
 * back to normal. plusClick opens NewPopulationActivity.
 */
package com.beldevik.wpmanager.ui.home;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.FragmentPagerAdapter;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityInfoCollectionBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class InfoCollectionActivity extends BaseActivity<ActivityInfoCollectionBinding, BaseViewModel> {

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    @Override
    protected int getContentId() {
        return R.layout.activity_info_collection;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_info_collection);
    }

    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        // Both tabs use the same fragment class as separate instances, and index i of the two
        // lists belongs to tab i.
        mFragmentList.add(new HasCollectedFragment());
        mFragmentList.add(new HasCollectedFragment());
        mTitleList.add(getString(R.string.home_has_collected));
        mTitleList.add(getString(R.string.home_drafts_box));
        mDataBinding.tabLayout.setTabIndicatorFullWidth(false);

        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // Tab 0 gets the bold face directly, because the listener only reacts to later changes of
        // selection.
        getTabView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void initEvent() {
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getTabView(tab.getPosition()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                getTabView(tab.getPosition()).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void requestData() {

    }

    /**
     * Public and not called in this class. The binding is given this activity as its handler in
     * initView.
     */
    public void plusClick() {
        startActivity(NewPopulationActivity.class);
    }

    /**
     * Walks the TabLayout's own view tree: child 0 is cast to the strip of tabs, the tab at
     * position to a LinearLayout, and that tab's child 1 to the title TextView. A view tree of any
     * other shape makes these casts throw.
     */
    private TextView getTabView(int position) {
        LinearLayout root = (LinearLayout) mDataBinding.tabLayout.getChildAt(0);
        LinearLayout view = (LinearLayout) root.getChildAt(position);

        return (TextView) view.getChildAt(1);
    }
}
