package com.talterel.seekdoctor.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Card-flip animations.
 */
public class AnimUtil {

    /**
     * Flips oldView away edge-on, then turns newView in from the other edge, turning about the
     * vertical axis, over the given milliseconds in all. Starts at once and returns the running
     * animation so the caller can act when it ends.
     */
    public static Animator FlipAnimatorXViewShow(View oldView, View newView, long duration) {
        ObjectAnimator hide = ObjectAnimator.ofFloat(oldView, "rotationY", 0f, 90f);
        hide.setDuration(duration / 2);
        ObjectAnimator show = ObjectAnimator.ofFloat(newView, "rotationY", -90f, 0f);
        show.setDuration(duration - duration / 2);
        AnimatorSet flip = new AnimatorSet();
        flip.playSequentially(hide, show);
        flip.start();
        return flip;
    }
}
