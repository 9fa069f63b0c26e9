package com.pridalin.android.view.animation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Cross-fades pages instead of sliding them: each page stays in place and its alpha follows how
 * far it is from the centre; pages off screen are hidden.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
