/*
 * Builds a small dialog from a layout: the Builder collects flags and values, and create() applies
 * them to freshly inflated views before wrapping them in a LoadingDialog. The image shows when
 * either image flag is set and turns only with isShowLoad; the message view hides unless
 * isShowMessage is set. Nothing is read until create(), so setters may come in any order, and each
 * create() call makes a new dialog with new views.
 */
package shix.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elneren.shixipc.R;

/**
 * Small centred box with an image and/or a message, made by LoadingDialog.Builder.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean isShowMessage = true;
        // Shows the image turning, as a spinner.
        private boolean isShowLoad = false;
        // Shows the image still.
        private boolean isShowImage = false;
        /**
         * Left at 0 unless setImageView runs; create() hands it to setImageResource whenever
         * either image flag is set, so set it along with them.
         */
        private int imageRes;
        /**
         * With both defaults false, back and outside taps leave the dialog open until the caller
         * dismisses it.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setShowLoad(boolean isShowLoad) {
            this.isShowLoad = isShowLoad;
            return this;
        }

        public Builder setShowImage(boolean isShowImage) {
            this.isShowImage = isShowImage;
            return this;
        }

        public Builder setImageView(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            ImageView ivLoading = view.findViewById(R.id.iv_dialog_loading);
            TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
            // With isShowLoad and isShowImage both true the image still turns, because only
            // isShowLoad decides the animation.
            if (isShowLoad || isShowImage) {
                ivLoading.setImageResource(imageRes);
                if (isShowLoad) {
                    // The pivot is half the image's own width and height, so it turns in place;
                    // each turn takes 1000 ms at an even speed and repeats without end.
                    RotateAnimation rotate = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(1000);
                    rotate.setRepeatCount(Animation.INFINITE);
                    rotate.setInterpolator(new LinearInterpolator());
                    ivLoading.startAnimation(rotate);
                }
            } else {
                ivLoading.setVisibility(View.GONE);
            }
            // With isShowMessage on but no setMessage call, the text is set to null and the view
            // stays visible but empty.
            if (isShowMessage) {
                tvMsg.setText(message);
            } else {
                tvMsg.setVisibility(View.GONE);
            }
            LoadingDialog dialog = new LoadingDialog(context, R.style.MyProgressDialog);
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
