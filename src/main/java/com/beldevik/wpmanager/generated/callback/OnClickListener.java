/*
 * Adapts View.OnClickListener to a shared Listener, passing along the mSourceId fixed at
 * construction so that a single Listener can tell several click sources apart.
 */
package com.beldevik.wpmanager.generated.callback;

import android.view.View;

import androidx.annotation.NonNull;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(@NonNull View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, @NonNull View view);
    }
}
