/*
 * Tests the meter-reading ledger and its new-reading form against the test server. The ledger
 * checks cover pages of 10, pull-to-refresh, loading the next page on scrolling to the end, and
 * search by community. The form tests tap the three picker rows (meter type, community, building
 * tree), turn LoopView wheels with synthetic drags and confirm, then submit and read the result
 * back from the server. Readings are seeded by posting straight to the server with OkHttp and the
 * signed-in token, and every test fails if any error reaches RxJava's global handler.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.bean.response.TableDetailsBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;
import com.beldevik.wpmanager.view.TextArrowLayout;
import com.beldevik.wpmanager.view.time_picker.loop_view.LoopView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The meter ledger (home 抄表台账) and a new reading entered through its pickers.
 */
public class TableAccountTest extends ServerTestBase {

    /** Errors that reach RxJava's global handler, which on a device end the app. */
    private final List<Throwable> mCrashes = new ArrayList<>();

    @Before
    public void recordCrashes() {
        // Each error RxJava hands to its global handler is collected instead of ending the run, so
        // the test finishes and reports it.
        RxJavaPlugins.setErrorHandler(mCrashes::add);
    }

    @After
    public void noCrash() {
        // The handler is reset before the assertion, so a failure here does not leave the recorder
        // installed for the next test.
        RxJavaPlugins.reset();
        // Comparing the list's string with "[]" prints the collected errors in the failure
        // message.
        assertEquals("[]", mCrashes.toString());
    }

    @Test
    public void ledgerPagesRefreshesAndSearchesByCommunity() throws Exception {
        signIn();
        // At least 12 readings on the server (the other tests here add some): page 1 holds 10.
        for (int i = serverReadings(null).length(); i < 12; i++) {
            saveReading("1001-1-1-1", "1001-1-1-101", "10" + i);
        }
        JSONArray readings = serverReadings(null);
        TableAccountActivity ledger = start(TableAccountActivity.class);
        ListView list = shown(ledger, ListView.class).get(0);
        waitUntil(() -> rows(list).size() == 10);
        // The first row matches the server's newest reading, so the ledger lists newest first,
        // like serverReadings.
        assertEquals(readings.getJSONObject(0).getString("degree"), rows(list).get(0).getDegree());

        // A reading saved meanwhile shows after pulling the list down.
        saveReading("1001-1-1-2", "1001-1-1-201", "108");
        // The pull reloads from page 1, so the new 108 reading comes first and the list is back to
        // 10 rows.
        pullDown(shown(ledger, CustomSwipeRefreshLayout.class).get(0));
        waitUntil(() -> "108".equals(rows(list).get(0).getDegree()));
        assertEquals(10, rows(list).size());
        assertTrue(texts(ledger).contains("1栋1单元2层201室"));

        // Scrolling to the last row loads page 2; then all are there and no more are asked for.
        scrollToEnd(list);
        // The readings list was fetched before the 108 reading was saved, hence the +1.
        waitUntil(() -> rows(list).size() == readings.length() + 1);
        // A second scroll past the end asks for nothing more and shows the no-more-data footer
        // text.
        scrollToEnd(list);
        assertTrue(texts(list).contains(ledger.getString(R.string.refresh_no_more_data)));

        // The search asks for the community's readings from page 1.
        int found = serverReadings("锦绣华庭").length();
        search(ledger, "锦绣");
        waitUntil(() -> rows(list).size() == found);
        for (TableDetailsBean row : rows(list)) {
            assertEquals("锦绣华庭", row.getCommunityName());
        }

        ledger.findViewById(R.id.iv_title_add).performClick();
        assertEquals(NewTableActivity.class, startNext().getClass());
    }

