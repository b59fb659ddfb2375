/*
 * Immutable holder for one Activity reference, set in the constructor and returned by getActivity.
 */
package com.beldevik.wpmanager.event;

import android.app.Activity;

public class CloseActivityEvent {

    private final Activity activity;
    public CloseActivityEvent(Activity activity){
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
