/*
 * Lets the user pinch-zoom the children of this FrameLayout between 1x and 2x and drag them, using
 * one Matrix whose scale and translation are copied onto every child's view properties.
 * onTouchEvent passes each event to a ScaleGestureDetector and a GestureDetector, then handles
 * single-pointer dragging itself; mIsScaling, set by the scale listener, holds dragging off while
 * a pinch is active. After each change, fixTranslation keeps the scaled content over the layout's
 * bounds and applyTransformToChildren pushes the matrix to the children. A double tap resets to
 * 1x, and a confirmed single tap is reported to one listener shared by all instances.
 */
package shix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomDragFrameLayout extends FrameLayout {
    /**
     * Limits enforced in onScale; 1x is also the scale that a double tap returns to.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 2.0f;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    /**
     * Only postScale, postTranslate and reset touch it, so its MSCALE and MTRANS values describe
     * it fully.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Buffer refreshed from mMatrix before its entries are read.
     */
    private float[] mMatrixValues = new float[9];
    /**
     * Running product of the applied scale steps, kept between MIN_SCALE and MAX_SCALE by onScale
     * and reset by a double tap.
     */
    private float mScaleFactor = 1.f;
    /**
     * Last position of the tracked pointer, the base for each drag delta.
     */
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * Pointer whose movement drives dragging; INVALID_POINTER_ID when no finger is tracked.
     */
    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;
    private boolean mIsScaling = false;

    public ZoomDragFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public ZoomDragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomDragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
        // Lets scaled children draw outside their own bounds.
        setClipChildren(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Both detectors see each event before the switch below, so mIsScaling is already updated
        // for this event when the drag code reads it.
        mScaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);

        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (!mIsScaling) {
                    mLastTouchX = ev.getX();
                    mLastTouchY = ev.getY();
                    mActivePointerId = ev.getPointerId(0);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Drags only while no pinch is active. During a pinch the last position still
                // follows the tracked pointer, so the first drag delta after the pinch starts from
                // there instead of jumping.
                if (!mIsScaling && !mScaleDetector.isInProgress()) {
                    final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }

                    final float x = ev.getX(pointerIndex);
                    final float y = ev.getY(pointerIndex);
                    final float dx = x - mLastTouchX;
                    final float dy = y - mLastTouchY;
                    // The finger delta is added in screen pixels whatever the current scale is.
                    mMatrix.postTranslate(dx, dy);

                    // 修正平移
                    fixTranslation();
                    // 应用变换到子 View
                    applyTransformToChildren();

                    mLastTouchX = x;
                    mLastTouchY = y;
                } else {
                    final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                    if (pointerIndex != -1) {
                        mLastTouchX = ev.getX(pointerIndex);
                        mLastTouchY = ev.getY(pointerIndex);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                mIsScaling = false;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Takes the index of the lifted pointer from the action bits.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                // If the tracked finger lifts while another stays down, tracking moves to a
                // remaining pointer, and its position becomes the new reference so the drag
                // carries on without a jump.
                if (pointerId == mActivePointerId) {
                    if (ev.getPointerCount() == 1) {
                        mIsScaling = false;
                        mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                    } else {
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mLastTouchX = ev.getX(newPointerIndex);
                        mLastTouchY = ev.getY(newPointerIndex);
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                    }
                }
                break;
            }
        }
        // Always consumes the event, so this layout keeps receiving the rest of each gesture.
        return true;
    }

    /**
     * A pivot of 0,0 makes each child scale from its top-left corner, matching the matrix mapping
     * of x to scale*x + translate. For example, postScale(2, 2, 100, 100) gives scale 2 and
     * translate -100, so child point 100 stays at 100.
     */
    private void applyTransformToChildren() {
        mMatrix.getValues(mMatrixValues);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(0);
            child.setPivotY(0);
            child.setTranslationX(mMatrixValues[Matrix.MTRANS_X]);
            child.setTranslationY(mMatrixValues[Matrix.MTRANS_Y]);
            child.setScaleX(mMatrixValues[Matrix.MSCALE_X]);
            child.setScaleY(mMatrixValues[Matrix.MSCALE_Y]);
        }
    }

    /**
     * Maps the layout's own bounds through the matrix and shifts them back. Content larger than
     * the view is pushed so no edge gap shows, and content no larger is centred. Width 1000 at
     * scale 2 with translate 50 has left 50, so deltaX is -50. At scale 1 the widths are equal, so
     * the content is centred and any drag is undone.
     */
    private void fixTranslation() {
        mMatrix.getValues(mMatrixValues);

        RectF contentRect = new RectF(0, 0, getWidth(), getHeight());
        RectF viewRect = new RectF(contentRect);
        mMatrix.mapRect(contentRect);

        float deltaX = 0, deltaY = 0;
        if (contentRect.width() > viewRect.width()) {
            if (contentRect.left > viewRect.left) {
                deltaX = viewRect.left - contentRect.left;
            } else if (contentRect.right < viewRect.right) {
                deltaX = viewRect.right - contentRect.right;
            }
        } else {
            deltaX = viewRect.centerX() - contentRect.centerX();
        }

        if (contentRect.height() > viewRect.height()) {
            if (contentRect.top > viewRect.top) {
                deltaY = viewRect.top - contentRect.top;
            } else if (contentRect.bottom < viewRect.bottom) {
                deltaY = viewRect.bottom - contentRect.bottom;
            }
        } else {
            deltaY = viewRect.centerY() - contentRect.centerY();
        }

        mMatrix.postTranslate(deltaX, deltaY);
        // Refreshes the buffer after the correction.
        mMatrix.getValues(mMatrixValues);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mIsScaling = true;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Clamps by changing this step's factor. With mScaleFactor 1.8 and a detector factor
            // of 1.25, 2.25 exceeds 2, so 2 / 1.8 ≈ 1.11 is applied and mScaleFactor ends at 2.
            float newScaleFactor = mScaleFactor * scaleFactor;

            // 限制缩放范围
            if (newScaleFactor < MIN_SCALE) {
                scaleFactor = MIN_SCALE / mScaleFactor;
            } else if (newScaleFactor > MAX_SCALE) {
                scaleFactor = MAX_SCALE / mScaleFactor;
            }

            // A non-finite factor is rejected before it reaches the matrix or mScaleFactor.
            if (Float.isInfinite(scaleFactor) || Float.isNaN(scaleFactor)) {
                return false;
            }

            // Scaling about the pinch focus keeps that point in place, before fixTranslation
            // adjusts the edges.
            mMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            mScaleFactor *= scaleFactor;

            postInvalidate();
            fixTranslation();
            applyTransformToChildren();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            mIsScaling = false;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Compares the matrix's X scale with 1 exactly; when they differ, the reset is posted
            // to run 20 ms later.
            if (getPreScale() != MIN_SCALE) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invalidate();
                        // Resetting both mScaleFactor and the matrix keeps them in step, and the
                        // reset also clears any translation.
                        mScaleFactor = MIN_SCALE;
                        mMatrix.reset();
                        applyTransformToChildren();
                    }
                },20);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Nothing is reported when no listener has been set.
            if (zoomDragFrameInterface != null) {
                zoomDragFrameInterface.onSingleTapConfirmed();
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    private float getPreScale(){
        // Uses its own array, so mMatrixValues is left untouched.
        float[] floats = new float[9];
        mMatrix.getValues(floats);
        return floats[Matrix.MSCALE_X];
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Static, so it is shared by every instance, and the last call to setZoomDragFrameInterface
     * replaces it for all layouts.
     */
    private static ZoomDragFrameInterface zoomDragFrameInterface;
    public static void setZoomDragFrameInterface(ZoomDragFrameInterface zoomDragFrameInterface) {
        ZoomDragFrameLayout.zoomDragFrameInterface = zoomDragFrameInterface;
    }

    public interface ZoomDragFrameInterface{
        void onSingleTapConfirmed();
    }

}
