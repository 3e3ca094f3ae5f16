package shix.v365cam.pp.widget;

/**
 * Listener of the playback time ruler (VideoRulerView).
 */
public interface OnValueChangeListener {
    // the ruler stopped at value
    void onValueChange(float value);

    // the ruler is being dragged
    void onMoving();
}
