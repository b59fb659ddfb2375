/*
 * Tests the house certification screen opened from the home menu, with its pending and certified
 * fragments and the counts on the two tabs. The first test passes a pending record as owner. It
 * checks that each badge moves by one, that the row moves to the certified list with the pass
 * icon, and that its details become read only. The second test shows the server's refusals for a
 * missing result and then a missing role. It then abandons a record without a role and checks the
 * abandon icon.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.view.ImageViewCheckBox;

import org.junit.Test;

/**
 * House certification (home 房屋认证): pending and certified tabs with their counts; a pending record
 * is passed or abandoned on its details screen. The tests share the server's data, so counts are
 * taken relative to the start.
 */
public class HouseCertificateTest extends AffairsTestBase {

    @Test
    public void passingAPendingCertificationAsOwnerMovesItToCertified() throws Exception {
        Activity screen = openFromHome("房屋认证");
        PendingCertificateFragment pending = fragment(screen, PendingCertificateFragment.class);
        HasCertificatedFragment certified = fragment(screen, HasCertificatedFragment.class);
        // Both badges must show a number before the parseInt calls below, and both lists must have
        // finished loading.
        waitUntil(() -> !badge(screen, 0).isEmpty() && !badge(screen, 1).isEmpty() && !loading(pending) && !loading(certified));
        int pendingCount = Integer.parseInt(badge(screen, 0));
        int certifiedCount = Integer.parseInt(badge(screen, 1));
        // A badge that equals its row count shows each list was loaded in full.
        assertEquals(pendingCount, rowCount(pending));
        assertEquals(certifiedCount, rowCount(certified));
        // The row is found by the applicant's name, because its position depends on data the other
        // tests change.
        int position = indexOf(pending, "刘洋");
        assertEquals("2026-12-11 14:20:00 申请人 刘洋 证件类型 身份证 证件号码 330106199203154417 联系电话 13805716688 "
                + "房屋地址 阳光花园1栋1单元201室", rows(pending).get(position));
        // Pending rows keep the state icon hidden.
        assertFalse(rowView(pending, position).findViewById(R.id.iv_state).getVisibility() == View.VISIBLE);

        tapRow(pending, position);
        Activity details = startNext();
        assertTrue(texts(details).contains("刘洋\n"));
        assertEquals("请输入审批内容", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        // Each choose call taps the row that holds the check box, where the listener sits.
        choose(details, R.id.iv_pass);
        choose(details, R.id.iv_owner);
        // Tapping the content opens the reply input, and reply submits the audit with that text.
        details.findViewById(R.id.tv_content).performClick();
        reply("房产证信息核对无误");
        // A successful audit finishes the details screen.
        waitUntil(details::isFinishing);

        // The pending badge drops by exactly one and the certified badge rises by exactly one.
        waitUntil(() -> badge(screen, 0).equals(String.valueOf(pendingCount - 1))
                && badge(screen, 1).equals(String.valueOf(certifiedCount + 1)));
        waitForRows(certified, certifiedCount + 1);
        assertEquals(-1, indexOf(pending, "刘洋"));
        int row = indexOf(certified, "刘洋");
        assertEquals(R.drawable.ic_home_release_pass, imageOf(rowView(certified, row).findViewById(R.id.iv_state)));

        tapRow(certified, row);
        Activity audited = startNext();
        assertEquals("房产证信息核对无误", ((TextView) audited.findViewById(R.id.tv_content)).getText().toString());
        // The audited record is read only: its content is disabled and the pass choice is hidden.
        assertFalse(audited.findViewById(R.id.tv_content).isEnabled());
        assertFalse(audited.findViewById(R.id.iv_pass).isShown());
        assertEquals(R.drawable.ic_home_release_pass, imageOf(audited.findViewById(R.id.iv_state)));
    }

    @Test
    public void passingNeedsTheResidentsRoleWhileAbandoningDoesNot() throws Exception {
        Activity screen = openFromHome("房屋认证");
        PendingCertificateFragment pending = fragment(screen, PendingCertificateFragment.class);
        HasCertificatedFragment certified = fragment(screen, HasCertificatedFragment.class);
        waitUntil(() -> !badge(screen, 0).isEmpty() && !badge(screen, 1).isEmpty() && !loading(pending) && !loading(certified));
        int pendingCount = Integer.parseInt(badge(screen, 0));

        // Nothing chosen, then pass without owner or tenant: the server's reasons show and the screen stays.
        tapRow(pending, indexOf(pending, "黄婷婷"));
        Activity refused = startNext();
        refused.findViewById(R.id.tv_content).performClick();
        reply("待补充材料");
        // A first submit with no result chosen is refused with this toast.
        waitUntil(() -> latestToast().equals("请选择审核结果"));
        choose(refused, R.id.iv_pass);
        Thread.sleep(2000); // taps on one view within two seconds count once
        refused.findViewById(R.id.tv_content).performClick();
        reply("待补充材料");
        // Pass without owner or tenant is refused next; the screen stays open and the pending
        // badge is unchanged.
        waitUntil(() -> latestToast().equals("请选择住户身份"));
        assertFalse(refused.isFinishing());
        assertEquals(String.valueOf(pendingCount), badge(screen, 0));

        // Abandoning needs no role; the last choice of the pair counts.
        tapRow(pending, indexOf(pending, "马骏"));
        Activity abandoned = startNext();
        choose(abandoned, R.id.iv_pass);
        choose(abandoned, R.id.iv_abandon);
        // Choosing abandon unchecks pass, so only the later choice of the pair is sent.
        assertFalse(((ImageViewCheckBox) abandoned.findViewById(R.id.iv_pass)).isCheck());
        abandoned.findViewById(R.id.tv_content).performClick();
        reply("证件与房屋信息不符");
        waitUntil(abandoned::isFinishing);
        waitUntil(() -> badge(screen, 0).equals(String.valueOf(pendingCount - 1)));
        // Waits for the certified list to reload with the abandoned record before its icon is
        // read.
        waitUntil(() -> indexOf(certified, "马骏") >= 0 && !loading(certified));
        assertEquals(R.drawable.ic_home_release_abandon,
                imageOf(rowView(certified, indexOf(certified, "马骏")).findViewById(R.id.iv_state)));
    }

    /** Taps the row of this check box (pass, abandon, owner or tenant). */
    private static void choose(Activity details, int checkBox) {
        ((View) details.findViewById(checkBox).getParent()).performClick();
    }
}
