/*
 * Drives the information-collection home screen: it checks that both tabs fill their lists and
 * that tapping a tab moves the bold style to it. It then checks that the plus button walks through
 * three new-population screens, and that submitting on the last one closes all three while the
 * collection screen stays open. The static bold and plus helpers are shared with IssueReportTest
 * in the same package.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;

import org.junit.Test;

public class InfoCollectionTest extends ServerTestBase {

    @Test
    public void tabsListTheCollectedRowsAndPlusWalksTheNewPopulationSteps() throws Exception {
        InfoCollectionActivity collection = start(InfoCollectionActivity.class);
        // One fragment per tab (已采集 and 草稿箱) is expected, and each list holds five rows.
        assertEquals(2, collection.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : collection.getSupportFragmentManager().getFragments()) {
            ListView list = tab.getView().findViewById(R.id.list_view);
            assertEquals(5, list.getAdapter().getCount());
        }
        assertTrue(texts(collection).contains("姓名\n张三\n性别\n男\n身份证号\n110101199001011234\n住址\n示例小区1栋1单元101室\n采集时间\n2018年04月13日 12:00\n"));
        assertTrue(bold(withText(collection, "已采集")));

        ((View) withText(collection, "草稿箱").getParent()).performClick();
        // The style change is polled with waitUntil, so it may land some time after the click
        // returns.
        waitUntil(() -> bold(withText(collection, "草稿箱")));
        assertFalse(bold(withText(collection, "已采集")));

        plus(collection).performClick();
        Activity population = startNext();
        assertEquals(NewPopulationActivity.class, population.getClass());
        withText(population, "下一步").performClick();
        Activity identity = startNext();
        assertEquals(NewIdentityActivity.class, identity.getClass());
        // Each step leaves the earlier screen open underneath; only 提交 on the last screen finishes
        // the whole chain.
        assertFalse(population.isFinishing());
        withText(identity, "下一步").performClick();
        Activity info = startNext();
        assertEquals(NewInfoActivity.class, info.getClass());
        assertFalse(identity.isFinishing());
        withText(info, "新增人口");
        withText(info, "提交").performClick();
        assertTrue(info.isFinishing());
        assertTrue(identity.isFinishing());
        assertTrue(population.isFinishing());
        assertFalse(collection.isFinishing());
    }

    /** Robolectric's Typeface keeps the style only where getStyle() reads it. */
    static boolean bold(TextView tab) {
        // A null typeface counts as not bold, so a tab that never had a typeface set reads as
        // unselected.
        return tab.getTypeface() != null && tab.getTypeface().getStyle() == Typeface.BOLD;
    }

    static ImageView plus(Activity activity) {
        for (ImageView view : shown(activity, ImageView.class)) {
            // A missing content description is compared as an empty string, so such views are
            // skipped without passing null to contentEquals.
            if (activity.getString(R.string.plus_description).contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
                return view;
            }
        }
        // Reached only when no shown ImageView carries the plus description.
        throw new AssertionError("no plus button");
    }
}
