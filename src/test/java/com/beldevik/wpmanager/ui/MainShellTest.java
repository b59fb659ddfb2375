/*
 * Drives MainActivity against the test server through the ServerTestBase helpers. It covers
 * switching between the home and "my" tabs, the double back press that closes the app, and what
 * happens when the stored token is refused. Fragments are found by type among those the activity's
 * fragment manager holds. The tests read launched activities from the shadow application.
 */
package com.beldevik.wpmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.ui.home.HomeFragment;
import com.beldevik.wpmanager.ui.mine.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class MainShellTest extends ServerTestBase {

    /**
     * Records the intents the app starts, so a test can read which activity the code under test
     * launched with getNextStartedActivity.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void tabsSwitchBetweenHomeAndMy() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        Fragment home = fragment(main, HomeFragment.class);
        MyFragment my = (MyFragment) fragment(main, MyFragment.class);
        // Waits until MyFragment has loaded the user info, so the phone number shown on its tab
        // later comes from a finished request.
        waitUntil(() -> my.userInfo.get() != null);
        assertTrue(home.isVisible());
        assertFalse(my.isVisible());
        assertTrue(texts(main).contains("事项处理"));

        withText(main, "我的").performClick();
        waitUntil(() -> my.isVisible());
        assertFalse(home.isVisible());
        // Tapping "我的" moves selectIndex from 0 to 1, and the two tab labels swap colours, as the
        // next two checks show.
        assertEquals(1, main.selectIndex.get());
        assertEquals(main.getColor(R.color.color_2097ff), withText(main, "我的").getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_999999), withText(main, "首页").getCurrentTextColor());
        assertTrue(texts(main).contains("13912345678"));

        withText(main, "首页").performClick();
        waitUntil(() -> home.isVisible());
        assertFalse(my.isVisible());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        // The first press only shows the warning toast and leaves the activity running.
        main.onBackPressed();
        waitUntil(() -> latestToast().equals("再按一次退出程序"));
        assertFalse(main.isFinishing());

        // A second press after more than 2 s only warns again.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes straight after the one above, well inside two seconds, so it finishes
        // the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void unauthorizedCallOpensLoginWithTheServersMessage() throws Exception {
        // A token the server rejects, with a user id set, so the first call made by MainActivity
        // comes back unauthorized.
        Sp.setToken("expired");
        Sp.setUserId("admin");
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> latestToast().equals("登录已失效，请重新登录"));
        // The unauthorized answer opens LoginActivity, and MyFragment is left without user info.
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, ((MyFragment) fragment(main, MyFragment.class)).userInfo.get());
    }

    /**
     * Returns the first attached fragment of the given type, and fails the test with an
     * AssertionError if there is none.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
