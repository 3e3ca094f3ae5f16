package shix.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elneren.shixipc.R;

/**
 * Title/message dialog with two buttons, set up by chained calls. The buttons do not close it; each
 * caller dismisses it from its own click listener.
 */
public class NiftyDialogBuilder extends Dialog {
    private final View mDialogView;
    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mButton1;
    private final TextView mButton2;
    private Effectstype type;

    /**
     * Every call gives a new dialog for that context.
     */
    public static NiftyDialogBuilder getInstance(Context context) {
        return new NiftyDialogBuilder(context);
    }

    private NiftyDialogBuilder(Context context) {
        super(context, R.style.dialog_untran);
        mDialogView = View.inflate(context, R.layout.dialog_layout, null);
        mTitle = mDialogView.findViewById(R.id.tvTitle);
        mMessage = mDialogView.findViewById(R.id.tvMessage);
        mButton1 = mDialogView.findViewById(R.id.tv_btn1);
        mButton2 = mDialogView.findViewById(R.id.tv_btn2);
        setContentView(mDialogView);
        // The effect runs each time the dialog appears.
        setOnShowListener(dialog -> {
            if (type != null) {
                type.start(mDialogView);
            }
        });
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        mTitle.setText(title);
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence msg) {
        mMessage.setText(msg);
        return this;
    }

    public NiftyDialogBuilder withEffect(Effectstype type) {
        this.type = type;
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        mButton1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        mButton2.setText(text);
        return this;
    }

    public NiftyDialogBuilder isCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener click) {
        mButton1.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener click) {
        mButton2.setOnClickListener(click);
        return this;
    }

    /**
     * The message view, so a caller can make the text itself clickable.
     */
    public View getMsg() {
        return mMessage;
    }

    public void setTv1(String text) {
        mButton1.setText(text);
    }

    public void setTv2(String text) {
        mButton2.setText(text);
    }
}
