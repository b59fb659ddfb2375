/*
 * Reports whether wifi, mobile data or either one is up, reading each link's state from the system
 * ConnectivityManager obtained through App.getApp(). Each check returns false when the service or
 * the link info is null, or when any lookup throws, so callers always get a plain boolean.
 * BaseObserver uses isHttpConnected to choose between its device-offline and server-side error
 * texts.
 */
package com.beldevik.wpmanager.utils.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.beldevik.wpmanager.base.App;

public class NetworkUtils {

    /**
     * 检查网络状态
     *
     * @return true/false
     */
    public static boolean isHttpConnected() {

        // Stays false unless a link below is found in state CONNECTED.
        boolean bConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifiState = null;
            NetworkInfo.State mobileState = null;
            // Reused for the wifi lookup and then for the mobile lookup.
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }
            if (networkInfo != null) {
                wifiState = networkInfo.getState();
            }
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            }
            // When the manager exists, networkInfo now holds the mobile result, so a null here
            // leaves mobileState null rather than reusing the wifi info.
            if (networkInfo != null) {
                mobileState = networkInfo.getState();
            }
            // Only CONNECTED counts, so CONNECTING or SUSPENDED give false; either link suffices,
            // e.g. wifi DISCONNECTED with mobile CONNECTED returns true.
            if ((wifiState != null && NetworkInfo.State.CONNECTED == wifiState) || (mobileState != null && NetworkInfo.State.CONNECTED == mobileState)) {
                bConnected = true;
            }
        } catch (Exception e) {
            // Any exception from the lookups counts as no connection.
            bConnected = false;
        }

        return bConnected;
    }

    /**
     * 检查wifi状态
     *
     * @return true/false
     */
    public static boolean isWifiConnected() {

        boolean bConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifiState = null;
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }
            if (networkInfo != null) {
                wifiState = networkInfo.getState();
            }
            // Same test as isHttpConnected, limited to the wifi link.
            if (wifiState != null && NetworkInfo.State.CONNECTED == wifiState) {
                bConnected = true;
            }
        } catch (Exception e) {
            bConnected = false;
        }

        return bConnected;
    }

    /**
     * 检查移动网络状态
     *
     * @return true/false
     */
    public static boolean is3GConnected() {

        boolean bConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State mobileState = null;
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            }
            if (networkInfo != null) {
                mobileState = networkInfo.getState();
            }
            // Same test as isHttpConnected, limited to the mobile link.
            if (mobileState != null && NetworkInfo.State.CONNECTED == mobileState) {
                bConnected = true;
            }
        } catch (Exception e) {
            bConnected = false;
        }

        return bConnected;
    }

}
