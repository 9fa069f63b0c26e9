/*
 * Applies one fixed semantics setup, chosen by kind, to a SemanticsPropertyReceiver using the
 * captured text, so one class can serve many semantics lambdas. Most kinds pass text to
 * SemanticsPropertiesKt.f, h or m. Some also call g, i or p with a fixed number, or call o first.
 * Two kinds are not semantics blocks: kind 15 compares a String with text, and kind 21 logs a
 * Throwable through Timber with text as the plan id.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Intrinsics
import timber.log.Timber

class SemanticsPropertyApplier(
    val text: String,
    val kind: Int,
) : (Any?) -> Any {
    /**
     * Every kind returns Unit except 15, which returns a Boolean.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        1 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.g(receiver, 1)
            SemanticsPropertiesKt.h(receiver, text)
            return Unit
        }
        2 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        3, 10 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        4, 8 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // g gets 0 here, while kind 1 passes 1.
            SemanticsPropertiesKt.g(receiver, 0)
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        5, 6 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Kinds 5 and 6 are the only ones that wrap text in an AnnotatedString.
            SemanticsPropertiesKt.m(receiver, AnnotatedString(text))
            SemanticsPropertiesKt.i(receiver, 0)
            return Unit
        }
        7, 9 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.h(receiver, text)
            return Unit
        }
        11, 12, 13 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.f(receiver, text)
            SemanticsPropertiesKt.i(receiver, 5)
            return Unit
        }
        14 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.h(receiver, text)
            SemanticsPropertiesKt.p(receiver, 0.0f)
            return Unit
        }
        15 -> {
            val receiver = p1 as String
            // p1 must be a non-null String for the cast. For example, "abc" gives true only when
            // text is "abc".
            return Intrinsics.areEqual(receiver, text)
        }
        16 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Kind 16 sets SemanticsProperties.M directly on the receiver rather than through a
            // helper function.
            receiver.set(SemanticsProperties.M, text)
            return Unit
        }
        17 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Kind 17 calls i before f, the reverse of the order in kinds 11 to 13.
            SemanticsPropertiesKt.i(receiver, 3)
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        18 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.o(receiver)
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        19 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        20 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.f(receiver, text)
            return Unit
        }
        21 -> {
            val receiver = p1 as Throwable
            // text fills the %s placeholder, and the throwable is attached to the debug-level log
            // entry.
            Timber.d(receiver, "remainingPages: failed planId=%s", text)
            return Unit
        }
        else -> {
            // Any kind above 21 comes here and does the same as kinds 11 to 13.
            val receiver = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.f(receiver, text)
            SemanticsPropertiesKt.i(receiver, 5)
            return Unit
        }
        }
    }
}
