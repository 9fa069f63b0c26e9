/*
 * Adapts one-argument callbacks to several screens, with the integer kind choosing which body runs
 * and the three captured values cast to that body's types on each call. The secondary constructors
 * only reorder their arguments into the primary one, so a handler's captured values are fixed at
 * creation and shared by every later invoke. Each branch casts the single argument to the result
 * type it expects (address results, a typed comment, a text field value, a network response, a
 * remote id or a permission flag) and then updates views, fragment results, Compose state or the
 * event bus from it. A captured value or argument of the wrong type for the kind fails with a
 * ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Toast

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.event.CallLogItemChanged
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.view.activity.MainActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.fragment.AddressAdapter
import com.pridalin.android.view.fragment.DeleteFaxNumberBottomSheetFragment
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.viewmodel.AddressResult




import org.greenrobot.eventbus.EventBus

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemBase

import retrofit2.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Shared callback whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class FriendlyNameResultHandler(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * The parameter lists differ in the type or position of their parameters, so each secondary
     * constructor has its own JVM signature while feeding the same four fields.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: Function1<*, *>,
        kind: Int,
    ) : this(first, kind, second, third)

    constructor(
        third: Function0<*>,
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(first, kind, second, third)

    constructor(
        second: Function1<*, *>,
        first: Any?,
        third: Any?,
        kind: Int,
    ) : this(first, kind, second, third)

    /**
     * Every branch returns Unit, so callers can use this as a Kotlin (T) -> Unit lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Any kind not listed here falls through to the last branch (kind 23). The library kinds,
        // whose members are internal to their libraries, have no branch here.
        return when (kind) {
            1 -> {
                val manager = first as AddressSearchManager
                val view = third as AutoCompleteTextView
                val onAddressSelected = second as (Any?) -> Any?
                val result = p0 as AddressResult
                // The result is stored even when its formatted address is empty; only the text
                // field update depends on the length check.
                manager.selectedResult = result
                val address = result.formattedAddress
                if (address.length > 0) {
                    manager.isAddressSelected = true
                    // Detach the watcher so setting the text does not start a new search
                    view.removeTextChangedListener(manager.addressTextWatcher)
                    // The false argument tells AutoCompleteTextView not to filter, so no dropdown
                    // opens for the programmatic text.
                    view.setText(address, false)
                    // Posting defers the attacher until the queued work from setText has run on
                    // the view's thread.
                    view.post(AddressWatcherAttacher(manager, view, 0))
                }
                // Runs whether or not the address was empty, so the listener sees every selection.
                onAddressSelected(result)
                Unit
            }
            2 -> {
                val manager = first as AddressSearchManager
                val view = second as AutoCompleteTextView
                val onResultsShown = third as () -> Any?
                val results = p0 as List<AddressResult>
                // An empty result list leaves the old adapter in place and skips onResultsShown.
                if (results.isNotEmpty()) {
                    view.setAdapter(AddressAdapter(manager.context, 0, results))
                    val text = view.text
                    // isAddressSelected, set by kind 1, keeps the dropdown closed after a user
                    // picks an address, even though new results arrive.
                    if (text.length > 0 && !manager.isAddressSelected) {
                        view.showDropDown()
                    }
                    onResultsShown()
                }
                Unit
            }
            4 -> {
                val item = first as ArchiveItem
                val activity = second as MainActivity
                val helper = third as ArchiveHelper
                val newComment = p0 as String
                // A missing comment counts as empty, so submitting "" for an item without a
                // comment sends no request.
                val currentComment = item.comment?.text ?: ""
                if (newComment != currentComment) {
                    activity.showLoadingProgress(true)
                    // The update runs on the IO scheduler and its result is delivered on the main
                    // thread, where the progress indicator and views can be touched.
                    val observable: Observable<*> = helper.updateComment(activity, item, newComment)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val onUpdated = BoundCallback(3, helper, activity)
                    // The subscription is handed to the activity; the error action receives the
                    // activity for failures.
                    activity.addRxSubscription(
                        observable.subscribe(FunctionAction(onUpdated, 25), ActivityErrorAction(activity)),
                    )
                }
                Unit
            }
            5 -> {
                val onValueChange = second as (Any?) -> Any?
                val textFieldValueState = first as MutableState<Any?>
                val lastTextValue = third as MutableState<Any?>
                val newValue = p0 as TextFieldValue
                // The field value is stored on every call so cursor and selection changes still
                // reach the UI.
                textFieldValueState.value = newValue
                // Example: moving the cursor in "abc" leaves the text "abc", so textUnchanged is
                // true and onValueChange is skipped; typing "abcd" calls it with "abcd". A null
                // last value makes even "" count as a change.
                val textUnchanged = (lastTextValue.value as String?) == newValue.annotatedString.text
                val annotatedString: AnnotatedString = newValue.annotatedString
                lastTextValue.value = annotatedString.text
                if (!textUnchanged) {
                    onValueChange(annotatedString.text)
                }
                Unit
            }
            11 -> {
                val retrofitError = first as Button
                val callback = second as DeleteFaxNumberBottomSheetFragment
                val parsedField = third as String?
                val response = p0 as Response<*>?
                if (response != null && response.isSuccessful) {
                    val fm: FragmentManager = callback.getParentFragmentManager()
                    val args = Bundle()
                    args.putString("bundle_key_e164", parsedField)
                    // Listeners registered on the parent fragment manager under this key receive
                    // the E.164 number.
                    fm.setFragmentResult("request_key_number_options_updated", args)
                    // If it is being shown, close the NumberOptionsBottomSheetFragment
                    val optionsDialog =
                        callback.getParentFragmentManager().findFragmentByTag("NumberOptionsBottomSheetFragment")
                    if (optionsDialog is DialogFragment) {
                        // dismissAllowingStateLoss avoids an exception when this runs after the
                        // host's state has been saved.
                        optionsDialog.dismissAllowingStateLoss()
                    }
                    callback.dismissAllowingStateLoss()
                } else {
                    // Re-enabling the button lets the user retry; response?.code() logs null when
                    // there was no response.
                    retrofitError.setEnabled(true)
                    Timber.e(
                        "Deleting fax number failed with code %s",
                        response?.code(),
                    )
                }
                Unit
            }
            13 -> {
                val onSubmit = second as (Any?) -> Any?
                val focusManager = first as FocusManager
                val text = third as MutableState<*>
                p0 as KeyboardActionScope
                // Blank-but-nonempty text such as " " still submits; only an empty string is
                // ignored.
                if ((text.value as String).length > 0) {
                    onSubmit(text.value as String)
                    focusManager.clearFocus()
                }
                Unit
            }
            19 -> {
                val numberUpdatedListener: ActionItemBase = first as ActionItem
                val callback = second as NumberOptionsBottomSheetFragment
                val parsedField = third as String?
                val response = p0 as Response<*>?
                if (response != null && response.isSuccessful) {
                    // Broadcast to the numbers bottom sheet
                    callback.parentFragmentManager.setFragmentResult(
                        "request_key_number_options_updated",
                        Bundle().apply {
                            // Same key and result as kind 11, but this branch dismisses only its
                            // own sheet.
                            putString("bundle_key_e164", parsedField)
                        },
                    )
                    callback.dismissAllowingStateLoss()
                } else {
                    numberUpdatedListener.setEnabled(true)
                    Timber.e(
                        "Resuming fax number failed with code %s",
                        response?.code(),
                    )
                }
                Unit
            }
            20 -> {
                val fragment = first as NumberOptionsBottomSheetFragment
                val friendlyName = second as String?
                val e164 = third as String?
                p0 as com.pridalin.android.model.entity.number.Number?
                fragment.friendlyName = friendlyName ?: ""
                val fm: FragmentManager = fragment.parentFragmentManager
                val args = Bundle()
                args.putString("bundle_key_e164", e164)
                args.putString("bundle_key_friendly_name", friendlyName)
                fm.setFragmentResult("request_key_friendly_name_updated", args)
                Unit
            }
            22 -> {
                val activity = first as PdfViewActivity
                val item = second as ArchiveItem
                val deleteType = third as CallHistoryEvent.DeleteType?
                val remoteId = p0 as String?
                val event = CallLogItemChanged()
                event.remoteID = remoteId
                // Example: an inbox item with a non-permanent delete type is marked trashed and
                // carries the item; an OUTBOX item, or any PERMANENT delete, is marked deleted
                // instead.
                if (item.archiveType != ArchiveType.OUTBOX && deleteType != CallHistoryEvent.DeleteType.PERMANENT) {
                    event.trashed = true
                    event.item = item
                } else {
                    event.deleted = true
                }
                // The event is posted before the progress indicator is hidden and the activity is
                // told the item was deleted.
                EventBus.getDefault().post(event)
                activity.showLoadingProgress(false)
                activity.onItemDeleted()
                Unit
            }
            else -> {
                val onGranted = third as () -> Any?
                val context = first as Context?
                val message = second as String?
                if (p0 as Boolean) {
                    onGranted()
                } else {
                    // 1 is the value of Toast.LENGTH_LONG; a null message is passed through to
                    // Toast as is.
                    Toast.makeText(context, message, 1).show()
                }
                Unit
            }
        }
    }
}
