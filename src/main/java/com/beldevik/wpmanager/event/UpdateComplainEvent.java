package com.beldevik.wpmanager.event;

/**
 * 申诉更新的事件
 */
public class UpdateComplainEvent {
}
