/*
 * Builds one box layout node for a clickable surface. The caller's modifier first gains a minimum
 * interactive modifier, then a shape, border and background color derived from color, elevation
 * and the current ElevationOverlay, and finally click handling with a ripple indication. The node
 * is emitted in the same fixed order as the other composable lambdas here, and content is composed
 * inside it. When the composer's S check returns false, only V is called.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.ElevationOverlayKt
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.material.RippleKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Composes a box with the surface background, border and click handling, holding [content].
 */
class ClickableSurfaceContent constructor(
    val elevation: Float,
    val borderWidth: Float,
    val color: Long,
    val border: BorderStroke?,
    val interactionSource: MutableInteractionSource,
    val content: ComposableLambdaImpl,
    val modifier: Modifier,
    val shape: Shape,
    val onClick: Function0<Unit>,
    val enabled: Boolean
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val changed = o1 as Int
        val hasChanges = (changed and 3) != 2
        val forceFlag = changed and 1
        val composer1 = composer as GapComposer
        if (composer1.S(forceFlag, hasChanges)) {
            val sizedModifier = this.modifier.m(MinimumInteractiveModifier.a)
            val overlay = composer1.k(ElevationOverlayKt.a) as ElevationOverlay
            // elevation is used only here, together with the ElevationOverlay read from the
            // composition local, to produce the background color; no other modifier receives it.
            val backgroundColor = SurfaceKt.d(color, overlay, elevation, composer1)
            val surfaceModifier = SurfaceKt.c(sizedModifier, shape, backgroundColor, border, borderWidth)
            val indication: IndicationNodeFactory = RippleKt.a(7)
            // Click handling takes surfaceModifier as its base, so it comes after the shape,
            // background and border in the chain, while enabled and interactionSource are passed
            // straight through.
            val clickableModifier = ClickableKt.b(surfaceModifier, interactionSource, indication, enabled, null, onClick, 24)
            val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, true)
            val compositeKeyHash = ComposablesKt.a(composer1)
            val map: PersistentCompositionLocalMap = composer1.m()
            val materializedModifier = ComposedModifierKt.c(composer1, clickableModifier)
            val factory = ComposeUiNode.Companion.b
            composer1.f0()
            if (composer1.S) {
                composer1.l(factory)
            } else {
                composer1.p0()
            }
            Updater.c(composer1, policy, ComposeUiNode.Companion.f)
            Updater.c(composer1, map, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            if (composer1.S || composer1.P() != compositeKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(composer1, materializedModifier, ComposeUiNode.Companion.d)
            // content is handed to ComposableContentHelper.invokeAndEndNode only after the policy,
            // locals, key hash and modifier are written, so it composes into this box.
            ComposableContentHelper.invokeAndEndNode(0, content, composer1, true)
        } else {
            composer1.V()
        }
        return Unit
    }
}
