package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.response.RepairDetailsBean;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;

/**
 * The worksheet lists (home 维修申请 and 隐患上报): three tabs by status, each paged with its count
 * on the tab, refreshed by pulling down.
 */
public class WorksheetListTest extends AffairsTestBase {

    @Test
    public void repairApplicationsArePagedByStatusWithTheirCountsOnTheTabs() throws Exception {
        Activity screen = openFromHome("维修申请");
        PendingApproveFragment pending = fragment(screen, PendingApproveFragment.class);
        BeOverdueFragment overdue = fragment(screen, BeOverdueFragment.class);
        HasApprovedFragment approved = fragment(screen, HasApprovedFragment.class);
        waitForRows(pending, 10);
        waitForRows(overdue, 2);
        waitForRows(approved, 3);
        // Badges in tab order: pending, overdue, approved.
        assertEquals(Arrays.asList("12", "2", "3"), Arrays.asList(badge(screen, 0), badge(screen, 1), badge(screen, 2)));
        assertEquals("维修申请 2026-12-12 10:11:00 水电维修 申请房屋： 阳光花园 1栋2单元102室", rows(pending).get(0));
        assertEquals("维修申请 2026-12-06 10:56:00 水电维修 申请房屋： 锦绣华庭 1栋1单元201室", rows(overdue).get(0));
        // Both overdue rows fit on page 1, so the footer shows there is nothing more.
        assertEquals("没有更多数据了", footer(overdue));

        scrollToEnd(pending);
        // 12 pending rows are 10 on page 1 and 2 on page 2.
        waitForRows(pending, 12);
        assertTrue(rows(pending).get(11).contains("2026-12-01 10:12:00"));
        assertEquals("没有更多数据了", footer(pending));

        // Handled elsewhere meanwhile: pulling the list down shows page 1 as the server now has it.
        assertTrue(serverPost("beldevik-estatecenter/estaterepairs/updateEstateRepairs",
                "{\"id\":2,\"repairsReplyContent\":\"已处理\"}"));
        pullToRefresh(pending);
        waitUntil(() -> badge(screen, 0).equals("11"));
        waitForRows(pending, 10);
        assertTrue(rows(pending).get(1).contains("2026-12-10 10:33:00"));

        // With page 2 of the approved tab loaded, an approval reloads that tab from page 1.
        for (int id = 3; id <= 9; id++) {
            assertTrue(serverPost("beldevik-estatecenter/estaterepairs/updateEstateRepairs",
                    "{\"id\":" + id + ",\"repairsReplyContent\":\"已处理\"}"));
        }
        pullToRefresh(approved);
        waitForRows(approved, 10);
        scrollToEnd(approved);
        waitForRows(approved, 11);
        // A 12th approval reloads the tab to 10 rows, not 12 appended to what was shown.
        approveWorksheet(pending, 0, "已维修");
        waitUntil(() -> "12".equals(badge(screen, 2)));
        waitForRows(approved, 10);
        // The shown rows must match the server's page 1 in order.
        JSONArray firstPage = serverData("beldevik-estatecenter/estaterepairs/list?processStatus=2&type=1").getJSONArray("content");
        assertEquals(1, firstPage.getJSONObject(0).getInt("id"));
        for (int i = 0; i < 10; i++) {
            assertEquals(firstPage.getJSONObject(i).getInt("id"), ((RepairDetailsBean) list(approved).getItemAtPosition(i)).getId());
        }
    }

    @Test
    public void hazardReportsNameTypesOfEveryIdAndShowTheEmptyViewWhenNoneIsLeft() throws Exception {
        Activity screen = openFromHome("隐患上报");
        PendingApproveFragment pending = fragment(screen, PendingApproveFragment.class);
        BeOverdueFragment overdue = fragment(screen, BeOverdueFragment.class);
        waitForRows(pending, 3);
        waitForRows(overdue, 2);
        // Type ids 12, 11 and 200 (beyond the small boxed values) get their names.
        assertEquals(Arrays.asList(
                "隐患上报 2026-12-11 10:23:00 消防隐患 隐患地点： 阳光花园 地下车库B区",
                "隐患上报 2026-12-10 10:34:00 公共设施 隐患地点： 阳光花园 2栋1单元楼道",
                "隐患上报 2026-12-09 10:45:00 其他 隐患地点： 阳光花园 东门入口"), rows(pending));

        // Approving both overdue reports empties the tab: the badge reaches 0 and the empty view
        // shows.
        approveWorksheet(overdue, 0, "已紧固");
        waitForRows(overdue, 1);
        assertEquals("1", badge(screen, 1));
        approveWorksheet(overdue, 0, "已包扎电缆");
        waitUntil(() -> showsEmpty(overdue));
        assertEquals("0", badge(screen, 1));
        // The approved tab reloads with its own request.
        waitUntil(() -> "4".equals(badge(screen, 2)));

        // Its rows, reused for other reports, show only their own place: one without a comma, one
        // ending in a comma.
        HasApprovedFragment approved = fragment(screen, HasApprovedFragment.class);
        waitForRows(approved, 4);
        // The estate and place are joined with a space. Nothing after the comma leaves the place
        // empty.
        assertEquals("阳光花园二期绿化带 ", place(approved, indexOf(approved, "二期绿化带")));
        assertEquals("阳光花园 ", place(approved, 3));
    }

    /**
     * Reads the row's estate and place, joined by a space.
     */
    private static String place(HasApprovedFragment approved, int position) {
        return ((TextView) shownRow(approved, position).findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) shownRow(approved, position).findViewById(R.id.tv_where)).getText();
    }
}
