package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.URLSpan
import android.view.View

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder

import com.braintreepayments.api.core.AnalyticsClient
import com.braintreepayments.api.core.AnalyticsEvent
import com.braintreepayments.api.core.AnalyticsUploadWorker
import com.braintreepayments.api.core.AnalyticsWriteToDbWorker
import com.braintreepayments.api.core.ApiClient
import com.braintreepayments.api.core.BraintreeClient
import com.braintreepayments.api.core.ConfigurationCallback
import com.braintreepayments.api.core.ConfigurationLoaderCallback
import com.braintreepayments.api.core.ConfigurationLoaderResult
import com.braintreepayments.api.sharedutils.HttpResponseCallback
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
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.gson.Gson
import com.stripe.android.view.PaymentMethodsAdapter

import io.ably.lib.http.Http
import io.ably.lib.http.HttpScheduler
import io.ably.lib.network.OkHttpUtils
import io.ably.lib.rest.Auth
import io.ably.lib.rest.MessageEditsMixin
import io.ably.lib.types.Callback
import io.ably.lib.types.ErrorInfo
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.utilities.LinkOpener

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.function.Supplier

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Route

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import plus.fax.android.R

import retrofit2.HttpException
import retrofit2.Response

import rx.Observable
import rx.functions.Action1
import rx.internal.util.ScalarSynchronousObservable

import timber.log.Timber

/**
 * One object stands in for many single-method callback interfaces. `kind` picks the branch inside
 * each method, and `first` and `second` are cast to the types that branch expects. Building it
 * with a `kind` that doesn't match the values passed makes the call fail with a
 * ClassCastException, not at construction.
 */
