/*
 * Hosts two tabs over a ViewPager: pending replies in VehicleReplyFragment and replied items in
 * VehicleRepliedFragment. Each tab gets a custom view holding a title and a count. initView builds
 * the fragment and title lists in matching order. initData attaches the pager, swaps in the custom
 * tab views and styles tab 0 as selected. The listener from initEvent makes the selected title
 * bold and black and the unselected one normal and gray. TabCountEvent fills the count badge of
 * the tab at the event's position.
 */
package com.beldevik.wpmanager.ui.home;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.FragmentPagerAdapter;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.databinding.ActivityVehicleReleaseBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleReleaseActivity extends BaseActivity<ActivityVehicleReleaseBinding, BaseViewModel> {

    /**
     * mFragmentList and mTitleList share their indices: 0 is the pending fragment with its title,
     * and 1 is the replied fragment with its title.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    @Override
    protected int getContentId() {
        return R.layout.activity_vehicle_release;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_vehicle_release);
    }

    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();

        mFragmentList.add(new VehicleReplyFragment());
        mFragmentList.add(new VehicleRepliedFragment());

        mTitleList.add(getString(R.string.home_pending_reply));
        mTitleList.add(getString(R.string.home_has_replied));

        // The indicator spans the tab's content instead of the whole tab width.
        mDataBinding.tabLayout.setTabIndicatorFullWidth(false);
    }

    @Override
    protected void initData() {
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // This must run after setupWithViewPager, which creates the tabs from the adapter. Before
        // that, getTabAt returns null and no custom view would be set.
        setCustomView();
        // Adding a selection listener does not call it for the tab that is already selected, so
        // tab 0 gets the selected style by hand.
        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(0);
        if (tab != null){
            TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
        }
    }

    @Override
    protected void initEvent() {
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(ContextCompat.getColor(VehicleReleaseActivity.this, R.color.color_000000));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextColor(ContextCompat.getColor(VehicleReleaseActivity.this, R.color.color_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void requestData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabCountEvent event){
        // Position 0 comes from VehicleReplyFragment and position 1 from VehicleRepliedFragment.
        // An event for a position with no tab is ignored.
        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(event.getPosition());
        if (tab != null){
            TextView tv = tab.getCustomView().findViewById(R.id.tv_count);
            tv.setVisibility(TextView.VISIBLE);
            // The count is turned into text first, because setText with an int would treat it as a
            // string resource id. After the first event the badge stays visible.
            tv.setText(event.getCount()+"");
        }
    }

    private void setCustomView(){
        // Loops once per title, so the tabs and titles must match in number and order.
        for (int i = 0; i < mTitleList.size(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null){
                tab.setCustomView(makeTabView(i));
            }
        }
    }

    private View makeTabView(int position){
        // The view is inflated without a parent, and the tab supplies its layout when the view is
        // attached.
        View view = View.inflate(this, R.layout.tab_text_icon, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(mTitleList.get(position));
        return view;
    }


}
