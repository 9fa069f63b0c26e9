/*
 * Implements a single Kotlin function object whose behaviour is picked by an integer kind and
 * which acts on a stored target, so many small callbacks share one class. Each call casts the
 * stored target and the incoming argument to the types that kind expects, then formats text,
 * updates LiveData or views, posts events or wraps errors. Kinds 0, 1 and 28 return strings, kind
 * 7 returns an Observable, kind 11 returns a Boolean, and the rest return Unit. The target and
 * kind are fixed at construction, and no other state is kept between calls.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.pridalin.android.appcheck.AppCheckFailure
import com.pridalin.android.appcheck.AppCheckStartupCheck
import com.pridalin.android.appcheck.AppCheckThrottledException
import com.pridalin.android.appcheck.AppCheckThrottling
import com.pridalin.android.appcheck.AppCheckTokenProvider
import com.pridalin.android.controller.NetworkErrorCallback
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.archive.fax.InitiatedFax
import com.pridalin.android.model.entity.archive.fax.InitiatedFaxStatus
import com.pridalin.android.model.entity.event.ForwardFaxEvent
import com.pridalin.android.model.entity.payment.AvailableCreditOptions
import com.pridalin.android.rest.model.entity.OutboxSettings
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.BillingAddressManualInputActivity
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.fragment.BaseContactInnerFragment
import com.pridalin.android.view.fragment.CreditAmountPickerBottomSheetFragment
import com.pridalin.android.view.fragment.StripeCountryAdapter
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.BasicLiteOfferViewModel
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState
import com.pridalin.android.view.viewmodel.FaxSettingsViewModel
import com.pridalin.android.view.viewmodel.OutboxSettingsResult
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.firebase.appcheck.AppCheckToken




import org.greenrobot.eventbus.EventBus

import plus.alohikitandroid.widget.ActionGroup
import plus.fax.android.R

import retrofit2.Response

import rx.Observable
import rx.internal.util.ScalarSynchronousObservable

import timber.log.Timber

/**
 * The target is the object each branch acts on, and kind chooses the branch. If either the target
 * or the argument does not have the type its branch casts to, the call throws ClassCastException
 * rather than returning a result.
 */
