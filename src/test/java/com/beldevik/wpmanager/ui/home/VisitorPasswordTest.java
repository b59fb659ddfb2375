/*
 * Covers the visitor password flow from choosing an entrance to sharing the result. Generate stays
 * disabled until an entrance is chosen, and one check mark follows the last choice. Generating
 * starts PasswordSuccessActivity, which shows a six-digit password and its expiry, and its share
 * button sends both through a chooser.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;

import org.junit.Test;

public class VisitorPasswordTest extends ServerTestBase {

    @Test
    public void choosingAnEntranceEnablesGenerateWhichShowsThePassword() throws Exception {
        VisitorPasswordActivity visitor = start(VisitorPasswordActivity.class);
        // The first shown button is taken as the generate button.
        Button generate = shown(visitor, Button.class).get(0);
        assertFalse(generate.isEnabled());
        // texts joins the shown texts with newlines: estate name, address, then the three
        // entrances in order.
        assertTrue(texts(visitor).contains("示例家园\n示例市示例区示例路1号\n1栋1单元\n1栋2单元\n1栋3单元\n"));

        ((View) withText(visitor, "1栋2单元").getParent()).performClick();
        // Only the tapped entrance shows the check icon; the other two stay normal.
        assertEquals(R.drawable.ic_home_entrance_check, entranceIcon(visitor, "1栋2单元"));
        assertEquals(R.drawable.ic_home_entrance_normal, entranceIcon(visitor, "1栋1单元"));
        assertEquals(R.drawable.ic_home_entrance_normal, entranceIcon(visitor, "1栋3单元"));
        assertTrue(generate.isEnabled());

        // Choosing another entrance moves the mark.
        ((View) withText(visitor, "1栋3单元").getParent()).performClick();
        assertEquals(R.drawable.ic_home_entrance_check, entranceIcon(visitor, "1栋3单元"));
        assertEquals(R.drawable.ic_home_entrance_normal, entranceIcon(visitor, "1栋2单元"));

        generate.performClick();
        Activity success = startNext();
        assertEquals(PasswordSuccessActivity.class, success.getClass());
        String password = ((TextView) success.findViewById(R.id.tv_password)).getText().toString();
        // The password is the assertion message, so a failure shows the actual text.
        assertTrue(password, password.matches("\\d{6}"));
        String validTime = ((TextView) success.findViewById(R.id.tv_valid_time)).getText().toString();
        assertTrue(validTime, validTime.matches("有效期至 \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertTrue(texts(success).contains("访客密码生成成功\n访客密码\n" + password + "\n" + validTime + "\n分享给访客\n"));

        withText(success, "分享给访客").performClick();
        // Sharing starts a chooser; the actual send intent travels in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(success).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the password and the expiry line, joined by a full-width comma.
        assertEquals("访客密码：" + password + "，" + validTime, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Finds the entrance row as the parent of its label, then reports the resource id its icon
     * drawable was created from, read through the Robolectric shadow.
     */
    private static int entranceIcon(VisitorPasswordActivity visitor, String name) {
        ImageView icon = ((View) withText(visitor, name).getParent()).findViewById(R.id.iv_entrance);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
