/*
 * Starts the looping halo sweep across an upgrade banner. Mode 0 does the work at once; any other
 * mode posts a mode-0 copy to the banner's message queue, so it runs later when the banner may
 * have a size. The animator is stored on the banner, so the next start cancels the previous one
 * instead of running two at once.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import plus.alohikitandroid.widget.UpgradeBanner;
import plus.fax.android.R;

public final class UpgradeBannerRunnable implements Runnable {
    public final int mode;
    public final UpgradeBanner banner;

    public UpgradeBannerRunnable(UpgradeBanner upgradeBanner, int i) {
        this.mode = i;
        this.banner = upgradeBanner;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        UpgradeBanner upgradeBanner = this.banner;
        switch (currentMode) {
            case 0:
                int viewType = UpgradeBanner.ZERO;
                // Only a banner whose visibility is 0 (View.VISIBLE) starts the halo.
                if (upgradeBanner.getVisibility() == 0) {
                    int width = upgradeBanner.haloImage.getWidth();
                    int haloWidth;
                    // Before the halo has been measured its width is 0, so the dimension resource
                    // is used instead.
                    if (width > 0) {
                        haloWidth = upgradeBanner.haloImage.getWidth();
                    } else {
                        haloWidth = upgradeBanner.getResources().getDimensionPixelSize(R.dimen.alohikit_upgrade_banner_halo_width);
                    }
                    // Returns before cancelling anything, leaving any running animator as it is.
                    if (upgradeBanner.getWidth() <= 0 || upgradeBanner.getHeight() <= 0 || haloWidth <= 0) {
                        return;
                    }
                    ValueAnimator valueAnimator = upgradeBanner.haloAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    upgradeBanner.haloAnimator = null;
                    // The halo is set to GONE (8), its translation is reset to 0, and it is made
                    // VISIBLE (0) again before its height is matched to the banner's.
                    upgradeBanner.haloImage.setVisibility(8);
                    upgradeBanner.haloImage.setTranslationX(0.0f);
                    upgradeBanner.haloImage.setVisibility(0);
                    ViewGroup.LayoutParams layoutParams = upgradeBanner.haloImage.getLayoutParams();
                    layoutParams.height = upgradeBanner.getHeight();
                    upgradeBanner.haloImage.setLayoutParams(layoutParams);
                    float f = haloWidth;
                    // The halo travels from just off the left edge to just off the right edge.
                    float width2 = (f * 2.0f) + upgradeBanner.getWidth();
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.setDuration(upgradeBanner.haloDurationMs);
                    // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so the 0-to-1 fraction
                    // loops from the start on each cycle.
                    ofFloat.setRepeatCount(-1);
                    ofFloat.setRepeatMode(1);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    ofFloat.addUpdateListener(new UpgradeBannerAnimator(upgradeBanner, -f, width2));
                    ofFloat.start();
                    upgradeBanner.haloAnimator = ofFloat;
                    return;
                }
                return;
            default:
                int defaultViewType = UpgradeBanner.ZERO;
                upgradeBanner.post(new UpgradeBannerRunnable(upgradeBanner, 0));
                return;
        }
    }
}
