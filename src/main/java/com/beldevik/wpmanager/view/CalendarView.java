package com.beldevik.wpmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beldevik.wpmanager.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * desc   : 月历控件，可标记多个日期；通过 Builder 创建日期选择对话框
 * <p>
 * The grid starts on Sunday. With multi-draw on, every day whose "yyyy-MM-dd" text is a key of
 * the marked-day map is drawn on a filled circle. Lunar dates are not drawn.
 */
public class CalendarView extends View {

    private static final int DAYS_PER_WEEK = 7;

    private int mYear;
    /**
     * 1 - 12
     */
    private int mMonth;
    private boolean mMultiDraw;
    private final Map<String, String> mMultiDrawDay = new HashMap<>();
    private OnDayClickListener mOnDayClickListener;

    private final Paint mTextPaint;
    private final Paint mMarkPaint;
    private final int mWeekHeight;
    private final int mCellHeight;
    private final int mTextColor;
    private final int mWeekColor;
    private final int mMarkTextColor;
    private final String mWeekDays;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWeekHeight = dp2px(32);
        mCellHeight = dp2px(44);
        mTextColor = ContextCompat.getColor(context, R.color.color_2c2f32);
        mWeekColor = ContextCompat.getColor(context, R.color.color_999999);
        mMarkTextColor = ContextCompat.getColor(context, R.color.color_ffffff);
        mWeekDays = context.getString(R.string.calendar_week_days);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMarkPaint.setColor(ContextCompat.getColor(context, R.color.color_2097ff));

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Moves the shown month by delta months, across year ends as needed.
     */
    private void changeMonth(int delta) {
        int months = mYear * 12 + (mMonth - 1) + delta;
        mYear = months / 12;
        mMonth = months % 12 + 1;
        requestLayout();
        invalidate();
    }

    /**
     * Column (0 = Sunday) of the first day of the shown month.
     */
    private int getFirstDayOffset() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int getDaysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int getRowCount() {
        return (getFirstDayOffset() + getDaysInMonth() + DAYS_PER_WEEK - 1) / DAYS_PER_WEEK;
    }

    private boolean isMarked(int day) {
        return mMultiDraw && mMultiDrawDay.containsKey(
                String.format(Locale.US, "%04d-%02d-%02d", mYear, mMonth, day));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = mWeekHeight + getRowCount() * mCellHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DAYS_PER_WEEK;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float textOffset = -(metrics.ascent + metrics.descent) / 2f;

        mTextPaint.setColor(mWeekColor);
        float weekCenterY = getPaddingTop() + mWeekHeight / 2f;
        for (int i = 0; i < DAYS_PER_WEEK; i++) {
            float centerX = getPaddingLeft() + cellWidth * (i + 0.5f);
            canvas.drawText(mWeekDays.substring(i, i + 1), centerX, weekCenterY + textOffset, mTextPaint);
        }

        int offset = getFirstDayOffset();
        int days = getDaysInMonth();
        float radius = Math.min(cellWidth, mCellHeight) * 0.4f;
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float centerX = getPaddingLeft() + cellWidth * (cell % DAYS_PER_WEEK + 0.5f);
            float centerY = getPaddingTop() + mWeekHeight + mCellHeight * (cell / DAYS_PER_WEEK + 0.5f);
            if (isMarked(day)) {
                canvas.drawCircle(centerX, centerY, radius, mMarkPaint);
                mTextPaint.setColor(mMarkTextColor);
            } else {
                mTextPaint.setColor(mTextColor);
            }
            canvas.drawText(String.valueOf(day), centerX, centerY + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                float y = event.getY() - getPaddingTop() - mWeekHeight;
                float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DAYS_PER_WEEK;
                float x = event.getX() - getPaddingLeft();
                if (y >= 0 && x >= 0 && x < cellWidth * DAYS_PER_WEEK) {
                    int cell = (int) (y / mCellHeight) * DAYS_PER_WEEK + (int) (x / cellWidth);
                    int day = cell - getFirstDayOffset() + 1;
                    if (day >= 1 && day <= getDaysInMonth() && mOnDayClickListener != null) {
                        performClick();
                        mOnDayClickListener.onDayClick(mYear, mMonth, day);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private interface OnDayClickListener {
        void onDayClick(int year, int month, int day);
    }

    /**
     * 日期选择回调
     */
    public interface OnDateSelectedListener {
        /**
         * @param dialog 日历对话框
         * @param year   年，如 "2024"
         * @param month  月，两位（"01" - "12"）
         * @param day    日，两位（"01" - "31"）
         */
        void onDateSelected(Dialog dialog, String year, String month, String day);
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Kept only: lunar dates are not drawn.
         */
        private boolean mIsShowLunar;
        private boolean mMultiDraw;
        private final Map<String, String> mMultiDrawDay = new HashMap<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIsShowLunar(boolean isShowLunar) {
            this.mIsShowLunar = isShowLunar;
            return this;
        }

        /**
         * 是否标记 setMultiDrawDay 中的日期
         */
        public Builder setMultiDraw(boolean multiDraw) {
            this.mMultiDraw = multiDraw;
            return this;
        }

        /**
         * 需要标记的日期，key 为 "yyyy-MM-dd"
         */
        public Builder setMultiDrawDay(Map<String, String> multiDrawDay) {
            mMultiDrawDay.clear();
            mMultiDrawDay.putAll(multiDrawDay);
            return this;
        }

        /**
         * A centred dialog showing the current month with arrows to the previous and next
         * months. Touching a day hands the dialog and that date to the listener; the dialog stays
         * open until the listener dismisses it.
         */
        public Dialog createDialog(OnDateSelectedListener listener) {
            Dialog dialog = new Dialog(mContext, R.style.Theme_Light_NoTitle_Dialog);

            CalendarView calendarView = new CalendarView(mContext);
            calendarView.mMultiDraw = mMultiDraw;
            calendarView.mMultiDrawDay.putAll(mMultiDrawDay);
            calendarView.mOnDayClickListener = (year, month, day) -> listener.onDateSelected(dialog,
                    String.valueOf(year), String.format(Locale.US, "%02d", month), String.format(Locale.US, "%02d", day));

            int padding = calendarView.dp2px(15);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            root.setPadding(padding, padding / 2, padding, padding);

            LinearLayout header = new LinearLayout(mContext);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            TextView previous = createHeaderText("\u2039", padding);
            TextView title = createHeaderText(null, padding);
            TextView next = createHeaderText("\u203a", padding);
            header.addView(previous, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, calendarView.dp2px(44)));
            header.addView(title, new LinearLayout.LayoutParams(0, calendarView.dp2px(44), 1));
            header.addView(next, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, calendarView.dp2px(44)));

            root.addView(header, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            root.addView(calendarView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            title.setText(mContext.getString(R.string.calendar_title, calendarView.mYear, calendarView.mMonth));
            previous.setOnClickListener(v -> {
                calendarView.changeMonth(-1);
                title.setText(mContext.getString(R.string.calendar_title, calendarView.mYear, calendarView.mMonth));
            });
            next.setOnClickListener(v -> {
                calendarView.changeMonth(1);
                title.setText(mContext.getString(R.string.calendar_title, calendarView.mYear, calendarView.mMonth));
            });

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 90 % of the screen width, centred.
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        private TextView createHeaderText(String text, int padding) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_2c2f32));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text == null ? 16 : 22);
            if (text != null) {
                textView.setText(text);
            }
            return textView;
        }
    }
}
