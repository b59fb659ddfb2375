/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
 * registry serves: the 1.x name of the refresh layout interface, here the served 3.x kernel's
 * interface under its old package, so a 1.x callback receives a layout it can drive.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as 1.x callbacks see it; every operation is the 3.x kernel's.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
