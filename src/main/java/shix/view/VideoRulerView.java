package shix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import shix.v365cam.pp.widget.OnValueChangeListener;
import shix.v365cam.pp.widget.RecordInfo;

/**
 * Time ruler over one day. The centre line marks the selected time and a horizontal drag moves the
 * day under it. Recorded spans are shaded, alarm recordings in red. A value is the number of
 * seconds from 00:00 of the selected day; times in and out are in milliseconds.
 */
public class VideoRulerView extends View {
    private static final int DAY_SECONDS = 24 * 60 * 60;
    private static final int TICK_SECONDS = 10 * 60;
    // One hour spans this many dp.
    private static final float HOUR_DP = 120;
    private static final int BG_COLOR = 0xFFF6F6F6;
    private static final int NORMAL_COLOR = 0x8063C0F0;
    private static final int ALARM_COLOR = 0x80F05050;
    private static final int TICK_COLOR = 0xFF999999;
    private static final int CENTER_COLOR = 0xFF1E6FD9;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float pxPerSecond;
    private final int touchSlop;
    private long dayStart;
    private float value;
    private List<RecordInfo> areas = new ArrayList<>();
    private OnValueChangeListener mListener;
    private float downX;
    private float lastX;
    private boolean dragging;

    public VideoRulerView(Context context) {
        this(context, null);
    }

    public VideoRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        pxPerSecond = HOUR_DP * density / 3600;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        Calendar c = Calendar.getInstance();
        setSelectTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Selects the day the ruler shows; month counts from 1.
     */
    public void setSelectTime(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        dayStart = c.getTimeInMillis();
        invalidate();
    }

    /**
     * Called with onMoving during a drag and with onValueChange when the drag ends.
     */
    public void setmListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    public void setVedioArea(List<RecordInfo> infos) {
        areas = infos;
        invalidate();
    }

    /**
     * Puts the given time under the centre line. Ignored while the user drags.
     */
    public void setCurrentIime(long timeInMillis) {
        if (dragging) {
            return;
        }
        value = clamp((timeInMillis - dayStart) / 1000f);
        invalidate();
    }

    public long getTimeInMillis(float value) {
        return dayStart + (long) (value * 1000);
    }

    /**
     * The value as HH:mm:ss.
     */
    public String getTime(float value) {
        int seconds = (int) value;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private float clamp(float seconds) {
        return Math.max(0, Math.min(seconds, DAY_SECONDS));
    }

    private float toX(float seconds) {
        return getWidth() / 2f + (seconds - value) * pxPerSecond;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 60dp high where the layout leaves the height open.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(BG_COLOR);

        for (RecordInfo info : areas) {
            paint.setColor(info.getType() == 2 ? ALARM_COLOR : NORMAL_COLOR);
            canvas.drawRect(toX((info.getStartTime() - dayStart) / 1000f), 0,
                    toX((info.getEndTime() - dayStart) / 1000f), height, paint);
        }

        // Ticks every 10 minutes across the visible part of the day; each hour gets a longer tick
        // and a label.
        float half = width / 2f / pxPerSecond;
        int first = Math.max(0, (int) ((value - half) / TICK_SECONDS)) * TICK_SECONDS;
        int last = (int) clamp(value + half);
        paint.setColor(TICK_COLOR);
        paint.setStrokeWidth(density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = first; s <= last; s += TICK_SECONDS) {
            float x = toX(s);
            boolean hour = s % 3600 == 0;
            canvas.drawLine(x, 0, x, (hour ? 14 : 7) * density, paint);
            if (hour) {
                canvas.drawText(String.format(Locale.US, "%02d:00", s / 3600), x, 14 * density + paint.getTextSize(), paint);
            }
        }

        paint.setColor(CENTER_COLOR);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(width / 2f, 0, width / 2f, height, paint);
        canvas.drawText(getTime(value), width / 2f, height - 4 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = x;
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                    lastX = x;
                }
                if (dragging) {
                    value = clamp(value - (x - lastX) / pxPerSecond);
                    lastX = x;
                    mListener.onMoving();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    mListener.onValueChange(value);
                }
                break;
        }
        return true;
    }
}
