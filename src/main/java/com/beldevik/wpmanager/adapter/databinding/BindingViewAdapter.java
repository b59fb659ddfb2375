/*
 * Static data-binding adapters that layouts call through custom XML attributes on plain views,
 * spinners and the app's TextInputLayout. The "rightText" attribute is bound both ways by three
 * methods working together. setRightText writes the model value into mRightEdt. The watcher
 * installed by setTextWatcher calls the inverse listener on each edit. Data binding then calls
 * getRightText to read the field back into the model. Watchers are tracked in a view tag so that
 * rebinding swaps the old watcher out instead of adding another.
 */
package com.beldevik.wpmanager.adapter.databinding;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jakewharton.rxbinding3.view.RxView;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.constant.Duration;
import com.beldevik.wpmanager.view.TextInputLayout;

import java.util.concurrent.TimeUnit;

/**
 * 自定义DataBinding的Adapter
 */

public class BindingViewAdapter {

  /**
   * 防止重复点击
   */
  @SuppressLint("CheckResult")
  @BindingAdapter(value = "isRxClick")
  public static void onClick(final View view, final View.OnClickListener onClickListener) {
    // throttleFirst passes the first click and drops every later click until
    // Duration.THROTTLE_DURATION seconds have passed. For example, with a duration of 1, taps at
    // 0.0s and 0.4s give one onClick and a tap at 1.2s gives a second.
    RxView.clicks(view)
        .throttleFirst(Duration.THROTTLE_DURATION, TimeUnit.SECONDS)
        .subscribe(unit -> onClickListener.onClick(view));
  }

  @BindingAdapter({"isViewVisible"})
  public static void setVisible(View view, boolean visible) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter({"height"})
  public static void setHeight(View view, int height) {
    // The view must already have layout params, as it does once it has been inflated into a
    // parent; otherwise params is null. The height is taken as raw pixels.
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = height;
    // Setting the params back is what makes the view request a new layout; changing the field
    // alone does not.
    view.setLayoutParams(params);
  }

  /**
   * 设置Spinner选中数据
   */

  @BindingAdapter({"spinnerSelect"})
  public static void setSpinnerSelection(Spinner spinner, int position) {
    spinner.setSelection(position);
  }

  /**
   * 获取右侧输入框内容
   */

  @InverseBindingAdapter(attribute = "rightText")
  public static String getRightText(TextInputLayout textInputLayout) {
    // Data binding calls this after the inverse listener fires, and stores the current text of
    // mRightEdt in the bound field.
    return textInputLayout.mRightEdt.getText().toString();
  }

  /**
   * 设置右侧输入框内容
   */

  @BindingAdapter({"rightText"})
  public static void setRightText(TextInputLayout textInputLayout, String text) {
    // Skipping an equal value stops the watcher's inverse listener from firing again and looping
    // the two-way binding.
    if (textInputLayout.mRightEdt.getText().toString().equals(text)) {
      return;
    }
    textInputLayout.mRightEdt.setText(text);
  }

  /**
   * 监听输入框内容
   *
   * @param before beforeTextChanged回调
   * @param on onTextChanged回调
   * @param after afterTextChanged回调
   */

  @BindingAdapter(
      value = {"beforeTextChanged", "onTextChanged", "afterTextChanged",
          "onRightTextChangedListener"},
      requireAll = false
  )
  public static void setTextWatcher(TextInputLayout textInputLayout,
      final TextViewBindingAdapter.BeforeTextChanged before,
      final TextViewBindingAdapter.OnTextChanged on,
      final TextViewBindingAdapter.AfterTextChanged after,
      final InverseBindingListener onRightTextChangedListener) {
    // Because requireAll is false, any of the four callbacks may be null, so each one is checked
    // before it is called.
    final TextWatcher newValue = new TextWatcher() {
      public void onTextChanged(CharSequence s, int start, int before1, int count) {
        if (on != null) {
          on.onTextChanged(s, start, before1, count);
        }

        if (onRightTextChangedListener != null) {
          // This makes data binding call getRightText and write the new text back into the model.
          onRightTextChangedListener.onChange();
        }

      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (before != null) {
          before.beforeTextChanged(s, start, count, after);
        }

      }

      public void afterTextChanged(Editable s) {
        if (after != null) {
          after.afterTextChanged(s);
        }
      }
    };
    // trackListener stores newValue in the view's tag under R.id.textWatcher and returns whatever
    // watcher the previous binding stored there, or null on the first binding.
    final TextWatcher oldValue = ListenerUtil
        .trackListener(textInputLayout, newValue, R.id.textWatcher);
    if (oldValue != null) {
      // Removing the previous watcher keeps repeated bindings from stacking watchers, which would
      // fire every callback more than once.
      textInputLayout.mRightEdt.removeTextChangedListener(oldValue);
    }
    textInputLayout.mRightEdt.addTextChangedListener(newValue);
  }

}
