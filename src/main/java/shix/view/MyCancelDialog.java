/*
 * Wraps a platform Dialog around an inflated two-button layout. builder() creates the views and
 * the dialog, and every other method uses the fields it fills, so each of them needs builder() to
 * have run first. Setters return this for chaining, and show() displays the dialog.
 */
package shix.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elneren.shixipc.R;

/**
 * Title, message and two buttons. builder() must run first; either button closes the dialog and
 * then runs its listener, which may be null.
 */
public class MyCancelDialog {
    private final Context context;
    /**
     * Null until builder() runs; each builder() call replaces it and all four views with new ones.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public MyCancelDialog(Context context) {
        this.context = context;
    }

    public MyCancelDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_camcel, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public MyCancelDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public MyCancelDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public MyCancelDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * colorRes is a colour resource for the button text.
     */
    public MyCancelDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btnPos, text, colorRes, listener);
        return this;
    }

    public MyCancelDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btnNeg, text, colorRes, listener);
        return this;
    }

    /**
     * Shared by both buttons: sets the text, resolves the colour resource through ContextCompat,
     * and installs a handler that dismisses before running the caller's listener.
     */
    private void setButton(TextView button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        button.setOnClickListener(v -> {
            // Dismiss comes first, so the dialog closes even when the listener is null or throws.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
