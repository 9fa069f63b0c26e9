/*
 * Turns a click in an alert dialog into one of many app actions, chosen by an integer action code.
 * The listener holds an untyped target and payload, and each branch of onClick casts them to the
 * types that its action expects. For list dialogs, the clicked index selects an entry from the
 * payload or target array, so that array must be in the same order as the items shown. A listener
 * built with objects that do not match its action code fails with a ClassCastException when it is
 * clicked. Some branches dismiss the dialog themselves; the rest leave that to the dialog.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.controller.SendFaxManager
import com.pridalin.android.model.BiometricProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.AutoLockPeriod
import com.pridalin.android.model.entity.Credit
import com.pridalin.android.model.entity.PartnerInfo
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.rest.model.entity.AssignBundleNumberBody
import com.pridalin.android.rest.model.entity.AvailableCountry
import com.pridalin.android.rest.model.entity.SupportSubject
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.rest.model.entity.adressVerification.v2.AssignBundleResponse
import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.view.activity.AddChangeNumberActivity
import com.pridalin.android.view.activity.AddressBundleListActivity
import com.pridalin.android.view.activity.AssignNumberToBundleSubscriber
import com.pridalin.android.view.activity.PdfSignModeActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.activity.PlanDetailActivity
import com.pridalin.android.view.activity.SendFeedbackActivity
import com.pridalin.android.view.activity.SignInActivity
import com.pridalin.android.view.adapter.FaxAttachmentAdapter
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.entity.FileAttachment
import com.pridalin.android.view.fragment.ArchiveInnerFragment
import com.pridalin.android.view.fragment.PersonalInformationBundleWizardFragment
import com.pridalin.android.view.fragment.ProfileFragment
import com.pridalin.android.view.util.CommonIntents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import plus.fax.android.R
import plus.fax.android.SetCartMutation
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.ScalarSynchronousObservable
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale

class DialogActionListener(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : DialogInterface.OnClickListener {

    /**
     * In list dialogs, which is the clicked item index. For buttons it is a negative
     * DialogInterface constant, so only branches that ignore which work as button listeners.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            ACTION_ASSIGN_NUMBER_TO_BUNDLE -> {
                // This is an unchecked generic cast, and which indexes the bundle list directly.
                val list = payload as ArrayList<AddressBundle>
                val activity = target as AddChangeNumberActivity
                val bundle = list[which]
                // The constant is on the left of the comparison, so a null status simply fails the
                // check. A pending bundle is refused with a second dialog instead of being
                // assigned.
                if ("pending-review" == bundle.status) {
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.common_youCannotUsePendingSet)
                        .setPositiveButton(R.string.common_ok, AddChangeNumberClickListener2(activity, 3))
                        .show()
                } else if (activity.hasExistingAddress) {
                    val manager = activity.shopManager
                    // The first-number shopping item supplies the number id that is sent with the
                    // bundle id.
                    val item = manager.getShoppingItem(LegacyEshopManager.NumberOrder.FIRST_NUMBER)
                    // The server assignment runs for every operation except a number change and a
                    // corporate add-number.
                    if (LegacyEshopManager.Operation.CHANGE_NUMBER != manager.operation && LegacyEshopManager.Operation.ADD_NUMBER_FOR_CORPORATE != manager.operation) {
                        val body = AssignBundleNumberBody()
                        body.bundleId = bundle.sid
                        body.numberId = item.id
                        val observable = manager.legacyService.assignBundleNumber(body)
                        // doOnNext sits upstream of observeOn, so the LegacyEshopCallback runs on
                        // the io thread before the subscriber gets the result on the main thread.
                        activity.addRxSubscription(
                            observable
                                .doOnNext(LegacyEshopCallback(manager, 6))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(AssignNumberToBundleSubscriber(activity))
                        )
                    } else {
                        // number changes only remember the bundle and continue with an immediate response
                        manager.cartNote = bundle.sid
                        // A locally built response carrying the item id lets the same
                        // AssignNumberToBundleSubscriber handle both paths.
                        activity.addRxSubscription(ScalarSynchronousObservable.create(AssignBundleResponse(item.id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AssignNumberToBundleSubscriber(activity)))
                    }
                }
                // Dismissal runs on every path, including when the pending-review dialog has just
                // been shown.
                dialog.dismiss()
            }
            ACTION_FEEDBACK -> {
                val subjects = payload as Array<SupportSubject>
                val activity = target as FragmentActivity
                val subject = subjects[which]
                val intent = Intent(activity, SendFeedbackActivity::class.java)
                intent.putExtra("supportSubject", subject)
                // Request code 1 sends the feedback screen's result back to this activity's
                // onActivityResult under code 1.
                activity.startActivityForResult(intent, 1)
            }
            ACTION_LOAD_REQUIREMENT -> {
                val country = payload as AvailableCountry
                val destinationCode = country.iso
                // The clicked index selects the number type. Both calls to first throw
                // NoSuchElementException if the country has no requirement whose value is
                // "bundle".
                val availableType = country.available_types[which]
                // Both flags come from the same bundle requirement. For example, endUserTypes
                // ["individual", "business"] sets both to true, and ["business"] sets only
                // isCorporate.
                val optedIn = country.requirements.first { it.value == "bundle" }.endUserTypes.contains("individual")
                val isCorporate = country.requirements.first { it.value == "bundle" }.endUserTypes.contains("business")
                (target as AddressBundleListActivity).loadRequirements(destinationCode, optedIn, isCorporate, availableType)
            }
            ACTION_NAVIGATE_PDF_PAGE -> {
                val list = payload as List<Pair<Int, *>>
                val activity = target as PdfSignModeActivity
                val pageIndex = list[which].first
                // The first value is the toolbar action's menu item id (showActionsDialog).
                activity.processDocument(pageIndex)
            }
            ACTION_PERMANENTLY_DELETE -> {
                // The outbox flag is true only when the fragment is showing the OUTBOX archive,
                // and the deletion is always of the PERMANENT type.
                val archiveItem = payload as ArchiveItem
                (target as ArchiveInnerFragment).deleteItem(archiveItem, ArchiveType.OUTBOX == (target as ArchiveInnerFragment).archiveType, CallHistoryEvent.DeleteType.PERMANENT)
            }
            ACTION_PERMANENTLY_DELETE_PDF -> {
                val archiveItem = payload as ArchiveItem
                (target as PdfViewActivity).deleteArchiveItem(archiveItem)
            }
            ACTION_PREFILL_PERSONAL_INFO -> {
                val attribute = target as Attributes
                val fragment = payload as PersonalInformationBundleWizardFragment
                // The !! throws if the attribute has no accepted values. Each entry must hold at
                // least two strings, and its first two are passed as the value pair for the
                // attribute's machine name.
                val pairValues = attribute.acceptedValues!![which]
                fragment.setRequirementValueByName(attribute.machineName, pairValues[0], pairValues[1])
                // Validation runs after the value is set, so it checks the updated form.
                fragment.validate()
                dialog.dismiss()
            }
            ACTION_REMOVE_FILE_ATTACHMENT -> {
                val adapter = target as FaxAttachmentAdapter
                val attachment = payload as FileAttachment
                // The safe call skips the notification when no listener is attached. The listener
                // is told about the change, with 0, before the attachment leaves the list.
                adapter.attachmentListener?.onAttachmentChanged(attachment, 0)
                // only files that are not local copies of the user's own files are deleted from storage
                val manager = SendFaxManager(adapter.context)
                val context = manager.context
                if (!attachment.isLocalFile) {
                    StorageProvider.deleteFile(context, attachment.filePath)
                }
                // The scanned image is deleted whether or not the attachment is a local file.
                StorageProvider.deleteFile(context, attachment.scannedImagePath)
                adapter.attachments.remove(attachment)
                // The whole list is refreshed, not just the removed row.
                adapter.notifyDataSetChanged()
            }
            ACTION_SELECT_LOCK_PERIOD -> {
                val options = payload as Array<String>
                val activity = target as SignInActivity
                val selected = options[which]
                // If there is no stored biometric item for the user's remote id, nothing changes,
                // not even the label.
                val item = BiometricProvider.findItem(activity.user.remoteId)
                if (item != null) {
                    activity.updateAutoLockLabel(selected)
                    // The choice is matched by comparing the displayed string with each period's
                    // resource string, so the options must use these same strings. A label that
                    // matches none still updates the label and saves the item with its period
                    // unchanged.
                    if (selected == activity.getString(AutoLockPeriod.IMMEDIATELY.getResID())) {
                        item.autoLockPeriod = AutoLockPeriod.IMMEDIATELY.getPeriodMin()
                    } else if (selected == activity.getString(AutoLockPeriod.IN_MIN.getResID())) {
                        item.autoLockPeriod = AutoLockPeriod.IN_MIN.getPeriodMin()
                    } else if (selected == activity.getString(AutoLockPeriod.IN_FIVE_MIN.getResID())) {
                        item.autoLockPeriod = AutoLockPeriod.IN_FIVE_MIN.getPeriodMin()
                    } else if (selected == activity.getString(AutoLockPeriod.IN_HOUR.getResID())) {
                        item.autoLockPeriod = AutoLockPeriod.IN_HOUR.getPeriodMin()
                    } else if (selected == activity.getString(AutoLockPeriod.IN_FIVE_HOUR.getResID())) {
                        item.autoLockPeriod = AutoLockPeriod.IN_FIVE_HOUR.getPeriodMin()
                    }
                    BiometricProvider.saveItem(item)
                }
            }
            ACTION_SELECT_SHARE_MESSAGE -> {
                // Here the target is a callback that receives the trimmed text. For example, "  hi
                // " is passed as "hi", and null text is passed as an empty string.
                val commands = target as (String) -> Unit
                val message = payload as TextInputEditText
                val argument: String
                argument = if (message.text != null) {
                    message.text.toString().trim()
                } else ""
                commands.invoke(argument)
            }
            ACTION_SHOW_UPDATED_PLAN -> {
                val plan = payload as Plan
                val activity = target as PlanDetailActivity
                // Only the plan's canceled flag is applied to the screen.
                activity.setCanceled(plan.is_canceled)
            }
            ACTION_SHARE_TO -> {
                // The clicked index picks a label from the target array. Each branch matches it by
                // comparing with localized strings, so the labels must come from these same
                // resources.
                val app = (target as Array<String>)[which]
                val fragment = payload as ProfileFragment
                if (app == fragment.getString(R.string.share_withFriendsFacebook)) {
                    try {
                        val message = fragment.getString(
                            R.string.share_messageFacebook,
                            fragment.getString(R.string.app_display_name),
                            fragment.getString(R.string.base_app_url)
                        )
                        var shareIntent = Intent("android.intent.action.SEND")
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra("android.intent.extra.TEXT", message)
                        // Every activity that handles a plain-text send is listed. The first whose
                        // package name contains the Facebook app package gets the intent pinned to
                        // it, and the search stops there.
                        val resInfo = fragment.requireContext().packageManager.queryIntentActivities(shareIntent, 0)
                        var facebookAppFound = false
                        for (resolveInfo in resInfo) {
                            val packageName = resolveInfo.activityInfo.packageName
                            if (packageName.lowercase(Locale.ROOT).contains("com.facebook.katana")) {
                                shareIntent.setPackage(resolveInfo.activityInfo.packageName)
                                facebookAppFound = true
                                break
                            }
                        }
                        // without the Facebook app, share through the web sharer instead
                        if (!facebookAppFound) {
                            // The whole share message is put after u= as it is, with no
                            // query-parameter encoding.
                            shareIntent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://www.facebook.com/sharer/sharer.php?u=$message")
                            )
                        }
                        fragment.startActivity(shareIntent)
                    } catch (e: Exception) {
                        Timber.w(e, "Unable to share with Facebook")
                    }
                } else if (app == fragment.getString(R.string.common_email)) {
                    val currentUser = UserProvider.currentUser()
                    // The mailto URI and the EXTRA_EMAIL array are both empty, so the recipient is
                    // left for the user to fill in.
                    val emailIntent = Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "", null))
                    emailIntent.putExtra("android.intent.extra.EMAIL", arrayOf(""))
                    emailIntent.putExtra(
                        "android.intent.extra.SUBJECT",
                        fragment.getString(
                            R.string.share_messageEmailSubject,
                            GeneralUtils.concatThree(currentUser.getName(), " ", currentUser.getLastName()),
                            fragment.getString(R.string.app_display_name)
                        )
                    )
                    emailIntent.putExtra(
                        "android.intent.extra.TEXT",
                        fragment.getString(
                            R.string.share_messageEmailAndroid,
                            fragment.getString(R.string.app_display_name),
                            fragment.getString(R.string.app_display_name),
                            fragment.getString(R.string.base_url_www)
                        )
                    )
                    try {
                        // The chooser lets the user pick among the installed email apps.
                        fragment.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                    } catch (e: ActivityNotFoundException) {
                        // This runs only when no activity can handle the chooser intent.
                        fragment.showMessage("There is no email client installed.")
                    }
                } else if (app == fragment.getString(R.string.share_withFriendsX)) {
                    try {
                        // appendQueryParameter encodes the text and url parameters, unlike the
                        // Facebook sharer URL above.
                        val uri = Uri.parse("https://x.com/intent/post").buildUpon()
                            .appendQueryParameter(
                                "text",
                                fragment.getString(R.string.share_messageTwitter, fragment.getString(R.string.app_display_name))
                            )
                            .appendQueryParameter("url", fragment.getString(R.string.base_app_url))
                            .build()
                        fragment.startActivity(Intent("android.intent.action.VIEW", uri))
                    } catch (e: Exception) {
                        Timber.w(e, "Unable to share with X")
                    }
                } else if (app == fragment.getString(R.string.common_sms)) {
                    val message = fragment.getString(
                        R.string.share_messageSms,
                        fragment.getString(R.string.app_display_name),
                        fragment.getString(R.string.app_display_name),
                        fragment.getString(R.string.base_url_www)
                    )
                    val context = fragment.requireContext()
                    // The SMS app is targeted by MIME type, with the message in sms_body.
                    Intent("android.intent.action.VIEW")
                        .setType("vnd.android-dir/mms-sms")
                        .putExtra("sms_body", message)
                        .let {
                            try {
                                context.startActivity(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // If no activity accepts the typed intent, the send falls back to
                                // CommonIntents.startSms with the same message.
                                CommonIntents.startSms(context, message)
                            }
                        }
                }
            }
            ACTION_SWITCH_PHONE -> {
                val credit = payload as Credit?
                val activity = target as AddChangeNumberActivity
                // The cast to a nullable CartSet gives null when the cart is empty. Any other
                // non-null cart type throws.
                val set = activity.viewModel.cart.value as SetCartMutation.CartSet?
                if (set != null) {
                    val fragment = set.cartFragment
                    // For example, a credit of 5 against a total of 12 goes to
                    // checkPaymentAndPurchase(true) and returns. A credit of 12 against 12, a null
                    // credit or an empty cart falls through to purchaseNumber.
                    if (credit != null && credit.credit < fragment.total) {
                        activity.checkPaymentAndPurchase(true)
                        return
                    }
                }
                activity.purchaseNumber()
            }
            else -> {
                // ACTION_IMPROVE and any unmatched code end here, with the target treated as an
                // Activity and the payload as a PartnerInfo whose link is opened.
                UserProvider.openLink(target as Activity, (payload as PartnerInfo).link)
            }
        }
    }

    /**
     * This constructor takes the payload first and the target second, then passes them to the
     * primary constructor in its own order.
     */
    constructor(payload: ArrayList<AddressBundle>, target: AddChangeNumberActivity) : this(
        ACTION_ASSIGN_NUMBER_TO_BUNDLE,
        target,
        payload
    )

    /**
     * This constructor builds an ACTION_IMPROVE listener. The activity becomes the target and the
     * PartnerInfo becomes the payload, which the else branch of onClick then uses.
     */
    constructor(listener: UserProvider, activity: Activity, target: PartnerInfo) : this(
        ACTION_IMPROVE,
        activity,
        target
    )

    /**
     * These are the codes that onClick matches on. Each must stay distinct, because when takes the
     * first branch that matches.
     */
    companion object {
        private const val ACTION_SWITCH_PHONE = 0
        private const val ACTION_ASSIGN_NUMBER_TO_BUNDLE = 1
        private const val ACTION_LOAD_REQUIREMENT = 2
        private const val ACTION_PERMANENTLY_DELETE = 3
        private const val ACTION_FEEDBACK = 4
        private const val ACTION_REMOVE_FILE_ATTACHMENT = 5
        private const val ACTION_NAVIGATE_PDF_PAGE = 6
        private const val ACTION_PERMANENTLY_DELETE_PDF = 7
        private const val ACTION_PREFILL_PERSONAL_INFO = 8
        private const val ACTION_SHOW_UPDATED_PLAN = 9
        private const val ACTION_SHARE_TO = 10
        private const val ACTION_SELECT_LOCK_PERIOD = 11
        private const val ACTION_SELECT_SHARE_MESSAGE = 12
        private const val ACTION_IMPROVE = 13
    }
}
