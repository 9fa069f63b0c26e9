/*
 * Bundles many small callbacks into one Function1 whose behaviour is picked by the constructor
 * argument. Each call switches on expected and casts the argument to the type that branch needs.
 * The branch then does nothing, changes a builder, answers a Boolean, rebuilds a saved object from
 * a List, or turns a text field selection into a DeleteSurroundingTextCommand. No state is kept
 * between calls, so one instance can be invoked repeatedly, and a wrong argument type for the
 * chosen branch throws ClassCastException from the cast.
 */
package unnamed

import android.content.res.Resources

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.StringHelpers_androidKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.emoji2.text.EmojiCompat

import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.WaveformBuffer
import io.intercom.android.sdk.m5.conversation.ui.components.composer.WaveformElement
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption
import io.intercom.android.sdk.survey.SurveyState

import kotlinx.serialization.json.JsonBuilder

/**
 * expected is fixed for the instance's life, so every invoke takes the same branch.
 */
class SwitchingLambda(val expected: Int) : Function1<Any?, Any?> {

    /**
     * Returns Unit for the side-effect-only branches, a Boolean for 15 to 17, a restored object
     * for 2 and 26 to 28, and a command or null for 20 to 25.
     */
    override fun invoke(arg: Any?): Any? {
        // Both stay null unless a branch sets them; a null range means the restored TextFieldValue
        // has no composition.
        var range: TextRange? = null
        var result: Any? = null
        when (expected) {
            0 -> {
                val builder = arg as JsonBuilder
                // The builder passed in is changed in place, and the result is always Unit.
                builder.b = true
                return Unit
            }
            1 -> {
                // The nullable cast lets a null argument through this branch.
                arg as SnapshotIdSet?
                SnapshotKt.a
                return Unit
            }
            2 -> {
                // Restores a saved waveform: capacity, two value arrays and the elapsed time of each element
                val list = arg as List<*>
                SoundWaveVisualizationKt.a
                // Read once so every element's creation time uses the same now; for now 10000 and
                // elapsed 250 the element gets createdAt 9750.
                val currentTimeMillis = System.currentTimeMillis()
                val capacity = list[0] as Int
                val primaryValues = list[1] as FloatArray
                val secondaryValues = list[2] as FloatArray
                val elapsedTimes = list[3] as LongArray
                val buffer = WaveformBuffer(capacity)
                // The loop runs over the primary array, so the secondary and elapsed arrays must
                // be at least as long or indexing throws; elements go to buffer.a in index order.
                for (index in primaryValues.indices) {
                    val primary = primaryValues[index]
                    val secondary = secondaryValues[index]
                    val createdAt = currentTimeMillis - elapsedTimes[index]
                    buffer.a(WaveformElement(primary, secondary, createdAt))
                }
                return buffer
            }
            3 -> {
                // This branch and the others through 14 only check the argument's type by casting
                // and then return Unit.
                arg as ReplySuggestion
                return Unit
            }
            4 -> {
                arg as ReplyOption
                return Unit
            }
            5 -> {
                arg as Part
                return Unit
            }
            6 -> {
                arg as PendingMessage.FailedMediaUploadData
                return Unit
            }
            7 -> {
                arg as AttributeData
                return Unit
            }
            8 -> {
                arg as TicketType
                return Unit
            }
            9 -> {
                arg as String
                return Unit
            }
            10 -> {
                // Branches 10 and 11 run the same call on the receiver.
                SemanticsPropertiesKt.e(arg as SemanticsPropertyReceiver)
                return Unit
            }
            11 -> {
                SemanticsPropertiesKt.e(arg as SemanticsPropertyReceiver)
                return Unit
            }
            12 -> {
                arg as SurveyState.Content.SecondaryCta
                return Unit
            }
            13 -> {
                arg as DrawScope
                return Unit
            }
            14 -> {
                // Like branch 1, the nullable cast accepts null.
                arg as AnimationScope<*, *>?
                return Unit
            }
            15 -> {
                arg as Resources
                // Branches 15 and 16 ignore the Resources and give fixed answers, false and true.
                return false
            }
            16 -> {
                arg as Resources
                return true
            }
            17 -> {
                // For uiMode 0x21 the masked value is 0x20, which is 32, so this returns true; for
                // 0x11 it is 0x10 and returns false.
                val resources = arg as Resources
                // Night mode is active when UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_YES
                return (resources.configuration.uiMode and 0x30) == 32
            }
            18 -> {
                arg as Float
                return Unit
            }
            19 -> {
                arg as TextLayoutResult
                return Unit
            }
            20 -> {
                val selection: BaseTextPreparedSelection = arg as TextFieldPreparedSelection
                val text = selection.g.b
                val packedSelection = selection.f
                TextRange.c
                // The low 32 bits of the packed range hold the selection end
                val cursor = (packedSelection and 0xffffffffL).toInt()
                var offsetByCodePoints: Int
                // At cursor 0 there is nothing before it, so offsetByCodePoints stays -1 and the
                // branch returns null.
                if (cursor > 0) {
                    // When StringHelpers_androidKt.c gives an EmojiCompat, compat.c is tried
                    // first; a null instance or a negative answer falls back to
                    // Character.offsetByCodePoints, which steps back one whole code point so a
                    // surrogate pair is never split.
                    val compat: EmojiCompat? = StringHelpers_androidKt.c()
                    if (compat == null) {
                        offsetByCodePoints = if (cursor > 0) {
                            Character.offsetByCodePoints(text, cursor, -1)
                        } else {
                            -1
                        }
                    } else {
                        offsetByCodePoints = compat.c(cursor - 1, text)
                        if (offsetByCodePoints < 0) {
                            offsetByCodePoints = if (cursor > 0) {
                                Character.offsetByCodePoints(text, cursor, -1)
                            } else {
                                -1
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1
                }
                if (offsetByCodePoints != -1) {
                    // Deletes from the found offset up to the cursor; with cursor 5 and a
                    // surrogate pair at 3 and 4 the offset is 3, giving
                    // DeleteSurroundingTextCommand(2, 0).
                    val lengthBefore = (selection.f and 0xffffffffL).toInt() - offsetByCodePoints
                    result = DeleteSurroundingTextCommand(lengthBefore, 0)
                }
                return result
            }
            21 -> {
                val selection: BaseTextPreparedSelection = arg as TextFieldPreparedSelection
                val text = selection.g.b
                val packedSelection = selection.f
                TextRange.c
                val followingOffset = StringHelpers_androidKt.a((packedSelection and 0xffffffffL).toInt(), text)
                // A -1 from StringHelpers_androidKt.a means no command, and the branch returns
                // null.
                if (followingOffset != -1) {
                    // Deletes from the selection end forward; with end 2 and following offset 4
                    // the command is DeleteSurroundingTextCommand(0, 2).
                    val lengthAfter = followingOffset - (selection.f and 0xffffffffL).toInt()
                    result = DeleteSurroundingTextCommand(0, lengthAfter)
                }
                return result
            }
            22 -> {
                val selection: BaseTextPreparedSelection = arg as TextFieldPreparedSelection
                // Branches 22 to 25 share one shape: a null Number gives a null result; otherwise
                // 22 and 24 delete end minus the value before the cursor, and 23 and 25 delete the
                // value minus end after it.
                val number: Number? = selection.d()
                if (number != null) {
                    val intValue = number.toInt()
                    val packedSelection = selection.f
                    TextRange.c
                    // With end 10 and value 6 this is DeleteSurroundingTextCommand(4, 0).
                    result = DeleteSurroundingTextCommand((packedSelection and 0xffffffffL).toInt() - intValue, 0)
                }
                return result
            }
            23 -> {
                val selection: BaseTextPreparedSelection = arg as TextFieldPreparedSelection
                val number: Number? = selection.c()
                if (number != null) {
                    val intValue = number.toInt()
                    val packedSelection = selection.f
                    TextRange.c
                    // With end 4 and value 9 this deletes 5 characters after the cursor.
                    result = DeleteSurroundingTextCommand(0, intValue - (packedSelection and 0xffffffffL).toInt())
                }
                return result
            }
            24 -> {
                val selection: BaseTextPreparedSelection = arg as TextFieldPreparedSelection
                val number: Number? = selection.b()
                if (number != null) {
                    val intValue = number.toInt()
                    val packedSelection = selection.f
                    TextRange.c
                    result = DeleteSurroundingTextCommand((packedSelection and 0xffffffffL).toInt() - intValue, 0)
                }
                return result
            }
            25 -> {
                val selection: BaseTextPreparedSelection = arg as TextFieldPreparedSelection
                val number: Number? = selection.a()
                if (number != null) {
                    val intValue = number.toInt()
                    val packedSelection = selection.f
                    TextRange.c
                    result = DeleteSurroundingTextCommand(0, intValue - (packedSelection and 0xffffffffL).toInt())
                }
                return result
            }
            26 -> {
                // Restores a text field value: text, selection start/end, composition start/end (negative start means none)
                val list = arg as List<*>
                TextFieldSaver.a
                val text = list[0] as String
                val selectionStart = list[1] as Int
                val selectionRange = TextRangeKt.a(selectionStart, list[2] as Int)
                // list[4] is only read when list[3] is not negative; for ["hi", 0, 2, -1, -1] the
                // value gets selection 0 to 2 and no composition.
                if ((list[3] as Int) >= 0) {
                    val compositionStart = list[3] as Int
                    val compositionRange = TextRangeKt.a(compositionStart, list[4] as Int)
                    range = TextRange(compositionRange)
                    result = range
                }
                return TextFieldValue(text, selectionRange, range)
            }
            27 -> {
                val list = arg as List<*>
                TextFieldScrollerPosition.g
                // list[0] holds the saved float, and list[1] is a flag where true selects vertical
                // orientation.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val floatValue = list[0] as Float
                return TextFieldScrollerPosition(orientation, floatValue)
            }
            28 -> {
                val list = arg as List<*>
                val savedString = list[0]
                val annotatedStringSaver = SaversKt.a
                val falseValue = false
                // The saved entry is turned back into an AnnotatedString by the saver's b function
                // unless it is null, or false with a saver that is not a NonNullValueClassSaver;
                // in those cases string is null and the !! below throws NullPointerException.
                val string: AnnotatedString? =
                    if (savedString == falseValue && (annotatedStringSaver as Any) !is NonNullValueClassSaver<*, *> || savedString == null) {
                        null
                    } else {
                        annotatedStringSaver.b.invoke(savedString) as AnnotatedString
                    }
                val annotatedString = string!!
                val savedRange = list[1]
                TextRange.c
                val textRangeSaver = SaversKt.p
                // The range entry follows the same rules through SaversKt.p, so a missing range
                // also throws.
                val range1: TextRange? =
                    if (savedRange == falseValue && (textRangeSaver as Any) !is NonNullValueClassSaver<*, *> || savedRange == null) {
                        null
                    } else {
                        textRangeSaver.b.invoke(savedRange) as TextRange
                    }
                val packedRange = range1!!.a
                // The restored value carries the annotated text and the packed range as its
                // selection, with no composition.
                return TextFieldValue(annotatedString, packedRange, null)
            }
            else -> {
                // Any expected not matched above, including negatives and values above 28, lands
                // here and only casts to KeyboardActionScope.
                arg as KeyboardActionScope
                return Unit
            }
        }
    }
}
