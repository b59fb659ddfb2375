package com.beldevik.wpmanager.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the affairs screens' tests share: opening a screen from its home menu item, reading and
 * working the paged lists of its tabs, the reply dialog, and asking the server what it holds.
 */
public abstract class AffairsTestBase extends ServerTestBase {

    /** Signs in, opens the home screen and taps the affairs menu item with this title. */
    protected Activity openFromHome(String title) throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> texts(main).contains(title));
        View item = withText(main, title);
        // The click listener sits on the menu item's ll_root, not on its title, so climb from the
        // text up to it. The title must lie inside such a view.
        while (item.getId() != R.id.ll_root) {
            item = (View) item.getParent();
        }
        item.performClick();
        return startNext();
    }

    protected static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static ListView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.list_view);
    }

    /** The list's own rows, without the refresh footer. */
    protected static int rowCount(Fragment fragment) {
        // Counts the unwrapped adapter, so the refresh footer is not included.
        return adapter(list(fragment)).getCount();
    }

    /** What each row of the list shows (its visible texts, one line each), built as the list builds it. */
    protected static List<String> rows(Fragment fragment) {
        ListView listView = list(fragment);
        ListAdapter adapter = adapter(listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no view to reuse, so rows scrolled off screen are
            // listed too.
            rows.add(visibleTexts(adapter.getView(i, null, listView)).trim());
        }
        return rows;
    }

    /** Waits for the fragment's list to hold this many rows. */
    protected static void waitForRows(Fragment fragment, int count) throws InterruptedException {
        // Also waits for loading to end, so a count reached by old rows while a reload is running
        // does not pass early.
        waitUntil(() -> rowCount(fragment) == count && !loading(fragment));
    }

    /** Whether the fragment's full-page state layout shows its progress view. */
    protected static boolean loading(Fragment fragment) {
        View progress = fragment.getView().findViewById(R.id.iv_loading);
        // A layout without a progress view counts as not loading.
        return progress != null && progress.isShown();
    }

    /** Whether the fragment shows its empty view over the list. */
    protected static boolean showsEmpty(Fragment fragment) {
        return texts(fragment.getView()).contains("暂无数据");
    }

    /** The text at the bottom of the list ("没有更多数据了" when everything is loaded). */
    protected static String footer(Fragment fragment) {
        ListView listView = list(fragment);
        ListAdapter adapter = listView.getAdapter();
        // Uses the wrapped adapter here, so its last position is the footer, not a data row.
        return visibleTexts(adapter.getView(adapter.getCount() - 1, null, listView)).trim();
    }

    /** Scrolls the list to its last row, as a user swiping up does. */
    protected static void scrollToEnd(Fragment fragment) {
        ListView listView = list(fragment);
        // Last data row: for 10 rows and one footer, 11 − 1 − 1 = 9.
        listView.setSelection(listView.getCount() - listView.getFooterViewsCount() - 1);
        // Lets the list lay out and run the scroll callbacks that load the next page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list back to its top, pulls it down and lets go. */
    protected static void pullToRefresh(Fragment fragment) {
        // The pull only starts a refresh once the list cannot scroll further up, so go to the top
        // first.
        list(fragment).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = fragment.getView().findViewById(R.id.refresh_layout);
        long time = SystemClock.uptimeMillis();
        // Presses at y 10, drags in ten steps of 40 px to y 400 (one every 40 ms), then lifts at
        // 500 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 400; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at this position, scrolling it into view first. */
    protected static void tapRow(Fragment fragment, int position) {
        shownRow(fragment, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row on screen at this position, scrolling it into view first. */
    protected static View shownRow(Fragment fragment, int position) {
        ListView listView = list(fragment);
        // Only scrolls when the row is off screen, so a visible row keeps its place.
        if (position < listView.getFirstVisiblePosition() || position > listView.getLastVisiblePosition()) {
            listView.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Children are indexed from the first visible row. With first visible 5, position 7 is
        // child 2.
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }

    /** The row at this position as the list builds it. */
    protected static View rowView(Fragment fragment, int position) {
        ListView listView = list(fragment);
        // A newly built view, not the one on screen.
        return adapter(listView).getView(position, null, listView);
    }

    /** The position of the first row showing this text, or -1. */
    protected static int indexOf(Fragment fragment, String part) {
        List<String> rows = rows(fragment);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(part)) {
                return i;
            }
        }
        return -1;
    }

    /** The drawable resource an image view was given. */
    protected static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** The count on the badge of the tab at this position, "" while the badge is hidden. */
    protected static String badge(Activity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        TextView count = tabs.getTabAt(position).getCustomView().findViewById(R.id.tv_count);
        // A hidden badge reads "" whatever text it still holds.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** Opens the worksheet row's details, approves it with this reply and waits for the details to close. */
    protected Activity approveWorksheet(Fragment fragment, int position, String text) throws Exception {
        tapRow(fragment, position);
        Activity details = startNext();
        // Approving opens the reply dialog that reply() fills in.
        details.findViewById(R.id.tv_approve).performClick();
        reply(text);
        waitUntil(details::isFinishing);
        return details;
    }

    /** Types the reply into the reply dialog that is showing and confirms it. */
    protected static void reply(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be an earlier one that was already dismissed, so it must also be
        // showing.
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no reply dialog");
        }
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "data" object of the server's answer to a GET of this path (with its query). */
    protected static JSONObject serverData(String pathAndQuery) throws Exception {
        // Sends the stored token, so this call needs signIn() first.
        Request request = new Request.Builder().url(AppConstants.SERVER_URL + pathAndQuery)
                .header("token", Sp.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    /** Posts this JSON body to the server as another client would; true when the server accepts it. */
    protected static boolean serverPost(String path, String json) throws Exception {
        Request request = new Request.Builder().url(AppConstants.SERVER_URL + path).header("token", Sp.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Success is the body's "code" of 200, not the HTTP status.
            return new JSONObject(response.body().string()).getInt("code") == 200;
        }
    }

    private static ListAdapter adapter(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static String visibleTexts(View view) {
        // A hidden view adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        // Each non-empty text is followed by a space. A row with "A" and "B" gives "A B ", which
        // callers trim.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
