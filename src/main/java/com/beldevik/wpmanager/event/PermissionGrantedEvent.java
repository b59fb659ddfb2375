package com.beldevik.wpmanager.event;

import java.util.List;

/**
 * Carries the request code and the permissions granted for it, so a receiver can check that all
 * the permissions it asked for are in the list.
 */
public class PermissionGrantedEvent {

    private final int requestCode;
    private final List<String> permissionList;

    public PermissionGrantedEvent(int requestCode, List<String> permissionList) {
        this.requestCode = requestCode;
        // The list reference is stored as given, so a receiver sees the sender's list itself.
        this.permissionList = permissionList;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }
}
