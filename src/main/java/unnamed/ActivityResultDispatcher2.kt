/*
 * Routes activity results to the screen or state holder that launched them, with one callback
 * class shared by many launchers. Each instance pairs a target with an integer kind, and
 * onActivityResult switches on that kind to cast the target and payload to the types that branch
 * expects, then calls into the target. Most branches read an ActivityResult's result code and
 * intent extras, kind 0 forwards the raw payload to a stored lambda, and kind 10 takes a list of
 * Uris. The target and kind are fixed at construction, so a mismatched pair only fails with a
 * ClassCastException when a result arrives.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.pridalin.android.controller.TokenExchangeCallback
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.payment.PaymentType
import com.pridalin.android.util.SentryUtils
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.AddressBundleListActivity
import com.pridalin.android.view.activity.ComplianceActivity
import com.pridalin.android.view.activity.PaymentMethodActivity
import com.pridalin.android.view.activity.SendFeedbackActivity
import com.pridalin.android.view.activity.VerifyPhoneActivity
import com.pridalin.android.view.activity.cancellationFlow.BenefitsYouWillLoseActivity
import com.pridalin.android.view.fragment.AuthFragment
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment
import com.pridalin.android.view.fragment.SendFaxFragment
import com.pridalin.android.view.fragment.SendFaxFragmentOnCreateObserver
import com.pridalin.android.view.fragment.UpgradeAddCardFragment
import com.pridalin.android.view.fragment.UpgradeAskPaymentMethodFragment
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.AddressResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import org.apache.commons.io.FilenameUtils
import plus.fax.android.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Generic over the payload so the same class can serve contracts that return an ActivityResult, a
 * List<Uri> or any other value; T itself is never checked, and each branch casts it unchecked to
 * what it needs.
 */
