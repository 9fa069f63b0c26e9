/*
 * Maps animation progress to an overshooting curve that settles at 1, adding to the end value a
 * sine wave whose amplitude decays as 2.5·2^(-10·input).
 */
package com.pridalin.android.view.animation;

import android.view.animation.Interpolator;

public class ElasticOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {

        float initialPosition = input;
        // The endpoints return unchanged, so the animation starts and ends exactly on its values.
        if (initialPosition == 0.0f || initialPosition == 1.0f) {
            return initialPosition;
        }
        double asin = Math.asin(0.4) * 0.079577471545947673d;
        double acceleration = Math.pow(2.0d,
                -10.0f * initialPosition) * 2.5d;
        return (float) (1.0d + (acceleration * Math.sin(
                (initialPosition - asin)
                        * 6.283185307179586d
                        / 0.5d)));
    }
}
