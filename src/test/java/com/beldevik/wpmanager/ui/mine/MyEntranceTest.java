/*
 * Drives the entrance screen as a signed-in user and checks what its two fragments show. The first
 * test reads the card fragment's horizontal bar and list texts before and after the second bar
 * entry is tapped, including the chosen and unchosen background colours. The second opens the
 * record fragment, checks the rows' count and order, and then works the calendar dialog. It finds
 * day numbers and filled circles by drawing the calendar onto a Robolectric shadow canvas and
 * reading back the recorded text and circle calls. It taps a day by sending touch events at those
 * coordinates.
 */
package com.beldevik.wpmanager.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.bean.response.EntranceRecordDetailsBean;
import com.beldevik.wpmanager.view.CalendarView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

public class MyEntranceTest extends ServerTestBase {

    /** The seed user's records of the last three months, in days before today (one of 120 days is older). */
    private static final int[] RECORD_DAYS_AGO = {1, 2, 4, 9, 15, 30, 45, 70};

    @Test
    public void cardsShowTheCommunityChosenInTheBar() throws Exception {
        signIn();
        MyEntranceActivity entrance = start(MyEntranceActivity.class);
        View cards = fragment(entrance, EntranceCardFragment.class).getView();
        RecyclerView bar = cards.findViewById(R.id.recycler_view);
        // The bar must hold exactly two entries once loaded; the expected string has one line per
        // entry, each ending in a newline.
        waitUntil(() -> bar.isShown() && bar.getChildCount() == 2);
        assertEquals("阳光花园\n锦绣华庭\n", texts(bar));
        String list = texts(cards.findViewById(R.id.list_view));
        // Passing the list text as the message shows it whole when the check fails; 0012345678
        // must be listed and 0012349001 must not be, until the second entry is chosen.
        assertTrue(list, list.contains("0012345678") && list.contains("阳光花园1栋1单元301室"));
        assertFalse(list, list.contains("0012349001"));

        TextView second = bar.getChildAt(1).findViewById(R.id.tv_name);
        // The list refills asynchronously after the tap, so the test waits for the second entry's
        // number to appear before checking that the first one has gone.
        second.performClick();
        waitUntil(() -> texts(cards.findViewById(R.id.list_view)).contains("0012349001"));
        assertFalse(texts(cards.findViewById(R.id.list_view)).contains("0012345678"));
        TextView first = bar.getChildAt(0).findViewById(R.id.tv_name);
        // The chosen entry must get color_4386de and the other color_d5d7dc; the casts assume both
        // backgrounds are plain ColorDrawables.
        assertEquals(entrance.getColor(R.color.color_4386de), ((ColorDrawable) second.getBackground()).getColor());
        assertEquals(entrance.getColor(R.color.color_d5d7dc), ((ColorDrawable) first.getBackground()).getColor());
    }

    @Test
    public void choosingADayInTheCalendarScrollsTheRecordsToIt() throws Exception {
        signIn();
        MyEntranceActivity entrance = start(MyEntranceActivity.class);
        ((View) withText(entrance, "门禁记录").getParent()).performClick();
        ListView list = fragment(entrance, EntranceRecordFragment.class).getView().findViewById(R.id.list_view);
        // The adapter is present only after the records load; also waiting for a laid-out child
        // makes getChildAt(0) below valid.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Nine records of the last three months, newest first.
        assertEquals(9, list.getAdapter().getCount());
        // Compares adjacent pairs for i from 1 to 8, so the times must not increase anywhere
        // across all nine rows.
        for (int i = 1; i < 9; i++) {
            assertTrue(time(list, i - 1) >= time(list, i));
        }
        // The first row's date is compared with LocalDate.toString, so it must be yesterday in ISO
        // form.
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());

        // The calendar marks exactly the days that have records in the month it shows.
        CalendarView calendar = openCalendar(list);
        TreeSet<Integer> marked = new TreeSet<>();
        for (int daysAgo : RECORD_DAYS_AGO) {
            // Only offsets that fall in the current month are expected; e.g. on the 10th, offsets
            // 1, 2, 4 and 9 give days 9, 8, 6 and 1, while 15 and later fall in earlier months.
            if (LocalDate.now().minusDays(daysAgo).getMonth() == LocalDate.now().getMonth()) {
                marked.add(LocalDate.now().minusDays(daysAgo).getDayOfMonth());
            }
        }
        assertEquals(marked, markedDays(calendar));

        // Four days ago: the fourth record (index 3) is that day's first.
        choose(calendar, LocalDate.now().minusDays(4));
        waitUntil(() -> list.getFirstVisiblePosition() == 3);
        assertEquals(3, list.getFirstVisiblePosition());

        // A day without records leaves the list where it is.
        choose(openCalendar(list), LocalDate.now());
        // The condition is always true, so this wait does not depend on any scroll happening.
        waitUntil(() -> true);
        assertEquals(3, list.getFirstVisiblePosition());

