/*
 * On each frame callback it builds a new AnimationScope from the captured target, velocity and
 * animation, passes that scope with the frame time, threshold and per-frame callback to g, and
 * then stores the scope in the shared ref so the caller can read it after the callback has run.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.g
import kotlin.jvm.internal.Ref

class AnimationStarter(
    val resultRef: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>>,
    val target: Any?,
    val animation: Animation<Any?, AnimationVector>,
    val velocity: AnimationVector,
    val animationState: AnimationState<Any?, AnimationVector>,
    val threshold: Float,
    val onFrame: (Any?) -> Unit
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val currentTimeNanos = frameTimeNanos
        val typeConverter = animation.e()
        val initialValue = animation.g()

        val resetProvider = AnimationStateResetLambda(1, animationState)

        val scope = AnimationScope(
            target,
            typeConverter,
            velocity,
            currentTimeNanos,
            initialValue,
            currentTimeNanos,
            resetProvider
        )

        g(
            scope,
            currentTimeNanos,
            threshold,
            animation,
            animationState,
            onFrame
        )

        // The ref is written only after g returns, so if g throws, the caller still sees whatever
        // the ref held before.
        resultRef.element = scope
    }
}
