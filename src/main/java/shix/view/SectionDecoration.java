package shix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a header band above the first item of each group. Items whose group id is "-1" belong to
 * no group.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private static final String NO_GROUP = "-1";

    private final List<?> dataList;
    private final DecorationCallback callback;
    private final Paint paint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int topGap;
    private final int textLeft;

    public interface DecorationCallback {
        String getGroupId(int position);

        String getGroupFirstLine(int position);
    }

    /**
     * dataList is the adapter's list; the callback is asked about its positions.
     */
    public SectionDecoration(List<?> dataList, Context context, DecorationCallback callback) {
        this.dataList = dataList;
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        topGap = (int) (28 * density);
        textLeft = (int) (16 * density);
        paint.setColor(0xFFF2F2F2);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isFirstInGroup(parent.getChildAdapterPosition(view))) {
            outRect.top = topGap;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (isFirstInGroup(position)) {
                float bottom = view.getTop();
                c.drawRect(left, bottom - topGap, right, bottom, paint);
                // Text centred vertically in the band.
                float baseline = bottom - topGap / 2f - (fm.ascent + fm.descent) / 2;
                c.drawText(callback.getGroupFirstLine(position), left + textLeft, baseline, textPaint);
            }
        }
    }

    private boolean isFirstInGroup(int position) {
        // NO_POSITION while an item is being removed.
        if (position < 0 || position >= dataList.size()) {
            return false;
        }
        String groupId = callback.getGroupId(position);
        if (NO_GROUP.equals(groupId)) {
            return false;
        }
        return position == 0 || !groupId.equals(callback.getGroupId(position - 1));
    }

    /**
     * First position of the group, or -1 when no item has that group id. Used by Sidebar.
     */
    int getPositionForGroup(String groupId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (groupId.equals(callback.getGroupId(i))) {
                return i;
            }
        }
        return -1;
    }
}
