package com.beldevik.wpmanager.event;

/**
 * 消息更新的事件
 */
public class UpdateMessageEvent {
}
