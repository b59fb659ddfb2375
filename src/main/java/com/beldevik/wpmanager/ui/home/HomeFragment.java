/*
 * Builds the home screen as one RecyclerView laid out by vlayout, with a DelegateAdapter stacking
 * five sub-adapters. The first is a banner row, then a heading and a four-column icon grid for the
 * affairs menus, then a heading and a grid for the service menus. Menu icons, titles and target
 * activities come from the Config constants, and tapping a grid cell starts its activity through
 * ActivityUtils. The banner row links a ViewPager of three cover images to a CirclePageIndicator.
 * It also starts an RxJava interval that moves the indicator every three seconds until the
 * fragment detaches.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.BaseDelegateAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.databinding.FragmentHomeBinding;
import com.beldevik.wpmanager.model.HomeViewModel;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.ConvertUtils;
import com.beldevik.wpmanager.view.MenuItem;
import com.beldevik.wpmanager.view.indicator.CirclePageIndicator;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Constants for the screen: the three view types the sub-adapters report, the banner images,
     * and the two menu lists whose sizes set the grid item counts.
     */
    private interface Config {
        int TITLE_ITEM_VIEW_TYPE = 0;
        int SUBTITLE_ITEM_VIEW_TYPE = 1;
        int CONTENT_ITEM_VIEW_TYPE = 2;

        /**
         * There are three entries, so the pager has three pages and the auto-advance index wraps
         * modulo 3.
         */
        int COVER_RES[] = {R.drawable.bg_home_top1, R.drawable.bg_home_top2, R.drawable.bg_home_top3};

        /**
         * List order is display order. The grid binds AFFAIRS_MENUS.get(position), and index 0 is
         * handled specially on click.
         */
        List<MenuItem> AFFAIRS_MENUS = Arrays.asList(
                new MenuItem(R.drawable.ic_home_wxsq, "维修申请", WorksheetProcessActivity.class),
                new MenuItem(R.drawable.ic_home_yhsb, "隐患上报", WorksheetProcessActivity.class),
                new MenuItem(R.drawable.ic_home_tsgl, "投诉管理", ComplainReplyActivity.class),
                new MenuItem(R.drawable.ic_home_fwrz, "房屋认证", HouseCertificateActivity.class),
                new MenuItem(R.drawable.ic_home_clfx, "车辆放行", VehicleReleaseActivity.class)
        );

        List<MenuItem> SERVICE_MENUS = Arrays.asList(
                new MenuItem(R.drawable.ic_home_tzgb, "通知广播", CommunityMessageActivity.class),
                new MenuItem(R.drawable.ic_home_cbtz, "抄表台账", TableAccountActivity.class),
                new MenuItem(R.drawable.ic_home_xggl, "巡更管理", PatrolManagementActivity.class)
        );
    }

    /**
     * Both are set from the banner row's holder on each bind and used by initViewPager and the
     * timer. They stay null until that row is first bound.
     */
    private ViewPager mViewPager;
    private CirclePageIndicator mPageIndicator;

    @Override
    protected int getContentId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View contentView) {
        RecyclerView recyclerView = mDataBinding.recyclerView;
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Each view type keeps at most one recycled view in the shared pool.
        viewPool.setMaxRecycledViews(Config.TITLE_ITEM_VIEW_TYPE, 1);
        viewPool.setMaxRecycledViews(Config.SUBTITLE_ITEM_VIEW_TYPE, 1);
        viewPool.setMaxRecycledViews(Config.CONTENT_ITEM_VIEW_TYPE, 1);

        // With true, the sub-adapters' own view types are used as they are and shared in the pool,
        // so adapters that report the same type must inflate the same layout. That holds here:
        // both headings use vlayout_home_subtitle with SUBTITLE_ITEM_VIEW_TYPE, and both grids use
        // vlayout_home_content with CONTENT_ITEM_VIEW_TYPE.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mDataBinding.recyclerView.setAdapter(delegateAdapter);

        // The order of adding is the top-to-bottom order on screen: banner, affairs heading,
        // affairs grid, service heading, service grid.
        mAdapters.add(getTitleAdapter());
        mAdapters.add(getAffairsTitleAdapter());
        mAdapters.add(getAffairsContentAdapter());
        mAdapters.add(getServiceTitleAdapter());
        mAdapters.add(getServiceContentAdapter());

        delegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Sub-adapters handed to the DelegateAdapter in initView. The field is initialized at
     * construction, so it exists before initView runs even though it is declared below it.
     */
    private final List<DelegateAdapter.Adapter> mAdapters = new LinkedList<>();

    /**
     * Single banner row with 5dp side margins, reporting TITLE_ITEM_VIEW_TYPE.
     */
    private BaseDelegateAdapter getTitleAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMargin(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);

        return new BaseDelegateAdapter(requireContext(), helper, R.layout.vlayout_home_title, 1, Config.TITLE_ITEM_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
                // Pager, indicator and timer are set up on every bind of this row, so a re-bind
                // points the fields at the new views and replaces the earlier interval.
                mViewPager = helper.getView(R.id.view_pager);
                mPageIndicator = helper.getView(R.id.page_indicator);

                // Installs a fresh PagerAdapter on the pager just fetched and links the indicator
                // to it.
                initViewPager();

                // Without the dispose, every re-bind would leave another three-second ticker
                // running, and each ticker would bump mCurrent.
                if (mBannerTimer != null) {
                    mBannerTimer.dispose();
                }
                // Ticks every 3 seconds from subscription, and bindUntilEvent(DETACH) ends the
                // stream when the fragment detaches. The subscriber runs on the main thread
                // because it touches the indicator.
                mBannerTimer = Observable.interval(3, TimeUnit.SECONDS).compose(bindUntilEvent(FragmentEvent.DETACH))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(aLong -> {
                            // mCurrent keeps counting across re-binds and the modulo maps it to a
                            // page. With three covers, the values 1, 2, 3 and 4 select pages 1, 2,
                            // 0 and 1.
                            mCurrent++;
                            mPageIndicator.setCurrentItem(mCurrent % Config.COVER_RES.length);
                        });
            }
        };
    }

    /**
     * Count of timer ticks so far. It starts at 0, so the first tick shows page 1 rather than page
     * 0.
     */
    private int mCurrent;

    /**
     * The running banner interval, kept so that the next bind can dispose it.
     */
    private Disposable mBannerTimer;

    /**
     * Requires mViewPager and mPageIndicator to be set, which the banner row's bind does just
     * before calling this method.
     */
    private void initViewPager() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Config.COVER_RES.length;
            }

            @Override
            public View instantiateItem(@NonNull ViewGroup container, int position) {
                // The page is inflated with a null parent and then added by hand. The page view
                // itself is returned as the key, which isViewFromObject compares by identity and
                // destroyItem removes.
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.vp_home_top, null);
                ImageView imageView = view.findViewById(R.id.iv_cover);
                imageView.setBackgroundResource(Config.COVER_RES[position]);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(((View) object));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });
        // Leaves a 5dp gap between neighbouring pages.
        mViewPager.setPageMargin(ConvertUtils.dp2px(5));
        mPageIndicator.setViewPager(mViewPager);
    }

    /**
     * Heading row above the affairs grid. It shares SUBTITLE_ITEM_VIEW_TYPE and its layout with
     * the service heading.
     */
    private BaseDelegateAdapter getAffairsTitleAdapter() {
        return new BaseDelegateAdapter(requireContext(), new LinearLayoutHelper(), R.layout.vlayout_home_subtitle, 1, Config.SUBTITLE_ITEM_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
                helper.setText(R.id.tv_title, "事项处理");
            }
        };
    }

    private BaseDelegateAdapter getAffairsContentAdapter() {
        // Four columns with 15dp side margins, a 27dp column gap and a 20dp row gap. The five
        // affairs entries fill one row of four plus one cell of a second row, and with auto-expand
        // off that last cell keeps one column's width.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setMargin(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15), 0);
        helper.setHGap(ConvertUtils.dp2px(27));
        helper.setVGap(ConvertUtils.dp2px(20));
        helper.setAutoExpand(false);

        return new BaseDelegateAdapter(requireContext(), helper, R.layout.vlayout_home_content, Config.AFFAIRS_MENUS.size(), Config.CONTENT_ITEM_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, final int position) {
                // position indexes AFFAIRS_MENUS, whose size is the item count passed above.
                final MenuItem menuItem = Config.AFFAIRS_MENUS.get(position);

                helper.setImageResource(R.id.iv_icon, menuItem.getResId())
                        .setText(R.id.tv_title, menuItem.getTitle())
                        .setOnClickListener(R.id.ll_root, view -> {
                            // Only the first entry passes a Bundle with type set to 1, through the
                            // overload that takes the activity. The second entry targets the same
                            // WorksheetProcessActivity but opens it with no extras.
                            if (position == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                ActivityUtils.startActivity(requireActivity(), menuItem.getTargetClass(), bundle, false);
                            } else {
                                ActivityUtils.startActivity(menuItem.getTargetClass());
                            }
                        });
            }
        };
    }

    /**
     * Heading row above the service grid, built like the affairs heading but with different text.
     */
    private BaseDelegateAdapter getServiceTitleAdapter() {
        return new BaseDelegateAdapter(requireContext(), new LinearLayoutHelper(), R.layout.vlayout_home_subtitle, 1, Config.SUBTITLE_ITEM_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
                helper.setText(R.id.tv_title, "物业管理");
            }
        };
    }

    private BaseDelegateAdapter getServiceContentAdapter() {
        // Same grid settings as the affairs grid. The three service entries fill three of the four
        // cells of a single row.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setMargin(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15), 0);
        helper.setHGap(ConvertUtils.dp2px(27));
        helper.setVGap(ConvertUtils.dp2px(20));
        helper.setAutoExpand(false);

        return new BaseDelegateAdapter(requireContext(), helper, R.layout.vlayout_home_content, Config.SERVICE_MENUS.size(), Config.CONTENT_ITEM_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
                // position indexes SERVICE_MENUS, whose size is the count passed above. Every
                // entry here opens its target with no extras.
                final MenuItem menuItem = Config.SERVICE_MENUS.get(position);

                helper.setImageResource(R.id.iv_icon, menuItem.getResId())
                        .setText(R.id.tv_title, menuItem.getTitle())
                        .setOnClickListener(R.id.ll_root, view -> ActivityUtils.startActivity(menuItem.getTargetClass()));
            }
        };
    }
}
