/*
 * Moves the banner's halo image horizontally as a ValueAnimator runs, placing it at startX plus
 * the animated value times distance.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import plus.alohikitandroid.widget.UpgradeBanner;

public final class UpgradeBannerAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final UpgradeBanner banner;
    public final float startX;
    public final float distance;

    public UpgradeBannerAnimator(UpgradeBanner banner, float startX, float distance) {
        this.banner = banner;
        this.startX = startX;
        this.distance = distance;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, startX 100, distance 50 and an animated value of 0.5 give x = 125; the
        // animated value must be a Float or the cast throws.
        banner.haloImage.setX(this.startX + ((Float) valueAnimator.getAnimatedValue()).floatValue() * this.distance);
    }
}
