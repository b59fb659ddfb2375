package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * Complaints (home 投诉管理): pending and replied tabs by acceptStatus; replying to a pending one
 * moves it to replied. The tests share the server's data, so counts are taken relative to the start.
 */
public class ComplainReplyTest extends AffairsTestBase {

    @Test
    public void replyingToAPendingComplaintMovesItToReplied() throws Exception {
        Activity screen = openFromHome("投诉管理");
        PendingReplyFragment pending = fragment(screen, PendingReplyFragment.class);
        HasRepliedFragment replied = fragment(screen, HasRepliedFragment.class);
        // Counts are read only after both tabs have loaded, because the pending tab's first page
        // is fixed at ten rows while the replied count is used as it stands.
        waitUntil(() -> rowCount(pending) > 0 && rowCount(replied) > 0 && !loading(pending) && !loading(replied));
        // Only the first page is loaded at this point, so the full pending total comes from the
        // server with the same acceptStatus the pending tab lists.
        int pendingTotal = serverData("beldevik-estatecenter/estatecomplaint/list?acceptStatus=1").getInt("totalElements");
        int repliedCount = rowCount(replied);
        assertEquals(10, rowCount(pending));
        // An empty footer means more pages remain.
        assertEquals("", footer(pending));
        assertEquals("投诉人 王海涛 联系电话 13805710021 投诉时间 2026-12-11 21:40 投诉内容 楼上住户夜间装修噪音太大，影响休息",
                rows(pending).get(0));
        assertTrue(rows(replied).contains("投诉人 孙志强 联系电话 13600571145 投诉时间 2026-12-01 07:50 投诉内容 东门门禁经常刷卡无反应 "
                + "处理意见 已更换门禁读卡器，恢复正常"));

        // Swiping to the end loads the next page, up to the server's total.
        scrollToEnd(pending);
        waitForRows(pending, pendingTotal);
        assertEquals("没有更多数据了", footer(pending));
        // The distinct count equals the total only if no page was appended twice.
        assertEquals(pendingTotal, rows(pending).stream().distinct().count());
        assertTrue(rows(pending).get(pendingTotal - 1).contains("电动车在消防通道乱停乱放"));

        // The reply reloads the list from its first page, without the replied complaint.
        tapRow(pending, 0);
        reply("已提醒楼上住户，晚十点后停止施工");
        waitForRows(replied, repliedCount + 1);
        // After the reply the list reloads from page one, so it drops back to ten rows rather than
        // to pendingTotal - 1.
        waitForRows(pending, 10);
        assertFalse(rows(pending).toString().contains("楼上住户夜间装修"));
        scrollToEnd(pending);
        // The reply removed exactly one complaint from the server's pending total.
        waitForRows(pending, pendingTotal - 1);
        assertEquals("没有更多数据了", footer(pending));
        assertEquals("投诉人 王海涛 联系电话 13805710021 投诉时间 2026-12-11 21:40 投诉内容 楼上住户夜间装修噪音太大，影响休息 "
                + "处理意见 已提醒楼上住户，晚十点后停止施工", rows(replied).get(0));
    }

    @Test
    public void aComplaintRepliedElsewhereIsRefusedAndLeavesOnPullingDown() throws Exception {
        Activity screen = openFromHome("投诉管理");
        PendingReplyFragment pending = fragment(screen, PendingReplyFragment.class);
        waitUntil(() -> rowCount(pending) > 0 && !loading(pending));
        int pendingCount = rowCount(pending);
        int position = indexOf(pending, "快递柜附近照明不足");

        // Complaint 4 is assumed to be the one with this content. Marking it replied on the server
        // leaves the app's row stale, so the app's own reply is refused.
        assertTrue(serverPost("beldevik-estatecenter/estatecomplaint/updateEstateComplaint",
                "{\"id\":4,\"acceptStatus\":2,\"treatmentSuggestion\":\"已加装路灯\"}"));
        tapRow(pending, position);
        reply("马上安排加装照明");
        waitUntil(() -> latestToast().equals("该投诉已回复"));
        // A refused reply leaves the list untouched.
        assertEquals(pendingCount, rowCount(pending));

        // The first page is reloaded without it, the next complaint moving up into it.
        pullToRefresh(pending);
        waitUntil(() -> indexOf(pending, "快递柜附近照明不足") == -1 && !loading(pending));
        // The count holds only because a complaint from the next page moves up to refill the first
        // page.
        assertEquals(pendingCount, rowCount(pending));
    }
}
