/*
 * Checks the web screens, each a WebActivity that shows a title over a WebView, through
 * Robolectric's shadow of that WebView. One test reads each screen's title text and the last URL
 * it asked its WebView to load. The other drives the page's WebViewClient and history to show that
 * back steps through followed links before the screen closes. Robolectric fetches nothing, so each
 * load is entered in the history by hand.
 */
package com.beldevik.wpmanager.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.ui.home.DeviceManagementActivity;
import com.beldevik.wpmanager.ui.home.HouseManagementActivity;
import com.beldevik.wpmanager.ui.home.PatrolManagementActivity;
import com.beldevik.wpmanager.ui.mine.PrivacyPolicyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class WebPageTest extends ServerTestBase {

    @Test
    public void eachPageLoadsItsAddressUnderItsTitle() {
        check(start(PrivacyPolicyActivity.class), "隐私政策", AppConstants.SERVER_URL + "app/privacy.html");
        check(start(HouseManagementActivity.class), "房屋管理", AppConstants.SERVER_URL + "manageApp/#/houseManagement");
        // Device management is the one page here whose address is not built from SERVER_URL.
        check(start(DeviceManagementActivity.class), "设备管理", "http://client.example/deviceRegister/");
        check(start(PatrolManagementActivity.class), "巡更管理", AppConstants.SERVER_URL + "manageApp/#/patrolManagement");
    }

    @Test
    public void backWalksTheLinksFollowedBeforeClosing() {
        PrivacyPolicyActivity page = start(PrivacyPolicyActivity.class);
        WebView webView = shown(page, WebView.class).get(0);
        ShadowWebView web = shadowOf(webView);
        // Robolectric fetches nothing: each loaded page is entered in the history by hand.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        // With a single history entry there is nothing to go back to yet.
        assertFalse(webView.canGoBack());

        // A link inside the page opens in the same WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, AppConstants.SERVER_URL + "app/terms.html"));
        assertEquals(AppConstants.SERVER_URL + "app/terms.html", web.getLastLoadedUrl());
        web.pushEntryToHistory(web.getLastLoadedUrl());

        // The back icon steps back in the WebView first, so the screen stays open and the URL
        // returns to the privacy page.
        page.findViewById(R.id.iv_back).performClick();
        assertFalse(page.isFinishing());
        assertEquals(AppConstants.SERVER_URL + "app/privacy.html", webView.getUrl());
        // History is now at its first entry, so system back finishes the screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /**
     * withText throws an AssertionError unless a shown view has exactly this title; the first
     * shown WebView is taken as the page's own.
     */
    private static void check(WebActivity page, String title, String url) {
        withText(page, title);
        assertEquals(url, shadowOf(shown(page, WebView.class).get(0)).getLastLoadedUrl());
    }
}
