/*
 * Stand-in for the Baidu location SDK (com.baidu.location.BDLocation), which no registry serves:
 * one location result. Here it is made from an android.location.Location, so the coordinates are
 * the device's own WGS-84 ones, and the result codes are the SDK's: 61 a GPS fix, 161 a network
 * fix, 62 no fix (then the coordinates hold 4.9E-324 as in the SDK).
 */
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

/**
 * Coordinates, altitude, accuracy radius and result code of one locating attempt.
 */
public class BDLocation {

    private static final int TYPE_GPS_LOCATION = 61;
    private static final int TYPE_CRITERIA_EXCEPTION = 62;
    private static final int TYPE_NETWORK_LOCATION = 161;
    private static final String COOR_TYPE_WGS84 = "wgs84";

    private final double mLatitude;
    private final double mLongitude;
    private final boolean mHasAltitude;
    private final double mAltitude;
    private final float mRadius;
    private final int mLocType;

    /**
     * A fix from Android's location service; the provider decides the result code.
     */
    BDLocation(Location location) {
        this.mLatitude = location.getLatitude();
        this.mLongitude = location.getLongitude();
        this.mHasAltitude = location.hasAltitude();
        this.mAltitude = location.getAltitude();
        this.mRadius = location.getAccuracy();
        this.mLocType = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TYPE_GPS_LOCATION : TYPE_NETWORK_LOCATION;
    }

    /**
     * The result of an attempt that got no fix.
     */
    BDLocation() {
        this.mLatitude = Double.MIN_VALUE;
        this.mLongitude = Double.MIN_VALUE;
        this.mHasAltitude = false;
        this.mAltitude = Double.MIN_VALUE;
        this.mRadius = 0;
        this.mLocType = TYPE_CRITERIA_EXCEPTION;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public boolean hasAltitude() {
        return mHasAltitude;
    }

    public double getAltitude() {
        return mAltitude;
    }

    /**
     * Accuracy radius in metres.
     */
    public float getRadius() {
        return mRadius;
    }

    /**
     * Coordinate system of the coordinates: always "wgs84" here, since they come unconverted from
     * Android's location service.
     */
    public String getCoorType() {
        return COOR_TYPE_WGS84;
    }

    public int getLocType() {
        return mLocType;
    }
}
