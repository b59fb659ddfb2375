package com.beldevik.wpmanager.event;

/**
 * 快速回复的事件
 */
public class QuickReplyEvent {
}
