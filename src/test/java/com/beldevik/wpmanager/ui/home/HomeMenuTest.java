/*
 * Checks MainActivity's home screen: every entry in the service grid starts its screen, and the
 * banner ViewPager turns by itself. The menu test walks an ordered map from label to activity
 * class. It scrolls the home RecyclerView when a label is out of view and reads each started
 * Intent from the shadow application. The banner tests either wait in real time for the three
 * pages to cycle, or swap RxJava's computation scheduler for a TestScheduler and count interval
 * subscriptions, so time can be advanced by hand after the banner is bound again.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.ui.MainActivity;

import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

public class HomeMenuTest extends ServerTestBase {

    /**
     * Records each started Intent; getNextStartedActivity pops them in order, so each tap is
     * checked against its own Intent.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void everyMenuEntryOpensItsScreen() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        // A LinkedHashMap keeps insertion order, so the entries are tapped in the order they are
        // listed.
        Map<String, Class<?>> menus = new LinkedHashMap<>();
        menus.put("维修申请", WorksheetProcessActivity.class);
        menus.put("隐患上报", WorksheetProcessActivity.class);
        menus.put("投诉管理", ComplainReplyActivity.class);
        menus.put("房屋认证", HouseCertificateActivity.class);
        menus.put("车辆放行", VehicleReleaseActivity.class);
        menus.put("通知广播", CommunityMessageActivity.class);
        menus.put("抄表台账", TableAccountActivity.class);
        menus.put("巡更管理", PatrolManagementActivity.class);
        RecyclerView home = shown(main, RecyclerView.class).get(0);
        for (Map.Entry<String, Class<?>> menu : menus.entrySet()) {
            // The service grid lies below the first screen: scroll to it as a user would.
            if (!texts(main).contains(menu.getKey())) {
                // Scrolling to the last item brings the grid into view; later labels are then
                // already shown, so this runs only when a label is missing.
                home.smoothScrollToPosition(home.getAdapter().getItemCount() - 1);
                waitUntil(() -> texts(main).contains(menu.getKey()));
            }
            ((View) withText(main, menu.getKey()).getParent()).performClick();
            Intent next = app.getNextStartedActivity();
            // The label is the assertion message, so a failure names the menu entry.
            assertEquals(menu.getKey(), menu.getValue().getName(), next.getComponent().getClassName());
            // Only 维修申请 passes type 1; 隐患上报 opens the same activity without a type extra.
            if (menu.getKey().equals("维修申请")) {
                assertEquals(1, next.getIntExtra("type", -1));
            } else {
                assertFalse(menu.getKey(), next.hasExtra("type"));
            }
        }
    }

    @Test
    public void bannerAdvancesEveryThreeSecondsAndWrapsAround() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        ViewPager pager = shown(main, ViewPager.class).get(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // Each wait covers one automatic turn; after page 2 the banner wraps back to 0.
        waitUntil(() -> pager.getCurrentItem() == 1);
        waitUntil(() -> pager.getCurrentItem() == 2);
        waitUntil(() -> pager.getCurrentItem() == 0);
    }

    /** On a short landscape screen the banner scrolls out of sight and is bound again on its way back. */
    @Test
    @Config(qualifiers = "w470dp-h200dp-land")
    public void bannerScrolledOffAndBackTurnsOnePagePerTick() throws Exception {
        // With this scheduler, interval ticks happen only when advanceTimeBy is called.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AtomicInteger timers = new AtomicInteger();
        // The hook counts each ObservableInterval subscription and returns the observer unchanged.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> {
            if (source instanceof ObservableInterval) {
                timers.incrementAndGet();
            }
            return observer;
        });
        try {
            signIn();
            MainActivity main = start(MainActivity.class);
            RecyclerView home = shown(main, RecyclerView.class).get(0);
            // The first adapter is kept so the banner's rebinding can be proven with
            // assertNotSame.
            PagerAdapter firstBind = shown(main, ViewPager.class).get(0).getAdapter();
            home.smoothScrollToPosition(home.getAdapter().getItemCount() - 1);
            // On this short landscape screen, scrolling to the end takes the banner row out of
            // view, so no ViewPager is shown.
            waitUntil(() -> shown(main, ViewPager.class).isEmpty());
            home.smoothScrollToPosition(0);
            waitUntil(() -> !shown(main, ViewPager.class).isEmpty());
            ViewPager pager = shown(main, ViewPager.class).get(0);
            assertNotSame(firstBind, pager.getAdapter());
            // Both binds' timers have subscribed, on an io thread.
            waitUntil(() -> timers.get() == 2);
            // Three seconds on the test clock is one period; idling the main looper runs the
            // posted page change, and page 1 rather than 2 shows that one page turns per tick.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pager.getCurrentItem());
        } finally {
            // Restores the default schedulers and removes the hook for the other tests.
            RxJavaPlugins.reset();
        }
    }
}
