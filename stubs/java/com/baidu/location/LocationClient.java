/*
 * Stand-in for the Baidu location SDK (com.baidu.location.LocationClient), which no registry
 * serves: here the device's own android.location.LocationManager does the locating. start() takes
 * the last known location of the GPS or else the network provider, or waits for one update from the
 * first enabled of them, and delivers it to the registered listeners on the main thread; with no
 * provider enabled, or no location permission, it delivers a "no fix" result.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Client for one locating session: start() asks for a location, stop() ends the session and
 * cancels a delivery not yet made.
 */
public class LocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager mLocationManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;

    /**
     * Takes the first update of the provider waited on, then stops waiting.
     */
    private final LocationListener mUpdateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocationManager.removeUpdates(this);
            deliver(new BDLocation(location));
        }

        // The three callbacks below are abstract before API 30; provider changes need no action.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        try {
            for (String provider : PROVIDERS) {
                Location lastKnown = mLocationManager.getLastKnownLocation(provider);
                if (lastKnown != null) {
                    post(new BDLocation(lastKnown));
                    return;
                }
            }
            for (String provider : PROVIDERS) {
                if (mLocationManager.isProviderEnabled(provider)) {
                    mLocationManager.requestLocationUpdates(provider, 0, 0, mUpdateListener, Looper.getMainLooper());
                    return;
                }
            }
            post(new BDLocation());
        } catch (SecurityException e) {
            // Location permission not granted.
            post(new BDLocation());
        }
    }

    public void stop() {
        mStarted = false;
        mLocationManager.removeUpdates(mUpdateListener);
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Delivers on a later turn of the main loop, so listeners never run inside start().
     */
    private void post(BDLocation location) {
        mMainHandler.post(() -> deliver(location));
    }

    private void deliver(BDLocation location) {
        if (!mStarted) {
            return;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
