/*
 * Composes an app bar style row from the given insets, padding and content, as a composable lambda
 * whose branch is chosen by kind. Kind 0 provides a content alpha through a composition local and
 * nests a kind 1 instance built from the same insets, padding and content. Kind 1 emits one row
 * layout node whose modifier applies the insets and padding, then composes content inside it with
 * the row scope. In both kinds, when the composer's S check returns false, only V is called and
 * nothing is composed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * kind picks the branch in invoke, and any value other than 0 behaves as kind 1.
 */
class AppBarContent constructor(
    val insets: WindowInsets,
    val padding: PaddingValues,
    val content: ComposableLambdaImpl,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val changed = o1 as Int
        when (kind) {
            0 -> {
                // The low two bits of the change mask are compared with 2. For example, changed =
                // 6 gives 6 and 3 = 2, so hasChanges is false, while changed = 7 gives 3, so
                // hasChanges is true.
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer1 = composer as GapComposer
                if (composer1.S(forceFlag, hasChanges)) {
                    // Provides the content alpha and composes the row in a nested lambda of kind 1
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(ContentAlpha.c(composer1, 6)),
                        ComposableLambdaKt.c(597057613, composer1, AppBarContent(insets, padding, content, 1)),
                        composer1,
                        56
                    )
                } else {
                    composer1.V()
                }
                return Unit
            }
            else -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer1 = composer as GapComposer
                if (composer1.S(forceFlag, hasChanges)) {
                    // The chain starts from the empty Modifier and applies SizeKt.d with 1.0f,
                    // then the window insets, then padding, then SizeKt.f with 56.0f; because
                    // earlier modifiers wrap later ones, the insets sit outside the padding.
                    val modifier = SizeKt.f(
                        PaddingKt.f(
                            WindowInsetsPaddingKt.d(SizeKt.d(Modifier.Companion.a, 1.0f), insets),
                            padding
                        ),
                        56.0f
                    )
                    val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.k
                    // The row measure policy is built from Arrangement.a and the vertical
                    // alignment read on the line above.
                    val policy: RowMeasurePolicy = RowKt.a(Arrangement.a, verticalAlignment, composer1, 54)
                    val compositeKeyHash = ComposablesKt.a(composer1)
                    val map: PersistentCompositionLocalMap = composer1.m()
                    val materializedModifier = ComposedModifierKt.c(composer1, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // Node emission follows a fixed order: f0 first, then either a new node from
                    // the factory when S is set or p0 otherwise, and then the policy, composition
                    // locals, key hash and modifier are written through Updater before any child
                    // is composed.
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(factory)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, map, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written when S is set or when P() no longer matches the hash
                    // read at the start of this call.
                    if (composer1.S || composer1.P() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.c(composer1, materializedModifier, ComposeUiNode.Companion.d)
                    // content runs after the node setup and before q(true), so whatever it emits
                    // is placed inside this row, and it receives RowScopeInstance.a as its scope.
                    content.invoke(RowScopeInstance.a, composer1, 6)
                    composer1.q(true)
                } else {
                    composer1.V()
                }
                return Unit
            }
        }
    }
}
