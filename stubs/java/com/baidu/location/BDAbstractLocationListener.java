/*
 * Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener), which no
 * registry serves: the callback a LocationClient delivers each location to.
 */
package com.baidu.location;

/**
 * Receives locations on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
