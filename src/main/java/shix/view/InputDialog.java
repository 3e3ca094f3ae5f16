package shix.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.elneren.shixipc.R;

/**
 * One-line text entry. Confirm hands the text over and leaves closing to the listener; cancel,
 * back or an outside tap closes the dialog and reports onCancel.
 */
public class InputDialog extends Dialog {
    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onConfirm(String inputText);

        void onCancel();
    }

    public InputDialog(Context context, String title, String hint) {
        super(context, R.style.dialog_untran);
        setContentView(R.layout.dlg_input);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        EditText etInput = findViewById(R.id.etInput);
        etInput.setHint(hint);
        findViewById(R.id.tvConfirm).setOnClickListener(v -> listener.onConfirm(etInput.getText().toString()));
        findViewById(R.id.tvCancel).setOnClickListener(v -> cancel());
        setOnCancelListener(dialog -> listener.onCancel());
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
