package shix.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Entry animations for NiftyDialogBuilder.
 */
public enum Effectstype {
    // Drops in from above while fading in.
    Slidetop;

    private static final long DURATION = 400;

    void start(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", -300, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1));
        set.setDuration(DURATION);
        set.start();
    }
}
