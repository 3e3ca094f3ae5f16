/*
 * Same shape as the two-button dialog with a single button: builder() inflates the layout and
 * creates the Dialog, and the other methods use the fields it sets, so it must run before them.
 */
package shix.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elneren.shixipc.R;

/**
 * Title, message and one button. builder() must run first; the button closes the dialog and then
 * runs its listener.
 */
public class MySureDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnPos;

    public MySureDialog(Context context) {
        this.context = context;
    }

    public MySureDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_sure, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public MySureDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public MySureDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    /**
     * listener must be non-null: the tap dismisses first and then calls it with no null check.
     */
    public MySureDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    /**
     * Needs builder() to have run; before that the dialog field is null.
     */
    public void show() {
        dialog.show();
    }
}
