/*
 * Draws an on/off switch as a rounded track with a white knob, taking its start state and colours
 * from XML attributes. A click goes through performClick: with no listener it flips the state
 * itself; with one it only reports the wanted direction, and the view changes when the listener
 * calls setOpened. setOpened just stores the flag and redraws without calling back, so calling it
 * from the listener does not loop.
 */
package shix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elneren.shixipc.R;

/**
 * On/off switch. A tap asks the listener to turn it on or off, and the listener sets the new
 * state with setOpened; without a listener the switch flips itself.
 */
public class SwitchView extends View {
    private static final int OFF_COLOR = 0xFFDDDDDD;
    private static final int OFF_BORDER_COLOR = 0xFFC4C4C4;
    private static final int KNOB_COLOR = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final boolean hasShadow;
    private final int primaryColor;
    private final int primaryColorDark;
    private boolean opened;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults for missing attributes: shadow on, switch off, green fill with a darker green
        // border.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        hasShadow = a.getBoolean(R.styleable.SwitchView_hasShadow, true);
        opened = a.getBoolean(R.styleable.SwitchView_isOpened, false);
        primaryColor = a.getColor(R.styleable.SwitchView_primaryColor, 0xFF4CAF50);
        primaryColorDark = a.getColor(R.styleable.SwitchView_primaryColorDark, 0xFF388E3C);
        a.recycle();
        // Lets a tap reach performClick even when no OnClickListener is set.
        setClickable(true);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // super.performClick still runs any OnClickListener, after the state handling above.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 52 x 32 dp where the layout leaves the size open.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One dp of border: the full round rect in the border colour, then the same shape inset by
        // it in the fill colour, leaving a 1dp ring.
        float border = getResources().getDisplayMetrics().density;
        float height = getHeight();
        float radius = height / 2f;

        rect.set(0, 0, getWidth(), height);
        paint.setColor(opened ? primaryColorDark : OFF_BORDER_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.inset(border, border);
        paint.setColor(opened ? primaryColor : OFF_COLOR);
        canvas.drawRoundRect(rect, radius - border, radius - border, paint);

        // The knob sits at the right end when on, at the left when off.
        float knobRadius = radius - 2 * border;
        // The centre sits one radius from the nearer end: at 52x32dp and density 2 the view is
        // 104x64px with radius 32, so cx is 32 off and 72 on, and the knob radius is 28.
        float cx = opened ? getWidth() - radius : radius;
        paint.setColor(KNOB_COLOR);
        if (hasShadow) {
            paint.setShadowLayer(2 * border, 0, border, 0x40000000);
        }
        canvas.drawCircle(cx, radius, knobRadius, paint);
        // The paint is reused for the track on the next draw, so its shadow must not carry over.
        paint.clearShadowLayer();
    }
}
