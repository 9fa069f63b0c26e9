/*
 * Supplies the two composable bodies of a button, chosen by kind. Kind 0 wraps a kind-1 instance
 * of this class in a composable lambda and passes it to TextKt.a together with a value taken from
 * MaterialTheme. Kind 1 builds a Row layout node by hand. It forms a modifier from the two
 * ButtonDefaults values and the padding, gets a row measure policy, and writes the measure policy,
 * locals, composite key hash and modifier into the node. It then runs the content lambda in
 * RowScopeInstance.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ButtonRowContent(
    val padding: PaddingValues,
    val content: (Any?, Any?, Any?) -> Any?,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The low two bits of p2 are tested against 2. For example, p2 = 6 gives (6 and 3) = 2, so
        // hasChanges is false, while p2 = 7 gives 3, so hasChanges is true.
        val hasChanges = (p2 and 3) != 2
        val changedBit = p2 and 1
        val composer = p1 as GapComposer
        when (kind) {
        0 -> {
            if (composer.S(changedBit, hasChanges)) {
                // The nested instance reuses padding and content with kind 1, so kind 0 renders
                // the kind-1 row as its inner content.
                TextKt.a(
                    MaterialTheme.c(composer).k,
                    ComposableLambdaKt.c(
                        165539859,
                        composer,
                        ButtonRowContent(padding, content, 1),
                    ),
                    composer,
                    48,
                )
            } else {
                composer.V()
            }
        }
        else -> {
            if (composer.S(changedBit, hasChanges)) {
                val trimPadding = ButtonDefaults.b
                val tail = ButtonDefaults.c
                // The padding is added by PaddingKt.f around the result of SizeKt.a, which
                // receives the two ButtonDefaults values.
                val modifier2 = PaddingKt.f(SizeKt.a(Modifier.Companion.a, trimPadding, tail), padding)
                val verticalAlignment = Alignment.Companion.k
                val measurePolicy = RowKt.a(Arrangement.e, verticalAlignment, composer, 54)
                // This hash is read before node setup so it can be compared with P() further down.
                val compositeKeyHash = ComposablesKt.a(composer)
                val localMap = composer.m()
                val materialized = ComposedModifierKt.c(composer, modifier2)
                val nodeFactory = ComposeUiNode.Companion.b
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                // The hash is written on the S path, or when P() differs from the value read
                // earlier. Otherwise no write is made.
                if (composer.S || composer.P() != compositeKeyHash) {
                    CompositionHelpers.updateCompositeKeyHash(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                // The content runs only after the measure policy, locals and modifier have been
                // set on the node.
                content.invoke(RowScopeInstance.a, composer, 6)
                // q(true) follows the content and matches the f0 call made before node setup.
                composer.q(true)
            } else {
                composer.V()
            }
        }
        }
    }
}
