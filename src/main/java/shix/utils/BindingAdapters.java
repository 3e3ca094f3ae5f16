package shix.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.elneren.shixipc.R;

import java.io.File;

/**
 * Adapters the generated bindings call with the ObservableField itself. A null field (no view
 * model bound yet) leaves the view as it is.
 */
public class BindingAdapters {

    @BindingAdapter("viewClickable")
    public static void setViewClickable(View view, ObservableField<Boolean> clickable) {
        if (clickable == null) return;
        view.setClickable(Boolean.TRUE.equals(clickable.get()));
    }

    @BindingAdapter("viewVisible")
    public static void setViewVisible(View view, ObservableField<Boolean> visible) {
        if (visible == null) return;
        view.setVisibility(Boolean.TRUE.equals(visible.get()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Main colour when enabled, grey when not.
     */
    @BindingAdapter("viewUnableColor")
    public static void setViewUnableColor(TextView view, ObservableField<Boolean> enabled) {
        if (enabled == null) return;
        int color = Boolean.TRUE.equals(enabled.get()) ? R.color.color_main : R.color.color_BB;
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    /**
     * Local file path or URL. A local file is keyed by its modification time too, so a cover
     * rewritten under the same path shows anew.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, ObservableField<String> path) {
        if (path == null) return;
        String p = path.get();
        Glide.with(view).load(p)
                .signature(new ObjectKey(p == null ? 0L : new File(p).lastModified()))
                .into(view);
    }

    @BindingAdapter("loadImageFromResource")
    public static void loadImageFromResource(ImageView view, ObservableField<Integer> resId) {
        if (resId == null || resId.get() == null) return;
        view.setImageResource(resId.get());
    }
}
