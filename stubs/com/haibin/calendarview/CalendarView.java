// Stand-in for the calendar view (the haibin CalendarView library, not served): a month grid drawn in code that marks scheme days, selects a tapped day and swipes between months.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.DateFormatSymbols;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws the whole month, or one week, itself on a single View, where the library's calendar is
 * built from month and week pagers. It reads none of the library's XML attributes, so weeks always
 * start on Sunday and the text and selection colours are fixed.
 */
public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        // This stand-in has no date range, so it never calls this.
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_WEEK = 0xFF999999;
    private static final int COLOR_SELECT = 0xFF3F8EF0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] weekNames = new DateFormatSymbols().getShortWeekdays();
    private final float density;
    private final int touchSlop;
    private OnCalendarSelectListener listener;
    // Marked days by Calendar.toString(); kept as given, so update() shows the caller's changes.
    private Map<String, Calendar> schemes = new HashMap<>();
    private int curYear, curMonth, curDay;
    // The shown month is the selected day's month.
    private int selYear, selMonth, selDay;
    // Shrunk by CalendarLayout to the selected day's week.
    private boolean weekMode;
    private float downX, downY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        updateCurrentDate();
        selYear = curYear;
        selMonth = curMonth;
        selDay = curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    public void update() {
        invalidate();
    }

    public void updateCurrentDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        invalidate();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    public void scrollToCurrent() {
        select(curYear, curMonth, curDay, false);
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        requestLayout();
        invalidate();
    }

    private void select(int year, int month, int day, boolean isClick) {
        selYear = year;
        selMonth = month;
        selDay = day;
        requestLayout();
        invalidate();
        if (listener != null) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    // Column of the 1st (weeks start on Sunday).
    private int offset() {
        return new GregorianCalendar(selYear, selMonth - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return new GregorianCalendar(selYear, selMonth - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int firstRow() {
        return weekMode ? (offset() + selDay - 1) / 7 : 0;
    }

    private int rowCount() {
        return weekMode ? 1 : (offset() + daysInMonth() + 6) / 7;
    }

    private float headerHeight() {
        return 28 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (7 * 44 * density), widthMeasureSpec);
        int h = (int) (headerHeight() + rowHeight() * rowCount());
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        paint.setTextSize(12 * density);
        paint.setColor(COLOR_WEEK);
        for (int c = 0; c < 7; c++) {
            canvas.drawText(weekNames[c + 1], (c + 0.5f) * cellWidth, headerHeight() * 0.65f, paint);
        }
        int offset = offset();
        int days = daysInMonth();
        Calendar key = new Calendar();
        key.setYear(selYear);
        key.setMonth(selMonth);
        for (int r = 0; r < rowCount(); r++) {
            for (int c = 0; c < 7; c++) {
                int day = (firstRow() + r) * 7 + c - offset + 1;
                if (day < 1 || day > days) {
                    continue;
                }
                float x = (c + 0.5f) * cellWidth;
                float cy = headerHeight() + (r + 0.5f) * rowHeight;
                boolean selected = day == selDay;
                boolean today = selYear == curYear && selMonth == curMonth && day == curDay;
                if (selected) {
                    paint.setColor(COLOR_SELECT);
                    canvas.drawCircle(x, cy, Math.min(cellWidth, rowHeight) * 0.42f, paint);
                }
                paint.setTextSize(15 * density);
                paint.setColor(selected ? 0xFFFFFFFF : today ? COLOR_SELECT : COLOR_TEXT);
                canvas.drawText(String.valueOf(day), x, cy + 5 * density, paint);
                key.setDay(day);
                Calendar marked = schemes.get(key.toString());
                if (marked != null && marked.getScheme() != null) {
                    paint.setTextSize(8 * density);
                    paint.setColor(marked.getSchemeColor());
                    canvas.drawText(marked.getScheme(), x, cy + 16 * density, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > 3 * touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    // Swipe left for the next month (or week when shrunk), right for the previous.
                    GregorianCalendar date = new GregorianCalendar(selYear, selMonth - 1, selDay);
                    int step = dx < 0 ? 1 : -1;
                    if (weekMode) {
                        date.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
                    } else {
                        date.add(java.util.Calendar.MONTH, step);
                    }
                    select(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                            date.get(java.util.Calendar.DAY_OF_MONTH), false);
                } else if (event.getY() > headerHeight()) {
                    int row = firstRow() + (int) ((event.getY() - headerHeight()) / rowHeight());
                    int day = row * 7 + (int) (event.getX() / (getWidth() / 7f)) - offset() + 1;
                    if (day >= 1 && day <= daysInMonth()) {
                        select(selYear, selMonth, day, true);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
