/*
 * Feeds a ViewPager with a fixed list of fragments and gives a TabLayout one title per page from a
 * parallel list.
 */
package com.beldevik.wpmanager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * desc   : ViewPager 的 Fragment 适配器，标题供 TabLayout 使用
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;
    private final List<String> mTitleList;

    /**
     * The titles pair with the fragments by position.
     */
    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        // With this behavior only the visible page's fragment is moved to RESUMED, and the others
        // stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must be at least as long as the fragment list; otherwise a position that
        // getCount reports makes this call throw IndexOutOfBoundsException.
        return mTitleList.get(position);
    }
}
