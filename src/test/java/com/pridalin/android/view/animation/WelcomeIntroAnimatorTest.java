package com.pridalin.android.view.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class WelcomeIntroAnimatorTest {

    @Test
    public void timelineRunsOnceAtATimeAndHidesTheLottieViewAtTheEnd() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(R.style.Theme_App);
        LottieAnimationView lottie = new LottieAnimationView(context);
        WelcomeIntroAnimator animator = new WelcomeIntroAnimator(context.getResources(),
                new ImageView(context), new ImageView(context), lottie, new ImageView(context),
                new LinearLayout(context), new MaterialButton(context), new MaterialButton(context),
                new LinearLayout(context), null, null);

        animator.startTimeline();
        AnimatorSet first = animator.timeline;
        assertNotNull(first);
        assertEquals(11, first.getChildAnimations().size());
        animator.startTimeline();
        assertSame(first, animator.timeline);

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(animator.timeline);
        assertEquals(View.GONE, lottie.getVisibility());
    }
}
