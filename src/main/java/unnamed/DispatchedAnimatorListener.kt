/*
 * Routes each ValueAnimator frame to one target, chosen by the kind given at construction. Each
 * branch casts target to the type it expects. Branches that read animatedValue assume the
 * animator's value type: Float for kind 0 and Int for kinds 4 and 5. Pairing the listener with an
 * animator of another value type throws ClassCastException. Kinds 1 and 3, and any unlisted kind,
 * pass the frame to static helpers on the library classes.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

import androidx.media3.ui.DefaultTimeBar

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.progressindicator.DeterminateDrawable
import com.stripe.android.view.ViewWidthAnimator

class DispatchedAnimatorListener(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val bar = target as DefaultTimeBar
                bar.Q = animation.animatedValue as Float
                bar.invalidate(bar.a)
            }
            1 -> DeterminateDrawable.b(target as DeterminateDrawable, animation)
            2 -> {
                val drawable = target as LottieDrawable
                val updates = drawable.U

                // A null U is treated as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidateSelf path. Every other value takes the else path.
                if ((updates ?: AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.t?.s(drawable.b.c())
                }
            }
            3 -> MaterialMainContainerBackHelper.b(target as ClippableRoundedCornerLayout, animation)
            4 -> (target as GradientDrawable).setColor(animation.animatedValue as Int)
            5 -> {
                val activity = target as UpgradePlanActivity

                // Scrolls on the vertical axis only: x stays 0 and the animated Int is the y
                // offset.
                activity.binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            }
            else -> ViewWidthAnimator.a(target as ViewWidthAnimator, animation)
        }
    }
}