class DispatchFunction2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind-28 instance with the command as target, so invoke formats another command and
     * marks it when it is this same instance.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(command, 28)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Any kind without a branch falls through to the last branch, which expects a
        // FaxSettingsViewModel target and OutboxSettings argument.
        when (kind) {
            // Compares by identity so that a collection holding itself prints a placeholder
            // instead of recursing. A null element prints as "null" through Kotlin's nullable
            // toString.
            0 -> {
                return if (o === target as AbstractCollection<*>) "(this Collection)" else o.toString()
            }
            // Formats one entry as key=value. Either side is replaced by "(this Map)" when it is
            // the map itself, so a self-referencing map cannot loop while it is printed.
            1 -> {
                val map = target as AbstractMap<*, *>
                val entry = o as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                return "${if (key === map) "(this Map)" else key.toString()}=${
                    if (value !== map) value.toString() else "(this Map)"}"
            }
            // The response body is not read. Getting any response is enough to show the
            // confirmation snackbar.
            2 -> {
                val activity = target as BaseActivity
                o as Response<*>
                activity.showAlohiSnackbar(activity.getString(R.string.common_contactNotBlacklisted))
                return Unit
            }
            // Each prediction becomes an AddressResult. The primary text is used both as the
            // second and as the fourth argument. A null placeId throws NullPointerException here,
            // and no results are posted in that case.
            3 -> {
                val manager = target as AddressSearchManager
                val predictions = (o as FindAutocompletePredictionsResponse).autocompletePredictions
                manager.addressResults.postValue(predictions.map { prediction ->
                    AddressResult(
                        prediction.placeId!!,
                        prediction.getPrimaryText(null).toString(),
                        prediction.getFullText(null).toString(),
                        prediction.getPrimaryText(null).toString(),
                        prediction.getSecondaryText(null).toString()
                    )
                })
                return Unit
            }
            // Removes the fragment hosted in the given container view.
            5 -> {
                val manager = target as FragmentManager?
                val view: View = o as FragmentContainerView
                val fragment = manager?.findFragmentById(view.id)
                // The transaction is skipped once the manager has saved its state, since
                // committing a transaction at that point throws IllegalStateException. commitNow
                // applies the removal synchronously, before this call returns.
                if (fragment != null && manager != null && !manager.isStateSaved()) {
                    val transaction = manager.beginTransaction()
                    transaction.remove(fragment)
                    transaction.commitNow()
                }
                return Unit
            }
            6 -> {
                val check = target as AppCheckStartupCheck
                val e = o as Exception
                // Looks through at most 8 causes for a rejected attestation.
                var cause: Throwable? = e
                var depth = 0
                val failure: AppCheckFailure
                // Walks the cause chain. For example, a wrapper whose second cause carries "App
                // attestation failed" is found at depth 1 and is classed as rejected. A chain with
                // no match, or no match within depths 0 to 7, is treated as transient and leads to
                // no action.
                while (true) {
                    if (cause == null || depth >= 8) {
                        failure = AppCheckFailure.TRANSIENT
                        break
                    }
                    val message = cause.message ?: ""
                    if (message.contains("App attestation failed", ignoreCase = true) ||
                        AppCheckFailure.attestationRejectedPattern.containsMatchIn(message)
                    ) {
                        failure = AppCheckFailure.ATTESTATION_REJECTED
                        break
                    }
                    cause = cause.cause
                    depth++
                }
                // The rejection callback and the flag are always set on a rejection. The error UI
                // is shown only when an activity is current and the error has not yet been shown,
                // and errorShown keeps it to a single display.
                if (failure == AppCheckFailure.ATTESTATION_REJECTED) {
                    check.onAttestationRejected.invoke(e)
                    check.attestationRejected = true
                    val activity = check.currentActivity
                    if (activity != null && !check.errorShown) {
                        check.errorShown = true
                        check.showAttestationError.invoke(activity)
                    }
                }
                return Unit
            }
            // The error is logged and reported through onError before it is classified, so onError
            // sees every failure, throttled or not.
            7 -> {
                val provider = target as AppCheckTokenProvider
                val e = o as Throwable
                Timber.d(e, "Could not get a limited-use App Check token")
                provider.onError.invoke(e)
                // Looks through at most 8 causes for a throttling error.
                var cause: Throwable? = e
                var depth = 0
                while (cause != null && depth < 8) {
                    // A cause counts as throttling if it is an AppCheckThrottledException or if
                    // its message matches the throttling pattern. Any other cause moves the walk
                    // one level deeper.
                    if (cause !is AppCheckThrottledException) {
                        val message = cause.message ?: ""
                        if (!AppCheckThrottling.throttledMessagePattern.containsMatchIn(message)) {
                            cause = cause.cause
                            depth++
                            continue
                        }
                    }
                    // Wraps the original top-level error rather than the matching cause, so the
                    // whole chain is kept for callers.
                    return Observable.error<Any?>(
                        AppCheckThrottledException("App Check token requests are throttled on this device", e)
                    )
                }
                // Errors that are not throttling are absorbed, and the stream emits a single null
                // in their place.
                return Observable.just<Any?>(null)
            }
            // Only the raw token string is passed on, not the AppCheckToken object.
            8 -> {
                val callback = target as AppCheckTokenEmitter
                val token = o as AppCheckToken
                callback.invoke(token.token)
                return Unit
            }
            // On failure the stack trace is printed, and a forward event is posted instead. Its
            // InitiatedFax is marked as a resend and is linked to the archive item through
            // from_id, which is set to the item's remoteId.
            10 -> {
                val item = target as ArchiveItem
                val e = o as Throwable
                e.printStackTrace()
                val fax = InitiatedFax()
                fax.type = InitiatedFaxStatus.RESEND.value
                fax.from_id = item.remoteId
                EventBus.getDefault().post(ForwardFaxEvent(item.from, item.file, 0, null, fax, null, false, item.remoteId))
                return Unit
            }
            // Treats the argument as an adapter position. The result is false when the fragment
            // has no contacts adapter yet.
            11 -> {
                val fragment = target as BaseContactInnerFragment
                val position = o as Int
                val adapter = fragment.contactsAdapter
                return adapter != null && adapter.isItemChecked(position)
            }
            12 -> {
                val model = target as BasicLiteOfferViewModel
                // Each error is cast to the Apollo Error type. An element of any other type throws
                // ClassCastException before any event is posted.
                val errors = (o as NetworkErrorCallback).errors as Iterable<*>
                // A single error whose message equals "PAYMENT_ERROR" is enough to post the event,
                // and it is posted only once however many errors match.
                if (errors.any { (it as com.apollographql.apollo.api.Error).message == "PAYMENT_ERROR" }) {
                    model.paymentErrorEvent.postValue(Unit)
                }
                return Unit
            }
            // Fills the country spinner with the given list. If the launching intent has a
            // predefined country, the spinner selects the entry whose iso2Name matches it.
            15 -> {
                val activity = target as BillingAddressManualInputActivity
                val countries = o as List<Country>
                val adapter = StripeCountryAdapter(activity, countries)
                activity.binding.countrySpinner.adapter = adapter
                val predefinedCountry =
                    activity.intent.getParcelableExtra<Country>("EXTRA_PREDEFINED_COUNTRY")
                if (predefinedCountry != null) {
                    val spinner: AdapterView<*> = activity.binding.countrySpinner
                    spinner.setSelection(countries.indexOfFirst { it.iso2Name == predefinedCountry.iso2Name })
                }
                // Validation runs once after the adapter and the preselection are in place, and
                // again on every later selection through the listener.
                activity.validateInput()
                activity.binding.countrySpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            activity.validateInput()
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                val predefinedAddress =
                    activity.intent.getParcelableExtra<AddressResult>("EXTRA_PREDEFINED_ADDRESS")
                // Copies the predefined address into the form. Null fields become empty text, so
                // stale values are never left in place.
                if (predefinedAddress != null) {
                    activity.binding.addressLayout.inputAddressLine1.text = predefinedAddress.address1 ?: ""
                    activity.binding.addressLayout.inputAddressLine2.text = predefinedAddress.address2 ?: ""
                    activity.binding.addressLayout.inputCity.text = predefinedAddress.city ?: ""
                    activity.binding.addressLayout.inputPostalCode.text = predefinedAddress.postalCode ?: ""
                    activity.binding.addressLayout.inputState.text = predefinedAddress.state ?: ""
                }
                return Unit
            }
            // Always passes true as the first argument and passes the incoming Boolean as the
            // second.
            19 -> {
                val function = target as Function2<Boolean, Boolean, Any?>
                if (o as Boolean) {
                    function.invoke(true, true)
                } else {
                    function.invoke(true, false)
                }
                return Unit
            }
            21 -> {
                val fragment = target as CreditAmountPickerBottomSheetFragment
                val options = o as AvailableCreditOptions
                fragment.creditOptions = options
                val rootView = fragment.rootView
                if (rootView != null) {
                    val group = rootView.findViewById<ActionGroup>(R.id.group_amounts)
                    if (group != null) {
                        val slotView = group.slotView
                        slotView.removeAllViews()
                        fragment.amountViews.clear()
                        val payments = options.payments ?: emptyList()
                        // With more than one payment option the second option starts selected,
                        // otherwise the first. For example, three payments give selectedIndex 1,
                        // and the options are indexed 0 to 2, with the custom amount at 3.
                        fragment.selectedIndex = if (payments.size > 1) 1 else 0
                        payments.forEachIndexed { index, payment ->
                            val label = TextUtils.formatAmount(payment.amount, payment.currency, 2, false, true)
                            fragment.addAmountOption(slotView, index, label, index == 0)
                        }
                        // The last option lets the user enter a custom amount.
                        fragment.addAmountOption(
                            slotView,
                            payments.size,
                            fragment.getString(R.string.payments_customAmount),
                            payments.isEmpty()
                        )
                        fragment.updateSelection()
                    }
                }
                // Loading is cleared even when the root view or the amount group is missing, so
                // the sheet cannot stay in its loading state.
                fragment.setLoading(false)
                return Unit
            }
            // Sets the accessibility content description from the first element of the pair, which
            // must be a String.
            23 -> {
                val pair = target as Pair<*, *>
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = pair.first as String
                return Unit
            }
            28 -> {
                val current = target as EditCommand
                val command = o as EditCommand
                // The command that is the same instance as the target gets a " > " prefix. Every
                // other command gets three spaces, so the lines stay aligned.
                val prefix = if (current === command) " > " else "   "
                // The text commands report only the length of their text, not its content. For
                // example, committing "abc" with cursor 1 gives "CommitTextCommand(text.length=3,
                // newCursorPosition=1)".
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }
            else -> {
                val model = target as FaxSettingsViewModel
                val settings = o as OutboxSettings
                val loadState = model.loadState
                val value = loadState.value
                // Copies the existing load state, or a default one if none is set, so that only
                // outboxSettings changes and the other fields keep their values.
                loadState.value = (value ?: FaxSettingsLoadState())
                    .copy(outboxSettings = OutboxSettingsResult.Loaded(settings))
                return Unit
            }
        }
    }
}
