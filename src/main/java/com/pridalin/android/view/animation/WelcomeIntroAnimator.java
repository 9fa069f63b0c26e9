/*
 * Runs a one-shot intro sequence on a set of welcome-screen views. startTimeline sets a Lottie
 * playback speed, then builds fade, slide and scale animators with createAnimator, and starts them
 * all at once in one AnimatorSet. Each animator's start delay places it on a shared clock, and
 * most of them end together at 1946 ms. The running set is kept in timeline, so repeat calls are
 * ignored until it ends. Title, divider and subtitle may be null and are then skipped.
 */
package com.pridalin.android.view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class WelcomeIntroAnimator {

    /**
     * The three interpolators are cubic Bézier easings given as control points (x1, y1, x2, y2).
     */
    public static final PathInterpolator standardInterpolator =
            new PathInterpolator(0.5f, 0.0f, 0.5f, 1.0f);

    public static final PathInterpolator decelerateInterpolator =
            new PathInterpolator(0.0f, 0.0f, 0.58f, 1.0f);

    public static final PathInterpolator emphasizedInterpolator =
            new PathInterpolator(0.5f, 0.0f, 0.0f, 1.0f);

    // Required
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final LottieAnimationView lottieView;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final Resources resources;

    // Optional
    public final View titleView;
    public final View subtitleView;
    public final View dividerView;

    // Runtime state
    public AnimatorSet timeline;

    /**
     * The parameter order differs from the field order: title, divider, then subtitle. Only those
     * three may be null, because startTimeline checks just them.
     */
    public WelcomeIntroAnimator(
            Resources resources,
            ImageView primaryImage,
            ImageView secondaryImage,
            LottieAnimationView lottieView,
            ImageView iconImage,
            LinearLayout contentLayout,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            LinearLayout titleView,
            LinearLayout dividerView,
            TextView subtitleView) {
        this.resources = resources;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.lottieView = lottieView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
    }

    /**
     * Converts using the screen density. For example, at density 2.0, 16 dp becomes 32 px.
     */
    public float dpToPx(float dp) {
        return dp * resources.getDisplayMetrics().density;
    }

    public void startTimeline() {

        // Prevents a second overlapping timeline while one is still running.
        if (timeline != null) {
            return;
        }

        // Scales playback so the Lottie clip lasts 1800 ms. For example, a 3600 ms clip gets speed
        // 2.0.
        float lottieSpeed = lottieView.getDuration() / 1800.0f;

        lottieView.setSpeed(lottieSpeed);
        lottieView.playAnimation();

        // This is a distance, not a delay: the Lottie view starts 84 dp below its resting place.
        float dp4Delay = dpToPx(84f);
        ObjectAnimator image1Fade =
                createAnimator(primaryImage, View.ALPHA, 0f, 1f, 1199L, 400L,
                        standardInterpolator);
        // The Lottie view rises and shrinks from 1.4x to normal size between 1200 ms and 1946 ms.
        ObjectAnimator image1Translation = ObjectAnimator.ofPropertyValuesHolder(
                lottieView,
                PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_Y, dp4Delay, 0f),
                PropertyValuesHolder.ofFloat(
                        View.SCALE_X, 1.4f, 1.0f),
                PropertyValuesHolder.ofFloat(
                        View.SCALE_Y, 1.4f, 1.0f)
        );
        image1Translation.setStartDelay(1200L);
        image1Translation.setDuration(746L);
        image1Translation.setInterpolator(emphasizedInterpolator);
        // The Lottie view and secondaryImage cross-fade from 1777 ms to 1800 ms. This ends the
        // swap just as the sped-up Lottie clip finishes.
        ObjectAnimator image1LottieFadeOut =
                createAnimator(lottieView, View.ALPHA, 1f, 0f, 1777L, 23L,
                        standardInterpolator);
        ObjectAnimator image2FadeIn =
                createAnimator(secondaryImage, View.ALPHA, 0f, 1f, 1777L, 23L,
                        standardInterpolator);
        float translationY = dpToPx(16f);
        // The icon slides up 16 dp from 1199 ms to 1946 ms, while it fades in from 1346 ms.
        ObjectAnimator iconTranslation =
                createAnimator(iconImage, View.TRANSLATION_Y, translationY, 0f, 1199L, 747L,
                        decelerateInterpolator);
        ObjectAnimator iconFade =
                createAnimator(iconImage, View.ALPHA, 0f, 1f, 1346L, 600L,
                        standardInterpolator);
        ObjectAnimator contentFade =
                createAnimator(contentLayout, View.ALPHA, 0f, 1f, 1346L, 600L,
                        standardInterpolator);

        float buttonTranslation = dpToPx(20f);
        ObjectAnimator buttonAnimator =
                createAnimator(primaryButton, View.TRANSLATION_Y, buttonTranslation, 0f, 1199L,
                        747L, decelerateInterpolator);

        // arrayListOf returns a mutable ArrayList, so the optional animators below can be
        // appended.
        ArrayList<Animator> animators =
                CollectionsKt.arrayListOf(image1Fade, image1Translation, image1LottieFadeOut, image2FadeIn,
                        iconTranslation, iconFade, contentFade, buttonAnimator);

        if (titleView != null) {
            // The negative offset makes the title drop in from above, unlike the other views,
            // which rise from below.
            float titleTranslation = -dpToPx(20f);
            animators.add(
                    createAnimator(titleView, View.TRANSLATION_Y, titleTranslation, 0f, 1199L,
                            747L, decelerateInterpolator));

            animators.add(
                    createAnimator(titleView, View.ALPHA, 0f, 1f, 1348L, 598L,
                            standardInterpolator));
        }

        if (dividerView != null) {
            // The divider fades only to 30% opacity and finishes at 1804 ms, earlier than its
            // neighbours.
            animators.add(
                    createAnimator(dividerView, View.ALPHA, 0f, 0.3f, 1404L, 400L,
                            standardInterpolator));
        }

        if (subtitleView != null) {
            float subtitleTranslation = dpToPx(20f);
            animators.add(
                    createAnimator(subtitleView, View.TRANSLATION_Y, subtitleTranslation, 0f,
                            1199L, 747L, decelerateInterpolator));

            animators.add(
                    createAnimator(subtitleView, View.ALPHA, 0f, 1f, 1346L, 600L,
                            standardInterpolator));
        }

        // The secondary button starts 40 dp low, twice the primary button's offset, so it travels
        // faster over the same 747 ms.
        float buttonTranslation2 = dpToPx(40f);
        ObjectAnimator button2Animator =
                createAnimator(secondaryButton, View.TRANSLATION_Y, buttonTranslation2, 0f, 1199L,
                        747L, decelerateInterpolator);
        animators.add(button2Animator);

        AnimatorSet set = new AnimatorSet();
        // All the animators start together, and their own delays spread them out in time.
        set.playTogether(animators);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                // Cancelling only stops the Lottie playback; the view stays visible.
                lottieView.cancelAnimation();
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Once everything has finished, the Lottie view is removed from layout and the
                // guard is cleared, so startTimeline can run again.
                lottieView.cancelAnimation();
                lottieView.setVisibility(View.GONE);
                timeline = null;
            }
        });
        set.start();
        timeline = set;
    }

    /**
     * Builds one float property animation from `from` to `to`, with the given delay, duration and
     * easing.
     */
    public static ObjectAnimator createAnimator(
            View target,
            Property<View, Float> property,
            float from,
            float to,
            long startDelay,
            long duration,
            PathInterpolator interpolator
    ) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, from, to);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
