package com.beldevik.wpmanager.event;

import android.content.Intent;

/**
 * Hands an activity result on to views that started an activity for a result but cannot receive
 * it themselves. Only successful results are posted, so the result code is not kept.
 */
public class ActivityResultEvent {

    private final int requestCode;
    private final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        // data may be null when the finished activity sets no result intent; getData() hands it on
        // as it is.
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Intent getData() {
        return data;
    }
}
