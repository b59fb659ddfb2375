/*
 * Drives the vehicle release screen from the home entry through its pending and replied tabs. Each
 * test waits until the tab badges hold text and the lists have stopped loading, reads the starting
 * counts, then acts on one pending row found by its plate through the pass, refuse and finish
 * controls. It then waits for both badges and lists to catch up. One test changes a pass's audit
 * status on the server first, then checks the refusal toast and that pulling down removes the row.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import org.junit.Test;

/**
 * Vehicle release (home 车辆放行): pending and replied tabs with their counts, release reasons
 * named from the FXSY dictionary; a pending pass is passed or refused on its row. The tests share
 * the server's data, so counts are taken relative to the start.
 */
public class VehicleReleaseTest extends AffairsTestBase {

    @Test
    public void passingAPendingReleaseMovesItToReplied() throws Exception {
        Activity screen = openFromHome("车辆放行");
        VehicleReplyFragment pending = fragment(screen, VehicleReplyFragment.class);
        VehicleRepliedFragment replied = fragment(screen, VehicleRepliedFragment.class);
        // Both badges must hold text before they are parsed, since Integer.parseInt on an empty
        // string throws; the loading checks keep the row reads below from seeing a half-filled
        // list.
        waitUntil(() -> !badge(screen, 0).isEmpty() && !badge(screen, 1).isEmpty() && !loading(pending) && !loading(replied));
        // Badge 0 belongs to the pending tab and badge 1 to the replied tab.
        int pendingCount = Integer.parseInt(badge(screen, 0));
        int repliedCount = Integer.parseInt(badge(screen, 1));
        // More than a page is pending: swiping to the end loads page 2.
        assertEquals(10, rowCount(pending));
        scrollToEnd(pending);
        // Passes once page 2 has been merged, for example 12 pending rows growing from the first
        // 10 to 12.
        waitForRows(pending, pendingCount);
        assertEquals(repliedCount, rowCount(replied));
        // The position indexes the whole merged list, so the plate may sit on page 2.
        int position = indexOf(pending, "浙A·3K621");
        // The trailing 通过 驳回 完成 are the row's own action labels, present only while the pass is
        // still pending.
        assertEquals("2026-12-12 08:40 放行事由 搬家 申请人 王海涛 联系电话 13805710021 车牌号码 浙A·3K621 "
                + "申请说明 周六上午搬家，货车需进入小区 通过 驳回 完成", rows(pending).get(position));
        View row = shownRow(pending, position);
        // The row's image picker carries the one attached image.
        assertEquals(1, ((ImagePickerLayout) row.findViewById(R.id.ipl_picker)).getSelectedImageList().size());
        // Replied rows also show their reason as a name, not a code.
        assertTrue(rows(replied).get(indexOf(replied, "浙A·1H0P9")).contains("放行事由 装修材料进出"));

        // Tapping the pass area must leave its checkbox checked before the row is finished.
        row.findViewById(R.id.ll_pass).performClick();
        assertEquals(R.drawable.ic_checkbox_checked, imageOf(row.findViewById(R.id.iv_pass)));
        // Finishing submits the chosen answer; both counts move only when the server accepts it.
        row.findViewById(R.id.btn_finish).performClick();
        waitUntil(() -> badge(screen, 0).equals(String.valueOf(pendingCount - 1))
                && badge(screen, 1).equals(String.valueOf(repliedCount + 1)));
        // The pending list reloads from page 1, without the passed release.
        waitForRows(pending, 10);
        // The replied tab reloads too and gains the finished pass.
        waitForRows(replied, repliedCount + 1);
        // indexOf gives -1 when no row contains the plate.
        assertEquals(-1, indexOf(pending, "浙A·3K621"));
        View passed = rowView(replied, indexOf(replied, "浙A·3K621"));
        // A replied row shows a stamp for its answer and drops the finish button.
        assertEquals(View.VISIBLE, passed.findViewById(R.id.iv_state).getVisibility());
        assertEquals(R.drawable.ic_home_release_pass, imageOf(passed.findViewById(R.id.iv_state)));
        assertEquals(View.GONE, passed.findViewById(R.id.btn_finish).getVisibility());
    }

