/*
 * Bundles many small callbacks into one class that acts as an RxJava Action1, a Play Services
 * failure listener and a fragment result listener, with `kind` choosing which branch runs. `first`
 * and `second` hold the objects each branch needs, and each branch casts them to its own types,
 * such as a helper, an item or an activity. `call` handles blacklist errors, card list messages
 * and payment results. `transform` maps archive, area code and payment responses into single-value
 * observables, often saving or posting data along the way. `onFragmentResult` serves the PDF
 * contact actions sheet, and `onFailure` handles failed place-detail and integrity requests.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.pridalin.android.appcheck.IntegrityRemediation
import com.pridalin.android.controller.ArchiveManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.ArchiveRecordProvider
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.archive.fax.InitiatedFax
import com.pridalin.android.model.entity.archive.fax.InitiatedFaxStatus
import com.pridalin.android.model.entity.contact.ContactType
import com.pridalin.android.model.entity.event.ForwardFaxEvent
import com.pridalin.android.rest.exception.FileSizeException
import com.pridalin.android.rest.model.entity.AvailableCountryResponse
import com.pridalin.android.rest.model.entity.FileDetailsResponse
import com.pridalin.android.rest.model.entity.Requirement
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.ContactDetailsActivity
import com.pridalin.android.view.activity.PaymentActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.pridalin.android.view.adapter.ArchiveHistoryAdapter
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.entity.AreaCode
import com.pridalin.android.view.entity.AreaCodeContainer
import com.pridalin.android.view.entity.PaymentContainer
import com.pridalin.android.view.entity.PaymentItem
import com.pridalin.android.view.fragment.AddToBlacklistBottomSheetFragment
import com.pridalin.android.view.fragment.CardListFragment
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.helper.AreaCodeListHelper
import com.pridalin.android.view.helper.PaymentListHelper
import com.pridalin.android.view.viewmodel.AddressResult
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.gson.Gson


import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale


import org.greenrobot.eventbus.EventBus

import plus.fax.android.R

import retrofit2.HttpException
import retrofit2.Response

import rx.Observable
import rx.functions.Action1
import rx.internal.util.ScalarSynchronousObservable

import timber.log.Timber

/**
 * Each instance is built for one branch, so `first` and `second` must hold the types that branch
 * casts them to, or the cast throws ClassCastException. `onFragmentResult` ignores `kind` and
 * always reads `first` as a PdfViewActivity and `second` as a String.
 */
