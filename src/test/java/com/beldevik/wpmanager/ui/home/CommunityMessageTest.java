/*
 * Tests the community notice list (CommunityMessageActivity) and the publish form
 * (NewMessageActivity) against the test server. Notices are added straight through the server's
 * save endpoint with OkHttp. The list rows, read as MessageDetailsBean items from the adapter, are
 * then compared with what the list endpoint returns. The first test covers paging,
 * pull-to-refresh, estate search and each row's pictures. The second publishes with two gallery
 * pictures and compares the downloaded bytes with the local files. The third checks that districts
 * load once and that a notice without pictures is published. The wheel picker is driven by touch
 * events, and scrolling checks the pictures of every row shown after each step.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.response.MessageDetailsBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.ui.GalleryTestBase;
import com.beldevik.wpmanager.ui.ImagePickerActivity;
import com.beldevik.wpmanager.utils.ImageUtils;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;
import com.beldevik.wpmanager.view.ImagePickerLayout;
import com.beldevik.wpmanager.view.TextArrowLayout;
import com.beldevik.wpmanager.view.time_picker.loop_view.LoopView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Community notices (home 通知广播) and publishing one, with or without pictures.
 */
public class CommunityMessageTest extends GalleryTestBase {

    /** Picture paths of the notices saved by saveNotice, in turn: two pictures, one, none. */
    private static final String[] PICTURES = {"files/seed-repair-1.png,files/seed-repair-14.png", "files/seed-release-1.png", null};

    @Test
    public void noticesPageRefreshAndSearchByEstateWithTheirPictures() throws Exception {
        signIn();
        // At least 12 notices on the server (the other tests here add some): page 1 holds 10.
        for (int i = serverNotices(null).length(); i < 12; i++) {
            // Even i goes to community 1001 and odd i to 1003. PICTURES[i % 3] cycles through two,
            // one and no pictures, so for example i = 4 saves "通知4" in 1001 with one picture.
            saveNotice(i % 2 == 0 ? "1001" : "1003", "通知" + i, PICTURES[i % 3]);
        }
        // Fetched after seeding, with pageSize=100. It is the expected order and total of the
        // list.
        JSONArray saved = serverNotices(null);
        CommunityMessageActivity notices = start(CommunityMessageActivity.class);
        ListView list = shown(notices, ListView.class).get(0);
        waitUntil(() -> rows(list).size() == 10);
        // Both lists are newest first, so row 0 is the server's first notice.
        assertEquals(saved.getJSONObject(0).getString("msgContent"), rows(list).get(0).getMsgContent());
        assertRowsShowTheirPictures(list);

        // A notice published meanwhile shows after pulling the list down.
        saveNotice("1002", "新通知", null);
        pullDown(shown(notices, CustomSwipeRefreshLayout.class).get(0));
        waitUntil(() -> "新通知".equals(rows(list).get(0).getMsgContent()));
        // The refresh replaced page 1 rather than adding to it, so the list still holds 10 rows.
        assertEquals(10, rows(list).size());
        assertTrue(texts(notices).contains("锦绣华庭"));

        // Scrolling to the last row loads page 2; each row shown on the way has its own pictures.
        scrollToEnd(list);
        // One more than saved, because "新通知" was added after saved was fetched. For example, 12
        // saved notices give 13 rows.
        waitUntil(() -> rows(list).size() == saved.length() + 1);
        scrollToEnd(list);
        // Scrolling to the end again, with nothing left to load, shows the no-more-data footer
        // text.
        assertTrue(texts(list).contains(notices.getString(R.string.refresh_no_more_data)));

        // The search asks for the estate's notices from page 1.
        int found = serverNotices("翠湖").length();
        // found was read from the server before searching, so the list must show exactly the
        // estate's notices.
        search(notices, "翠湖");
        waitUntil(() -> rows(list).size() == found);
        for (MessageDetailsBean row : rows(list)) {
            assertEquals("翠湖小区", row.getEstateName());
        }

        notices.findViewById(R.id.iv_body_add).performClick();
        assertEquals(NewMessageActivity.class, startNext().getClass());
    }

