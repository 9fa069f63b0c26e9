/*
 * Wraps a ComposableLambdaImpl as a two-argument (Composer?, Int) function whose behaviour is
 * picked by mode each time invoke runs. Modes 0, 2, 3, 5 and every unlisted value hand content and
 * the composer to a fixed top-level function. Modes 1 and 4 cast the composer to GapComposer and
 * call content directly with a scope object. Mode 4 also builds a node through a fixed sequence of
 * composer and Updater calls before content runs, then calls q(true) afterwards. Nothing is kept
 * between calls beyond the two constructor values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import io.intercom.android.sdk.post.IntercomPostActivityKt

@Suppress("unused")
class ComposableSlotLambda(
    val content: ComposableLambdaImpl,
    val mode: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Accepts a three-Int form; the middle argument is dropped and only content and mode are
     * stored.
     */
    constructor(content: ComposableLambdaImpl, unusedFlags: Int, mode: Int) : this(content, mode)

    override fun invoke(composer: Composer?, changed: Int) {
        when (mode) {
            // The delegating branches ignore the incoming changed value and pass a branch-specific
            // constant through RecomposeScopeImplKt.a instead: 439 here, 55 for mode 2 and the
            // else branch, and 7 for modes 3 and 5.
            0 -> {
                AlertDialogKt.c(content, composer, RecomposeScopeImplKt.a(439))
            }

            1 -> {
                // A null composer, or one of another type, throws at this cast.
                val gapComposer = composer as GapComposer
                // S receives the low bit of changed and whether its two low bits differ from 2;
                // for example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                // Content runs only when S returns true, and V is called otherwise.
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(FlowRowScopeInstance, gapComposer, 6)
                } else {
                    gapComposer.V()
                }
            }

            2 -> {
                IntercomPostActivityKt.a(content, composer, RecomposeScopeImplKt.a(55))
            }

            3 -> {
                LazySaveableStateHolderKt.a(content, composer, RecomposeScopeImplKt.a(7))
            }

            4 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
                    val compositeKeyHash = ComposablesKt.a(gapComposer)
                    val localMap = gapComposer.m()
                    val modifier = ComposedModifierKt.c(gapComposer, Modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // From f0 down to q(true) the steps run in a fixed order: l or p0, then the
                    // three Updater.c writes and the key hash check, and finally content.
                    gapComposer.f0()
                    // With S set, nodeFactory is passed to l; otherwise p0 is called and the
                    // factory goes unused.
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory)
                    } else {
                        gapComposer.p0()
                    }
                    Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The hash helper runs when S is set or when P() returns a different value;
                    // for example, P() = 42 with compositeKeyHash = 42 and S clear skips it.
                    if (gapComposer.S || gapComposer.P() != compositeKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, gapComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d)
                    // Content gets ColumnScopeInstance and the constant 6, not the incoming
                    // changed value.
                    content.invoke(
                        ColumnScopeInstance,
                        gapComposer,
                        6,
                    )
                    gapComposer.q(true)
                } else {
                    gapComposer.V()
                }
            }

            5 -> {
                SelectionContainerKt.a(content, composer, RecomposeScopeImplKt.a(7))
            }

            else -> {
                // Any mode outside 0 to 5, including negative ones, lands here.
                SheetDefaultsKt.a(content, composer, RecomposeScopeImplKt.a(55))
            }
        }
    }
}
