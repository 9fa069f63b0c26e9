/*
 * Switches the top area back to the original-image label when an animation ends: it shows the
 * label, hides the seek bars and sets the renderer background for day or night mode. Only
 * onAnimationEnd does anything, and the start, cancel and repeat callbacks are empty.
 */
package com.pridalin.android.view.activity;

import android.animation.Animator;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import plus.fax.android.R;

class ShowOriginalAnimatorListener implements Animator.AnimatorListener {

    private final AdjustImageActivity activity;

    public ShowOriginalAnimatorListener(AdjustImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.originalImageTextView.setVisibility(View.VISIBLE);
        activity.seekBarContainer.setVisibility(View.GONE);

        // Match the renderer background to the current theme
        if(activity.getResources().getBoolean(R.bool.isDayMode)) {
            // The colour is set on the GPUImage renderer directly, not through the view as
            // AdjustImageActivity does on load.
            GPUImageRenderer renderer = activity.gpuImageView.getGPUImage().getRenderer();
            renderer.setBackgroundColor(255.0F, 255.0F, 255.0F);
        }
        else {
            GPUImageRenderer renderer = activity.gpuImageView.getGPUImage().getRenderer();
            renderer.setBackgroundColor(0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
