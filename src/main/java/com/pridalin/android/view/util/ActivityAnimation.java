package com.pridalin.android.view.util;

/**
 * The enter animation a screen asks for through setActivityAnimation.
 */
public enum ActivityAnimation {
    SLIDE_RIGHT_IN,
    SLIDE_BOTTOM_IN,
    FADE_IN
}
