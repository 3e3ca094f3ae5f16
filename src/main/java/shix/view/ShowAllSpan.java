package shix.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text that passes the click to a listener and keeps the colour its own spans give it.
 */
public class ShowAllSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public ShowAllSpan(Context context, View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // No link colour and no underline.
        ds.setUnderlineText(false);
    }
}
