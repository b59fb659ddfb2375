package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.beldevik.wpmanager.bean.response.QuickReplyDetailsBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * QuickReplyActivity, started with a pending item as its "data" extra: the reply goes to the
 * repair or the complaint the item's type names.
 */
public class QuickReplyTest extends AffairsTestBase {

    @Test
    public void aReplyToARepairHandlesItAndCloses() throws Exception {
        signIn();
        // Type 1 is a repair; id 3 is one of the server's pending items.
        QuickReplyActivity screen = open(pendingItem(1, 3));
        assertTrue(texts(screen).contains("维修申请\n入户门锁芯卡住，钥匙难以转动"));
        type(screen, "明天上午换锁芯");
        withText(screen, "确定").performClick();
        waitUntil(screen::isFinishing);
        // The answered repair moves to the processStatus=2 list with the reply as
        // repairsReplyContent.
        assertEquals("明天上午换锁芯", row("beldevik-estatecenter/estaterepairs/list?processStatus=2&type=1", 3)
                .getString("repairsReplyContent"));
    }

    @Test
    public void aComplaintIsRepliedAsSuchAndAnEmptyOrUnknownReplyIsNotTaken() throws Exception {
        signIn();
        // Type 2 is a complaint; its reply is stored as treatmentSuggestion in the acceptStatus=2
        // list.
        QuickReplyActivity complaint = open(pendingItem(2, 2));
        type(complaint, "已联系车位业主挪车");
        withText(complaint, "确定").performClick();
        waitUntil(complaint::isFinishing);
        assertEquals("已联系车位业主挪车", row("beldevik-estatecenter/estatecomplaint/list?acceptStatus=2", 2)
                .getString("treatmentSuggestion"));

        // Nothing typed: the reply is sent as it is and the server's refusal is shown; the screen stays.
        QuickReplyActivity empty = open(pendingItem(0, 13));
        withText(empty, "确定").performClick();
        waitUntil(() -> latestToast().equals("请输入回复内容"));
        assertFalse(empty.isFinishing());
        // Type 0 goes to the repair list filtered by type=0, and the refused item is still pending
        // there.
        assertTrue(row("beldevik-estatecenter/estaterepairs/list?processStatus=1&type=0", 13) != null);

        // A type that is neither a repair nor a complaint sends nothing; cancel closes.
        QuickReplyActivity other = open(new Gson().fromJson("{\"id\":4,\"type\":3,\"title\":\"其他\",\"content\":\"-\"}",
                QuickReplyDetailsBean.class));
        type(other, "收到");
        withText(other, "确定").performClick();
        waitUntil(() -> true);
        assertFalse(other.isFinishing());
        withText(other, "取消").performClick();
        assertTrue(other.isFinishing());
        // Complaint 4 is still unaccepted, so nothing reached the server.
        assertTrue(row("beldevik-estatecenter/estatecomplaint/list?acceptStatus=1", 4) != null);
    }

    private QuickReplyActivity open(QuickReplyDetailsBean item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickReplyActivity.class);
        intent.putExtra("data", item);
        return start(QuickReplyActivity.class, intent);
    }

    /** The unanswered item of this type and id from the server's pending-reply list, as the app reads it. */
    private static QuickReplyDetailsBean pendingItem(int type, int id) throws Exception {
        JSONArray items = serverData("beldevik-estatecenter/estatebusiness/findPendingReplyList?processStatus=1&pageSize=100")
                .getJSONArray("content");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getInt("type") == type && item.getInt("id") == id) {
                return new Gson().fromJson(item.toString(), QuickReplyDetailsBean.class);
            }
        }
        throw new AssertionError("no pending item " + type + "/" + id);
    }

    /** The row with this id on the first page of a server list, or null. */
    private static JSONObject row(String list, int id) throws Exception {
        JSONArray rows = serverData(list).getJSONArray("content");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt("id") == id) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static void type(QuickReplyActivity screen, String text) {
        // The reply box is the first shown EditText.
        shown(screen, EditText.class).get(0).setText(text);
    }
}
