/*
 * Shows two tabs over a ViewPager, holding a PendingCertificateFragment and a
 * HasCertificatedFragment. Each tab is drawn with a custom view whose title turns bold black when
 * selected and normal grey when not. initView builds the fragment and title lists, initData
 * attaches the pager, replaces every tab's view and styles tab 0, and initEvent adds the selection
 * listener. A TabCountEvent received on the main thread shows a count on the tab at the event's
 * position.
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
import com.beldevik.wpmanager.databinding.ActivityHouseCertificateBinding;
import com.beldevik.wpmanager.event.TabCountEvent;
import com.beldevik.wpmanager.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseCertificateActivity extends BaseActivity<ActivityHouseCertificateBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.activity_house_certificate;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_house_certificate);
    }

    /**
     * Parallel lists: index i holds the fragment and title of tab i, and setCustomView walks the
     * titles to decorate the same indices.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mFragmentList.add(new PendingCertificateFragment());
        mFragmentList.add(new HasCertificatedFragment());

        mTitleList.add(getString(R.string.home_pending_certificate));
        mTitleList.add(getString(R.string.home_has_certificated));
        // Makes the indicator span the tab's content rather than the full tab width.
        mDataBinding.tabLayout.setTabIndicatorFullWidth(false);
    }

    @Override
    protected void initData() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);

        mDataBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom views can only be
        // set after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        setCustomView();
        // Tab 0 is given the selected look directly, because the listener only restyles tabs when
        // the selection changes.
        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(0);
        if (tab != null) {
            // getCustomView is non-null here only because setCustomView has just run over every
            // tab.
            TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_title);
            tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
        }
    }

    @Override
    protected void initEvent() {
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs get a bold face and color_000000. Unselected tabs go back to a
                // normal face and color_999999.
                TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTabTitle.setTextColor(ContextCompat.getColor(HouseCertificateActivity.this, R.color.color_000000));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTabTitle.setTextColor(ContextCompat.getColor(HouseCertificateActivity.this, R.color.color_999999));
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
     * The event's position selects the tab. getTabAt returns null for an out-of-range position,
     * and the event is then ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabCountEvent tabCountEvent) {
        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(tabCountEvent.getPosition());

        if (tab != null) {
            TextView tvCount = tab.getCustomView().findViewById(R.id.tv_count);
            tvCount.setVisibility(View.VISIBLE);
            // Once shown, the count stays visible, and each event replaces its text; a count of 3
            // shows "3".
            tvCount.setText(tabCountEvent.getCount() + "");
        }
    }

    private void setCustomView() {
        for (int i = 0; i < mTitleList.size(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(makeTabView(i));
            }
        }
    }

    /**
     * The count view is left as inflated here; it is only changed by onEventMainThread.
     */
    private View makeTabView(int position) {
        // Inflated with a null parent because the TabLayout attaches it through setCustomView. The
        // title comes from mTitleList at the same position.
        View tabView = View.inflate(this, R.layout.tab_text_icon, null);
        TextView tvTitle = tabView.findViewById(R.id.tv_title);

        tvTitle.setText(mTitleList.get(position));

        return tabView;
    }
}
