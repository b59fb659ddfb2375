/*
 * Tests the app's way in. SplashActivity goes to LoginActivity when no token is stored and to
 * MainActivity after signIn(). A correct login stores the token and user id and opens main. A
 * refused login, whether from a wrong password or from empty fields, keeps the login screen open
 * and shows the server's message as a toast. Typing into the form goes through the private type
 * helper.
 */
package com.beldevik.wpmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import java.util.List;

import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.constant.Sp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class SignInTest extends ServerTestBase {

    /**
     * Records started intents, so each test can check which activity the splash or login screen
     * opened.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void splashRoutesToLoginWithoutTokenAndToMainWithOne() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        Thread.sleep(2500);
        waitUntil(() -> true);
        // After the 2.5 s pause and one waitUntil pass, the splash still has not started anything.
        // It starts LoginActivity only when it finishes.
        assertEquals(null, app.peekNextStartedActivity());
        waitUntil(splash::isFinishing);
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // With a token now stored, a fresh splash skips the login screen and goes straight to
        // MainActivity.
        signIn();
        SplashActivity signedIn = start(SplashActivity.class);
        waitUntil(signedIn::isFinishing);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginStoresTheTokenAndOpensMain() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, "admin", "123456");
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // A successful login leaves a non-empty token and stores the typed account as the user id.
        assertFalse(Sp.getToken().isEmpty());
        assertEquals("admin", Sp.getUserId());
    }

    @Test
    public void wrongPasswordShowsTheServersTextAndStays() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, "admin", "wrong");
        waitUntil(() -> latestToast().equals("用户名或密码错误"));
        assertFalse(login.isFinishing());
        // The refused login stored no token.
        assertTrue(Sp.getToken().isEmpty());

        // Empty fields leave the button disabled; the handler sends them as they are and the
        // server's refusal is shown.
        LoginActivity empty = start(LoginActivity.class);
        assertFalse(withText(empty, "登录").isEnabled());
        empty.loginClick();
        // The server's refusal text for empty fields arrives as a toast.
        waitUntil(() -> latestToast().equals("请输入用户名和密码"));
        assertFalse(empty.isFinishing());
    }

    /**
     * Expects the account field to be the first EditText shown and the password the second, then
     * taps the button labelled "登录".
     */
    private static void type(LoginActivity login, String account, String password) {
        List<EditText> fields = shown(login, EditText.class);
        fields.get(0).setText(account);
        fields.get(1).setText(password);
        withText(login, "登录").performClick();
    }
}