class ActivityResultDispatcher2<T>(
    val target: Any?,
    val kind: Int
) : ActivityResultCallback<T> {

    /**
     * Runs once per delivered result and returns nothing, so every effect is a call on the target,
     * a log entry or a posted task.
     */
    override fun onActivityResult(payload: T) {
        // Any kind outside 0 to 16 goes to the last branch (kind 17), which expects a
        // VerifyPhoneActivity and an ActivityResult. Kinds 5, 6, 7 and 12 and the former
        // fallback (GooglePayLauncher, InstallCertActivityLauncher, IntercomSheetActivity,
        // Stripe3ds2TransactionActivity and MSAL WebViewAuthorizationFragment internals) were removed.
        when (kind) {
            // The lambda is read from the state when the result arrives, so the most recently
            // stored lambda gets the payload, not the one held when this callback was built.
            0 -> {
                (target as MutableState<(Any?) -> Unit>).value.invoke(payload)
            }
            1 -> {
                val activity = target as AddressBundleListActivity
                val result = payload as ActivityResult
                with(activity) {
                    // Any other result code, or a missing ISO extra, leaves the screen unchanged.
                    if (result.resultCode == Activity.RESULT_OK) {
                        val isoName = result.data?.getStringExtra(Country.FIELD_ISO_2_NAME)
                        if (isoName != null) {
                            // A code that matches no loaded country, or a null country list, also
                            // ends here without any message.
                            countries?.find { it.iso == isoName }?.also { country ->
                                if (country.available_types.size > 1) {
                                    // With two or more number types the user picks one from a
                                    // dialog, and the choice is handled by DialogActionListener
                                    // with mode 2 and this country, not here.
                                    MaterialAlertDialogBuilder(this)
                                        .setTitle(R.string.fax_pleaseChooseYourNumberType)
                                        .setItems(
                                            country.available_types
                                                .map { TextUtils.formatNumberType(it) }
                                                .toTypedArray(),
                                            DialogActionListener(2, this, country)
                                        ).show()
                                } else {
                                    // Reached with zero or one type; single() requires exactly one
                                    // and throws NoSuchElementException on an empty list.
                                    val type = country.available_types.single()
                                    // Both flags come from the first requirement whose value is
                                    // "bundle" (first throws if there is none); for example,
                                    // endUserTypes ["individual"] passes true and false.
                                    loadRequirements(
                                        country.iso,
                                        country.requirements.first { it.value == "bundle" }.endUserTypes.contains("individual"),
                                        country.requirements.first { it.value == "bundle" }.endUserTypes.contains("business"),
                                        type
                                    )
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as AuthFragment
                val result = payload as ActivityResult?
                with(fragment) {
                    // A null result, or one without data, is ignored except for the pending flag
                    // reset below.
                    val data = result?.data
                    // The flag is captured before it is cleared, so the callback still knows
                    // whether this result answered a pending sign-in while any later result sees
                    // false.
                    val wasAuthPending = isAuthPending
                    isAuthPending = false

                    if (data != null) {
                        val authService = authManager
                        val scope = lifecycleScope
                        // The same callback serves both the token exchange and the failure path,
                        // so the fragment learns the outcome the same way in either case.
                        val callback = AuthOrComposeLambda(fragment, wasAuthPending)
                        val response = AuthorizationResponse.fromIntent(data)
                        val exception = AuthorizationException.fromIntent(data)
                        // The intent carries either an authorization response or an exception;
                        // when the response is absent, the exception, possibly null, is passed on
                        // as it is.
                        if (response != null) {
                            // authorization completed, exchange the code for tokens
                            authService.authService.performTokenRequest(
                                response.createTokenExchangeRequest(),
                                TokenExchangeCallback(authService, response, scope, callback)
                            )
                        } else {
                            // authorization failed, report the exception on the main thread
                            Handler(Looper.getMainLooper()).post(DispatchRunnable3(3, callback, exception))
                        }
                    }
                }
            }
            3 -> {
                val activity = target as BenefitsYouWillLoseActivity
                val result = payload as ActivityResult
                with(activity) {
                    // 3 is a custom result code set by the launched screen, not an Activity
                    // constant; any other code, RESULT_OK included, keeps the subscription.
                    if (result.resultCode == 3) {
                        viewModel.cancelSubscription(this)
                    }
                }
            }
            4 -> {
                val activity = target as ComplianceActivity
                val result = payload as ActivityResult
                with(activity) {
                    // Hidden before the result is inspected, so the progress indicator also goes
                    // away on cancel and failure.
                    showLoadingProgress(false)

                    val data = result.data
                    if (data != null) {
                        val authResponse = AuthorizationResponse.fromIntent(data)
                        // The parsed exception is discarded; only whether an authorization
                        // response is present decides what happens.
                        AuthorizationException.fromIntent(data)
                        if (authResponse != null) {
                            // A successful authorization response here is taken as confirmation of
                            // the account deletion, and the user is logged out.
                            logout("User deleted his account")
                        }
                    }
                }
            }
            8 -> {
                val fragment = target as OnBoardingHostBottomSheetFragment
                val result = payload as ActivityResult
                with(fragment) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Only a successful result closes the sheet; a cancel leaves it open.
                        dismiss()
                    }
                }
            }
            9 -> {
                val activity = target as PaymentMethodActivity
                val result = payload as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val nonce = result.data?.getStringExtra("PAYPAL_NONCE_KEY")
                        // A null or empty nonce counts as failure and shows the generic error
                        // message rather than the payment error below.
                        if (nonce?.isNotEmpty() == true) {
                            activity.addPaymentMethod(nonce, PaymentType.PayPal.value)
                        } else {
                            activity.showAlohiSnackbar(activity.getString(R.string.errors_sorrySomethingWentWrong))
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // user cancelled, nothing to do
                    }
                    else -> {
                        // Any code other than OK and CANCELED, such as a custom error code, shows
                        // the default payment error.
                        val errorWithDescription: String =
                            activity.getString(R.string.paypal_errorDefault)
                        activity.showAlohiSnackbar(errorWithDescription)
                    }
                }
            }
            10 -> {
                val fragment = target as SendFaxFragment
                // The payload is the picker's list of Uris; null means nothing was picked, and the
                // block goes straight to the empty result.
                val uris = payload as List<Uri>?
                var hasHeicHeifAttachmentToSkip = false

                // All file work runs inside this block while the Observable is built, on the
                // thread that delivers the result; every path yields Observable.empty(), so the
                // observer below only receives completion.
                val attachmentsRxObservableJust: Observable<Any> = run snippet@{
                    if (uris != null) {
                        for (index in uris.indices) {
                            val uri = uris[index]
                            SentryUtils.log("Add attachment from gallery. Uri: $uri")

                            val descriptor = try {
                                StorageProvider.getFileDescriptor(uri)
                            } catch (e: IOException) {
                                SentryUtils.log("Cannot get file descriptor")
                                Timber.e(e, "IOException from ANDROIDPL-597")
                                null
                            }

                            if (descriptor == null) {
                                Timber.w("Cannot read file info after picking picture from gallery")
                                // An unreadable descriptor stops the whole batch: later Uris are
                                // not processed and the unsupported-format message is not shown,
                                // although files added earlier stay in the adapter.
                                return@snippet Observable.empty()
                            }

                            val mimeType = descriptor.contentType
                            val fileName = descriptor.fileName

                            // A file counts as HEIC/HEIF if either its MIME type or its extension
                            // says so; for example, "photo.HEIC" reported as
                            // application/octet-stream is still skipped.
                            if (mimeType.lowercase(Locale.getDefault()) == "image/heic" ||
                                mimeType.lowercase(Locale.getDefault()) == "image/heif" ||
                                FilenameUtils.getExtension(fileName).lowercase(Locale.getDefault()) == "heic" ||
                                FilenameUtils.getExtension(fileName).lowercase(Locale.getDefault()) == "heif"
                            ) {
                                SentryUtils.log("Skipping HEIC/HEIF gallery attachment: $fileName")
                                // Recorded instead of reported at once, so one message covers any
                                // number of skipped files, and it is shown only if the loop runs
                                // to the end.
                                hasHeicHeifAttachmentToSkip = true
                                continue
                            }

                            try {
                                SentryUtils.log("Before encrypting file from gallery. Descriptor: $descriptor")
                                // The picked content is encrypted into app storage, and the
                                // returned path is used for validation and for both path arguments
                                // of the new attachment.
                                val attachmentPath = StorageProvider.encryptFile(uri, fileName)
                                SentryUtils.log(
                                    "File encrypted to path: $attachmentPath. File exists: "
                                            + StorageProvider.fileExists(attachmentPath)
                                            + "Descriptor: $descriptor"
                                )

                                // Validation receives the adapter as well as the size from the
                                // descriptor, so it can judge the new file against attachments
                                // already added.
                                if (fragment.isValidAttachment(
                                        fragment.mFaxAttachmentAdapter,
                                        descriptor.fileSize,
                                        attachmentPath
                                    )
                                ) {
                                    SentryUtils.log(
                                        "Valid attachment at path: $attachmentPath. File exists: "
                                                + StorageProvider.fileExists(attachmentPath)
                                    )
                                    // The attachment keeps both the encrypted path and the
                                    // original picked Uri.
                                    fragment.mFaxAttachmentAdapter.addItem(
                                        fragment.createAttachment(
                                            fileName,
                                            descriptor.fileSize,
                                            attachmentPath,
                                            null,
                                            mimeType,
                                            null,
                                            attachmentPath,
                                            null,
                                            true,
                                            "Storage",
                                            uris[index],
                                            null,
                                            true,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                } else {
                                    SentryUtils.log(
                                        "Not valid attachment at path: $attachmentPath. File exists: "
                                                + StorageProvider.fileExists(attachmentPath)
                                    )
                                    // An invalid file also ends the batch early; for example, with
                                    // [a.jpg, b.heic, c.pdf] and c invalid, a is added, b is
                                    // skipped and no unsupported-format message appears.
                                    return@snippet Observable.empty()
                                }
                            } catch (e: IOException) {
                                // An encryption failure only skips this Uri, and the loop
                                // continues with the next one.
                                Timber.e(e, "IOException when encrypting file from gallery")
                            }
                        }
                    }

                    // For example, with [a.jpg, b.heic, c.png] and the other two valid, a and c
                    // are added and this message is shown once.
                    if (hasHeicHeifAttachmentToSkip) {
                        fragment.showMessage(fragment.getString(R.string.common_selectedFileNotSupported))
                    }
                    Observable.empty()
                }

                // The subscription is handed to the fragment through addSubscription, and
                // SendFaxFragmentOnCreateObserver receives the completion on the main thread.
                fragment.addSubscription(
                    attachmentsRxObservableJust
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SendFaxFragmentOnCreateObserver(fragment))
                )
            }
            11 -> {
                val activity = target as SendFeedbackActivity
                val result = payload as ActivityResult
                with(activity) {
                    when (result.resultCode) {
                        // 1 and 2 are custom result codes from the launched screen: 1 closes this
                        // activity and 2 submits the text now in the editor, while RESULT_OK (-1)
                        // and RESULT_CANCELED (0) fall to the empty branch.
                        1 -> {
                            finish()
                        }
                        2 -> {
                            submitFeedback(contentEditText.text.toString())
                        }
                        else -> {
                            // nothing to do
                        }
                    }
                }
            }
            13 -> {
                val fragment = target as UpgradeAddCardFragment
                val result = payload as ActivityResult
                with(fragment) {
                    if (result.resultCode == Activity.RESULT_OK) {

                        // Without this parcelable extra the branch does nothing, even on
                        // RESULT_OK.
                        val addressResult = result.data?.getParcelableExtra<AddressResult>("EXTRA_ADDRESS_RESULT")

                        addressResult?.let { address ->
                            // Find matching country and update UI
                            val country = (addCardViewModel.countries.value as List<Country>?)?.firstOrNull {
                                // The comparison ignores case, so "US" matches "us"; a null
                                // countryIso never matches and leaves selectedCountry null.
                                it.iso2Name.lowercase() == address.countryIso?.lowercase()
                            }
                            // Assigned even when no match is found, so an earlier selection is
                            // cleared rather than kept.
                            selectedCountry = country
                            if (country != null) {
                                selectCountry(country, false)
                            }

                            // After the fields are filled, the picked address is stored as
                            // manualAddress and the search manager's selectedResult is cleared.
                            showAddressFields(address)
                            manualAddress = address
                            addressSearchManager.selectedResult = null
                        }
                    }
                }
            }
            14 -> {
                val fragment = target as UpgradeAskPaymentMethodFragment
                val result = payload as ActivityResult
                with(fragment) {
                    when (result.resultCode) {
                        Activity.RESULT_OK -> {
                            val nonce = result.data?.getStringExtra("PAYPAL_NONCE_KEY")
                            if (nonce?.isNotEmpty() == true) {
                                // Processing is switched on before the account is added, and
                                // nothing in this branch switches it off again.
                                planViewModel.setProcessing(true)
                                paymentViewModel.addPaypalAccount(
                                    requireContext(),
                                    nonce
                                )
                            } else {
                                Timber.e("Braintree, can't create nonce")
                                // Both failure paths switch processing off, while a cancel leaves
                                // the flag as it was.
                                planViewModel.setProcessing(false)
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            // user canceled. nothing to do
                        }
                        else -> {
                            Timber.e("Braintree, result: failure")
                            planViewModel.setProcessing(false)
                        }
                    }
                }
            }
            15 -> {
                val fragment = target as UpgradeProvideBillingAddressFragment
                val result = payload as ActivityResult
                with(fragment) {
                    if (result.resultCode == Activity.RESULT_OK) {

                        val addressResult = result.data?.getParcelableExtra<AddressResult>("EXTRA_ADDRESS_RESULT")

                        addressResult?.let { address ->
                            binding.addressInput.setText(address.formattedAddress, true)

                            // Find matching country and update UI
                            val country = (billingViewModel.countries.value as List<Country>?)?.firstOrNull {
                                // Same country lookup as kind 13, but here the text field is
                                // filled first and the address goes on to the search manager
                                // instead of being stored.
                                it.iso2Name.lowercase() == address.countryIso?.lowercase()
                            }
                            selectedCountry = country
                            if (country != null) {
                                applyCountrySelection(country, false)
                            }

                            // The search manager gets the address together with the input field
                            // and a selection callback built with mode 6.
                            addressSearchManager.selectPlace(
                                address,
                                binding.addressInput,
                                AddressSelectionCallback(6)
                            )
                        }
                    }
                }
            }
            16 -> {
                val fragment = target as UploadDocumentsBundleWizardFragment
                val result = payload as ActivityResult
                with(fragment) {
                    // The scan result is parsed from the intent before the result code is checked,
                    // and after a cancel it goes unused.
                    val scanResult = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
                    if (result.resultCode == Activity.RESULT_OK) {
                        // An upload happens only on RESULT_OK with a PDF whose Uri has a path; the
                        // pending document type and the section and document indices say where in
                        // the wizard it belongs.
                        scanResult?.pdf?.uri?.path?.let {
                            uploadDocument(scanResult.pdf!!.uri, pendingDocumentType, sectionIndex, documentIndex)
                        }
                    }
                }
            }
            // Kind 17; the fallback since the MSAL WebViewAuthorizationFragment branch was removed.
            else -> {
                val activity = target as VerifyPhoneActivity
                val result = payload as ActivityResult
                with(activity) {
                    val data = result.data
                    if (result.resultCode == Activity.RESULT_OK && data != null) {

                        // The SMS text comes from the Play services SMS user consent extra; if it
                        // is absent, nothing happens and nothing is logged.
                        data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let { message ->
                            // keep only the digits of the received SMS as the code
                            val matcher = Pattern.compile("\\d+").matcher(message)
                            // All digit runs are joined in order, so "Code: 482-913" gives
                            // "482913", but "Code 1234, valid 10 min" gives "123410".
                            val code = StringBuilder()
                            while (matcher.find()) {
                                code.append(matcher.group())
                            }

                            // The keyboard is hidden only after a code was filled in, not after a
                            // refusal.
                            otpInput.setText(code.toString())
                            UIUtils.hideKeyboard(activity)
                        }
                    } else {
                        // A non-OK code or a missing intent is treated as the user refusing
                        // consent, and the field stays open for manual entry.
                        Timber.i("SMS: Consent denied. User can manually type OTP")
                    }
                }
            }
        }
    }
}
