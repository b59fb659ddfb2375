package com.beldevik.wpmanager.event;

/**
 * 发布更新的事件
 */
public class UpdateReleaseEvent {
}
