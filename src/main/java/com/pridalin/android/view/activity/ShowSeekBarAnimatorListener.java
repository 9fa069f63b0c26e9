/*
 * Reveals the brightness and contrast seek bars as soon as an animation starts and hides the
 * original-image label, while the other callbacks do nothing.
 */
package com.pridalin.android.view.activity;

import android.animation.Animator;
import android.view.View;

import androidx.transition.TransitionManager;

class ShowSeekBarAnimatorListener implements Animator.AnimatorListener {

    private final AdjustImageActivity activity;

    public ShowSeekBarAnimatorListener(AdjustImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.originalImageTextView.setVisibility(View.GONE);
        // The delayed transition must begin before the visibility change so that the change is
        // animated inside topBarContainer, and a null transition uses the default one.
        TransitionManager.beginDelayedTransition(activity.topBarContainer, null);
        activity.seekBarContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
