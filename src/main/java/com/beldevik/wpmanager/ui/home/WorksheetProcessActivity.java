/*
 * Hosts three worksheet lists (pending, overdue, approved) as pages of a ViewPager tied to a
 * TabLayout, and each fragment receives the activity's intent extras. Tabs use custom views so the
 * selected title is bold black and the others normal grey. The "position" extra chooses the tab
 * opened first. A TabCountEvent from the event bus shows a count badge on the tab it names.
 */
package com.beldevik.wpmanager.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.FragmentPagerAdapter;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityWorksheetProcessBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorksheetProcessActivity extends BaseActivity<ActivityWorksheetProcessBinding, BaseViewModel> {

    /**
     * mFragmentList and mTitleList are parallel: index i holds the page and title of tab i.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    @Override
    protected String setTitle() {
        return getString(R.string.home_worksheet_process);
    }

    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();

        PendingApproveFragment pendingApproveFragment = new PendingApproveFragment();
        // All three fragments receive the same extras bundle from the intent.
        pendingApproveFragment.setArguments(getIntent().getExtras());

        BeOverdueFragment beOverdueFragment = new BeOverdueFragment();
        beOverdueFragment.setArguments(getIntent().getExtras());

        HasApprovedFragment hasApprovedFragment = new HasApprovedFragment();
        hasApprovedFragment.setArguments(getIntent().getExtras());

        mFragmentList.add(pendingApproveFragment);
        mFragmentList.add(beOverdueFragment);
        mFragmentList.add(hasApprovedFragment);
        mTitleList.add(getString(R.string.home_pending_approve));
        mTitleList.add(getString(R.string.home_be_overdue));
        mTitleList.add(getString(R.string.home_has_approved));

        // The indicator spans the tab's content instead of the whole tab width.
        mDataBinding.tabLayout.setTabIndicatorFullWidth(false);
    }

    @Override
    protected void initData() {
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild fragments.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mDataBinding.viewPager.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views can
        // only be attached after it.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        setCustomView();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt defaults to 0, so without a position the first tab opens. A position with no
            // tab skips the styling, but the pager still gets that index.
            int position = bundle.getInt("position");
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
                // Styled here directly because select() on a tab that is already selected, such as
                // tab 0, raises no onTabSelected, which would leave it unstyled.
                TextView titleText = tab.getCustomView().findViewById(R.id.tv_title);
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleText.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
            }
            // Keeps the pager on the same page as the selected tab.
            mDataBinding.viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void initEvent() {
        // Selection styles a title bold black and unselection resets it to normal grey, so one tab
        // title at a time appears bold.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView titleText = tab.getCustomView().findViewById(R.id.tv_title);
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleText.setTextColor(ContextCompat.getColor(WorksheetProcessActivity.this, R.color.color_000000));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleText = tab.getCustomView().findViewById(R.id.tv_title);
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                titleText.setTextColor(ContextCompat.getColor(WorksheetProcessActivity.this, R.color.color_999999));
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
     * Delivered on the main thread, as the annotation requests, because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabCountEvent event) {
        // The event's position indexes the tab. The badge is only ever made visible here and is
        // never hidden again in this class.
        TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(event.getPosition());
        if (tabAt != null) {
            TextView markText = tabAt.getCustomView().findViewById(R.id.tv_count);
            markText.setVisibility(View.VISIBLE);
            markText.setText(event.getCount() + "");
        }
    }

    /**
     * Gives every tab a custom view showing its title.
     */
    private void setCustomView() {
        // Goes through every title, one per tab created by setupWithViewPager.
        for (int i = 0; i < mTitleList.size(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(makeTabView(i));
            }
        }
    }

    /**
     * Builds the custom view of the tab at the given position.
     */
    private View makeTabView(int position) {
        // Inflated without a parent. The layout must hold tv_title and tv_count, which the tab
        // styling and the badge look up.
        View view = View.inflate(this, R.layout.tab_text_icon, null);
        TextView titleText = view.findViewById(R.id.tv_title);
        titleText.setText(mTitleList.get(position));
        return view;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_worksheet_process;
    }

}