    @Test
    public void refusingMovesItWithItsStampAndTheNextRowStartsFromPass() throws Exception {
        Activity screen = openFromHome("车辆放行");
        VehicleReplyFragment pending = fragment(screen, VehicleReplyFragment.class);
        VehicleRepliedFragment replied = fragment(screen, VehicleRepliedFragment.class);
        waitUntil(() -> !badge(screen, 0).isEmpty() && !badge(screen, 1).isEmpty() && !loading(pending) && !loading(replied));
        int pendingCount = Integer.parseInt(badge(screen, 0));

        String plate = "浙A·D2E780";
        int position = indexOf(pending, plate);
        View row = shownRow(pending, position);
        // Before any tap, a pending row starts with pass checked.
        assertEquals(R.drawable.ic_checkbox_checked, imageOf(row.findViewById(R.id.iv_pass)));
        // Choosing refuse clears the pass checkbox.
        row.findViewById(R.id.ll_abandon).performClick();
        assertEquals(R.drawable.ic_checkbox_normal, imageOf(row.findViewById(R.id.iv_pass)));
        row.findViewById(R.id.btn_finish).performClick();
        // Only the pending badge is checked here; the replied list is awaited below by plate.
        waitUntil(() -> badge(screen, 0).equals(String.valueOf(pendingCount - 1)));
        waitForRows(pending, 10);
        // The replied tab reloads with its own request, so the wait needs both the plate present
        // and loading finished before its row is read.
        waitUntil(() -> indexOf(replied, plate) >= 0 && !loading(replied));
        // A refused pass gets the abandon stamp rather than the pass stamp.
        assertEquals(R.drawable.ic_home_release_abandon,
                imageOf(rowView(replied, indexOf(replied, plate)).findViewById(R.id.iv_state)));

        // The pass now shown where the refused one was has no choice carried over from it.
        assertEquals(-1, indexOf(pending, plate));
        // The row after the refused one moves up into its position and takes over the row view
        // there.
        assertEquals(position, indexOf(pending, "沪B·77Q12"));
        View next = shownRow(pending, position);
        // That view must show the default state, pass checked and refuse unchecked, not the
        // refusal made on the earlier row.
        assertEquals(R.drawable.ic_checkbox_checked, imageOf(next.findViewById(R.id.iv_pass)));
        assertEquals(R.drawable.ic_checkbox_normal, imageOf(next.findViewById(R.id.iv_abandon)));
    }

    @Test
    public void aPassAuditedElsewhereIsRefusedAndLeavesOnPullingDown() throws Exception {
        Activity screen = openFromHome("车辆放行");
        VehicleReplyFragment pending = fragment(screen, VehicleReplyFragment.class);
        waitUntil(() -> !badge(screen, 0).isEmpty() && !loading(pending));
        int pendingCount = Integer.parseInt(badge(screen, 0));

        // Marks pass 4 as audited directly on the server, so the row the app still shows is stale.
        assertTrue(serverPost("beldevik-estatecenter/estatereleasepass/updateEstateReleasePass?id=4&auditStatus=1", "{}"));
        // Finishing the stale row is turned down by the server.
        shownRow(pending, indexOf(pending, "浙A·9M3C1")).findViewById(R.id.btn_finish).performClick();
        // The toast text is the app's message for a pass that was already audited.
        waitUntil(() -> latestToast().equals("该申请已审核"));
        // After the refusal the list keeps its 10 rows; nothing is reloaded yet.
        assertEquals(10, rowCount(pending));

        // Pulling down reloads page 1 and the badge from the server, which drops the audited pass.
        pullToRefresh(pending);
        waitUntil(() -> badge(screen, 0).equals(String.valueOf(pendingCount - 1)));
        waitForRows(pending, 10);
        assertEquals(-1, indexOf(pending, "浙A·9M3C1"));
    }
}
