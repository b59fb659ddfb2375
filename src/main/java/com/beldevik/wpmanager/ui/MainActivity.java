/*
 * Hosts a home tab and a mine tab in one container and switches between them by showing one
 * fragment and hiding the other, not by replacing them. Fragments are tracked by tag so that ones
 * the fragment manager restores are reused instead of added twice: onAttachFragment stores them,
 * and initFragments looks them up by tag before creating new ones. selectIndex is the entry point
 * for the layout; it stores the index for binding, then shows the fragment at that position in
 * mFragmentList. Leaving needs a second back press within 2000 ms of the press that showed the
 * toast.
 */
package com.beldevik.wpmanager.ui;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.databinding.ActivityMainBinding;
import com.beldevik.wpmanager.model.BaseViewModel;
import com.beldevik.wpmanager.ui.home.HomeFragment;
import com.beldevik.wpmanager.ui.mine.MyFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Tags given to fragments when added, and used to find restored instances in the fragment
     * manager.
     */
    private static final String TAG_HOME = "TAG_HOME";
    private static final String TAG_BASIC = "TAG_BASIC";
    private static final String TAG_MY = "TAG_MY";

    /**
     * Time of the last back press that showed the toast; it is 0 until then, so the first press
     * toasts.
     */
    private long mExitTime;

    private BaseFragment mHomeFragment;
    private BaseFragment mBasicFragment;
    private BaseFragment mMyFragment;

    /**
     * The order in this list fixes tab indices: 0 is home and 1 is mine.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * Current tab index, read by the layout through the binding.
     */
    public ObservableInt selectIndex = new ObservableInt();

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isBackReturn() {
        return true;
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void initData() {
        initFragments();
    }

    @Override
    protected void backPressed() {
        // Example: a press at 10000 ms toasts and stores 10000; a press at 11500 ms is 1500 ms
        // later, not above 2000, so the activity finishes; a press at 12500 ms would toast again
        // and restart the window.
        if (System.currentTimeMillis() - mExitTime > 2000L) {
            toast(R.string.press_again_to_exit);
            mExitTime = System.currentTimeMillis();
        } else {
            finishActivity();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // When the fragment manager reattaches fragments, this keeps them by tag; the null checks
        // keep the first reference stored.
        String tag = fragment.getTag();
        if (mHomeFragment == null && TAG_HOME.equals(tag)) {
            mHomeFragment = (BaseFragment) fragment;
        } else if (mMyFragment == null && TAG_MY.equals(tag)) {
            mMyFragment = (BaseFragment) fragment;
        }
    }

    private void initFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The lookup by tag covers a fragment that exists in the manager but was not stored by
        // onAttachFragment.
        if (mHomeFragment == null) {
            mHomeFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
            if (mHomeFragment == null) {
                mHomeFragment = new HomeFragment();
                transaction.add(R.id.ContentFrame, mHomeFragment, TAG_HOME);
            }
        }
        if (mMyFragment == null) {
            mMyFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_MY);
            if (mMyFragment == null) {
                mMyFragment = new MyFragment();
                transaction.add(R.id.ContentFrame, mMyFragment, TAG_MY);
            }
        }

        // Cleared first so another call does not leave duplicates and shift the indices.
        mFragmentList.clear();
        mFragmentList.add(mHomeFragment);
        mFragmentList.add(mMyFragment);
        // Committed before selectIndex(0), so the show and hide transaction comes after the adds
        // are queued.
        transaction.commit();
        selectIndex(0);
    }

    private void switchFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment but the chosen one is hidden; an index outside 0 to 1 hides both.
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (index == i) {
                transaction.show(mFragmentList.get(i));
            } else {
                transaction.hide(mFragmentList.get(i));
            }
        }
        transaction.commit();
    }

    public void selectIndex(int index) {
        selectIndex.set(index);
        // The status bar gets color_ffffff on each tab change, whichever tab is chosen.
        setStatusBarColor(R.color.color_ffffff);
        switchFragment(index);
    }
}
