/*
 * Checks the issue-report home screen the same way: two tabs with ten rows each and one known row
 * text. It also checks that a tab tap moves the bold style from 已上报 to 草稿箱, and that the plus
 * button opens the issue details screen showing its title and save button. The bold and plus
 * checks are borrowed from InfoCollectionTest.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;

import org.junit.Test;

public class IssueReportTest extends ServerTestBase {

    @Test
    public void tabsListTheReportedRowsAndPlusOpensTheDetails() throws Exception {
        IssueReportActivity report = start(IssueReportActivity.class);
        assertEquals(2, report.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : report.getSupportFragmentManager().getFragments()) {
            ListView list = tab.getView().findViewById(R.id.list_view);
            assertEquals(10, list.getAdapter().getCount());
        }
        String rows = texts(report);
        // The collected rows text is passed as the assertion message, so a failure prints what the
        // lists actually showed.
        assertTrue(rows, rows.contains("隐患上报\n2019年01月22日 14:32:51\n维修申报\n隐患地点：\n示例花园\n1栋1单元1层1号\n"));
        assertTrue(InfoCollectionTest.bold(withText(report, "已上报")));

        ((View) withText(report, "草稿箱").getParent()).performClick();
        waitUntil(() -> InfoCollectionTest.bold(withText(report, "草稿箱")));
        assertFalse(InfoCollectionTest.bold(withText(report, "已上报")));

        InfoCollectionTest.plus(report).performClick();
        Activity details = startNext();
        assertEquals(IssueDetailsActivity.class, details.getClass());
        withText(details, "问题详情");
        withText(details, "保存");
    }
}
