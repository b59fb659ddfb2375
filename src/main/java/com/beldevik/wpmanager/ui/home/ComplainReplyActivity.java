/*
 * Shows complaint replies as two swipeable tabs, each backed by its own fragment, with the
 * selected tab's title drawn in bold. initView builds a fragment list and a matching title list,
 * and initData expects both to be filled before it hands them to a pager adapter and links the tab
 * bar to the pager. initEvent then switches the type between bold and normal as the selection
 * moves.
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
import com.beldevik.wpmanager.databinding.ActivityComplainReplyBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ComplainReplyActivity extends BaseActivity<ActivityComplainReplyBinding, BaseViewModel> {

    /**
     * Fragments and titles are paired by index, so both lists must be filled in the same order and
     * to the same length; here index 0 is pending replies and index 1 is replied.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    @Override
    protected int getContentId() {
        return R.layout.activity_complain_reply;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_complain_reply);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();

        mFragmentList.add(new PendingReplyFragment());
        mFragmentList.add(new HasRepliedFragment());

        mTitleList.add(getString(R.string.home_pending_reply));
        mTitleList.add(getString(R.string.home_has_replied));

        // The indicator under the selected tab follows the width of its content rather than the
        // whole tab.
        mDataBinding.tabLayout.setTabIndicatorFullWidth(false);
    }

    @Override
    protected void initData() {
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // The selection listener reacts only to later changes, so the tab selected at start is
        // bolded here by hand.
        getTabView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void initEvent() {
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getTabView(tab.getPosition()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置选中字体为粗体
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置未选中字体为常规字体
                getTabView(tab.getPosition()).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reaches into the tab bar's own views by position: child 0 must be a LinearLayout holding one
     * LinearLayout per tab, whose child 1 is the title TextView; any other structure makes a cast
     * or lookup fail.
     */
    private TextView getTabView(int position) {
        return (TextView) ((LinearLayout) ((LinearLayout) mDataBinding.tabLayout.getChildAt(0)).getChildAt(position)).getChildAt(1);
    }
}
