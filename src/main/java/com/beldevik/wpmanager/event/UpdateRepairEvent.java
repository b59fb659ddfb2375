package com.beldevik.wpmanager.event;

/**
 * 报修更新的事件
 */
public class UpdateRepairEvent {
}
