package com.beldevik.wpmanager.view.time_picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.view.time_picker.loop_view.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-anchored single-column picker built by Builder from a list of strings; the sibling of
 * BuildingPickerDialog with the same look. Confirm reports the chosen text and its position in
 * the list; cancel (button, back key or outside touch) reports onCancel.
 */
public class ChoosePickerDialog extends Dialog {

    public ChoosePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        /**
         * setData copies the elements, so later edits to the caller's list do not reach the
         * dialog.
         */
        private final List<String> mData = new ArrayList<>();
        private OnSelectedListener mCallback;
        /**
         * Position of the item at rest in the wheel.
         */
        private int mPosition;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setData(List<String> data) {
            mData.clear();
            mData.addAll(data);
            return this;
        }

        public Builder setOnDataSelectedListener(OnSelectedListener listener) {
            mCallback = listener;
            return this;
        }

        public ChoosePickerDialog create() {
            ChoosePickerDialog dialog = new ChoosePickerDialog(mContext, R.style.Theme_Light_NoTitle_Dialog);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_picker_choose, null);
            TextView title = contentView.findViewById(R.id.tv_title);
            if (mTitle != null) {
                title.setText(mTitle);
            }
            LoopView loopView = contentView.findViewById(R.id.loop_data);
            loopView.setArrayList(mData);
            loopView.setCurrentItem(0);
            // This comes after the data is set, because the clamp in setNotLoop uses the list
            // size.
            loopView.setNotLoop();
            // The wheel only reports a position once it comes to rest; until then the first item
            // stands.
            mPosition = 0;
            // The wheel does not loop, so the index stays within 0..size-1 of mData.
            loopView.setListener(index -> mPosition = index);

            TextView cancel = contentView.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(v -> dialog.cancel());
            // cancel() from the button, the back key and an outside touch all arrive here.
            // dismiss() on confirm does not, so a confirm never also reports onCancel.
            dialog.setOnCancelListener(d -> {
                if (mCallback != null) {
                    mCallback.onCancel();
                }
            });

            TextView confirm = contentView.findViewById(R.id.tx_finish);
            confirm.setOnClickListener(v -> {
                // An empty list has nothing to report; the dialog just closes.
                if (mCallback != null && !mData.isEmpty()) {
                    // mPosition is the last resting index, so a tap while the wheel still moves
                    // reports where it last stopped.
                    mCallback.onSelected(mData.get(mPosition), mPosition);
                }
                dialog.dismiss();
            });

            Window dialogWindow = dialog.getWindow();
            // Clearing the decor padding together with MATCH_PARENT width lets the sheet span the
            // full screen width at the bottom.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width works with the cleared decor padding so the sheet spans the full screen
            // width.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);

            dialog.setContentView(contentView);
            // Outside touches cancel rather than dismiss, so they reach onCancel.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }
    }

    public interface OnSelectedListener {
        void onSelected(String selected, int position);

        void onCancel();
    }
}