    @Test
    public void newReadingFromThePickersShowsInTheLedger() throws Exception {
        signIn();
        // At least 11 readings ensure that page 2 exists and the ledger holds more than 10 rows
        // before the new one is added.
        for (int i = serverReadings(null).length(); i < 11; i++) {
            saveReading("1001-1-1-1", "1001-1-1-101", "20" + i);
        }
        TableAccountActivity ledger = start(TableAccountActivity.class);
        ListView list = shown(ledger, ListView.class).get(0);
        waitUntil(() -> rows(list).size() == 10);
        scrollToEnd(list);
        waitUntil(() -> rows(list).size() > 10);
        ledger.findViewById(R.id.iv_title_add).performClick();
        NewTableActivity form = (NewTableActivity) startNext();
        // In order, the three rows are the meter type, the community and the
        // building-unit-floor-room picker, as rightTexts shows below.
        List<TextArrowLayout> pickerRows = shown(form, TextArrowLayout.class);

        tap(pickerRows.get(0));
        // Index 1 is 电表 on the type wheel and 锦绣华庭 on the community wheel, judging by the row
        // texts checked below.
        choose(picker(R.id.loop_data), R.id.loop_data, 1);
        tap(pickerRows.get(1));
        choose(picker(R.id.loop_data), R.id.loop_data, 1);
        // The user turns only the floor and room wheels of 锦绣华庭's tree.
        tap(pickerRows.get(2));
        Dialog building = picker(R.id.loop_building);
        turn(building.findViewById(R.id.loop_floor), 1);
        turn(building.findViewById(R.id.loop_room), 1);
        confirm(building);
        // 1栋1单元 stays from the untouched wheels, while the turned floor and room wheels give 2层
        // and 202室.
        assertEquals("电表\n锦绣华庭\n1栋1单元2层202室", rightTexts(pickerRows));

        shown(form, EditText.class).get(0).setText("88.5");
        withText(form, "提交").performClick();
        waitUntil(form::isFinishing);
        // After the form closes, the ledger reloads from page 1, so the new 88.5 reading tops the
        // list.
        waitUntil(() -> "88.5".equals(rows(list).get(0).getDegree()));
        // The ledger holds the server's readings from page 1 on, each once.
        JSONArray all = serverReadings(null);
        List<TableDetailsBean> rows = rows(list);
        // Row i must equal server reading i, so a page loaded twice or skipped on reload fails
        // here.
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(all.getJSONObject(i).getString("degree"), rows.get(i).getDegree());
        }
        TableDetailsBean added = rows.get(0);
        assertEquals("锦绣华庭 1栋1单元2层202室 电表 88.5", added.getCommunityName() + " " + added.getBuildingName()
                + added.getUnitName() + added.getFloorName() + added.getRoomName() + " " + added.getFeeTypeName()
                + " " + added.getDegree());
        // The picks resolve to room id 1002-1-1-202 on the server.
        assertEquals("1002-1-1-202", serverReadings("锦绣华庭").getJSONObject(0).getString("roomId"));
    }

    @Test
    public void unitRowNeedsACommunityAndTheWheelsDeliverTheShownRoom() throws Exception {
        signIn();
        NewTableActivity form = start(NewTableActivity.class);
        List<TextArrowLayout> pickerRows = shown(form, TextArrowLayout.class);
        // Submitting asks for the community, then the room, before anything is sent.
        withText(form, "提交").performClick();
        // The community is the first missing field reported.
        waitUntil(() -> latestToast().equals("请选择小区"));

        // Before a community is chosen the unit row loads the tree but opens no picker.
        tap(pickerRows.get(2));
        // With no community chosen, tapping the unit row leaves no picker with a building wheel
        // showing.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.loop_building));

        tap(pickerRows.get(1));
        // Index 0 picks 阳光花园.
        choose(picker(R.id.loop_data), R.id.loop_data, 0);
        // Untouched wheels deliver the room they show. (A row or button takes one tap per 2 s.)
        Thread.sleep(2100);
        withText(form, "提交").performClick();
        waitUntil(() -> latestToast().equals("请选择楼号"));
        assertFalse(form.isFinishing());
        tap(pickerRows.get(2));
        // Confirming without turning yields the first entry on every wheel, 1栋1单元1层101室; the empty
        // type row gives the leading blank line.
        confirm(picker(R.id.loop_building));
        assertEquals("\n阳光花园\n1栋1单元1层101室", rightTexts(pickerRows));

        // Turning the building wheel resets the lower wheels to that building's first unit, floor, room.
        Thread.sleep(2100);
        tap(pickerRows.get(2));
        Dialog building = picker(R.id.loop_building);
        // The room wheel is turned first, so the reset caused by the building wheel shows: room
        // goes back to 101.
        turn(building.findViewById(R.id.loop_room), 1);
        turn(building.findViewById(R.id.loop_building), 1);
        assertEquals("2栋1单元1层101室", wheelTexts(building));
        confirm(building);
        assertEquals("\n阳光花园\n2栋1单元1层101室", rightTexts(pickerRows));

        // The server's refusals are shown and the form stays open.
        EditText endDegree = shown(form, EditText.class).get(0);
        endDegree.setText("12");
        withText(form, "提交").performClick();
        waitUntil(() -> latestToast().equals("请选择抄表类型"));
        tap(pickerRows.get(0));
        // Index 2 on the type wheel is 燃气表, as the saved reading shows.
        choose(picker(R.id.loop_data), R.id.loop_data, 2);
        endDegree.setText("");
        Thread.sleep(2100);
        withText(form, "提交").performClick();
        waitUntil(() -> latestToast().equals("请输入本次读数"));
        assertFalse(form.isFinishing());

        endDegree.setText("12");
        Thread.sleep(2100);
        withText(form, "提交").performClick();
        waitUntil(form::isFinishing);
        JSONObject saved = serverReadings("阳光花园").getJSONObject(0);
        assertEquals("1001-2-1-101 燃气表 12", saved.getString("roomId") + " " + saved.getString("feeTypeName")
                + " " + saved.getString("degree"));
    }

    @Test
    public void aBuildingWithoutFloorsOrUnitsEmptiesTheLowerWheelsAndKeepsTheRoom() throws Exception {
        signIn();
        NewTableActivity form = start(NewTableActivity.class);
        List<TextArrowLayout> pickerRows = shown(form, TextArrowLayout.class);
        tap(pickerRows.get(1));
        // Index 2 picks 翠湖小区.
        choose(picker(R.id.loop_data), R.id.loop_data, 2);
        Thread.sleep(2100);
        tap(pickerRows.get(2));
        confirm(picker(R.id.loop_building));
        assertEquals("\n翠湖小区\n1栋1单元1层101室", rightTexts(pickerRows));

        // 2栋 has a unit but no floors, 3栋 no units: the wheels below show nothing of 1栋, and
        // such a pick leaves the room chosen before.
        Thread.sleep(2100);
        tap(pickerRows.get(2));
        Dialog building = picker(R.id.loop_building);
        // One row down is 2栋, whose floor and room wheels are empty, so they add nothing to the
        // text.
        turn(building.findViewById(R.id.loop_building), 1);
        assertEquals("2栋1单元", wheelTexts(building));
        confirm(building);
        // Confirming such an incomplete pick leaves the row showing the earlier room.
        assertEquals("\n翠湖小区\n1栋1单元1层101室", rightTexts(pickerRows));
        Thread.sleep(2100);
        tap(pickerRows.get(2));
        building = picker(R.id.loop_building);
        // Two rows down from 1栋 is 3栋, whose unit wheel is empty as well.
        turn(building.findViewById(R.id.loop_building), 2);
        assertEquals("3栋", wheelTexts(building));
        confirm(building);
        assertEquals("\n翠湖小区\n1栋1单元1层101室", rightTexts(pickerRows));
    }

    // ---------------------------------------------------------------- helpers

    /** Saves a reading of 阳光花园 1栋1单元 through the server, as another user of the app would. */
    private static void saveReading(String floorId, String roomId, String degree) throws Exception {
        // Community 1001, building 1001-1 and unit 1001-1-1 are fixed; callers pass a floor and
        // room inside that unit, such as 1001-1-1-1 and 1001-1-1-101.
        JSONObject body = new JSONObject().put("projectTypeName", "水表").put("communityId", "1001")
                .put("buildingId", "1001-1").put("unitId", "1001-1-1").put("floorId", floorId)
                .put("roomId", roomId).put("endDegree", degree);
        // The request carries the signed-in token from Sp, so signIn must run before any call
        // here.
        Request request = new Request.Builder().url(AppConstants.SERVER_URL + "beldevik-estatecenter/wymeterread/saveWyMeterRead")
                .header("token", Sp.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The JSON code in the body, not the HTTP status, must be 200 for the save to count.
            assertEquals(200, new JSONObject(response.body().string()).getInt("code"));
        }
    }

    /** The server's readings (of a community, or all for null), newest first. */
    private static JSONArray serverReadings(String communityName) throws Exception {
        // pageSize=100 fetches up to 100 readings in one page so counts and order can be compared
        // with the ledger; a community name, when given, is added as a filter.
        Request request = new Request.Builder().url(AppConstants.SERVER_URL
                + "beldevik-estatecenter/wymeterread/getAllMeterReadList?pageSize=100"
                + (communityName == null ? "" : "&communityName=" + communityName))
                .header("token", Sp.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The readings sit under data.content of the response.
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("content");
        }
    }

    private static List<TableDetailsBean> rows(ListView list) {
        List<TableDetailsBean> rows = new ArrayList<>();
        // Only positions between header and footer views are read, so a footer such as the
        // no-more-data row is never cast to TableDetailsBean.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            rows.add((TableDetailsBean) list.getItemAtPosition(i));
        }
        return rows;
    }

    /** Flings through the list, as a user does, until its last row (the footer) shows. */
    private static void scrollToEnd(ListView list) {
        // Scrolls at most 20 times by one list height each, stopping as soon as the last position,
        // the footer, is visible.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight());
            settle();
        }
    }

    /** The picker dialog holding this wheel, once it shows. */
    private static Dialog picker(int wheelId) throws InterruptedException {
        // Waits until the newest dialog is showing and contains this wheel, so a closing dialog or
        // a different picker is not taken.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(wheelId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(Dialog dialog, int wheelId, int rows) {
        // With zero rows no drag is sent, so the wheel keeps its current entry.
        if (rows > 0) {
            turn(dialog.findViewById(wheelId), rows);
        }
        confirm(dialog);
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.tx_finish).performClick();
        // Idling the main looper lets the dialog's finish handling run before the caller reads the
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a wheel up slowly by this many rows and lets go. */
    private static void turn(LoopView wheel, int rows) {
        // One row counts as 40 dp, cut to whole pixels; at a density of 1, turning 2 rows drags
        // from y 300 to 220.
        float step = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
        long time = SystemClock.uptimeMillis();
        float from = 300;
        // Down, move and up are a second apart each, so the wheel sees a slow drag rather than a
        // fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_MOVE, 10, from - rows * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 2000, MotionEvent.ACTION_UP, 10, from - rows * step, 0));
    }

    private static String wheelTexts(Dialog building) {
        // Joins the current values of the four wheels from building to room; an empty wheel adds
        // nothing, as the 2栋1单元 check shows.
        return ((LoopView) building.findViewById(R.id.loop_building)).getCurrentItemValue()
                + ((LoopView) building.findViewById(R.id.loop_unit)).getCurrentItemValue()
                + ((LoopView) building.findViewById(R.id.loop_floor)).getCurrentItemValue()
                + ((LoopView) building.findViewById(R.id.loop_room)).getCurrentItemValue();
    }

    private static String rightTexts(List<TextArrowLayout> rows) {
        List<String> texts = new ArrayList<>();
        for (TextArrowLayout row : rows) {
            texts.add(((TextView) row.findViewById(R.id.tv_right)).getText().toString());
        }
        // The row texts are joined with newlines in row order, so an empty type row yields a
        // leading newline, as in "\n阳光花园\n...".
        return String.join("\n", texts);
    }
}
