/*
 * Tests the device draft list reached from the mine section and how it pages, deletes and reloads.
 * The first test signs in, checks the listed device codes and save lines, deletes one draft by
 * swiping its row left and tapping the revealed delete, then opens another draft into
 * NewDeviceStep1Activity and checks the filled fields. The second signs in through the login
 * endpoint as a separate user, saves drafts straight to the server, and checks load-more, deleting
 * after paging, the reload on SaveSuccessEvent and pull-down refresh. The row helper reads codes
 * by scrolling each position into view.
 */
package com.beldevik.wpmanager.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.event.SaveSuccessEvent;
import com.beldevik.wpmanager.ui.home.DeviceTestBase;
import com.beldevik.wpmanager.ui.home.NewDeviceStep1Activity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DeviceDraftTest extends DeviceTestBase {

    @Test
    public void draftsAreListedDeletedBySwipeAndOpenedForEditing() throws Exception {
        signIn();
        DeviceDraftActivity drafts = start(DeviceDraftActivity.class);
        // The signed-in user starts with three drafts.
        waitUntil(() -> rows(drafts).size() == 3);
        assertEquals("[MJ10010201, SX10030002, 未知设备]", rows(drafts).toString());
        assertTrue(texts(drafts).contains("2026-12-10 11:02:00  存入  摄像机设备"));
        assertTrue(texts(drafts).contains("2026-12-11 08:48:00  存入  其他设备"));

        // Deleting position 1 removes SX10030002 from the middle.
        swipeOpenAndTapDelete(drafts, 1);
        waitUntil(() -> rows(drafts).size() == 2);
        assertEquals("[MJ10010201, 未知设备]", rows(drafts).toString());
        // The server count drops too, so the delete reached the server and not only the list.
        assertEquals(2, serverDrafts().size());

        ((View) withText(drafts, "MJ10010201").getParent()).performClick();
        // Tapping a draft starts the editor through the application, where the shadow records the
        // intent.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewDeviceStep1Activity.class.getName(), edit.getComponent().getClassName());
        // The editor is opened with type 0 and the draft itself, here id "4", as its data.
        assertEquals(0, edit.getIntExtra("type", -1));
        assertEquals("4", ((SaveDeviceBean) edit.getSerializableExtra("data")).getId());
        // Starting the editor with that intent shows the draft's fields filled in.
        NewDeviceStep1Activity step1 = start(NewDeviceStep1Activity.class, edit);
        waitIdle();
        assertEquals("阳光花园2栋1单元门禁", field(step1, "设备名称").getText().toString());
        assertEquals("单元设备", chosen(step1, "区域标识"));
    }

    @Test
    public void pagesLoadMoreAndEveryReloadStartsFromTheFirstPage() throws Exception {
        // Another user than admin, whose drafts the other test reads.
        signInAs("wuye02", "wy2024");
        for (int i = 1; i <= 10; i++) {
            // %02d pads the index, giving codes CG2026000 followed by 01 through 10.
            saveDraft(String.format("CG202600%02d", i));
        }
        DeviceDraftActivity drafts = start(DeviceDraftActivity.class);
        SmartRefreshLayout refreshLayout = drafts.findViewById(R.id.refreshLayout);
        // The first page holds 10 rows, though the user now has 11 drafts.
        waitUntil(() -> rows(drafts).size() == 10);

        // Pulling up loads the next page while the server holds more; then it does nothing.
        assertTrue(refreshLayout.autoLoadMore());
        // animated always returns true; it only advances the layout's animations on each poll.
        waitUntil(() -> animated() && rows(drafts).size() == 11);
        // The eleventh row, on page 2, is the user's existing draft MJ10030101, after the ten new
        // ones.
        assertEquals("MJ10030101", rows(drafts).get(10));
        // The layout must come back to its idle state before another load is attempted.
        waitUntil(() -> animated() && refreshLayout.getState() == RefreshState.None);
        // With all drafts loaded, autoLoadMore returns false and starts nothing.
        assertFalse(refreshLayout.autoLoadMore());

        // A delete after paging shows the remaining drafts, each once.
        swipeOpenAndTapDelete(drafts, 0);
        // Deleting the top row, CG20260010, takes the server from 11 drafts to 10.
        waitUntil(() -> serverDraftCount() == 10);
        waitUntil(() -> !rows(drafts).contains("CG20260010"));
        // A set of ten codes means the ten shown rows are all different.
        assertEquals(10, new HashSet<>(rows(drafts)).size());

        // A draft saved elsewhere appears first when SaveSuccessEvent arrives.
        saveDraft("CG20260011");
        // The event is posted by hand; the list reacts by reloading its first page.
        EventBus.getDefault().post(new SaveSuccessEvent());
        waitUntil(() -> rows(drafts).contains("CG20260011"));
        assertEquals("CG20260011", rows(drafts).get(0));
        // After the reload the list holds page 1 only, 10 of the 11 drafts on the server.
        assertEquals(10, rows(drafts).size());

        // Pulling down reloads the first page.
        saveDraft("CG20260012");
        // A pull-down refresh likewise reloads page 1, so the new draft shows first among 10 of
        // 12.
        refreshLayout.autoRefresh();
        waitUntil(() -> animated() && rows(drafts).contains("CG20260012"));
        assertEquals("CG20260012", rows(drafts).get(0));
        assertEquals(10, rows(drafts).size());
    }

    /** Lets the layout's animations run on for a tenth of a second. */
    private static boolean animated() {
        // Advances the main looper by 100 ms so timed animations make progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static void signInAs(String userId, String password) throws Exception {
        // The login body carries the user id, password and web login type as JSON.
        JSONObject login = new JSONObject().put("userId", userId).put("password", password).put("loginType", "web");
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppConstants.SERVER_URL + "ua/login")
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute()) {
            // The token and user id from the response go into Sp for the app's later requests;
            // try-with-resources closes the response.
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            Sp.setToken(data.getString("token"));
            Sp.setUserId(data.getString("userId"));
        }
    }

    /**
     * Wraps any failure in an AssertionError, an unchecked error, so callers need not declare
     * exceptions.
     */
    private static int serverDraftCount() {
        try {
            return serverDrafts().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void saveDraft(String deviceId) throws Exception {
        server("beldevik-app/basicdevice/saveBasicDevices",
                new JSONObject().put("operateStatus", 0).put("deviceId", deviceId).put("deviceType", "2").toString());
    }

    /** The device codes the list shows, top to bottom. */
    private static List<String> rows(DeviceDraftActivity drafts) {
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        // A RecyclerView binds only rows near the screen, so each position is scrolled to and
        // bound before its code is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitIdle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The retry starts the whole read again from position 0 and repeats until one full
            // pass succeeds.
            if (holder == null) {
                // The list was reloaded while being read (the first page loads twice on start).
                return rows(drafts);
            }
            rows.add(((TextView) holder.itemView.findViewById(R.id.tv_code)).getText().toString());
        }
        // Scrolls back to the top, so the list is left where the read began.
        list.scrollToPosition(0);
        waitIdle();
        return rows;
    }

    /** Drags the row at the position to the left until its menu shows, then taps 删除 on it. */
    private static void swipeOpenAndTapDelete(DeviceDraftActivity drafts, int position) {
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        waitIdle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Gestures run along the vertical middle of the row.
        float y = row.getTop() + row.getHeight() / 2f;
        // The drag starts 10 px inside the right edge of the list.
        float from = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves of 40 px, 30 ms apart, drag the row 400 px to the left.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 30, MotionEvent.ACTION_MOVE, from - step * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, from - 400, y, 0));
        waitIdle();
        View delete = row.findViewById(R.id.rl_delete);
        // A row scrolled by exactly the delete view's width shows its menu fully open.
        assertEquals(delete.getWidth(), row.getScrollX());

        long tap = SystemClock.uptimeMillis();
        // A down and up at the same right-edge point, 50 ms apart, taps where the revealed delete
        // view now sits.
        list.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 50, MotionEvent.ACTION_UP, list.getWidth() - 10, y, 0));
        waitIdle();
    }
}
