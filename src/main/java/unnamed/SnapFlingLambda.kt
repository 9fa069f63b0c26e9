/*
 * Runs as the per-frame block of a Float animation and forwards how far the animated value has
 * moved since the previous frame. offsetRef holds the total already forwarded, so each frame
 * passes only the increment and then advances offsetRef. Mode 0 hands the increment to
 * SnapFlingBehaviorKt.c, switching to the value SnapFlingBehaviorKt.d derives from the current
 * value and target once the value's magnitude reaches target's. Other modes scroll by the
 * increment directly and call a() when the scroll falls short.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

public class SnapFlingLambda(
    val target: Float,
    val offsetRef: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onScroll: (Float) -> Unit,
    val mode: Int,
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(animateDecay: AnimationScope<Float, AnimationVector1D>) {
        when (mode) {
            0 -> {
                // The current value is read from animateDecay.e, and only magnitudes are compared;
                // for example, target 40 with value -45 takes this branch.
                if (Math.abs(((animateDecay.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()) >= Math.abs(target)) {
                    val d = SnapFlingBehaviorKt.d(((animateDecay.e as SnapshotMutableStateImpl<*>).value as Number).toFloat(), target)
                    SnapFlingBehaviorKt.c(
                        animateDecay,
                        scrollScope,
                        onScroll,
                        d - offsetRef.element,
                    )
                    // a() is called before offsetRef moves to d, so any later increment is
                    // measured from d.
                    animateDecay.a()
                    offsetRef.element = d
                } else {
                    val valueState = animateDecay.e as SnapshotMutableStateImpl<*>
                    SnapFlingBehaviorKt.c(
                        animateDecay,
                        scrollScope,
                        onScroll,
                        (valueState.value as Number).toFloat() - offsetRef.element,
                    )
                    // For example, offsetRef 10 and value 25 forward 15 and leave offsetRef at 25.
                    offsetRef.element = (valueState.value as Number).toFloat()
                }
            }

            else -> {
                val d = SnapFlingBehaviorKt.d(((animateDecay.e as SnapshotMutableStateImpl<*>).value as Number).toFloat(), target)
                val delta = d - offsetRef.element
                val scrolled =
                    try {
                        // scrollBy returns the amount actually consumed, which can be less than
                        // delta.
                        scrollScope.scrollBy(delta)
                    } catch (exception: CancellationException) {
                        // A cancelled scroll calls a() and counts as zero consumed.
                        animateDecay.a()
                        0.0f
                    }
                onScroll(scrolled)
                // a() is called when more than half a pixel went unconsumed or when d differs from
                // the current value; for example, delta 30 with 20 consumed leaves 10 and triggers
                // it.
                if (Math.abs(delta - scrolled) > 0.5f || d != ((animateDecay.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()) {
                    animateDecay.a()
                }
                // offsetRef advances by the consumed amount only, not by the full delta.
                offsetRef.element += scrolled
            }
        }
    }
}
