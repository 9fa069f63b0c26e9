package com.pridalin.android.view.animation;

import android.view.animation.Interpolator;

/** Plays an animation backwards: the fraction runs from 1 to 0. */
public class ReverseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return Math.abs(input - 1f);
    }
}
