/*
 * Runs one animation frame by passing the frame time, the scope held in scopeRef, the start value,
 * the animation, its state and the per-frame callback to SuspendAnimationKt.g.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SuspendAnimationKt
import kotlin.jvm.internal.Ref

class AnimationFrameAction(
    val scopeRef: Ref.ObjectRef<Any?>,
    val startValue: Float,
    val animation: Animation<*, *>,
    val animationState: AnimationState<*, *>,
    val onFrame: (Any?) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        // scopeRef must hold an AnimationScope by the time a frame arrives, because a null element
        // throws at the !! and any other type fails the cast.
        SuspendAnimationKt.g(
            scopeRef.element!! as AnimationScope<*, *>,
            frameTime,
            startValue,
            animation,
            animationState,
            onFrame,
        )
    }
}
