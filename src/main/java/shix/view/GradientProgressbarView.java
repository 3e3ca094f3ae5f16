package shix.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with a colour gradient. Progress runs from 0 to 400;
 * callers pass the percentage times 4.
 */
public class GradientProgressbarView extends View {
    private static final float MAX = 400f;
    private static final int TRACK_COLOR = 0xFFE0E0E0;
    private static final int START_COLOR = 0xFF63C0F0;
    private static final int END_COLOR = 0xFF1E6FD9;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public GradientProgressbarView(Context context) {
        super(context);
    }

    public GradientProgressbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Jumps to the value.
     */
    public void setProgress(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        this.progress = progress;
        invalidate();
    }

    /**
     * Moves to the value step by step over a short time.
     */
    public void setSleepProgress(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 120dp across where the layout leaves the size open.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 8 * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - stroke / 2;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setShader(null);
        paint.setColor(TRACK_COLOR);
        canvas.drawOval(rect, paint);

        float sweep = 360 * Math.max(0, Math.min(progress, MAX)) / MAX;
        if (sweep > 0) {
            // Turned so that both the arc and the gradient start at the top.
            canvas.save();
            canvas.rotate(-90, cx, cy);
            paint.setShader(new SweepGradient(cx, cy, START_COLOR, END_COLOR));
            canvas.drawArc(rect, 0, sweep, false, paint);
            canvas.restore();
        }
    }
}
