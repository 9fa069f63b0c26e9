/*
 * Once a Lottie composition loads, sets up the WelcomeIntroAnimator's drawable for forward or
 * reversed play. It then attaches an IntroAnimationEndListener built with 1 and the animator. The
 * loaded composition argument itself is not read.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.pridalin.android.view.animation.WelcomeIntroAnimator;

public final class WelcomeAnimationListener implements LottieOnCompositionLoadedListener {
    public final WelcomeIntroAnimator animator;

    public WelcomeAnimationListener(WelcomeIntroAnimator welcomeIntroAnimator) {
        this.animator = welcomeIntroAnimator;
    }

    @Override // com.airbnb.lottie.LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition lottieComposition) {
        WelcomeIntroAnimator animator = this.animator;
        // A reversed intro plays backwards, starting from the last frame
        float speed = 1.0f;
        if (animator.playReversed) {
            speed = 1.0f * (-1.0f);
        }
        animator.lottieDrawable.setSpeed(speed);
        // The float frame bound is cut to an int by the cast, so 59.7 becomes 59, and it must
        // match the sign of the speed set just above.
        animator.lottieDrawable.setFrame((int) (animator.playReversed ? animator.lottieDrawable.getMaxFrame() : animator.lottieDrawable.getMinFrame()));
        LottieDrawable lottieDrawable = animator.lottieDrawable;
        lottieDrawable.setClipTextToBoundingBox(true);
        // Each composition load adds another listener to the same drawable.
        animator.lottieDrawable.addAnimatorListener(new IntroAnimationEndListener(1, animator));
    }
}