    /**
     * Needs more than one page, so that after publishing the list must reload from page 1 instead
     * of keeping the rows it had.
     */
    @Test
    public void publishUploadsThePicturesAndTheListShowsTheNoticeWithThem() throws Exception {
        signIn();
        // At least 11 notices make page 2 exist, and the scroll below loads it.
        for (int i = serverNotices(null).length(); i < 11; i++) {
            saveNotice("1001", "通知" + i, null);
        }
        String large = putImage("DCIM/Camera", "IMG_1.jpg", true);
        String small = putImage("DCIM/Camera", "IMG_2.jpg", false);
        CommunityMessageActivity notices = start(CommunityMessageActivity.class);
        ListView list = shown(notices, ListView.class).get(0);
        waitUntil(() -> rows(list).size() == 10);
        scrollToEnd(list);
        waitUntil(() -> rows(list).size() > 10);
        notices.findViewById(R.id.iv_body_add).performClick();
        NewMessageActivity form = (NewMessageActivity) startNext();
        Button publish = (Button) withText(form, "发布");
        // Publishing stays disabled until a district is chosen and content is typed.
        assertFalse(publish.isEnabled());

        // The first TextArrowLayout opens the district picker, and turning it one row down picks
        // the district checked below as 锦绣华庭.
        tap(shown(form, TextArrowLayout.class).get(0));
        choose(picker(), 1);
        shown(form, EditText.class).get(0).setText("电梯维保通知");
        settle();
        assertTrue(publish.isEnabled());
        ImagePickerLayout layout = form.findViewById(R.id.upload_layout);
        ImagePickerActivity gallery = openGallery(form, layout);
        tapInGallery(gallery, large);
        tapInGallery(gallery, small);
        finishGallery(form, gallery);
        // uploaded keeps the local paths in the order they were picked, the same order as the
        // stored picUrl paths compared below.
        waitUntil(() -> layout.getSelectedImageList().size() == 2);
        List<String> uploaded = layout.getSelectedImageList();

        publish.performClick();
        waitUntil(form::isFinishing);
        // The new notice at the top shows that the list was reloaded after the form closed.
        waitUntil(() -> "电梯维保通知".equals(rows(list).get(0).getMsgContent()));
        // The list holds the server's notices from page 1 on, each once.
        JSONArray all = serverNotices(null);
        List<MessageDetailsBean> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(all.getJSONObject(i).getString("msgContent"), rows.get(i).getMsgContent());
        }
        MessageDetailsBean added = rows.get(0);
        assertEquals("锦绣华庭", added.getEstateName());
        // Both pictures went up; the stored paths are the notice's picUrl, shown in its row.
        String[] paths = added.getPicUrl().split(",");
        // picUrl is a comma-separated list of stored paths, one per uploaded picture.
        assertEquals(2, paths.length);
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(Files.readAllBytes(Paths.get(uploaded.get(i))), download(paths[i]));
        }
        // Row 0 must be on screen for getChildAt(0) to be the published notice's row.
        scrollToTop(list);
        assertEquals(ImageUtils.buildImageUrlList(added.getPicUrl()),
                ((ImagePickerLayout) list.getChildAt(0).findViewById(R.id.ipl_picker)).getSelectedImageList());
    }

    @Test
    public void districtsLoadOnceAndANoticeWithoutPicturesIsPublishedAtOnce() throws Exception {
        signIn();
        NewMessageActivity form = start(NewMessageActivity.class);
        TextArrowLayout district = shown(form, TextArrowLayout.class).get(0);
        tap(district);
        // A count of 0 confirms the entry the wheel already shows, without touching it.
        choose(picker(), 0);
        // The second tap offers the loaded list at once, without asking the server.
        Thread.sleep(2100);
        tap(district);
        // Taken without the picker() wait, so the dialog must already be showing right after the
        // tap.
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertNotNull(again.findViewById(R.id.loop_data));
        // Two rows down from the top is the estate checked next, 翠湖小区.
        choose(again, 2);
        assertEquals("翠湖小区", ((TextView) district.findViewById(R.id.tv_right)).getText().toString());

        // Blank content is refused by the server and the form stays.
        EditText content = shown(form, EditText.class).get(0);
        // Spaces only: the server refuses it with the toast below, and the form stays open.
        content.setText("  ");
        withText(form, "发布").performClick();
        waitUntil(() -> latestToast().equals("请输入消息内容"));
        assertFalse(form.isFinishing());

        content.setText("今晚八点停电");
        Thread.sleep(2100);
        withText(form, "发布").performClick();
        waitUntil(form::isFinishing);
        // The newest 翠湖 notice is the one just published. Without pictures, the stored notice has
        // no picUrl key.
        JSONObject saved = serverNotices("翠湖").getJSONObject(0);
        assertEquals("今晚八点停电", saved.getString("msgContent"));
        assertFalse(saved.has("picUrl"));
    }

    // ---------------------------------------------------------------- helpers

    /** Every row on screen shows exactly the pictures of its notice (or none). */
    private static void assertRowsShowTheirPictures(ListView list) {
        // position is the adapter position of child i. Children at or past getCount() -
        // getFooterViewsCount() are the footer and are skipped. With 13 rows and one footer, for
        // example, position 13 is skipped.
        settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getFirstVisiblePosition() + i;
            if (position >= list.getCount() - list.getFooterViewsCount()) {
                continue;
            }
            MessageDetailsBean notice = (MessageDetailsBean) list.getItemAtPosition(position);
            ImagePickerLayout pictures = list.getChildAt(i).findViewById(R.id.ipl_picker);
            if (notice.getPicUrl() == null) {
                assertEquals(View.GONE, pictures.getVisibility());
            } else {
                assertEquals(notice.getMsgContent(), ImageUtils.buildImageUrlList(notice.getPicUrl()),
                        pictures.getSelectedImageList());
            }
        }
    }

    /** Scrolls through the list, as a user flings, until its last row (the footer) shows. */
    private static void scrollToEnd(ListView list) {
        // Scrolls by half the list height at most 30 times, stopping once the last adapter
        // position, the footer, is visible. The bound keeps a list that never grows from looping
        // forever. Checking after each step covers the row views the ListView reuses while
        // scrolling.
        for (int i = 0; i < 30 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
            settle();
            assertRowsShowTheirPictures(list);
        }
    }

    /**
     * The same as scrollToEnd, upward, until position 0 is the first visible.
     */
    private static void scrollToTop(ListView list) {
        for (int i = 0; i < 30 && list.getFirstVisiblePosition() > 0; i++) {
            list.scrollListBy(-list.getHeight() / 2);
            settle();
            assertRowsShowTheirPictures(list);
        }
    }

    /**
     * Saves a notice through the server's endpoint with the stored token. picUrl is sent only when
     * given. The test fails unless the answer's code is 200, so failed seeding stops it early.
     */
    private static void saveNotice(String communityId, String content, String picUrl) throws Exception {
        JSONObject body = new JSONObject().put("communityId", communityId).put("msgContent", content);
        if (picUrl != null) {
            body.put("picUrl", picUrl);
        }
        Request request = new Request.Builder().url(AppConstants.SERVER_URL + "beldevik-estatecenter/communitymsg/saveCommunityMsg")
                .header("token", Sp.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, new JSONObject(response.body().string()).getInt("code"));
        }
    }

    /** The server's notices (of estates matching the name, or all for null), newest first. */
    private static JSONArray serverNotices(String estateName) throws Exception {
        // One request with pageSize=100 returns up to 100 notices. Without a name, the query has
        // no estateName filter.
        Request request = new Request.Builder().url(AppConstants.SERVER_URL
                + "beldevik-estatecenter/communitymsg/communityMsgList?pageSize=100"
                + (estateName == null ? "" : "&estateName=" + estateName))
                .header("token", Sp.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("content");
        }
    }

    /** The bytes the picture address of a stored path serves. */
    private static byte[] download(String path) throws Exception {
        // Builds the picture address from the stored path, fails unless HTTP 200, and returns the
        // body bytes.
        Request request = new Request.Builder().url(ImageUtils.buildImageUrl(path)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    private static List<MessageDetailsBean> rows(ListView list) {
        List<MessageDetailsBean> rows = new ArrayList<>();
        // Reads only the adapter items between the header and footer views, so the footer is never
        // cast to MessageDetailsBean.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            rows.add((MessageDetailsBean) list.getItemAtPosition(i));
        }
        return rows;
    }

    /** The one-column picker dialog, once it shows. */
    private static Dialog picker() throws InterruptedException {
        // Waits for a showing dialog that holds the loop_data wheel, so another dialog, such as a
        // loading one, is not taken for the picker.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.loop_data) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the picker's wheel down by this many rows, slowly, and confirms. */
    private static void choose(Dialog dialog, int rows) {
        if (rows > 0) {
            LoopView wheel = dialog.findViewById(R.id.loop_data);
            // 40 dp in pixels, cut to a whole number, is moved per row. Moving the finger up from
            // y = 300 by rows * step turns the wheel down that many rows. For example, 2 rows at
            // density 1 end at y = 220.
            float step = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
            long time = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 300, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_MOVE, 10, 300 - rows * step, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 2000, MotionEvent.ACTION_UP, 10, 300 - rows * step, 0));
        }
        // tx_finish confirms the wheel's entry. Idling the main looper runs what the click posted
        // before the test goes on.
        dialog.findViewById(R.id.tx_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
