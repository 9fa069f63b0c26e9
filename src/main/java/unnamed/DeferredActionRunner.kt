/*
 * Wraps many unrelated deferred actions in one no-argument function. It selects the action by
 * branch and casts the three untyped fields back to the types that action expects each time invoke
 * runs. The general constructor takes the branch explicitly, while the composer constructor fixes
 * branch 8. The actions include decrementing an awaiter counter, bringing a rectangle into view,
 * passing certificates to a pinner, resuming scroll requests, and opening links and activities.
 * Others build survey answers, swap composer state temporarily and assemble a compose stack trace.
 * A type mismatch surfaces as ClassCastException only at invoke time.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerInputType
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt
import io.intercom.android.sdk.m5.home.data.SuggestedArticle
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.model.PreviewUiState
import io.intercom.android.sdk.m5.preview.viewmodel.PreviewViewModel
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.SurveyViewModel
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import io.intercom.android.sdk.utilities.LinkOpener

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

class DeferredActionRunner : () -> Any? {
    @JvmField val branch: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, branch: Int, second: Any?, third: Any?) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: GapComposer, second: ChangeList, third: SlotReader, reference: MovableContentStateReference) {
        this.branch = 8
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Branches 0 to 15 are matched explicitly; any other value, including a negative one, runs the
     * final packed-offset action.
     */
    override fun invoke(): Any? = when (this.branch) {
        0 -> {
            val first = this.first as AwaiterQueue.Awaiter
            val second = this.second as AwaiterQueue
            val third = this.third as Ref.IntRef
            first.a()
            val counter = second.c
            val generation = third.element
            // Decrements the counter only while its generation bits still match.
            var current: Int
            // The loop retries until compareAndSet succeeds, so a concurrent change only forces
            // another read. When the generation in bits 27 to 30 differs, the same value is
            // written back. With generation 3 and current (3 shl 27) + 5, the new value is (3 shl
            // 27) + 4.
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == generation) current - 1 else current))
            Unit
        }
        1 -> {
            val first = this.first as BringIntoViewResponderNode
            // g1 yields the rectangle to reveal or null; a null result ends the branch with null,
            // otherwise the branch returns whatever rect.k returns.
            val rect = BringIntoViewResponderNode.g1(first, this.second as NodeCoordinator, this.third as () -> Rect?)
            if (rect != null) {
                val node = first.r
                // A node.G equal to the packed value -1L raises the diagnostic before the offset
                // is computed.
                if (IntSize.a(node.G, -1L)) {
                    InlineClassHelperKt.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping both sign bits negates the packed offset.
                rect.k(node.k1(rect, node.h1(), 0L) xor -9223372034707292160L)
            } else {
                null
            }
        }
        2 -> {
            val first = this.first as CertificatePinner
            val second = this.second as Handshake
            val third = this.third as Address
            // The non-null assertion throws NullPointerException when the pinner's b is null;
            // otherwise the handshake's certificates are passed to it with the address's i.d
            // value.
            val cleaner = first.b!!
            val certificates = second.a()
            cleaner.a(third.i.d, certificates)
        }
        3 -> {
            val first = this.first as ContentInViewNode
            val second = this.second as UpdatableAnimationState
            val third = this.third as BringIntoViewSpec
            val queue = first.E
            // Resumes pending requests from the end while their bounds are already visible.
            while (true) {
                val requests = queue.a
                val size = requests.c
                if (size == 0) {
                    break
                }
                val rect = (requests.a[size - 1] as ContentInViewNode.Request).a.invoke() as Rect?
                val visible = if (rect == null) {
                    true
                } else {
                    ContentInViewNode.i1(first, rect, 0L, 0L, 3)
                }
                if (!visible) {
                    break
                }
                val remaining = queue.a
                (remaining.k(remaining.c - 1) as ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
            }
            // F is cleared only once the rectangle from D is non-null and visible; a null
            // rectangle leaves it set.
            if (first.F) {
                val rect = first.D.invoke() as Rect?
                if (rect != null && ContentInViewNode.i1(first, rect, 0L, 0L, 3)) {
                    first.F = false
                }
            }
            // The animation state's e is set from g1 only after the queue and the F flag have been
            // updated.
            second.e = ContentInViewNode.g1(first, third, 0L)
            Unit
        }
        4 -> {
            val first = this.first as (MetricData) -> Unit
            val second = this.second as PoweredBy
            val third = this.third as Context
            // The click metric is reported before the link is opened, so it is sent even if
            // opening the link throws.
            first.invoke(MetricData.PoweredByClicked)
            LinkOpener.a(second.linkUrl, third, Injector.a().j.b(), false)
            Unit
        }
        5 -> {
            val first = this.first as (HeaderMenuItem) -> Unit
            val second = this.second as HeaderMenuItem
            val third = this.third as (Any?) -> Unit
            // The menu item goes to the first callback, then ConversationKebabKt.c of the item
            // with false goes to the second.
            first.invoke(second)
            third.invoke(ConversationKebabKt.c(second, false))
            Unit
        }
        6 -> {
            val first = this.first as TimePickerState
            val second = this.second as Answer
            val third = this.third as (Answer) -> Unit
            // parts[0] and parts[1] are parsed with toInt, which throws NumberFormatException on
            // non-numeric text. An existing DateTimeAnswer is copied through b with the two
            // numbers. Any other answer is replaced by a new DateTimeAnswer with -1L as its third
            // argument.
            val parts = DatePickerQuestionKt.f(first.g(), first.e())
            third.invoke(
                if (second is Answer.DateTimeAnswer) {
                    Answer.DateTimeAnswer.b(second, 0L, (parts[0] as String).toInt(), (parts[1] as String).toInt(), 1)
                } else {
                    Answer.DateTimeAnswer((parts[0] as String).toInt(), (parts[1] as String).toInt(), -1L)
                }
            )
            Unit
        }
        7 -> {
            val first = this.first as (Answer) -> Unit
            val second = this.second as String
            val third = this.third as MutableState<Boolean>
            // The chosen text is reported as a SingleAnswer before the boolean state is cleared.
            first.invoke(Answer.SingleAnswer(second))
            third.value = false
            Unit
        }
        8 -> {
            val first = this.first as GapComposer
            val second = this.second as ChangeList
            val third = this.third as SlotReader
            // Points the composer at the given change list and reader, restoring its previous state afterwards.
            val writer = first.M
            val previousChangeList = writer.b
            // Each saved field is restored in its own finally, innermost first, so an exception at
            // any depth puts writer.e, the reader, o, v and the change list back as they were.
            try {
                writer.b = second
                val previousReader = first.G
                val previousArray = first.o
                val previousMap = first.v
                first.o = null
                first.v = null
                try {
                    first.G = third
                    val previousFlag = writer.e
                    try {
                        writer.e = false
                        throw NullPointerException()
                    } finally {
                        writer.e = previousFlag
                    }
                } finally {
                    first.G = previousReader
                    first.o = previousArray
                    first.v = previousMap
                }
            } finally {
                writer.b = previousChangeList
            }
        }
        9 -> {
            val first = this.first as () -> Unit
            val second = this.second as (ComposerInputType) -> Unit
            val third = this.third as MutableState<TextFieldValue>
            // The callback runs before the text field is emptied and the input type is set back to
            // Text.
            first.invoke()
            third.value = TextFieldValue("")
            second.invoke(ComposerInputType.Text)
            Unit
        }
        10 -> {
            val first = this.first as GapAnchor?
            val second = this.second as SlotWriter
            val third = this.third as OperationErrorContext
            // With an anchor, second.a receives the anchor's position from c minus the current t;
            // the trace is then built from t.
            if (first != null) {
                second.a(second.c(first) - second.t)
            }
            val stackTrace = ComposeStackTraceBuilderKt.a(second, null, second.t, null)
            val lastFrame = stackTrace.lastOrNull() as ComposeStackTraceFrame?
            val groupPath = lastFrame?.b

            var mutableStackTrace = third.a(groupPath)
            // When the innermost frame has a group path, the context trace's first frame is
            // rebuilt with that path, keeping its a value. For a context trace [A, B] and path P,
            // the result appends [A with P, B] to the writer's trace.
            if (groupPath != null && !mutableStackTrace.isEmpty()) {
                val firstFrame = mutableStackTrace.first() as ComposeStackTraceFrame
                val rest = mutableStackTrace.drop(1)
                mutableStackTrace = listOf(ComposeStackTraceFrame(firstFrame.a, null, groupPath)) + rest
            }
            ComposeStackTrace(stackTrace + mutableStackTrace, third.b())
        }
        11 -> {
            val first = this.first as PreviewViewModel
            val second = this.second as PreviewUiState
            val third = this.third as Context
            // The file at index b of list a is previewed; an index out of range throws.
            first.d(second.a[second.b] as IntercomPreviewFile, third)
            Unit
        }
        12 -> {
            val first = this.first as () -> Unit
            val second = this.second as Context
            val third = this.third as ManagedActivityResultLauncher<String, Boolean>
            // On API 29 and above the action runs without a storage permission check. Below that,
            // a result of 0 (PERMISSION_GRANTED) runs it, and any other result launches a
            // permission request instead.
            if (Build.VERSION.SDK_INT >= 29) {
                first.invoke()
            } else if (ContextCompat.checkSelfPermission(second, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                first.invoke()
            } else {
                third.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
            }
            Unit
        }
        13 -> {
            val first = this.first as MetricTracker
            val second = this.second as SuggestedArticle
            val third = this.third as Context
            // The click is tracked with the article id before the article activity is started from
            // the same context.
            first.clickedArticleSuggestion(second.getId())
            third.startActivity(
                IntercomArticleActivity.Companion.a(
                    third,
                    IntercomArticleActivity.ArticleActivityArguments(second.getId(), "search_browse_card", true, 8, false)
                )
            )
            Unit
        }
        14 -> {
            (this.first as SurveyViewModel).g(this.second as SurveyState.Content, this.third as CoroutineScope)
            Unit
        }
        15 -> {
            val first = this.first as ArticleViewState.TeamPresenceState
            TeamPresenceComponentKt.b(this.second as View, this.third as Context, first)
            Unit
        }
        else -> {
            val first = this.first as AnalogTimePickerState
            val second = this.second as Density
            val third = this.third as MutableState<*>
            // The selector's x and y are converted from Dp to pixels with the density. Masking y
            // with 0xffffffffL stops a sign-extended raw pattern from overwriting x's upper half.
            // For x = 1.0f and y = 2.0f the packed value is 0x3F80000040000000.
            val selectorOffset = TimePickerKt.q(first)
            val x = second.y0(DpOffset.a(selectorOffset))
            val y = second.y0(DpOffset.b(selectorOffset))
            // Packs both coordinates into a single offset value.
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            (third.value as Rect).a(packed)
        }
    }
}
