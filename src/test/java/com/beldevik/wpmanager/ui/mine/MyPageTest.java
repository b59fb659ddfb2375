/*
 * Signs in, opens the main screen's 我的 tab and waits for the user's name and phone line. It then
 * taps the first three TextArrowLayout rows and checks which activity each one starts. Last, it
 * taps log out and checks that the login screen starts and that the stored token and user id are
 * empty.
 */
package com.beldevik.wpmanager.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.ui.LoginActivity;
import com.beldevik.wpmanager.ui.MainActivity;
import com.beldevik.wpmanager.view.TextArrowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class MyPageTest extends ServerTestBase {

    /**
     * getNextStartedActivity takes the started intents one at a time, so each check reads the
     * intent of the tap just before it.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void showsTheUserOpensItsRowsAndLogsOut() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        withText(main, "我的").performClick();
        waitUntil(() -> texts(main).contains("李建国\n13912345678"));

        Class<?>[] rows = {MyEntranceActivity.class, DeviceDraftActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            TextArrowLayout row = shown(main, TextArrowLayout.class).get(i);
            row.findViewById(R.id.cl_root).performClick();
            assertEquals(rows[i].getName(), app.getNextStartedActivity().getComponent().getClassName());
        }

        withText(main, "退出登录").performClick();
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(Sp.getToken().isEmpty());
        assertTrue(Sp.getUserId().isEmpty());
    }
}
