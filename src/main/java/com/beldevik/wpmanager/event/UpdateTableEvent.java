package com.beldevik.wpmanager.event;

/**
 * 列表更新的事件
 */
public class UpdateTableEvent {
}
