package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.GapRememberObserverHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.composer.gapbuffer.b as groupSlotStart
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.c as groupTraceOf
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AndroidClipboardManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.b as roundToIntOffset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import com.pridalin.android.model.faxmcp.FaxMcpAssistant
import com.pridalin.android.view.activity.EmailToFaxActivity
import com.pridalin.android.view.fragment.ArchiveItemBottomSheetFragment
import com.pridalin.android.view.fragment.FaxMcpBottomSheetFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.ArchiveItemMenuAction
import com.pridalin.android.view.viewmodel.EmailToFaxUiState
import com.google.gson.Gson
import com.intercom.twig.Twig
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.identity.AppIdentity
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import io.intercom.android.sdk.m5.conversation.data.NexusEventsRepository
import io.intercom.android.sdk.m5.conversation.states.ComposerState
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.ui.components.row.a as clickableRowTwig
import io.intercom.android.sdk.m5.conversation.ui.components.row.k as messageTextOf
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.home.data.Link
import io.intercom.android.sdk.m5.navigation.g as navigateWithTransition
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import io.intercom.android.sdk.utilities.LinkOpener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlin.jvm.internal.Ref
import plus.alohikitandroid.widget.ActionItemBase
import plus.fax.android.R
import java.util.Objects

/**
 * One function object serves many call sites: kind picks the branch, and first and second hold
 * that branch's two captured values, cast to the types it needs. Any kind other than 0 to 28 takes
 * the last branch.
 */
class DispatchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    /**
     * Side-effect branches return Unit; kinds 3, 13, 16, 21 and 25 return the value they build.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val listener = first as View.OnClickListener
                val base = second as ActionItemBase
                listener.onClick(base)
                Unit
            }
            1 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?)()
                Unit
            }
            2 -> {
                val channel = first as Channel<Any?>
                channel.a(second)
                Unit
            }
            3 -> AppIdentity.c(first as String, second as String)
            4 -> {
                val fragment = first as ArchiveItemBottomSheetFragment
                val action = second as ArchiveItemMenuAction
                val fm = fragment.getParentFragmentManager()
                val resultBundle = Bundle()
                // The listener for this request key must read these exact keys: the action travels
                // as its enum name and the item as Gson JSON.
                resultBundle.putString("archive_item_bottom_sheet_action", action.name)
                resultBundle.putString(
                    "archive_item_bottom_sheet_item_json",
                    Gson().toJson(fragment.archiveItem)
                )
                fm.j0(resultBundle, "archive_item_bottom_sheet_request_key")
                // The sheet is dismissed only after the result bundle has been handed to the
                // parent fragment manager.
                fragment.dismiss()
                Unit
            }
            5 -> {
                (first as (Any?) -> Unit)((second as ArticleSearchResultRow.ArticleResultRow).a)
                Unit
            }
            6 -> {
                (first as (Any?) -> Unit)((second as CollectionDetailsRow.ArticleRow).a)
                Unit
            }
            7 -> {
                val context = first as Context
                val block = second as Block
                context.startActivity(
                    IntercomArticleActivity.Companion.a(
                        context,
                        IntercomArticleActivity.ArticleActivityArguments(
                            Objects.requireNonNull(block.articleId),
                            false,
                            true,
                            "conversation"
                        )
                    )
                )
                Unit
            }
            8 -> {
                val attachment = first as BlockAttachment
                val context = second as Context
                LinkOpener.a(attachment.url, context, Injector.a().j.b(), false)
                Unit
            }
            9 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Only a change in selection or composition is written back; a value that differs
                // in text alone is not stored here, and equal values cause no state write.
                if (value.selection != state.value.selection ||
                    value.composition != state.value.composition
                ) {
                    state.value = value
                }
                Unit
            }
            10 -> {
                (first as (Any?) -> Unit)(second as PendingMessage.FailedMediaUploadData)
                Unit
            }
            11 -> {
                val manager = first as ClipboardManager
                val part = second as Part
                val logger: Twig = clickableRowTwig
                // Clipboard failures are logged, never rethrown. SecurityException is caught first
                // for its own message; a manager that is not an AndroidClipboardManager fails the
                // cast and lands in the general catch.
                try {
                    val text = messageTextOf(part)
                    (manager as AndroidClipboardManager).b(text)
                } catch (e: SecurityException) {
                    logger.b("Clipboard access denied due to user restrictions: " + e.message)
                } catch (e: Exception) {
                    logger.b(ThrowableText.appendMessage(e, StringBuilder("Failed to copy message to clipboard: ")))
                }
                Unit
            }
            12 -> {
                (first as (Any?) -> Unit)((second as CollectionRowData).a)
                Unit
            }
            13 -> {
                val exception = first as CompositionErrorContextImpl
                val owner = second
                // Builds a ComposeStackTrace for owner: the first group or slot holding it gives
                // the location, and the trace is read from there.
                val composer: GapComposer = exception.a
                val slotTable: SlotTable = composer.c
                val reader: SlotReader = slotTable.c()

                var location: ObjectLocation? = null

                // Find the group node or slot holding the owner, directly or wrapped in a remember holder
                try {
                    var currentGroup = 0
                    // Groups are scanned in index order and the search stops at the first match,
                    // so a group's node is checked before its slots and earlier groups win.
                    search@ while (currentGroup < slotTable.b) {
                        if (reader.l(currentGroup)) {
                            val value = reader.n(currentGroup)

                            // A match is the owner itself or a remember holder wrapping it, both
                            // compared by identity.
                            if (value === owner ||
                                ((value as? RememberObserverHolder) as GapRememberObserverHolder?)?.a === owner
                            ) {
                                location = ObjectLocation(currentGroup, null)
                                break@search
                            }
                        }

                        val groups = reader.b
                        val start = groupSlotStart(currentGroup, groups)
                        val nextGroup = currentGroup + 1
                        // A group's slots end where the next group's record says, at nextGroup * 5
                        // + 4; for group 2 that is groups[19]. The last group runs to reader.e.
                        val slotEnd = if (nextGroup < reader.c) {
                            groups[nextGroup * 5 + 4]
                        } else {
                            reader.e
                        }
                        val groupSize = slotEnd - start

                        for (offset in 0 until groupSize) {
                            val data = reader.h(currentGroup, offset)

                            if (data === owner ||
                                ((data as? RememberObserverHolder) as GapRememberObserverHolder?)?.a === owner
                            ) {
                                location = ObjectLocation(currentGroup, offset)
                                break@search
                            }
                        }

                        currentGroup = nextGroup
                    }
                } finally {
                    // Closed in finally so the reader is released even if the scan throws.
                    reader.c()
                }

                val frames: List<Any?> = if (location != null) {
                    // A second reader is needed because the first is already closed; it is closed
                    // in finally as well.
                    val reader2: SlotReader = slotTable.c()
                    val groupFrames = try {
                        groupTraceOf(reader2, location.a, location.b)
                    } finally {
                        reader2.c()
                    }
                    // Frames from the found group come first, then those from composer.I().
                    groupFrames + composer.I()
                } else {
                    // With no location the trace is still built, with an empty frame list.
                    emptyList()
                }

                ComposeStackTrace(frames, composer.C)
            }
            14 -> {
                (first as (Any?) -> Unit)((second as ComposerState.ConversationEnded.ConversationEndedCta).c)
                Unit
            }
            15 -> {
                val navController = first as NavHostController
                val ref = second as Ref.BooleanRef
                // ref.element is read at call time, so the latest value set on the shared
                // BooleanRef is used.
                navigateWithTransition(
                    navController,
                    TransitionArgs(EnterTransitionStyle.SLIDE_UP, ExitTransitionStyle.SLIDE_DOWN),
                    ref.element,
                    1
                )
                Unit
            }
            16 -> {
                val repository = first as ConversationRepository
                val coroutineScope = second as CoroutineScope
                NexusEventsRepository(repository.e, repository.d, coroutineScope)
            }
            17 -> {
                val launcher = first as ManagedActivityResultLauncher<String, *>
                val context = second as Context
                // From API 33 on, POST_NOTIFICATIONS is a runtime permission and can be requested;
                // below that there is none to request, so the app's system settings page opens
                // instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS", null)
                } else {
                    val uri = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                }
                Unit
            }
            18 -> {
                val viewModel = first as CreateTicketViewModel
                val coroutineScope = second as CoroutineScope
                // A null g is sent as an empty string.
                viewModel.f.submittedCreateTicketForm(viewModel.h, viewModel.g ?: "", viewModel.a.a)
                viewModel.c(io.intercom.android.sdk.tickets.create.model.a(viewModel, coroutineScope))
                Unit
            }
            19 -> {
                (first as CreateTicketViewModel).a(second as List<Any?>)
                Unit
            }
            20 -> {
                val item = first as TextContextMenuItem
                val session = second as TextContextMenuSession
                item.d.invoke(session)
                Unit
            }
            21 -> {
                val provider = first as TextContextMenuDataProvider
                val coordinatesProvider = second as () -> Any?
                roundToIntOffset(provider.M0(coordinatesProvider() as LayoutCoordinates))
            }
            22 -> {
                (first as DialogNavigator).e(second as NavBackStackEntry, false)
                Unit
            }
            23 -> {
                val context = first as EmailToFaxActivity
                val state = second as EmailToFaxUiState
                // HIPAA accounts get their own help page.
                val url = if (state.isHipaa()) {
                    context.getString(R.string.email_to_fax_hipaa_help_url)
                } else {
                    context.getString(R.string.email_to_fax_help_url)
                }
                UIUtils.openUri(context, Uri.parse(url))
                Unit
            }
            24 -> {
                val onAnswer = first as (Any?) -> Unit
                val option = second as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
                // The option's value is sent in string form, so 4 is sent as "4".
                onAnswer(Answer.SingleAnswer(option.value.toString()))
                Unit
            }
            25 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                // The serializer's own descriptor is used when present; otherwise a new
                // EnumDescriptor named serialName gets one element per constant, named after it.
                // The built one is not stored, so each such call builds another.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.j(value.name, false)
                    }
                }
                descriptor
            }
            26 -> {
                val account = first as Header.Expanded.SocialAccount
                val context = second as Context
                LinkOpener.a(account.profileUrl, context, Injector.a().j.b(), false)
                Unit
            }
            27 -> {
                val link = first as Link
                val context = second as Context
                // The click is reported before the link opens, so it is sent even if opening
                // throws.
                Injector.a().g().clickedExternalLinkCard()
                LinkOpener.a(link.url, context, Injector.a().j.b(), false)
                Unit
            }
            28 -> {
                val file = first as Ticket.TicketAttribute.FilesAttribute.File
                val context = second as Context
                LinkOpener.a(file.url, context, Injector.a().j.b(), false)
                Unit
            }
            else -> {
                val fragment = first as FaxMcpBottomSheetFragment
                val assistant = second as FaxMcpAssistant
                fragment.onAssistantSelected(assistant)
                Unit
            }
        }
    }
}
