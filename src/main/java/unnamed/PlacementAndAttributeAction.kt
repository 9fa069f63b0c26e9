/*
 * Implements one-argument callbacks whose behaviour depends on kind, with the items list cast to
 * whatever type that branch needs. Kinds 0, 2 and any other value treat the argument as a
 * Placeable.PlacementScope and place items: plain placeables at (0, 0), or each MeasuredPage's
 * placeables at packed offsets. Kind 1 reads question states from a
 * CreateTicketFormUiState.Content and converts each answer into a value. It appends one
 * TicketAttributeRequest to items for each answered question. Paths that finish return Unit, and
 * the unmatched-answer path returns null.
 */
package unnamed

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionValidation.ValidationType
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import io.intercom.android.sdk.utilities.TimeFormatter
import java.text.DecimalFormat

class PlacementAndAttributeAction(
    @JvmField val kind: Int,
    @JvmField val items: ArrayList<*>,
) : Function1<Any?, Unit?> {
    override fun invoke(p1: Any?): Unit? {
        when (kind) {
            PLACEMENT -> {
                val scope = p1 as Placeable.PlacementScope
                val placeables = items as ArrayList<Placeable>
                // Kind 0 and the fallback kind differ only in the PlacementScope helper used for
                // each item, j here and g below.
                for (i in 0 until placeables.size) {
                    Placeable.PlacementScope.j(scope, placeables[i], 0, 0)
                }
            }
            ATTRIBUTES_FOR_TICKET_CONTENT -> {
                // The cast of items is unchecked, so the caller must pass a list that can hold
                // TicketAttributeRequest; this code only appends to it and never clears it.
                val content = p1 as CreateTicketViewModel.CreateTicketFormUiState.Content
                // Questions with the id "-1" are not sent as ticket attributes.
                content.b
                    .filter { questionState: QuestionState ->
                        questionState.a.id != "-1"
                    }
                    .forEach { questionState: QuestionState ->
                        val answer = questionState.b()
                        val question = questionState.a
                        // A date-time answer becomes the date, then T, then two fields clamped at
                        // zero and printed with two digits, then :00Z. With answer.a of -1 and
                        // both fields negative the result is T00:00:00Z, and with fields 7 and 5
                        // it ends in T07:05:00Z.
                        val value: Any = when (answer) {
                            is Answer.DateTimeAnswer -> {
                                "${
                                    if (answer.a != -1L) TimeFormatter.a(answer.a, "yyyy-MM-dd") else ""
                                }T${
                                    answer.b
                                        .coerceAtLeast(0)
                                        .let { DecimalFormat("00").format(it) }
                                }:${
                                    answer.c
                                        .coerceAtLeast(0)
                                        .let { DecimalFormat("00").format(it) }
                                }:00Z"
                            }
                            is Answer.MediaAnswer -> {
                                // Uploads in any status other than Success are dropped, and the
                                // attribute is still added with an empty list when none of them
                                // succeeded.
                                answer.a.map {
                                    it.a()
                                }.filterIsInstance<Answer.MediaAnswer.FileUploadStatus.Success>()
                                    .map { it.a }
                            }
                            is Answer.MultipleAnswer ->
                                answer.a.toString()
                            // Unit marks a question without an answer; it is skipped below.
                            Answer.NoAnswer.InitialNoAnswer, Answer.NoAnswer.ResetNoAnswer ->
                                Unit
                            is Answer.SingleAnswer ->
                                when (question) {
                                    is SurveyData.Step.Question.SingleChoiceQuestionModel -> {
                                        // String.toBoolean gives true only for the text true, in
                                        // any letter case, and false for everything else.
                                        answer.a.toBoolean()
                                    }
                                    is SurveyData.Step.Question.ShortTextQuestionModel -> {
                                        when (question.validationType) {
                                            // Text that is not a whole number, such as 3.5, makes
                                            // toInt throw NumberFormatException, and nothing here
                                            // catches it.
                                            ValidationType.NUMBER, ValidationType.INTEGER -> answer.a.toInt()
                                            ValidationType.FLOAT -> answer.a.toFloat()
                                            else -> answer.a
                                        }
                                    }
                                    else -> {
                                        answer.a
                                    }
                                }
                            else -> {
                                WhenErrors.noBranchMatched()
                                // Because forEach is inline, this return exits invoke itself with
                                // null, and the remaining questions are not processed.
                                return null
                            }
                        }
                        // The Unit check drops unanswered questions. Every other value, including
                        // an empty media list, becomes one attribute keyed by the question id.
                        if (value != Unit) {
                            (items as ArrayList<TicketAttributeRequest>).add(
                                TicketAttributeRequest(question.id, value),
                            )
                        }
                    }
            }
            PAGE_PLACEMENT -> {
                val scope = p1 as Placeable.PlacementScope
                val pages = items as ArrayList<MeasuredPage>
                for (i in 0 until pages.size) {
                    val page = pages[i]
                    val placeables = page.b
                    val useAlternatePlacement = page.g
                    // When page.k holds Int.MIN_VALUE, InlineClassHelperKt.a is called with the
                    // message that position() has to run first.
                    if (page.k == Int.MIN_VALUE) {
                        InlineClassHelperKt.a("position() should be called first")
                    }
                    for (index in 0 until placeables.size) {
                        val placeable = placeables[index] as Placeable
                        // Offsets are stored as consecutive x, y pairs.
                        val offsets = page.i
                        val offsetIndex = index * 2
                        val x = offsets[offsetIndex]
                        // x goes into the high 32 bits and y into the low 32. The mask stops a
                        // negative y from sign-extending over x: for x 3 and y -1 the packed value
                        // is 0x3FFFFFFFF, whereas without the mask the OR would give -1.
                        val offset = IntOffset.d(
                            (offsets[offsetIndex + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32),
                            page.c,
                        )
                        if (useAlternatePlacement) {
                            Placeable.PlacementScope.w(scope, placeable, offset)
                        } else {
                            Placeable.PlacementScope.l(scope, placeable, offset)
                        }
                    }
                }
            }
            else -> {
                val scope = p1 as Placeable.PlacementScope
                val placeables = items as ArrayList<Placeable>
                for (i in 0 until placeables.size) {
                    Placeable.PlacementScope.g(scope, placeables[i], 0, 0)
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * invoke matches on these values, and any kind other than these three takes the g
         * placement branch.
         */
        const val PLACEMENT = 0
        const val ATTRIBUTES_FOR_TICKET_CONTENT = 1
        const val PAGE_PLACEMENT = 2
    }
}
