/*
 * Wraps a modal loading Dialog. The static show methods build it from a layout with a message,
 * show it at once and return the wrapper, whose dismiss closes it. Each call creates a new dialog,
 * so the caller must keep the returned object to close the one it opened.
 */
package com.beldevik.wpmanager.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldevik.wpmanager.R;

/**
 * 进度弹窗工具类：模态的加载框，显示期间不能通过返回键或点击外部关闭，只能调用dismiss()
 */
public class ProgressDialogUtils {

    /**
     * Each wrapper holds exactly one dialog, created in the constructor and never replaced.
     */
    private final Dialog mDialog;

    private ProgressDialogUtils(Context context, String message) {
        View view = View.inflate(context, R.layout.progress_dialog_layout, null);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        mDialog = new Dialog(context, R.style.ProgressDialog);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 显示默认提示文字"加载中…"的进度弹窗
     */
    public static ProgressDialogUtils show(Context context) {
        return show(context, context.getString(R.string.progress_dialog_loading));
    }

    /**
     * 显示指定提示文字的进度弹窗
     */
    public static ProgressDialogUtils show(Context context, String message) {
        ProgressDialogUtils progressDialogUtils = new ProgressDialogUtils(context, message);
        // The dialog is shown before the wrapper is returned, so the context passed in must be
        // able to host a window, such as an activity.
        progressDialogUtils.mDialog.show();
        return progressDialogUtils;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
