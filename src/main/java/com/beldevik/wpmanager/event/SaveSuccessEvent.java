package com.beldevik.wpmanager.event;

/**
 * 保存成功的事件
 */
public class SaveSuccessEvent {
}
