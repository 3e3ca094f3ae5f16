/*
 * Draws 26 letters in equal vertical slots and turns the touch position into a slot index. On a
 * down or a move into a new slot it highlights that letter and asks the first SectionDecoration on
 * the attached list for the group's first position; up or cancel clears the highlight. setListView
 * must run before any touch, and the list needs a LinearLayoutManager for the scroll.
 */
package shix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Column of letters A to Z. Touching or sliding over a letter scrolls the list to the first item
 * of that letter's group, as found by the list's SectionDecoration.
 */
public class Sidebar extends View {
    private static final int LETTER_COUNT = 26;
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int TOUCHED_COLOR = 0xFF1E6FD9;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView listView;
    /**
     * Index of the highlighted letter, -1 with no finger down; also keeps a drag within one slot
     * from scrolling again.
     */
    private int touched = -1;

    public Sidebar(Context context) {
        super(context);
    }

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListView(RecyclerView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getHeight() / (float) LETTER_COUNT;
        // Text is 80% of a slot but never above 14sp; on a 520px view a slot is 20px, so the size
        // is at most 16px.
        paint.setTextSize(Math.min(slot * 0.8f, 14 * getResources().getDisplayMetrics().scaledDensity));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTER_COUNT; i++) {
            paint.setColor(i == touched ? TOUCHED_COLOR : TEXT_COLOR);
            float baseline = slot * i + slot / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf((char) ('A' + i)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps y to a slot and clamps, so a finger above or below the view still picks A
                // or Z; for height 520 and y 130, 130/520*26 = 6.5, so index 6, letter G.
                int index = (int) (event.getY() / getHeight() * LETTER_COUNT);
                index = Math.max(0, Math.min(index, LETTER_COUNT - 1));
                if (index != touched) {
                    touched = index;
                    scrollToLetter(String.valueOf((char) ('A' + index)));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * A letter with no group leaves the list where it is.
     */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < listView.getItemDecorationCount(); i++) {
            if (listView.getItemDecorationAt(i) instanceof SectionDecoration) {
                int position = ((SectionDecoration) listView.getItemDecorationAt(i)).getPositionForGroup(letter);
                if (position != -1) {
                    ((LinearLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                return;
            }
        }
    }
}