class MultiCallback2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Action1<Any>, OnFailureListener,
    ConfigurationLoaderCallback,
    HttpResponseCallback,
    Auth.AuthUpdateResult,
    LinkInteractionListener,
    Continuation<Any, Any>,
    OnCompleteListener<Any>,
    IOConsumer<Any>,
    IOSupplier<Any>,
    Consumer<Any>,
    Http.Execute,
    Authenticator,
    AccessibilityViewCommand,
    FragmentResultListener {
    /**
     * Kind 0 handles a blacklist add error and kind 11 shows a message on the card list. Every
     * other kind is treated as a payment result, with `extra` passed along.
     */
    override fun call(p0: Any?) {
        when (kind) {
            0 -> {
                val button = first as MaterialButton
                val fragment = second as AddToBlacklistBottomSheetFragment
                val error = p0 as Throwable
                // The button is re-enabled before any message is built, so the user can retry even
                // when no message can be shown.
                button.isEnabled = true
                Timber.e(error, "Error while adding blacklist entry")
                // A detached fragment has no activity, so neither the specific nor the general
                // message is produced and nothing is shown.
                val baseActivity = fragment.activity as? BaseActivity
                val errorMessage = baseActivity?.let {
                    when (error) {
                        is HttpException -> {
                            // Only a 400 is parsed for a specific blacklist message. Other codes,
                            // other errors, or a null result here fall back to the general error
                            // message through the elvis below.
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
     * Kinds 4 to 7 each map one server result to an Observable. Any other kind prunes the payment
     * list.
     */
    fun transform(p0: Any?): Any? {
        return when (kind) {
            4 -> {
                val helper = first as ArchiveHelper
                val item = second as ArchiveItem
                val response = p0 as Response<FileDetailsResponse>
                val fileDetails = ArchiveHelper.parseFileDetails(response)
                val fileSizeLimit = helper.context.resources.getInteger(R.integer.file_size_limit)
                // limit is configured in megabytes
                val max = fileSizeLimit * 1048576L

                // An oversized file ends in an error Observable, and no forward event is posted.
                if (fileDetails.size > max) {
                    Observable.error<Any>(FileSizeException())
                } else {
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
                    // The forward event is posted before the file details are emitted downstream.
                    EventBus.getDefault().post(event)
                    ScalarSynchronousObservable.create(fileDetails)
                }
            }
            5 -> {
                val adapter = first as ArchiveHistoryAdapter
                val text = second as String
                val contactRemoteId = p0 as String
                // `takeIf` turns the -1 from `indexOfFirst` into null, so a missing contact emits
                // null rather than an index.
                val idx = adapter.items.indexOfFirst {
                    (it as? ArchiveItem)?.remoteId == contactRemoteId
                }.takeIf { it >= 0 }

                // The highlight text is set and the whole list refreshed whether or not a matching
                // item was found.
                adapter.highlightedText = text
                adapter.notifyDataSetChanged()
                ScalarSynchronousObservable.create(idx)
            }
            6 -> {
                val archiveItems = second as List<ArchiveItem>
                val thumbnails = p0 as MutableMap<String, String?>?

                for (i in archiveItems.indices) {
                    val archiveRecord = ArchiveRecordProvider.findByRemoteId(archiveItems[i].remoteId)

                    // Only the first track of a record gets the thumbnail. Records with no tracks,
                    // or with a null first track or data, are skipped.
                    if (archiveRecord != null && archiveRecord.tracks != null && !archiveRecord.tracks.isEmpty() && archiveRecord.tracks[0] != null && archiveRecord.tracks[0].data != null) {
                        val track = archiveRecord.tracks[0].data
                        // Thumbnails are looked up by the item's remoteId. An id missing from the
                        // map stores a null thumbnail.
                        track.thumbnail = thumbnails!![archiveItems[i].remoteId]
                        archiveRecord.save()
                    }
                }

                // A null map is replaced by an empty one, so downstream never receives null.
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

                    for (globalCountry in countries) {
                        // The display name comes from the local country list when the ISO code
                        // matches, ignoring case. Otherwise the server's name is kept.
                        if (areaCode.country.iso2Name.equals(globalCountry.iso2Name, ignoreCase = true)) {
                            areaCode.country.name = globalCountry.name
                            break
                        }
                    }

                    areaCode.country.code = country.country_code
                    // When the server sends no types, `availableNumberType` keeps its default.
                    if (country.available_types != null) {
                        areaCode.availableNumberType = country.available_types
                    }
                    areaCode.cost = country.min_monthly_price
                    areaCode.currency = country.currency

                    var isPlanRestrictionNumberType = false
                    for (i in country.requirements.indices) {
                        if (country.requirements[i].type.value == Requirement.Type.PLAN_RESTRICTION.value && !helper.userPlansManager.hasPlan()
                        ) {
                            isPlanRestrictionNumberType = true
                            break
                        }
                    }
                    // This is true only when a plan-restriction requirement is present and the
                    // user has no plan.
                    areaCode.isPlanRestriction = isPlanRestrictionNumberType && !helper.userPlansManager.hasPlan()

                    isPlanRestrictionNumberType = false
                    for (i in country.requirements.indices) {
                        if (country.requirements[i].type.value == Requirement.Type.PLAN_RESTRICTION_NUMBER_TYPE.value) {
                            isPlanRestrictionNumberType = true
                            break
                        }
                    }
                    areaCode.isPlanRestrictionNumberType = isPlanRestrictionNumberType
                    LegacyEshopManager.removePlanRestrictions(country.requirements)
                    LegacyEshopManager.removePlanRestrictions(country.requirements)
                    // `hasRequirement` reflects the list after `removePlanRestrictions` has run on
                    // it.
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
                    // `change_number_types` may be null, in which case `changeNumberTypes` stays
                    // empty.
                    country.change_number_types?.forEach { requirementNumberType ->
                        areaCode.NumberType().apply {
                            type = requirementNumberType.type
                            min_price = requirementNumberType.min_price
                        }.also { areaCode.changeNumberTypes.add(it) }
                    }
                    // The country matching the current country is held out of the list. If several
                    // match, only the last is kept, and the earlier matches are dropped.
                    if (country.iso.uppercase(Locale.getDefault()) == currentCountry.iso2Name) {
                        defaultCountry = areaCode
                    } else {
                        areaCodes.add(areaCode)
                    }
                }
                // Sorting happens before the default is inserted, so the current country always
                // ends up at index 0, whatever the comparator says.
                Collections.sort(areaCodes, MultiComparator(helper, 1))
                defaultCountry?.let { areaCodes.add(0, it) }
                val areaCodeContainer = AreaCodeContainer().apply {
                    this.areaCodes = areaCodes
                    basePrices = response.base_prices
                }
                // The container is cached as JSON under "AreaCodeInfo". `apply()` writes
                // asynchronously, so the value is emitted without waiting for the disk.
                helper.context.getSharedPreferences("AreaCodes", Context.MODE_PRIVATE).edit()
                    .putString("AreaCodeInfo", Gson().toJson(areaCodeContainer)).apply()
                ScalarSynchronousObservable.create(areaCodeContainer)
            }
            else -> {
                // Every item except the one with the given remoteId is appended to
                // `helper.paymentItems`. The matching item is removed from the container itself. A
                // null container is emitted as null.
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

                ScalarSynchronousObservable.create(paymentContainer)
            }
        }
    }

    /**
     * Kind 2 queues analytics work. Any other kind forwards the configuration result to a
     * ConfigurationCallback.
     */
    override fun a(p0: ConfigurationLoaderResult) {
        when (kind) {
            2 -> {
                val client = first as AnalyticsClient
                val event = second as AnalyticsEvent
                // If configuration loading fails, the event is neither written nor uploaded.
                if (p0 is ConfigurationLoaderResult.Success) {
                    // Write Analytics to db
                    val authorization = client.h.b()
                    val analyticsJson = AnalyticsClient.b(event)
                    val sessionId = client.e.a()

                    val workData = Data.Builder().apply {
                        putString("authorization", authorization.a)
                        putString("analyticsJson", analyticsJson)
                        putString("sessionId", sessionId)
                    }.build()

                    val writeWorker = OneTimeWorkRequestBuilder<AnalyticsWriteToDbWorker>()
                        .setInputData(workData)
                        .build()

                    val workRequestList = listOf(writeWorker)
                    // APPEND_OR_REPLACE chains database writes one after another under one name.
                    // If the existing chain failed or was cancelled, a new chain is started
                    // instead of inheriting that failure.
                    client.c.beginUniqueWork(
                        "writeAnalyticsToDb",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        workRequestList
                    ).enqueue()

                    // Upload Analytics
                    val configuration = p0.a
                    val uploadAuthorization = client.h.b()
                    val integrationType = client.h.b
                    val uploadSessionId = client.e.a()
                    val uploadWorkData = Data.Builder().apply {
                        putString("authorization", uploadAuthorization.a)
                        putString("configuration", configuration.g)
                        putString("sessionId", uploadSessionId)
                        putString("integration", integrationType.a)
                    }.build()
                    // The 30-second delay gives writes queued around the same time a chance to
                    // reach the database before the upload runs.
                    val uploadWorker = OneTimeWorkRequestBuilder<AnalyticsUploadWorker>()
                        .setInitialDelay(30, TimeUnit.SECONDS)
                        .setInputData(uploadWorkData)
                        .build()

                    // The name includes the session id. With KEEP, only one upload per session
                    // stays queued; later events in that session add no new upload while one is
                    // enqueued or running.
                    client.c.beginUniqueWork(
                        "uploadAnalytics" + uploadSessionId,
                        ExistingWorkPolicy.KEEP,
                        listOf(uploadWorker)
                    ).enqueue()
                }
            }
            else -> {
                val callback = first as ConfigurationCallback
                val client = second as BraintreeClient
                if (p0 is ConfigurationLoaderResult.Success) {
                    // The callback receives the configuration before `client.c` is called, and
                    // that call happens only when `b` is non-null.
                    callback.d(p0.a, null)
                    p0.b?.let {
                        client.c("/v1/configuration", it)
                    }
                } else if (p0 is ConfigurationLoaderResult.Failure) {
                    // A result that is neither Success nor Failure never reaches the callback.
                    callback.d(null, (p0 as ConfigurationLoaderResult.Failure).a)
                }
            }
        }
    }

    override fun accept(p0: Any?) {
        when (kind) {
            // Kinds 16 to 18 forward to the IOConsumer and IOFunction helpers. Any other kind
            // dispatches media load data to the listener passed in.
            16 -> IOConsumer.e(first as IOConsumer<Any?>, second as IOConsumer<Any?>, p0)
            17 -> IOFunction.i(first as IOFunction<Any?, Any?>, second as IOConsumer<Any?>, p0)
            18 -> IOFunction.j(first as IOFunction<Any?, Any?>, second as java.util.function.Consumer<Any?>, p0)
            else -> {
                val dispatcher = first as MediaSourceEventListener.EventDispatcher
                val data = second as MediaLoadData
                (p0 as MediaSourceEventListener).A(dispatcher.a, dispatcher.b, data)
            }
        }
    }

    override fun b(p0: Bundle, p1: String?) {
        val activity = first as PdfViewActivity
        val targetNumber = second as String

        // An absent or unknown action does nothing here, but the fragment manager call at the end
        // still runs.
        when (p0.getString("pdf_contact_actions_bottom_sheet_action")) {
            "action_copy_number" -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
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
                    contactItem = ContactItem().also {
                        it.name = activity.archiveItem?.contactName ?: ""
                        it.phone = targetNumber
                        it.setContentType(ContactType.FAX_CONTACT)
                    }
                }
                val intent = Intent(activity, ContactDetailsActivity::class.java).apply {
                    putExtra("contactItem", Gson().toJson(contactItem))
                    // Without an existing contact, the details screen opens in add mode,
                    // pre-filled with the number and the archive contact name.
                    putExtra("addContactMode", foundContact == null)
                }
                activity.startActivityForResult(intent, 1002)
            }
            "action_add_to_blacklist" -> {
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
                        // The tag lookup stops repeated taps from stacking a second blacklist
                        // sheet.
                        if (activity.supportFragmentManager.F("AddToBlacklistBottomSheetFragment") == null) {
                            val defaultName = activity.archiveItem?.contactName?.let {
                                // A blank contact name is passed as an empty string.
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
        activity.supportFragmentManager.f()
    }

    override fun c(p0: String?, p1: Exception?) {
        val client = first as ApiClient
        val callback = second as ActionAdapter
        // Malformed JSON is treated like an absent body. If the body is present and unparseable
        // and `p1` is null, the callback is never called. A parsed body takes precedence over
        // `p1`.
        val jsonResponse = try {
            p0?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
        
        if (jsonResponse != null) {
            callback.onResult(jsonResponse, null)
        } else if (p1 != null) {
            callback.onResult(null, p1)
        }
    }

    override fun d(p0: LinkAnnotation) {
        val annotation = first as URLSpan
        val context = second as Context
        // Blank URLs are ignored. The clicked annotation `p0` is not used; the URL comes from the
        // captured span.
        annotation.url.takeIf { it.isNotBlank() }?.let {
            LinkOpener.a(annotation.url, context, Injector.a().j.b(), false)
        }
    }

    override fun execute(p0: HttpScheduler, p1: Callback) {
        MessageEditsMixin.b(
            first as MessageEditsMixin,
            second as String,
            p0,
            p1
        )
    }

    override fun f(p0: Route?, p1: okhttp3.Response): Request? {
        return OkHttpUtils.a(
            first as String,
            second as String,
            p0,
            p1
        )
    }

    override fun get(): Any? {
        val function = first as IOFunction<Any?, Any?>
        // Kind 19 wraps an IOSupplier. Any other kind wraps a java.util.function.Supplier.
        return when (kind) {
            19 -> IOFunction.f(function, second as IOSupplier<Any?>)
            else -> IOFunction.g(function, second as Supplier<Any?>)
        }
    }

    override fun onComplete(p0: Task<Any>) {
        EnhancedIntentService.b(
            first as EnhancedIntentService,
            second as Intent,
            p0
        )
    }

    override fun onFailure(p0: Exception) {
        when (kind) {
            1 -> {
                val address = first as AddressResult
                val handler = second as FriendlyNameResultHandler
                Timber.e(
                    p0,
                    "Error fetching place details for ".plus(address.placeId)
                )
                // The handler receives the unchanged address even though the details lookup
                // failed.
                handler.invoke(address)
            }
            else -> {
                val activity = first as Activity
                val manager = second as StandardIntegrityManager
                // The integrity exception is looked for in `p0` and in its direct cause only.
                // Deeper wrapping falls through to the app's own dialog.
                val integrityErrorCode = p0 as? StandardIntegrityException
                    ?: p0.cause as? StandardIntegrityException
                // Only remediable errors get the Play remediation dialog. Everything else is
                // logged and shown the app's dialog.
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

    override fun onUpdate(p0: Boolean, p1: ErrorInfo?) {
        Auth.a(
            first as Auth.RenewAuthResult,
            second as Auth.TokenDetails,
            p0,
            p1
        )
    }

    override fun perform(p0: View, p1: AccessibilityViewCommand.CommandArguments?): Boolean {
        return PaymentMethodsAdapter.e(
            first as PaymentMethodsAdapter,
            second as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder,
            p0
        )
    }

    override fun then(p0: Task<Any>): Any? {
        // Kinds 12 and 13 continue ConfigFetchHandler tasks. Any other kind continues the
        // ConfigRealtimeHttpClient task.
        return when (kind) {
            12 -> ConfigFetchHandler.c(
                first as ConfigFetchHandler,
                second as Date,
                p0
            )
            13 -> ConfigFetchHandler.d(
                first as ConfigFetchHandler,
                second as HashMap<String, String>,
                p0
            )
            else -> ConfigRealtimeHttpClient.a(
                first as ConfigRealtimeHttpClient,
                second as Task<*>,
                p0
            )
        }
    }
}
