/*
 * Hosts two tabs, entrance card and entrance record, in a ViewPager linked to a TabLayout, and
 * shows the selected tab's title in bold. initView fills the fragment and title lists. initData
 * must run after it to hand those lists to the pager adapter, link the tabs and bold tab 0.
 * initEvent then switches the typeface between bold and normal as the selection changes.
 */
package com.beldevik.wpmanager.ui.mine;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.FragmentPagerAdapter;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.FragmentMyEntranceBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

//我的门禁
public class MyEntranceActivity extends BaseActivity<FragmentMyEntranceBinding, BaseViewModel> {

    /**
     * Parallel to mFragmentList: the title at index i labels the fragment at index i, so both
     * lists must be added to in the same order.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;

    @Override
    protected int getContentId() {
        return R.layout.fragment_my_entrance;
    }

    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mFragmentList.add(new EntranceCardFragment());//门禁卡
        mFragmentList.add(new EntranceRecordFragment());//门禁记录
        mTitleList.add(getString(R.string.my_entrance_card));//门禁卡
        mTitleList.add(getString(R.string.my_entrance_record));//门禁记录
        // Makes the indicator as wide as the tab's content instead of the whole tab.
        mDataBinding.tabLayout.setTabIndicatorFullWidth(false);
    }

    @Override
    protected void initData() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), mFragmentList,mTitleList);
        mDataBinding.viewPager.setAdapter(adapter);
        // Tabs are created from the adapter's titles here, so getTabView can only find tab views
        // after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Tab 0 is bolded by hand because the selection listener is added later, in initEvent, and
        // is not called for the tab already selected.
        TextView textView = getTabView(0);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void initEvent() {
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = getTabView(tab.getPosition());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the normal typeface on the tab being left, so only one title is bold at
                // a time.
                TextView textView = getTabView(tab.getPosition());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected String setTitle() {
        return getString(R.string.my_entrance);//我的门禁
    }

    /**
     * Walks TabLayout's own child views: child 0 is the strip of tabs, each tab is a LinearLayout,
     * and its child 1 is taken as the title TextView. Any other view layout makes these casts
     * throw ClassCastException.
     */
    private TextView getTabView(int location) {//获取Tab
        LinearLayout tabStrip = (LinearLayout) mDataBinding.tabLayout.getChildAt(0);
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(location);
        return (TextView) tabView.getChildAt(1);
    }
}
