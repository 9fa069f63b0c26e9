/*
 * Runs one of several deferred UI or network actions, choosing the branch by an integer code and
 * casting two untyped arguments to the types that branch expects. A caller builds one instance per
 * action and hands it to whatever runs Runnables. The branches forward a value to a callback, save
 * a number's new friendly name through an Rx call, focus an input and raise the soft keyboard,
 * show a bottom sheet or snackbar, scroll a screen, or validate a trimmed tax ID. The only state
 * kept between runs is the rename branch's pending subscription, which lives on the fragment.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.pridalin.android.databinding.BottomSheetPdfViewerFaxAddNoteBinding
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.rest.model.entity.UpdateFriendlyNameRequest
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.activity.cancellationFlow.PickCancellationReasonActivity
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import com.pridalin.android.view.fragment.PDFViewerFaxAddNoteBottomSheetFragment
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradeAddCardFragment
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment
import com.pridalin.android.view.util.UIUtils
import com.google.android.material.textfield.TextInputEditText



import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Shared runnable that dispatches to one of several deferred actions, selected by [action],
 * with [first] and [second] as that action's two arguments.
 */
class DispatchRunnable2(
    val action: Int,
    val first: Any,
    val second: Any
) : Runnable {
    /**
     * Reads only the constructor fields, so the same instance can be run more than once. The
     * unchecked casts are needed because the generic types in the consumer branch cannot be
     * checked when the code runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each action value expects one fixed pair of argument types. A mismatched pair fails with
        // ClassCastException. Any value without a branch falls to the last one (action 23). The
        // library-internal actions (media3, Guava, YubiKit, WorkManager, Room, Crashlytics) were
        // removed.
        when (this.action) {
            2 -> (this.first as Consumer<MediaSourceEventListener>).accept(this.second as MediaSourceEventListener)
            7 -> {
                val fragment = this.first as NumberOptionsBottomSheetFragment
                // Trimming makes " Home " and "Home" count as the same name, so changing only the
                // surrounding spaces does not send a request.
                val newFriendlyName = (this.second as String).trim()
                val e164Number = fragment.e164Number
                // A null or blank number, or a name equal to the current one, skips the request
                // entirely.
                if (e164Number != null && !e164Number.isBlank() && newFriendlyName != fragment.friendlyName) {
                    val subscription = fragment.pendingSubscription
                    if (subscription != null) {
                        // Cancels any earlier rename still in flight so that only the newest
                        // response reaches the fragment. Without this, two overlapping responses
                        // could arrive in either order.
                        subscription.unsubscribe()
                    }
                    // Fails fast when the provider has not been injected yet
                    fragment.numberSettingProvider
                    // The request pairs a fixed operation string with the trimmed name.
                    val request = UpdateFriendlyNameRequest("update_friendly_name", newFriendlyName)
                    // The network call runs on the IO scheduler and delivers its result on the
                    // main thread, because the handlers touch the fragment.
                    val observable = NumberSettingProvider.api.updateNumberFriendlyName(e164Number, request).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val onUpdated = FriendlyNameResultHandler(fragment, 20, newFriendlyName, e164Number)
                    // The subscription is stored on the fragment, so the next rename can cancel it
                    // at the step above.
                    fragment.pendingSubscription = observable.subscribe(ActionDelegate(onUpdated, 3), FaxSupportAdapter(20)::call)
                }
            }
            8 -> {
                val binding = this.first as BottomSheetPdfViewerFaxAddNoteBinding
                val fragment = this.second as PDFViewerFaxAddNoteBottomSheetFragment
                val noteInput = binding.noteInput
                // Focus is requested first because the input method is asked to show for this
                // view, which should hold focus.
                noteInput.requestFocus()
                val context = fragment.requireContext()
                val inputMethodManager = context.getSystemService(InputMethodManager::class.java)
                // The class-based getSystemService lookup may return null, so the keyboard request
                // is skipped in that case.
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputMethodManager.showSoftInput(noteInput, 1)
                }
            }
            9 -> {
                val activity = this.first as PdfViewActivity
                val faxDocument = this.second as ArchiveItem
                // Shows the sheet only while the activity is alive and its state is not yet saved,
                // since a fragment transaction after the state is saved throws
                // IllegalStateException. The tag lookup stops a second copy of the sheet from
                // opening.
                if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved()
                    && activity.supportFragmentManager.findFragmentByTag("PDFViewerFaxBottomSheetFragment") == null
                ) {
                    activity.showBottomSheet(faxDocument, false)
                }
            }
            10 -> {
                val activity: BaseActivity = this.first as PdfViewActivity
                val message = this.second as String
                activity.showAlohiSnackbar(message)
            }
            11 -> {
                val activity = this.first as PickCancellationReasonActivity
                val tv = this.second as TextView
                // x stays 0, and y is the text view's bottom edge relative to its parent, so the
                // scroll brings that edge into view.
                activity.binding.scrollView.smoothScrollTo(0, tv.bottom)
            }
            14 -> {
                val fragment = this.first as RedeemCodeBottomSheetFragment
                val editText = this.second as TextInputEditText
                // A null rootView means the fragment's view is gone, so the focus and keyboard
                // steps are skipped.
                if (fragment.rootView != null) {
                    editText.requestFocus()
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    val systemService = fragment.requireContext().getSystemService("input_method")
                    (systemService as InputMethodManager).showSoftInput(editText, 1)
                }
            }
            16 -> (this.first as ResourcesCompat.FontCallback).onFontRetrieved(this.second as Typeface)
            20 -> {
                val consumer = this.first as UIUtils.DrawableConsumer
                val drawable = this.second as Drawable
                consumer.accept(drawable)
            }
            21 -> {
                val text = this.first as CharSequence
                val fragment = this.second as UpgradeAddCardFragment
                // Whitespace-only input trims to length 0. For example, "  " goes to the else
                // branch and clears the field instead of validating.
                val taxId = text.toString().trim()
                if (taxId.length > 0 && fragment.selectedCountry != null) {
                    val addCardViewModel = fragment.addCardViewModel
                    val context = fragment.requireContext()
                    // The selected country was checked as non-null in the condition above.
                    val country = fragment.selectedCountry!!
                    val iso2Name = country.iso2Name
                    addCardViewModel.validateTaxId(context, iso2Name, taxId)
                } else {
                    // End icon mode 0 is TextInputLayout.END_ICON_NONE, and a null error hides any
                    // error message left from an earlier validation.
                    fragment.binding.textInputTaxId.setEndIconMode(0)
                    fragment.binding.textInputTaxId.setError(null)
                }
            }
            22 -> {
                val text = this.first as CharSequence
                val fragment = this.second as UpgradeAddPayPalFragment
                val taxId = text.toString().trim()
                // Same rule as action 21, applied to the PayPal screen. Validation runs only when
                // both the trimmed tax ID and a country are present.
                if (taxId.length > 0 && fragment.country != null) {
                    val addPayPalViewModel = fragment.addPayPalViewModel
                    val context = fragment.requireContext()
                    val country = fragment.country!!
                    val iso2Name = country.iso2Name
                    addPayPalViewModel.validateTaxId(context, iso2Name, taxId)
                } else {
                    fragment.binding.textInputTaxId.setEndIconMode(0)
                    fragment.binding.textInputTaxId.setError(null)
                }
            }
            // Action 23; the fallback since the WorkForegroundRunnable branch was removed.
            else -> {
                // Same tax ID rule as actions 21 and 22, applied to the billing address screen and
                // its taxIdInputLayout.
                val text = this.first as CharSequence
                val fragment = this.second as UpgradeProvideBillingAddressFragment
                val taxId = text.toString().trim()
                if (taxId.length > 0 && fragment.selectedCountry != null) {
                    val billingViewModel = fragment.billingViewModel
                    val context = fragment.requireContext()
                    val country = fragment.selectedCountry!!
                    val iso2Name = country.iso2Name
                    billingViewModel.validateTaxId(context, iso2Name, taxId)
                } else {
                    // Clears the icon and the error so that a stale result does not stay on screen
                    // after the field is emptied or the country is cleared.
                    fragment.binding.taxIdInputLayout.setEndIconMode(0)
                    fragment.binding.taxIdInputLayout.setError(null)
                }
            }
        }
    }
}
