/*
 * Presents a bottom-sheet menu of actions for a single archive item. onCreate decodes the item
 * from JSON arguments and parses its archive type. onContentViewCreated then labels and wires
 * every action row the layout contains, observes the view model to hide rows or queue them for
 * reveal, and finally publishes the list of actions that apply to this item and folder. Row taps
 * go to viewModel.onItemRowClicked, and clickedAction updates are handed to DispatchAction. Both
 * archive fields must be set in onCreate before the content view is built, because the labels and
 * menu rules read them.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.viewmodel.ArchiveItemBottomSheetViewModel
import unnamed.DispatchAction
import com.pridalin.android.view.viewmodel.ArchiveItemMenuAction
import com.google.gson.Gson
import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.ActionItemSubIllustration
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.alohikitandroid.widget.Tone
import plus.fax.android.R

class ArchiveItemBottomSheetFragment : AlohiBottomSheetDialogFragment() {
    private val viewModel by viewModels<ArchiveItemBottomSheetViewModel>()

    lateinit var archiveItem: ArchiveItem
    private lateinit var archiveType: ArchiveType

    /**
     * Maps each menu action to its row's view id and looks the row up under view; it returns null
     * when the layout has no such row, and callers then skip that action.
     */
    fun findActionItem(view: View, action: ArchiveItemMenuAction): ActionItem? {
        val id = when (action) {
            ArchiveItemMenuAction.MARK_READ_UNREAD -> R.id.txt_mark_read_unread
            ArchiveItemMenuAction.ADD_NOTE -> R.id.txt_add_note
            ArchiveItemMenuAction.REPLY -> R.id.txt_reply
            ArchiveItemMenuAction.RESEND -> R.id.txt_resend
            ArchiveItemMenuAction.FORWARD -> R.id.txt_forward
            ArchiveItemMenuAction.DETAILS -> R.id.txt_details
            ArchiveItemMenuAction.CONFIRMATION_REPORT_PAGE -> R.id.txt_confirmation_report
            ArchiveItemMenuAction.FAILURE_REPORT_PAGE -> R.id.txt_failure_report
            ArchiveItemMenuAction.DELETE -> R.id.txt_delete
            ArchiveItemMenuAction.SIGN_LOCALLY -> R.id.txt_sign_locally
            ArchiveItemMenuAction.SIGN_WITH_SIGN_PLUS -> R.id.txt_sign_sign_plus
            ArchiveItemMenuAction.RESTORE -> R.id.txt_restore
        }

        return view.findViewById(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the sheet was created without arguments, and a missing key
        // falls back to an empty string before decoding.
        val json = requireArguments().getString(ARG_ITEM_JSON).orEmpty()
        archiveItem = Gson().fromJson(json, ArchiveItem::class.java)

        val typeRaw = requireArguments().getString(ARG_ARCHIVE_TYPE).orEmpty()
        archiveType = ArchiveType.parse(typeRaw)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View = inflater.inflate(R.layout.bottom_sheet_archive_item, container, false)

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every row the layout holds is labelled and given its click handler up front, whether or
        // not it ends up in the menu; hiding is decided later by the itemsView observer.
        ArchiveItemMenuAction.entries.forEach { action ->
            val item = findActionItem(view, action) ?: return@forEach
            configureActionItem(item, action, showTopDivider = false)
        }

        // Each emission pairs actions to show with actions to hide. Shown ones are appended to the
        // view model's pending-reveal collection, and hidden rows are set to GONE here.
        viewModel.itemsView.observe(viewLifecycleOwner) { (available, hidden) ->
            available.forEach {
                viewModel.itemsPendingToReveal += it
            }
            hidden.forEach {
                findActionItem(view, it)?.isVisible = false
            }
        }
        // A tapped row's action goes to the parent as a fragment result, then the sheet closes.
        viewModel.clickedAction.observe(viewLifecycleOwner) { action ->
            DispatchAction(4, this, action).invoke()
        }

        // Collects the applicable actions in this order: the read toggle for inbox and spam, then
        // note, forward, reply and resend according to the item's flags, signing for inbox, spam
        // and sent, details always, a report page for sent, and delete by flag.
        val items = mutableListOf<ArchiveItemMenuAction>()

        if (archiveType == ArchiveType.INBOX || archiveType == ArchiveType.SPAM) {
            items += ArchiveItemMenuAction.MARK_READ_UNREAD
        }
        if (archiveItem.canAddNote) {
            items += ArchiveItemMenuAction.ADD_NOTE
        }
        if (archiveItem.canForward) {
            items += ArchiveItemMenuAction.FORWARD
        }
        if (archiveItem.canReply) {
            items += ArchiveItemMenuAction.REPLY
        }
        if (archiveItem.canResend) {
            items += ArchiveItemMenuAction.RESEND
        }
        if (
            archiveType == ArchiveType.INBOX || archiveType == ArchiveType.SPAM ||
            archiveType == ArchiveType.SENT
        ) {
            items += listOf(
                ArchiveItemMenuAction.SIGN_LOCALLY,
                ArchiveItemMenuAction.SIGN_WITH_SIGN_PLUS
            )
        }
        items += ArchiveItemMenuAction.DETAILS
        if (archiveType == ArchiveType.SENT) {
            // Example: a sent item with canForward, canDelete and failed set and all other flags
            // false yields FORWARD, SIGN_LOCALLY, SIGN_WITH_SIGN_PLUS, DETAILS,
            // FAILURE_REPORT_PAGE, DELETE.
            if (archiveItem.failed || archiveItem.canceled) {
                items += ArchiveItemMenuAction.FAILURE_REPORT_PAGE
            } else {
                items += ArchiveItemMenuAction.CONFIRMATION_REPORT_PAGE
            }
        }
        if (archiveItem.canDelete) {
            items += ArchiveItemMenuAction.DELETE
        }

        // Outbox and trash discard everything collected above. Outbox keeps only resend and delete
        // as the flags allow, while trash offers delete by flag and restore in every case.
        if (archiveType == ArchiveType.OUTBOX) {
            items.clear()
            if (archiveItem.canResend) {
                items += ArchiveItemMenuAction.RESEND
            }
            if (archiveItem.canDelete) {
                items += ArchiveItemMenuAction.DELETE
            }
        }

        if (archiveType == ArchiveType.TRASH) {
            items.clear()
            if (archiveItem.canDelete) {
                items += ArchiveItemMenuAction.DELETE
            }
            items += ArchiveItemMenuAction.RESTORE
        }

        // Assigning the list is the last step, taken after both observers are attached.
        viewModel.items.value = items
    }

    /**
     * Sets one row's label, icon, divider and click handler. The labels for the read toggle, note
     * and delete depend on the item's read state, whether it has a comment, and whether the folder
     * is trash.
     */
    fun configureActionItem(
        item: ActionItem,
        action: ArchiveItemMenuAction,
        showTopDivider: Boolean
    ) {
        when (action) {
            ArchiveItemMenuAction.MARK_READ_UNREAD -> {
                item.label = getString(
                    if (archiveItem.is_read) {
                        R.string.common_markAsUnread
                    } else {
                        R.string.common_markAsRead
                    }
                )
            }
            ArchiveItemMenuAction.ADD_NOTE -> {
                item.label = getString(
                    if (archiveItem.hasComment) {
                        R.string.common_modifyNote
                    } else {
                        R.string.common_addNote
                    }
                )
            }
            ArchiveItemMenuAction.REPLY -> {
                item.label = getString(R.string.common_reply)
            }
            ArchiveItemMenuAction.RESEND -> {
                item.label = getString(R.string.common_resend)
            }
            ArchiveItemMenuAction.FORWARD -> {
                item.label = getString(R.string.common_forwardFax)
            }
            ArchiveItemMenuAction.DETAILS -> {
                item.label = getString(R.string.fax_status)
            }
            ArchiveItemMenuAction.CONFIRMATION_REPORT_PAGE -> {
                item.label = getString(R.string.fax_confirmationReport)
            }
            ArchiveItemMenuAction.FAILURE_REPORT_PAGE -> {
                item.label = getString(R.string.fax_failureReport)
            }
            ArchiveItemMenuAction.DELETE -> {
                item.label = getString(
                    if (archiveType == ArchiveType.TRASH) {
                        R.string.common_delete
                    } else {
                        R.string.common_moveToTrash
                    }
                )
            }
            ArchiveItemMenuAction.SIGN_LOCALLY -> {
                item.label = getString(R.string.sign_documentLocally)
            }
            ArchiveItemMenuAction.SIGN_WITH_SIGN_PLUS -> {
                item.label = getString(R.string.sign_documentSignPlus)
            }
            ArchiveItemMenuAction.RESTORE -> {
                item.label = getString(R.string.common_restore)
            }
        }
        item.subAction = ActionItemSubAction.None

        val illustrationRes = when (action) {
            ArchiveItemMenuAction.MARK_READ_UNREAD -> {
                // The icon mirrors the label: an already-read item shows the eye-slash icon next
                // to the mark-as-unread text.
                if (archiveItem.is_read) {
                    R.string.icon_archive_item_eye_slash
                } else {
                    R.string.icon_archive_item_eye
                }
            }
            ArchiveItemMenuAction.ADD_NOTE -> R.string.icon_pdf_viewer_fax_note_sticky
            ArchiveItemMenuAction.REPLY -> R.string.icon_pdf_viewer_fax_arrow_turn_left
            ArchiveItemMenuAction.RESEND -> R.string.icon_pdf_viewer_fax_paper_plane
            ArchiveItemMenuAction.FORWARD -> R.string.icon_pdf_viewer_fax_arrow_turn_right
            ArchiveItemMenuAction.DETAILS -> R.string.icon_pdf_viewer_fax_clipboard_check
            ArchiveItemMenuAction.CONFIRMATION_REPORT_PAGE,
            ArchiveItemMenuAction.FAILURE_REPORT_PAGE -> R.string.icon_pdf_viewer_fax_file_certificate
            ArchiveItemMenuAction.DELETE -> R.string.icon_pdf_viewer_fax_trash
            ArchiveItemMenuAction.SIGN_LOCALLY,
            ArchiveItemMenuAction.SIGN_WITH_SIGN_PLUS -> R.string.icon_pdf_viewer_fax_signature

            ArchiveItemMenuAction.RESTORE -> R.string.icon_archive_item_rotate_left
        }
        item.illustration = ActionItemSubIllustration.Icon(getString(illustrationRes))

        item.showTopDivider = showTopDivider
        // The row only reports its action to the view model; the sheet itself performs nothing on
        // tap.
        item.onRowClickListener = { viewModel.onItemRowClicked(action) }

        // Only DELETE sets a tone, so every other row keeps whatever label tone ActionItem starts
        // with.
        if (action == ArchiveItemMenuAction.DELETE) {
            item.labelTone = Tone.Danger
        }
    }

    companion object {
        /**
         * Argument keys that callers must fill: the item as JSON that Gson can read into
         * ArchiveItem, and the archive type string for ArchiveType.parse.
         */
        const val ARG_ITEM_JSON: String = "arg_item_json"
        const val ARG_ARCHIVE_TYPE: String = "arg_archive_type"
    }
}
