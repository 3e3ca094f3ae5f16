/*
 * Puts a gradient ring and two labels in a dialog that back cannot close; each progress call moves
 * the ring and rewrites the percentage text at once.
 */
package shix.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elneren.shixipc.R;

/**
 * Progress dialog with a remark, a bar and a percentage. Progress uses the bar's 0..400 scale,
 * so 400 shows 100%. Only the caller closes it.
 */
public class MiddleLoadingNumberDialog extends Dialog {
    private final TextView tvRemind;
    private final TextView tvProgress;
    private final GradientProgressbarView gpView;

    public MiddleLoadingNumberDialog(Context context) {
        super(context, R.style.MyProgressDialog);
        setContentView(R.layout.dlg_middle_loading_number);
        setCancelable(false);
        tvRemind = findViewById(R.id.tv_remind);
        tvProgress = findViewById(R.id.tv_progress);
        gpView = findViewById(R.id.gp_view);
    }

    public void setRemind(String remind) {
        tvRemind.setText(remind);
    }

    public void setProgress(float progress) {
        gpView.setProgress(progress);
        showPercent(progress);
    }

    public void setSleepProgress(int progress) {
        gpView.setSleepProgress(progress);
        showPercent(progress);
    }

    /**
     * Divides by 4 and truncates: 399 shows 99%, 400 shows 100%. With setSleepProgress the text
     * jumps to the target while the ring still moves toward it.
     */
    private void showPercent(float progress) {
        tvProgress.setText((int) (progress / 4) + "%");
    }
}
