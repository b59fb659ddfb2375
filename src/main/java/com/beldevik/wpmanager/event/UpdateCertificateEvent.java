package com.beldevik.wpmanager.event;

/**
 * 证书更新的事件
 */
public class UpdateCertificateEvent {
}
