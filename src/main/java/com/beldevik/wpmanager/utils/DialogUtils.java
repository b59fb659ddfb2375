/*
 * Builds three dialogs: a centered text-entry dialog that passes its input to
 * OnConfirmClickListener, a bottom action sheet backed by BottomDialogAdapter, and a centered
 * save/cancel prompt reporting to SaveCallback. Each one inflates a layout, sizes its window from
 * the screen, and dismisses itself before calling back. BottomDialogAdapter styles rows by
 * position. The first row gets a rounded background, and the last is drawn as the cancel row with
 * its own color and background. The divider on the row just above it is hidden.
 */
package com.beldevik.wpmanager.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.BottomDialogBean;

//弹出对话框工具类
public class DialogUtils {

    /**
     * context must be an Activity, because the dismiss listener casts it. cancelable only governs
     * touches outside the dialog.
     */
    public static void showReplyDialog(Context context,String title,boolean cancelable,OnConfirmClickListener listener) {
        View view = View.inflate(context, R.layout.reply_dialog_layout, null);
        final Dialog dialog = new Dialog(context, R.style.ReplyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(cancelable);

        TextView tvAbandon = view.findViewById(R.id.tv_abandon);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final EditText etContent = view.findViewById(R.id.et_content);
        tvTitle.setText(title);

        etContent.setFocusableInTouchMode(true);
        // Focus is requested before show, so the delayed keyboard call has a focused field to
        // attach to.
        etContent.requestFocus();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing this flag lets the soft keyboard attach to this dialog's window for the
        // EditText.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is 90% of screen width.
        params.width = (int)(ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);
        dialog.show();

        // Confirm is enabled only while the field is non-empty. A space alone counts as input, and
        // the state before the first edit comes from the layout.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setTextColor(ContextCompat.getColor(context,R.color.color_2097ff));
                }else{
                    tvConfirm.setEnabled(false);
                    tvConfirm.setTextColor(ContextCompat.getColor(context,R.color.color_d5d7dc));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The 100 ms delay lets the dialog window appear before the keyboard is requested.
        new Handler().postDelayed(() -> {
            KeyboardUtils.showSoftKeyboard(etContent);
        }, 100);

        dialog.setOnDismissListener(dialog1 -> {
            KeyboardUtils.hideSoftKeyboard(etContent);
            // If hiding through the EditText did not close the keyboard, toggling it closes it. A
            // non-Activity context throws ClassCastException here.
            if(KeyboardUtils.isSoftKeyboardVisible((Activity)context)){
                KeyboardUtils.toggleSoftKeyboard();
            }
        });

        tvAbandon.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Dismisses first, then reports the raw text without trimming; a null listener just closes
        // the dialog.
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if(listener != null) listener.onConfirmClick(etContent.getText().toString());
        });
    }

    /**
     * Needs at least two items, because the last one is styled as the cancel row; with fewer
     * items, the method returns without showing anything.
     */
    public static void showBottomDialog(Context context, boolean cancelable, BottomDialogAdapter.OnItemClickListener l,BottomDialogBean... bottomDialogBeans) {
        if(bottomDialogBeans.length < 2) return;
        final Dialog dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_layout, null);
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(cancelable);
        ListView listView = view.findViewById(R.id.lv_list);

        BottomDialogAdapter adapter = new BottomDialogAdapter(context,dialog,bottomDialogBeans);
        adapter.setOnItemClickListener(l);
        listView.setAdapter(adapter);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        attributes.width = dm.widthPixels;
        // 50dp per row plus 0.5dp for each of (n - 2) dividers. With three items, that is
        // dp2px(50) * 3 + dp2px(0.5) * 1, each term converted and rounded separately.
        attributes.height = ConvertUtils.dp2px(50f) * bottomDialogBeans.length + ConvertUtils.dp2px(0.5f) * (bottomDialogBeans.length - 2);
        // Alpha 0.9 makes the whole sheet window slightly translucent.
        attributes.alpha = 0.9f;
        window.setAttributes(attributes);

        dialog.show();
    }

    /**
     * 自定义保存对话框
     */
    public static void showSaveDialog(Context context,String desc,SaveCallback callback){
        // Uses the default dialog theme; the transparent background set below lets the layout's
        // own background show instead of the theme's.
        Dialog dialog = new Dialog(context);
        View view = View.inflate(context, R.layout.save_dialog_layout,null);
        dialog.setContentView(view);
        dialog.show();
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvDesc.setText(desc);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save and cancel each dismiss and then call their callback. Closing with back or
                // an outside touch calls neither method.
                dialog.dismiss();
                if(callback != null){
                    callback.save();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(callback != null){
                    callback.cancel();
                }
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width is 80% of the screen and height is a fixed 143dp.
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        attributes.height = ConvertUtils.dp2px(143f);
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class BottomDialogAdapter extends BaseAdapter {

        private OnItemClickListener mOnItemClickListener;
        /**
         * Scratch reference reassigned on every getView; each row's own holder lives in its view
         * tag.
         */
        private ViewHolder mViewHolder;

        private Context mContext;
        private Dialog mDialog;
        private BottomDialogBean[] mBottomDialogBeans;

        BottomDialogAdapter(Context context, Dialog dialog,BottomDialogBean[] bottomDialogBeans) {
            mContext = context;
            mDialog = dialog;
            mBottomDialogBeans = bottomDialogBeans;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public int getCount() {
            return mBottomDialogBeans.length;
        }

        @Override
        public Object getItem(int position) {
            return mBottomDialogBeans[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is given; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_bottom_dialog, null);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            BottomDialogBean bottomDialogBean = mBottomDialogBeans[position];
            // Row 0 is rounded, the last row uses the cancel style, and the rest are plain; with
            // exactly two items, they are just the first and the cancel row.
            mViewHolder.rootLayout.setBackgroundResource(position == 0 ? R.drawable.selector_dialog_round : position == mBottomDialogBeans.length -1 ? R.drawable.selector_dialog_cancel : R.drawable.selector_dialog);
            mViewHolder.mTextTxt.setTextColor(position == mBottomDialogBeans.length - 1 ? ContextCompat.getColor(mContext,R.color.color_587cf3) : ContextCompat.getColor(mContext,R.color.color_2c2f32));
            // Hides the divider on row n - 2, the row just above cancel; with three items, row 1
            // loses its divider.
            mViewHolder.mLineView.setVisibility(position == mBottomDialogBeans.length - 2 ? View.GONE : View.VISIBLE);
            // Null or empty text shows an empty label.
            mViewHolder.mTextTxt.setText(TextUtils.isEmpty(bottomDialogBean.getDialogText()) ? "" : bottomDialogBean.getDialogText());

            mViewHolder.rootLayout.setOnClickListener(view -> {
                // With no listener set, a tap neither dismisses nor reports, so the sheet stays
                // open.
                if (mOnItemClickListener != null) {
                    mDialog.dismiss();
                    mOnItemClickListener.onItemClick(position);
                }
            });
            return convertView;
        }

        public interface OnItemClickListener {
            /**
             * position indexes the item array passed to showBottomDialog, with the cancel item
             * last.
             */
            void onItemClick(int position);
        }

        class ViewHolder {
            private RelativeLayout rootLayout;
            private TextView mTextTxt;
            private TextView mLineView;

            ViewHolder(View itemView) {
                rootLayout = itemView.findViewById(R.id.rl_root);
                mTextTxt = itemView.findViewById(R.id.tv_text);
                mLineView = itemView.findViewById(R.id.v_line);
            }
        }
    }

    public interface OnConfirmClickListener{
        void onConfirmClick(String content);
    }

    public interface SaveCallback{
        void save();
        void cancel();
    }
}
