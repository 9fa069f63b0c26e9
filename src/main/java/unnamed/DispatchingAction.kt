package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.g
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.home.data.SpaceItem
import io.intercom.android.sdk.m5.home.data.TicketLink
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.tickets.TicketDetailState
import io.intercom.android.sdk.tickets.TicketDetailViewModel
import io.intercom.android.sdk.tickets.list.ui.TicketRowData
import kotlinx.coroutines.CoroutineScope
import plus.alohikitandroid.widget.StatusBanner
import plus.alohikitandroid.widget.UpgradeBanner
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** A no-argument action whose behaviour is selected by [kind]. */
class DispatchingAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * The scope is ignored. This builds kind 11, with range as the target and uriHandler as the
     * argument.
     */
    constructor(
        scope: TextLinkScope,
        range: AnnotatedString.Range<*>,
        uriHandler: UriHandler
    ) : this(11, range, uriHandler)

    /**
     * The target and argument must have the types the chosen kind casts them to, or a
     * ClassCastException is thrown. Any kind not listed runs the upgrade-banner branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // records a write for every element present in the set
            val set: ScatterSet<*> = target as MutableScatterSet<*>
            val composition = argument as ControlledComposition
            val elements = set.elements
            val metadata = set.metadata
            // Each metadata word packs eight one-byte slot controls. Only words 0 through size-2
            // are scanned, so the final word is never read. With fewer than two words nothing
            // happens.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // This skips a group whose eight control bytes all have the high bit set,
                    // since no slot in it holds an element.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every group has eight slots except the last. With lastIndex 2, i=0 gives
                        // (-2).inv() ushr 31 = 0, so count is 8; i=2 gives (0).inv() ushr 31 = 1,
                        // so count is 7.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A control byte below 128 marks a full slot.
                            if ((slot and 0xffL) < 128L) {
                                // Slot j of group i is element i*8+j; for example, group 2 slot 3
                                // is element 19.
                                val element = elements[(i shl 3) + j]
                                (composition as CompositionImpl).z(element)
                            }
                            slot = slot shr 8
                        }
                        // Only the last group has a count below 8, so the scan ends there.
                        if (count != 8) {
                            return Unit
                        }
                    }
                    if (i == lastIndex) {
                        return Unit
                    }
                    i++
                }
            }
            Unit
        }

        1 -> (target as Regex).b(argument as CharSequence)

        2 -> {
            val tracker = target as MetricTracker
            val context = argument as Context
            tracker.clickedSearchBrowseCard()
            val intent = Intent(context, IntercomArticleSearchActivity::class.java)
            // This replaces all flags. NEW_TASK is needed because the context may not be an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("IS_SEARCH_BROWSE", true)
            context.startActivity(intent)
            Unit
        }

        3 -> {
            (target as (Any?) -> Any?).invoke((argument as SpaceItem).type)
            Unit
        }

        4 -> {
            val listener = target as View.OnClickListener
            val banner = argument as StatusBanner
            listener.onClick(banner)
            Unit
        }

        5 -> {
            (target as (Any?) -> Any?).invoke((argument as ContentRow.BubbleMessageRow).a.a)
            Unit
        }

        6 -> {
            (target as (Any?) -> Any?).invoke(argument as CoroutineScope)
            Unit
        }

        7 -> {
            (target as (Any?) -> Any?).invoke(argument as SurveyState.Content.SecondaryCta)
            Unit
        }

        8 -> {
            val data = target as AttributeData
            val code = argument as CountryAreaCode
            // Only phone attributes get the country emoji.
            g(if (data.a.renderType == "phone") code.emoji else "")
        }

        9 -> {
            val context: Context = target as Context
            val classification: TextClassification = argument as TextClassification
            val text: String? = classification.text

            // FLAG_IMMUTABLE is required from Android 12 on. With FLAG_UPDATE_CURRENT, equal texts
            // share one PendingIntent, refreshed with the newer intent's extras. A null text uses
            // request code 0.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ text?.hashCode() ?: 0, // the request code differs with the classified text
                /* intent = */ classification.intent,
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            TextClassificationHelperApi28.a(pendingIntent)
            Unit
        }

        10 -> {
            val manager = target as TextFieldSelectionManager
            val size = ((argument as MutableState<*>).value as IntSize).a
            val dragPosition = manager.j()
            // packed offset with both coordinates NaN, i.e. unspecified
            var center = 9205357640488583168L
            // If there is no drag, the text is empty, there is no handle or there is no layout,
            // the result stays unspecified.
            if (dragPosition != null) {
                val position = dragPosition.a
                val displayedText = manager.n()
                if (displayedText != null && displayedText.text.length != 0) {
                    val handle = (manager.q as SnapshotMutableStateImpl<*>).value as Handle?
                    if (handle != null) {
                        // The selection packs start in the upper 32 bits and end in the lower;
                        // start 3 and end 7 give 0x0000000300000007.
                        val selection = manager.o().b
                        val rawOffset = when (handle) {
                            Handle.Cursor, Handle.SelectionStart -> (selection shr 32).toInt()
                            Handle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                        }
                        val state: LegacyTextFieldState? = manager.d
                        if (state != null) {
                            val proxy: TextLayoutResultProxy? = state.d()
                            if (proxy != null) {
                                val currentState: LegacyTextFieldState? = manager.d
                                if (currentState != null) {
                                    val transformedText: AnnotatedString? = currentState.a.a
                                    if (transformedText != null) {
                                        // This maps through the field's transformation, then
                                        // clamps to the displayed text length.
                                        val offset = manager.b.originalToTransformed(rawOffset)
                                            .coerceIn(0, transformedText.text.length)
                                        // The upper 32 bits of the packed offset hold x as float
                                        // bits.
                                        val dragX = Float.fromBits((proxy.d(position) shr 32).toInt())
                                        val layoutResult: TextLayoutResult = proxy.a
                                        val paragraph: MultiParagraph = layoutResult.b
                                        val line = paragraph.d(offset)
                                        val lineStart = layoutResult.f(line)
                                        val lineEnd = layoutResult.g(line)
                                        // Line edges can come reversed in right-to-left text,
                                        // hence min and max. A zero size sets no limit. For
                                        // example, width 200 allows 100: a drag at x=250 against a
                                        // line ending at 120 is 130 away and stays unspecified.
                                        val clampedX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                                        // stays unspecified when the drag is more than half the width away from the line
                                        if (size == 0L || !(abs(dragX - clampedX) > (size shr 32).toInt() / 2)) {
                                            val lineTop = paragraph.f(line)
                                            // This is the vertical middle of the line; top 10 and
                                            // bottom 30 give 20.
                                            val centerY = (paragraph.b(line) - lineTop) / 2.0f + lineTop
                                            // x goes in the upper 32 bits and y in the lower,
                                            // matching the packing of Offset.
                                            center = (clampedX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Offset(center)
        }

        11 -> {
            val range = target as AnnotatedString.Range<*>
            val handler = argument as UriHandler
            // If the range item is not a LinkAnnotation, the cast throws a ClassCastException.
            val link = range.item as LinkAnnotation
            if (link is LinkAnnotation.Url) {
                try {
                    (handler as AndroidUriHandler).openUri(link.url)
                } catch (_: IllegalArgumentException) {
                    // a URI that cannot be opened is ignored
                }
            } else if (link is LinkAnnotation.Clickable) {
                // A clickable link with no listener does nothing.
                link.linkInteractionListener?.onClick(link)
            }
            Unit
        }

        12 -> {
            (target as (Any?) -> Any?).invoke(
                (argument as TicketDetailState.TicketDetailContentState).e
            )
            Unit
        }

        13 -> {
            (target as TicketDetailViewModel).a(argument as String)
            Unit
        }

        14 -> {
            (target as (Any?) -> Any?).invoke((argument as TicketLink).ticketType)
            Unit
        }

        15 -> {
            (target as (Any?) -> Any?).invoke((argument as TicketRowData).a)
            Unit
        }

        else -> {
            // This branch catches every kind not matched above, including negative ones.
            val listener = target as View.OnClickListener
            val banner = argument as UpgradeBanner
            listener.onClick(banner)
            Unit
        }
    }
}
