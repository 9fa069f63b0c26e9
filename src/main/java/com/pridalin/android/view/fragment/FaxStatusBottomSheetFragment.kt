/*
 * Shows a bottom sheet with the status details of one fax archive entry. newInstance stores the
 * item as Gson JSON and the archive type as its value string in the arguments, and onCreate reads
 * both back before any view exists, so the sheet must be built through newInstance or
 * requireArguments throws. onContentViewCreated chooses the heading from the archive type and the
 * status tag's text and colors from the item's flags, bundled in a StatusUi. It then fills the
 * duration, pages, multiplier and cost rows and wires the back button to dismiss the sheet.
 */
package com.pridalin.android.view.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf

import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.util.DateUtils
import com.pridalin.android.view.entity.ArchiveItem
import com.google.gson.Gson

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R

class FaxStatusBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    override fun getCancelable(): Boolean =
        true

    /**
     * Set in onCreate from the JSON argument; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var archiveItem: ArchiveItem
    /**
     * Set in onCreate from the type's value string through ArchiveType.parse, the reverse of the
     * type.value written by newInstance.
     */
    private lateinit var archiveType: ArchiveType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gson = Gson()
        val itemJson = requireArguments().getString(ARG_ARCHIVE_ITEM_JSON).orEmpty()
        // The item is a fresh object rebuilt from JSON, so changes made here never reach the
        // instance that was passed to newInstance.
        archiveItem = gson.fromJson(itemJson, ArchiveItem::class.java)
        archiveType = ArchiveType.parse(requireArguments().getString(ARG_ARCHIVE_TYPE).orEmpty())
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.bottom_sheet_fax_status, container, false)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        val statusLabel = view.findViewById<TextView>(R.id.status_label)
        // INBOX and SPAM share the receive heading, SENT gets the send heading, and every other
        // type falls to the generic fax status heading.
        statusLabel.text = when (archiveType) {
            ArchiveType.INBOX, ArchiveType.SPAM -> getString(R.string.settings_receiveStatus)
            ArchiveType.SENT -> getString(R.string.settings_sendStatus)
            else -> getString(R.string.fax_status)
        }

        val statusTag = view.findViewById<TextView>(R.id.status_tag)
        // Order matters: canceled is tested before failed, so an item with both flags shows the
        // warning pill. Only those two branches append the status description; a success label
        // never carries it.
        val status = when {
            archiveItem.canceled -> StatusUi(
                label = decorateStatusDescription(getString(R.string.common_canceled2)),
                backgroundRes = R.drawable.alohikit_tag_pill_warning,
                textColorRes = R.color.alohikit_tag_warning_text
            )
            archiveItem.failed -> StatusUi(
                label = decorateStatusDescription(getString(R.string.fax_statusFailed)),
                backgroundRes = R.drawable.alohikit_tag_pill_danger,
                textColorRes = R.color.alohikit_tag_danger_text
            )
            else -> StatusUi(
                label = if (archiveType == ArchiveType.SENT) {
                    getString(R.string.fax_successfullySent)
                } else {
                    getString(R.string.common_success)
                },
                backgroundRes = R.drawable.alohikit_tag_pill_success,
                textColorRes = R.color.alohikit_tag_success_text
            )
        }
        statusTag.text = status.label
        statusTag.setTextColor(requireContext().getColor(status.textColorRes))
        statusTag.setBackgroundResource(status.backgroundRes)
        // The tag's compound drawable is tinted with the same color as its text, so any icon in
        // the pill matches the label.
        statusTag.compoundDrawableTintList = ColorStateList.valueOf(requireContext().getColor(status.textColorRes))

        view.findViewById<TextView>(R.id.duration_text).text = DateUtils.formatDuration(archiveItem.duration)
        view.findViewById<TextView>(R.id.pages_text).text = archiveItem.pages.toString()
        view.findViewById<TextView>(R.id.telco_area_text).text = archiveItem.multiplier.toString()
        // toInt drops any fraction of the cost, so a cost of 2.9 is shown as "2".
        view.findViewById<TextView>(R.id.cost_text).text = archiveItem.cost.toInt().toString()
        // The back button dismisses the sheet, so it does the same as the cancel that
        // getCancelable allows.
        view.findViewById<Button>(R.id.button_back).setOnClickListener { dismiss() }
    }

    // Appends the status description in parentheses when there is one.
    fun decorateStatusDescription(statusText: String): String {
        val statusDescription = archiveItem.statusDescription.orEmpty()
        // A null description becomes empty through orEmpty, and a blank one returns the label
        // unchanged. For example, "Failed" with the description "Busy" becomes "Failed (Busy)".
        if (statusDescription.isBlank()) {
            return statusText
        }
        return "$statusText ($statusDescription)"
    }

    /**
     * Groups the tag's label with the drawable resource for its background and the color resource
     * used for both its text and its icon tint.
     */
    data class StatusUi(
        val label: String,
        val backgroundRes: Int,
        val textColorRes: Int
    )

    companion object {
        private const val ARG_ARCHIVE_ITEM_JSON = "arg_archive_item_json"
        private const val ARG_ARCHIVE_TYPE = "arg_archive_type"

        /**
         * The item goes through Gson both ways, so only fields that Gson can serialize and restore
         * reach the sheet.
         */
        fun newInstance(item: ArchiveItem, type: ArchiveType): FaxStatusBottomSheetFragment {
            return FaxStatusBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_ARCHIVE_ITEM_JSON to Gson().toJson(item),
                    ARG_ARCHIVE_TYPE to type.value
                )
            }
        }
    }
}
