package com.beldevik.wpmanager.event;

/**
 * 车辆放行更新的事件
 */
public class UpdateReleaseEvent {
}
