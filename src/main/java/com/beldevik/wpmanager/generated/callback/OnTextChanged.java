/*
 * Adapts the data-binding text-change callback to a shared Listener. It forwards text, start,
 * before and count unchanged, together with the mSourceId fixed at construction. This lets one
 * Listener serve several text fields and tell them apart by source id.
 */
package com.beldevik.wpmanager.generated.callback;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(@NonNull CharSequence text, int start,
            int before, int count) {
        mListener._internalCallbackOnTextChanged(mSourceId, text, start, before, count);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, @NonNull CharSequence text, int start,
            int before, int count);
    }
}