class MultiCallback2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Action1<Any>, OnFailureListener,
    FragmentResultListener {
    /**
     * Picks the branch by `kind`. Kind 0 and the fallback branch read `p0` as a Throwable and a
     * String. Kind 11 ignores `p0`.
     */
    override fun call(p0: Any?) {
        when (kind) {
            0 -> {
                val button = first as MaterialButton
                val fragment = second as AddToBlacklistBottomSheetFragment
                val error = p0 as Throwable
                // Turns the button back on so the user can try again after the failure.
                button.isEnabled = true
                Timber.e(error, "Error while adding blacklist entry")
                val baseActivity = fragment.activity as? BaseActivity
                // A 400 HttpException gets a blacklist-specific message built from the response
                // body. Any other error, or a null result from that lookup, falls through `?:` to
                // the general message. If the fragment's activity is not a BaseActivity, both
                // sides give null and no snackbar is shown.
                val errorMessage = baseActivity?.let {
                    when (error) {
                        is HttpException -> {
                            if (error.code() == 400) {
                                AddToBlacklistBottomSheetFragment.getBlacklistErrorMessage(
                                    error.code(),
                                    error.response()?.errorBody()?.string(),
                                    it
                                )
                            } else null
                        }
                        else -> null
                    }
                } ?: baseActivity?.getGeneralErrorMessage(error)

                errorMessage?.let {
                    baseActivity?.showAlohiSnackbar(it)
                }
            }
            // The message to show comes from `second`, fixed when the callback was built, not from
            // the emitted value.
            11 -> {
                val fragment = first as CardListFragment
                fragment.showMessage(second as String)
                fragment.setLoading(false)
            }
            else -> {
                val activity = first as PaymentActivity
                val extra = second as String
                val result = p0 as String
                activity.handlePaymentResult(result, extra)
            }
        }
    }

    /**
     * Acts as a map step for Rx chains. Each branch returns an Observable, with kind 4 able to
     * return an error Observable. Any kind not listed falls to the payment list branch.
     */
    fun transform(p0: Any?): Any? {
        return when (kind) {
            4 -> {
                val helper = first as ArchiveHelper
                val item = second as ArchiveItem
                val response = p0 as Response<FileDetailsResponse>
                val fileDetails = ArchiveHelper.getFileDetails(response)
                // Example: a limit of 20 gives a maximum of 20 × 1048576 = 20,971,520 bytes, so a
                // 25 MB file takes the error path.
                val fileSizeLimit = helper.context.resources.getInteger(R.integer.file_size_limit)
                // limit is configured in megabytes
                val max = fileSizeLimit * 1048576L

                if (fileDetails.size > max) {
                    // The error Observable ends the chain with FileSizeException, and no forward
                    // event is posted.
                    Observable.error<Any>(FileSizeException())
                } else {
                    // Marks the fax as a forward of the archive item, keyed by its remote id.
                    val type = InitiatedFax()
                    type.type = InitiatedFaxStatus.FORWARD.value
                    type.from_id = item.remoteId
                    val event =
                        ForwardFaxEvent(
                            null,
                            item.file,
                            fileDetails.size,
                            fileDetails.mime_type,
                            type,
                            item.fileName,
                            fileDetails.exists,
                            item.remoteId
                        )
                    // The event is posted before the details are emitted, so subscribers of the
                    // event bus see it even if nobody consumes the returned Observable.
                    EventBus.getDefault().post(event)
                    ScalarSynchronousObservable.create(fileDetails)
                }
            }
            5 -> {
                val adapter = first as ArchiveHistoryAdapter
                val text = second as String
                val contactRemoteId = p0 as String
                // The lookup yields -1 when no archive item matches, and `takeIf` turns that into
                // null. For example, items [header, A, B] with B matching give 2.
                val idx = adapter.items.indexOfFirst {
                    (it as? ArchiveItem)?.remoteId == contactRemoteId
                }.takeIf { it >= 0 }

                // The highlight text is set and the whole list redrawn whether or not a match was
                // found.
                adapter.highlightedText = text
                adapter.notifyDataSetChanged()
                ScalarSynchronousObservable.create(idx)
            }
            // `first` is not read in this branch.
            6 -> {
                val archiveItems = second as List<ArchiveItem>
                val thumbnails = p0 as MutableMap<String, String?>?

                for (i in archiveItems.indices) {
                    // Records without a first track holding data are skipped. Every other record
                    // gets its thumbnail overwritten, with null when the map is null or has no
                    // entry for that id.
                    val archiveRecord = ArchiveRecordProvider.findByRemoteId(archiveItems[i].remoteId)

                    if (archiveRecord != null && archiveRecord.tracks != null && !archiveRecord.tracks.isEmpty() && archiveRecord.tracks[0] != null && archiveRecord.tracks[0].data != null) {
                        val track = archiveRecord.tracks[0].data
                        track.thumbnail = thumbnails?.get(archiveItems[i].remoteId)
                        archiveRecord.save()
                    }
                }

                // A null map is replaced with an empty HashMap, so downstream code always gets a
                // map.
                if (thumbnails != null) {
                    ScalarSynchronousObservable.create(thumbnails)
                } else {
                    ScalarSynchronousObservable.create(HashMap<String, String?>())
                }
            }
            7 -> {
                val helper = first as AreaCodeListHelper
                val countries = second as ArrayList<Country>
                val response = p0 as AvailableCountryResponse
                val currentCountry = PhoneNumberUtils.getCurrentCountry(helper.context)

                // The entry for the device's current country is held here instead of in the list,
                // so it can be put first after sorting.
                var defaultCountry: AreaCode? = null
                val areaCodes =
                    ArrayList<AreaCode>()

                areaCodes.clear()
                for (country in response.countries) {
                    val areaCode =
                        AreaCode()
                    areaCode.country = Country()
                    areaCode.country.name = country.name
                    areaCode.isDefaultProvider = country.is_default_provider
                    areaCode.country.iso2Name = country.iso

                    // Replaces the server's country name with the name from the local country
                    // list, matching ISO codes regardless of case. The first match wins.
                    for (globalCountry in countries) {
                        if (areaCode.country.iso2Name.equals(globalCountry.iso2Name, ignoreCase = true)) {
                            areaCode.country.name = globalCountry.name
                            break
                        }
                    }

                    areaCode.country.code = country.country_code
                    if (country.available_types != null) {
                        areaCode.availableNumberType = country.available_types
                    }
                    areaCode.cost = country.min_monthly_price
                    areaCode.currency = country.currency

                    // Set only when a PLAN_RESTRICTION requirement exists and the user has no
                    // plan.
                    var isPlanRestrictionNumberType = false
                    for (i in country.requirements.indices) {
                        if (country.requirements[i].type.value == Requirement.Type.PLAN_RESTRICTION.value && !helper.userPlansManager.hasPlan()
                        ) {
                            isPlanRestrictionNumberType = true
                            break
                        }
                    }
                    areaCode.isPlanRestriction = isPlanRestrictionNumberType && !helper.userPlansManager.hasPlan()

                    // The flag variable is reused for a second, separate scan, this time for
                    // PLAN_RESTRICTION_NUMBER_TYPE.
                    isPlanRestrictionNumberType = false
                    for (i in country.requirements.indices) {
                        if (country.requirements[i].type.value == Requirement.Type.PLAN_RESTRICTION_NUMBER_TYPE.value) {
                            isPlanRestrictionNumberType = true
                            break
                        }
                    }
                    areaCode.isPlanRestrictionNumberType = isPlanRestrictionNumberType
                    // Both restriction flags are read before these calls, so they see the
                    // requirement list as it came from the response.
                    LegacyEshopManager.removePlanRestrictions(country.requirements)
                    LegacyEshopManager.removePlanRestrictions(country.requirements)
                    // Counts whatever remains in the requirement list after the calls above.
                    areaCode.hasRequirement = country.requirements.size > 0
                    LegacyEshopManager.removePlanRestrictions(country.requirements)
                    areaCode.requirements = country.requirements
                    areaCode.numberTypes = mutableListOf()
                    areaCode.changeNumberTypes = mutableListOf()
                    for (requirementNumberType in country.number_types) {
                        areaCode.NumberType().apply {
                            type = requirementNumberType.type
                            min_price = requirementNumberType.min_price
                        }.also { areaCode.numberTypes.add(it) }
                    }
                    country.change_number_types?.forEach { requirementNumberType ->
                        areaCode.NumberType().apply {
                            type = requirementNumberType.type
                            min_price = requirementNumberType.min_price
                        }.also { areaCode.changeNumberTypes.add(it) }
                    }
                    // The response ISO code is upper-cased with the default locale before being
                    // compared with the current country's ISO code.
                    if (country.iso.uppercase(Locale.getDefault()) == currentCountry.iso2Name) {
                        defaultCountry = areaCode
                    } else {
                        areaCodes.add(areaCode)
                    }
                }
                Collections.sort(areaCodes, MultiComparator(helper, 1))
                // The current country is inserted at index 0 after the sort, so the comparator
                // never moves it.
                defaultCountry?.let { areaCodes.add(0, it) }
                val areaCodeContainer = AreaCodeContainer().apply {
                    this.areaCodes = areaCodes
                    basePrices = response.base_prices
                }
                // Stores the container as JSON under "AreaCodeInfo" in the private "AreaCodes"
                // preferences, then emits the same container.
                helper.context.getSharedPreferences("AreaCodes", Context.MODE_PRIVATE).edit()
                    .putString("AreaCodeInfo", Gson().toJson(areaCodeContainer)).apply()
                ScalarSynchronousObservable.create(areaCodeContainer)
            }
            else -> {
                val helper = first as PaymentListHelper
                val item = second as PaymentItem
                val paymentContainer = p0 as PaymentContainer?

                paymentContainer?.let { container ->
                    val iterator = container.items.iterator()
                    while (iterator.hasNext()) {
                        val paymentItem = iterator.next()
                        if (paymentItem.remoteId != item.remoteId) {
                            helper.items.add(paymentItem)
                        } else {
                            iterator.remove()
                        }
                    }
                }

                // A null container is emitted as null.
                ScalarSynchronousObservable.create(paymentContainer)
            }
        }
    }

    /**
     * The request key `p1` is not read. The action comes from the bundle, and an unknown or
     * missing action just skips to clearing the listener.
     */
    override fun onFragmentResult(p1: String, p0: Bundle) {
        val activity = first as PdfViewActivity
        val targetNumber = second as String

        when (p0.getString("pdf_contact_actions_bottom_sheet_action")) {
            "action_copy_number" -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is labelled with the localized "number" string and holds the number
                // from `second`.
                val clipData = ClipData.newPlainText(
                    activity.getString(R.string.number),
                    targetNumber
                )
                clipboard.setPrimaryClip(clipData)
                activity.showAlohiSnackbar(activity.getString(R.string.common_copiedClipboard))
            }
            "action_view_contact" -> {
                val foundContact = activity.findContact()
                val contactItem: ContactItem
                // A contact found by the activity is copied in full. Its `shared` field is
                // compared to the string "true" to choose the shared or fax contact type.
                if (foundContact != null) {
                    contactItem = ContactItem().also {
                        it.name = foundContact.fullName
                        it.phone = foundContact.faxNumber
                        it.remoteId = foundContact.remoteId
                        it.comment = foundContact.comment
                        it.email = foundContact.email
                        it.groupsList = foundContact.tags?.tagsList
                        it.setContentType(
                            if (foundContact.shared == "true") ContactType.SHARED_CONTACTS
                            else ContactType.FAX_CONTACT
                        )
                    }
                } else {
                    // Without a match, a new fax contact is prefilled from the archive item's
                    // contact name (or an empty string) and the target number.
                    contactItem = ContactItem().also {
                        it.name = activity.archiveItem?.contactName ?: ""
                        it.phone = targetNumber
                        it.setContentType(ContactType.FAX_CONTACT)
                    }
                }
                val intent = Intent(activity, ContactDetailsActivity::class.java).apply {
                    putExtra("contactItem", Gson().toJson(contactItem))
                    // The details screen opens in add mode exactly when no existing contact was
                    // found.
                    putExtra("addContactMode", foundContact == null)
                }
                // The result returns to the activity's `onActivityResult` under request code 1002.
                activity.startActivityForResult(intent, 1002)
            }
            "action_add_to_blacklist" -> {
                // PROMOTED sends the user to the upgrade screen, and AVAILABLE opens the blacklist
                // sheet. Any other availability does nothing.
                when (activity.featureAvailability) {
                    GraphQLCustomerBridge.FeatureAvailability.PROMOTED -> {
                        val upsellIntent = Intent(activity, UpgradePlanActivity::class.java).apply {
                            putExtra(
                                "EXTRA_SCREEN_SOURCE",
                                "blacklist_promoted"
                            )
                        }
                        activity.startActivity(upsellIntent)
                    }
                    GraphQLCustomerBridge.FeatureAvailability.AVAILABLE -> {
                        // The tag check keeps a second blacklist sheet from being stacked when one
                        // is already showing.
                        if (activity.supportFragmentManager.findFragmentByTag("AddToBlacklistBottomSheetFragment") == null) {
                            // A null or blank contact name becomes an empty string.
                            val defaultName = activity.archiveItem?.contactName?.let {
                                if (it.isBlank()) "" else it
                            } ?: ""

                            AddToBlacklistBottomSheetFragment().apply {
                                arguments = Bundle().apply {
                                    putString("arg_name", defaultName)
                                    putString("arg_fax_number", targetNumber)
                                }
                            }.show(activity.supportFragmentManager, "AddToBlacklistBottomSheetFragment")
                        }
                    }
                    else -> {}
                }
            }
        }
        // The listener is removed after every result, including unknown actions, so it handles at
        // most one result from the sheet.
        activity.supportFragmentManager.clearFragmentResultListener("pdf_contact_actions_bottom_sheet_request_key")
    }

    /**
     * Kind 1 handles a failed place-details request, and any other kind handles a failed integrity
     * request.
     */
    override fun onFailure(p0: Exception) {
        when (kind) {
            1 -> {
                val address = first as AddressResult
                val handler = second as FriendlyNameResultHandler
                Timber.e(
                    p0,
                    "Error fetching place details for ".plus(address.placeId)
                )
                // The handler still runs with the address, so the flow goes on without the place
                // details.
                handler.invoke(address)
            }
            else -> {
                val activity = first as Activity
                val manager = second as StandardIntegrityManager
                // The integrity exception is looked for on the failure itself and then on its
                // direct cause. Any deeper nesting, or another exception type, counts as absent.
                val integrityErrorCode = p0 as? StandardIntegrityException
                    ?: p0.cause as? StandardIntegrityException
                // Only a remediable integrity exception gets Play's own remediation dialog. Every
                // other failure is logged and the app's integrity dialog is shown.
                if (integrityErrorCode != null && integrityErrorCode.isRemediable) {
                    IntegrityRemediation.showRemediationDialog(
                        activity,
                        manager,
                        StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse.ExceptionDetails(integrityErrorCode)
                    )
                } else {
                    IntegrityRemediation.logFailure(
                        "Play Integrity request failed, showing our dialog",
                        p0
                    )
                    IntegrityRemediation.showIntegrityDialog(activity)
                }
            }
        }
    }

}
