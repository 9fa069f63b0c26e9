/*
 * Packs two unrelated one-argument callbacks into one class, and the constructor used sets mode
 * and the meaning of the four untyped slots and the visible flag. Mode 0 works as a graphics-layer
 * block that sets scale, alpha and transform origin from a visibility transition. Mode 1 flags two
 * shared boolean refs and pops the given entry from a NavControllerImpl. invoke casts the slots
 * back to their stored types, so the argument must be a GraphicsLayerScope in mode 0 and a
 * NavBackStackEntry in mode 1.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.internal.NavControllerImpl
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class TransitionLambda : Function1<Any?, Unit> {

    /**
     * Each constructor sets mode to 0 or 1, and any value other than 0 takes the navigation
     * branch.
     */
    val mode: Int
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    /**
     * In mode 1 this flag holds saveState, not visibility.
     */
    val visible: Boolean

    constructor(
        visible: Boolean,
        transitionState: MutableTransitionState<Boolean>,
        transformOrigin: MutableState<TransformOrigin>,
        floatAnim: Transition<*>.TransitionAnimationState<Float, *>,
        alphaAnim: Transition<*>.TransitionAnimationState<Float, *>,
    ) {
        mode = 0
        this.visible = visible
        first = transitionState
        second = transformOrigin
        third = floatAnim
        fourth = alphaAnim
    }

    constructor(
        callbackInvoked: Ref.BooleanRef,
        entryPopped: Ref.BooleanRef,
        navController: NavControllerImpl,
        saveState: Boolean,
        savedState: ArrayDeque<NavBackStackEntryState>,
    ) {
        mode = 1
        first = callbackInvoked
        second = entryPopped
        third = navController
        this.visible = saveState
        fourth = savedState
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val transitionState = first as MutableTransitionState<Boolean>
                val mutableState = second as MutableState<TransformOrigin>
                val stateF1 = third as State<Float>
                val stateF2 = fourth as State<Float>
                val graphicsLayer = value as GraphicsLayerScope
                // When visible is false, scale follows the animated float. Otherwise currentState
                // picks 1.0 or 0.8 for scale, and alpha is 1.0 or 0.0. For example, visible true
                // with currentState false gives scale 0.8 and alpha 0.
                val scale = when {
                    !visible -> stateF1.value
                    transitionState.currentState -> 1.0f
                    else -> 0.8f
                }
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = when {
                    !visible -> stateF1.value
                    transitionState.currentState -> 1.0f
                    else -> 0.8f
                }
                graphicsLayer.alpha = when {
                    !visible -> stateF2.value
                    !transitionState.currentState -> 0.0f
                    else -> 1.0f
                }
                graphicsLayer.transformOrigin = mutableState.value
            }
            else -> {
                // Both refs are set to true before the pop, so code holding the same refs can tell
                // that the callback ran and an entry was popped.
                val navBackStackEntry = value as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                (second as Ref.BooleanRef).element = true
                (third as NavControllerImpl).popEntryFromBackStack(
                    navBackStackEntry,
                    visible,
                    fourth as ArrayDeque<NavBackStackEntryState>
                )
            }
        }
    }
}
