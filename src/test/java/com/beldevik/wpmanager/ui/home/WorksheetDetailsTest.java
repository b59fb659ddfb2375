/*
 * Opens worksheet details from the repair application tabs, whose badges 0, 1 and 2 count the
 * pending, overdue and approved worksheets. One test approves a pending worksheet with a reply and
 * follows it into the approved tab and back into its details. Another checks the overdue details,
 * the reply dialog's confirm button and how a location string splits into estate and place. The
 * last approves a row that only load-more brought in and checks that the reloaded list has no
 * stale or duplicated rows.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A worksheet's details from its tab, and approving it with a reply, which moves it to the
 * approved tab. The tests share the server's data, so counts are taken relative to the start.
 */
public class WorksheetDetailsTest extends AffairsTestBase {

    @Test
    public void approvingAPendingRepairWithAReplyMovesItToApproved() throws Exception {
        Activity screen = openFromHome("维修申请");
        PendingApproveFragment pending = fragment(screen, PendingApproveFragment.class);
        HasApprovedFragment approved = fragment(screen, HasApprovedFragment.class);
        waitUntil(() -> !badge(screen, 0).isEmpty() && !badge(screen, 2).isEmpty() && !loading(pending) && !loading(approved));
        int pendingCount = Integer.parseInt(badge(screen, 0));
        int approvedCount = Integer.parseInt(badge(screen, 2));
        // The row text is kept so its absence from the pending list can be checked after approval.
        String row = rows(pending).get(0);

        tapRow(pending, 0);
        // startNext returns the activity started by tapping the row.
        Activity details = startNext();
        assertEquals("待审批", text(details, R.id.tv_day));
        assertEquals("阳光花园", text(details, R.id.tv_name));
        assertEquals("1栋2单元102室", text(details, R.id.tv_where));
        // A pending worksheet has no reply yet, so its reply card stays hidden.
        assertFalse(details.findViewById(R.id.cv_reply).isShown());
        ImagePickerLayout photos = details.findViewById(R.id.image_picker_layout);
        // Photo paths become full URLs under SERVER_URL, in their original order.
        assertEquals(Arrays.asList(AppConstants.SERVER_URL + "files/seed-repair-1.png",
                AppConstants.SERVER_URL + "files/seed-repair-101.png"), photos.getSelectedImageList());
        // The grid fills after the picker has its list, so the test waits for both cells.
        waitUntil(() -> ((GridView) photos.findViewById(R.id.grid_view)).getCount() == 2);

        details.findViewById(R.id.tv_approve).performClick();
        reply("已更换水龙头阀芯");
        // A successful reply closes the details screen.
        waitUntil(details::isFinishing);
        waitUntil(() -> badge(screen, 0).equals(String.valueOf(pendingCount - 1))
                && badge(screen, 2).equals(String.valueOf(approvedCount + 1)));
        waitForRows(approved, approvedCount + 1);
        // Comparing whole row texts shows that the approved worksheet left the pending list.
        assertFalse(rows(pending).contains(row));

        // The newly approved worksheet is expected at the top of the approved tab.
        tapRow(approved, 0);
        Activity handled = startNext();
        assertEquals("已审批", text(handled, R.id.tv_day));
        assertEquals("阳光花园", text(handled, R.id.tv_name));
        assertEquals("已更换水龙头阀芯", text(handled, R.id.tv_reply));
        // An approved worksheet offers no approve action.
        assertFalse(handled.findViewById(R.id.tv_approve).isShown());
    }

    @Test
    public void overdueDetailsShowTheDaysAndAnEmptyReplyCannotBeSent() throws Exception {
        Activity screen = openFromHome("维修申请");
        BeOverdueFragment overdue = fragment(screen, BeOverdueFragment.class);
        // The overdue tab holds two rows; the second is opened.
        waitForRows(overdue, 2);
        tapRow(overdue, 1);
        Activity details = startNext();
        assertEquals("已逾期4天", text(details, R.id.tv_day));
        assertEquals("翠湖小区", text(details, R.id.tv_name));
        assertTrue(details.findViewById(R.id.tv_approve).isShown());
        assertFalse(details.findViewById(R.id.cv_reply).isShown());
        // With no photos the image picker is hidden.
        assertFalse(details.findViewById(R.id.image_picker_layout).isShown());

        details.findViewById(R.id.tv_approve).performClick();
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        // Confirm follows the input in both directions: disabled while empty, enabled with text,
        // disabled again once cleared.
        assertFalse(confirm.isEnabled());
        TextView input = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        input.setText("已联系");
        assertTrue(confirm.isEnabled());
        input.setText("");
        assertFalse(confirm.isEnabled());

        // A location with nothing after its comma shows the estate and an empty place.
        RepairDetailsBean bean = (RepairDetailsBean) details.getIntent().getSerializableExtra("repairDetailsBean");
        // The location is split at its comma into estate and place; with nothing after the comma
        // the place is empty.
        bean.setHousingLocation("翠湖小区,");
        // Copies the original intent and swaps in the changed bean, so a fresh details screen
        // renders it.
        Activity again = start(WorksheetDetailsActivity.class, new Intent(details.getIntent()).putExtra("repairDetailsBean", bean));
        assertEquals("翠湖小区", text(again, R.id.tv_name));
        assertEquals("", text(again, R.id.tv_where));
    }

    @Test
    public void approvingARowLoadedByLoadMoreLeavesNoStaleOrDoubleRows() throws Exception {
        Activity screen = openFromHome("维修申请");
        PendingApproveFragment pending = fragment(screen, PendingApproveFragment.class);
        waitUntil(() -> !badge(screen, 0).isEmpty() && !loading(pending));
        int pendingCount = Integer.parseInt(badge(screen, 0));
        // Loading every pending row lets the test pick index 10, the first row of page 2 with
        // pages of 10.
        scrollToEnd(pending);
        waitForRows(pending, pendingCount);
        String row = rows(pending).get(10);

        approveWorksheet(pending, 10, "已修好");
        waitUntil(() -> badge(screen, 0).equals(String.valueOf(pendingCount - 1)));
        // Still at the end of the list, the reload from page 1 goes on to load the rest.
        waitForRows(pending, pendingCount - 1);
        List<String> rows = rows(pending);
        // All remaining rows must be distinct, for example 11 different rows when 12 were pending,
        // so the reload plus continued load-more added no duplicates.
        assertEquals(pendingCount - 1, rows.stream().distinct().count());
        assertFalse(rows.contains(row));
    }

    /**
     * Reads a TextView's current text by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
