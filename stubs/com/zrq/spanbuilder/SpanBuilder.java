// Stand-in for SpanBuilder (com.zrq.spanbuilder, not served): a piece of text in one size (dp) and colour, optionally clickable.
package com.zrq.spanbuilder;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SpanBuilder extends SpannableString {
    public SpanBuilder(String text, int textSize, int color) {
        super(text);
        setSpan(new AbsoluteSizeSpan(textSize, true), 0, length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        setSpan(new ForegroundColorSpan(color), 0, length(), SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Makes the whole text clickable in the given view. */
    public SpanBuilder setClick(TextView view, ClickableSpan span) {
        setSpan(span, 0, length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
