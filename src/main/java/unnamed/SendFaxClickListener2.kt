/*
 * Handles clicks on the send fax screen, with eventId choosing the action: picking recipients,
 * upgrading or buying credit, showing remaining pages, adding files or extra pages, attaching,
 * opening fax settings, or focusing the recipient field. Each branch reads and changes state on
 * the SendFaxFragment. The branches that add files or pages check the fragment's attachment and
 * page limits before offering any dialog. Started activities report back to the fragment with
 * request codes 7 and 8.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.view.activity.CreditActivity
import com.pridalin.android.view.activity.FaxSettingsActivity
import com.pridalin.android.view.activity.SelectContactActivity
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.pridalin.android.view.fragment.SendFaxFragment
import com.pridalin.android.view.util.UIUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import plus.fax.android.R

/**
 * Click handler for the send fax screen; [eventId] selects which view was clicked.
 */
class SendFaxClickListener2(
    val fragment: SendFaxFragment,
    val eventId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (eventId) {
            0 -> {
                fragment.setRecipientText("")
                // Selected contacts are cleared and refilled from the chip group, so the contact
                // picker starts from the recipients currently shown; mContactListManager and
                // mRecipientChipGroup must be non-null.
                fragment.mContactListManager!!.selectedContacts.clear()
                val contactItems: List<ContactItem> = fragment.mRecipientChipGroup!!.contactItems
                fragment.mContactListManager!!.selectedContacts.addAll(contactItems)
                fragment.startActivityForResult(Intent(fragment.activity, SelectContactActivity::class.java), 7)
            }
            1 -> {
                val manager = fragment.mUserPlansManager
                // A null mUserPlansManager and an unavailable upgrade both lead to CreditActivity.
                if (manager != null && manager.isUpgradeAvailable()) {
                    val intent = Intent(fragment.requireActivity(), UpgradePlanActivity::class.java)
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "remaining_page_banner")
                    fragment.mUpgradePlanLauncher.launch(intent, null)
                } else {
                    fragment.startActivity(Intent(fragment.context, CreditActivity::class.java))
                }
            }
            // Nothing happens while mRemainingPage is null; otherwise mUserPlansManager must be
            // non-null.
            2 -> if (fragment.mRemainingPage != null) {
                fragment.mUserPlansManager!!.showRemainingPagesDialog(
                    fragment.requireActivity(),
                    fragment.mRemainingPage!!,
                    true
                )
            }
            3 -> {
                val attachmentLimit = fragment.mAttachmentLimit
                // The attachment limit is checked before the page limit, so when both are reached
                // only the attachment dialog appears, and a null mPageLimit skips the page check.
                if (attachmentLimit.isReached(fragment.mFaxAttachmentAdapter.getAttachmentCount())) {
                    fragment.showAttachmentLimitDialog()
                } else {
                    val pageLimit = fragment.mPageLimit
                    if (pageLimit != null && pageLimit.isReached(fragment.mFaxAttachmentAdapter.getPageCount())) {
                        fragment.showPageLimitDialog()
                        return
                    }
                    val sources = arrayOf(
                        fragment.getString(R.string.common_scan),
                        fragment.getString(R.string.common_gallery),
                        fragment.getString(R.string.common_documents),
                        fragment.getString(R.string.google_googleDrive),
                        fragment.getString(R.string.one_onedrive),
                        fragment.getString(R.string.box_box),
                        fragment.getString(R.string.dropbox_dropbox)
                    )
                    // Clicks on items in the seven-entry source list go to SendFaxClickListener
                    // with eventId 2.
                    MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(R.string.common_addFileFrom)
                        .setNegativeButton(R.string.common_cancel, null)
                        .setItems(sources, SendFaxClickListener(fragment, 2)).show()
                }
            }
            4 -> {
                val pageLimit = fragment.mPageLimit
                // Here the page limit is checked first, so a reached page limit shows its dialog
                // even when the attachment limit is reached too.
                if (pageLimit != null && pageLimit.isReached(fragment.mFaxAttachmentAdapter.getPageCount())) {
                    fragment.showPageLimitDialog()
                    return
                }
                val canAddCoverSheet = !fragment.mFaxAttachmentAdapter.hasCoverSheet() &&
                        fragment.mCoverSheetAvailability != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
                val attachmentLimitReached =
                    fragment.mAttachmentLimit.isReached(fragment.mFaxAttachmentAdapter.getAttachmentCount())
                // The dialog is refused only when no cover sheet can be added and the attachment
                // limit is reached, so a cover sheet is still offered past that limit.
                if (!canAddCoverSheet && attachmentLimitReached) {
                    fragment.showAttachmentLimitDialog()
                } else {
                    // For example, with no cover sheet yet, availability not NOT_AVAILABLE and
                    // attachments under the limit, both entries are offered. With a cover sheet
                    // already attached, only the rich text editor entry remains, and the check
                    // above allows that only while attachments are under the limit.
                    val pageTypes = if (canAddCoverSheet && !attachmentLimitReached) {
                        arrayOf(
                            fragment.getString(R.string.cover_sheet),
                            fragment.getString(R.string.common_richTextEditor)
                        )
                    } else if (canAddCoverSheet) {
                        arrayOf(fragment.getString(R.string.cover_sheet))
                    } else {
                        arrayOf(fragment.getString(R.string.common_richTextEditor))
                    }
                    // DialogClickListener2 receives canAddCoverSheet, which decides whether index
                    // 0 is the cover sheet entry or the rich text editor entry.
                    val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setTitle(R.string.common_pageTypeSelection)
                        .setNegativeButton(R.string.common_cancel, null)
                        .setItems(pageTypes, DialogClickListener2(fragment, canAddCoverSheet))
                    fragment.mPageTypeDialog = builder.show()
                }
            }
            5, 6 -> fragment.onAttachClick()
            7 -> {
                UIUtils.hideKeyboard(fragment.activity)
                val intent = Intent(fragment.activity, FaxSettingsActivity::class.java)
                // The settings travel to FaxSettingsActivity as a Gson JSON string under the key
                // FaxSettings.java.
                intent.putExtra("FaxSettings.java", Gson().toJson(fragment.mFaxSettings))
                fragment.startActivityForResult(intent, 8)
            }
            else -> {
                fragment.recipientInput.requestFocus()
                UIUtils.showKeyboard(fragment.requireActivity(), fragment.recipientInput)
            }
        }
    }
}