        // The newest day is the first record.
        choose(openCalendar(list), LocalDate.now().minusDays(1));
        // Choosing yesterday must bring the list back to row 0.
        waitUntil(() -> list.getFirstVisiblePosition() == 0);
    }

    /**
     * Reads the time from the adapter item rather than the row view, so it also works for rows
     * that are not laid out.
     */
    private static long time(ListView list, int position) {
        return ((EntranceRecordDetailsBean) list.getAdapter().getItem(position)).getTime();
    }

    /** Taps the date bar of the first shown row and waits for the calendar dialog. */
    private static CalendarView openCalendar(ListView list) throws InterruptedException {
        // The dialog that is latest before the tap is kept, so the wait can tell the new calendar
        // dialog from any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        // The row drops a second tap within 2 s (a double-tap guard), so wait as a user would.
        Thread.sleep(2000);
        // The tap goes to the date bar of the first visible row, whichever record that row holds.
        list.getChildAt(0).findViewById(R.id.ll_date).performClick();
        // A progress dialog shows while the days load; the calendar dialog follows it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CalendarView.class) != null);
        // Looked up again because the wait's lambda keeps no result.
        CalendarView calendar = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CalendarView.class);
        // Until layout the width is 0, and Bitmap.createBitmap in draw() throws for a zero width
        // or height.
        waitUntil(() -> calendar.getWidth() > 0);
        return calendar;
    }

    /** Turns the calendar back to the day's month and taps the day, as a user would. */
    private static void choose(CalendarView calendar, LocalDate day) throws InterruptedException {
        // Captured before the taps, so the final wait checks that this same dialog closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> header = new ArrayList<>();
        // The dialog's TextViews are collected in pre-order; index 0 is tapped to turn back a
        // month and index 1 must read the year, 年, the unpadded month number and 月.
        collect(dialog.getWindow().getDecorView(), TextView.class, header);
        // Only index 0 is ever tapped, so the day must be in the shown month or an earlier one, or
        // the loop never ends.
        while (!header.get(1).getText().toString().equals(day.getYear() + "年" + day.getMonthValue() + "月")) {
            header.get(0).performClick();
        }
        // The positions come from drawing the month just turned to; the day must be drawn there,
        // or at is null.
        float[] at = drawnDays(calendar).get(day.getDayOfMonth());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no meta state, reach the calendar as a
        // tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Choosing a day must close the dialog.
        waitUntil(() -> !dialog.isShowing());
    }

    /** Where each day number of the shown month is drawn (text position, a little above the baseline). */
    private static Map<Integer, float[]> drawnDays(CalendarView calendar) {
        ShadowLegacyCanvas canvas = draw(calendar);
        Map<Integer, float[]> days = new HashMap<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent text = canvas.getDrawnTextEvent(i);
            // Only all-digit texts are kept as day numbers; if one number is drawn twice, the
            // later draw wins in the map.
            if (text.text.matches("\\d+")) {
                // y is lifted 5 px from the text baseline so the point falls on the glyph; e.g. a
                // number drawn at (120, 300) gives (120, 295).
                days.put(Integer.valueOf(text.text), new float[]{text.x, text.y - 5});
            }
        }
        return days;
    }

    /** The day numbers drawn on a filled circle. */
    private static TreeSet<Integer> markedDays(CalendarView calendar) {
        // draw() makes a fresh canvas each time, so this history holds only one draw of the
        // calendar.
        ShadowLegacyCanvas canvas = draw(calendar);
        TreeSet<Integer> marked = new TreeSet<>();
        for (int i = 0; i < canvas.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent circle = canvas.getDrawnCircle(i);
            for (Map.Entry<Integer, float[]> day : drawnDays(calendar).entrySet()) {
                // A day counts as marked when a circle is centred on its exact x and its point
                // lies within the radius vertically; e.g. a circle at (120, 290) with radius 20
                // marks the day whose point is (120, 295), since 5 < 20.
                if (day.getValue()[0] == circle.centerX && Math.abs(day.getValue()[1] - circle.centerY) < circle.radius) {
                    marked.add(day.getKey());
                }
            }
        }
        return marked;
    }

    private static ShadowLegacyCanvas draw(CalendarView calendar) {
        // The bitmap is the view's size; Robolectric's legacy canvas shadow records text and
        // circle calls, and the cast below assumes legacy graphics mode.
        Canvas canvas = new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888));
        calendar.draw(canvas);
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    /**
     * Returns the first fragment of the type in the manager's list and fails the test when there
     * is none.
     */
    private static Fragment fragment(MyEntranceActivity entrance, Class<? extends Fragment> type) {
        for (Fragment fragment : entrance.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Returns the first match in pre-order, or null when no view in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(view, type, views);
        return views.isEmpty() ? null : views.get(0);
    }

    /**
     * Adds the view before its children, so results come in pre-order; choose relies on this order
     * for its header indices.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> views) {
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, views);
            }
        }
    }
}
