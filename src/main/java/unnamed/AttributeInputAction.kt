/*
 * Bundles a no-argument action chosen by branch, with up to five captured values held as Any? and
 * cast back inside invoke. Branch 0 decides how to proceed with audio recording from the manifest
 * and the runtime permission state. Branch 1 builds a new state from a date field's text. Branch 2
 * stores a chosen text value into an attribute. Any other branch validates typed attribute text
 * and reports either an error message or the updated attribute. The five-argument constructor
 * fixes branch 2 and takes state before fourth.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.utils.audio.PermissionResult
import io.intercom.android.sdk.models.Attribute
import io.intercom.android.sdk.utilities.AttributeValidatorUtils

import java.util.Locale

import plus.fax.android.R

/**
 * Types are checked only inside invoke, so a field that does not match its branch fails with
 * ClassCastException when the action runs, not when it is built.
 */
class AttributeInputAction : () -> Any? {
    @JvmField val branch: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val state: MutableState<*>?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, state: MutableState<*>?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.state = state
    }

    constructor(first: String, second: (AttributeData) -> Unit, third: AttributeData, state: MutableState<*>, fourth: MutableState<*>) {
        this.branch = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.state = state
    }

    override fun invoke(): Any? = when (this.branch) {
        0 -> {
            val first = this.first as Context
            val second = this.second as Activity?
            val third = this.third as () -> Unit
            val fourth = this.fourth as ManagedActivityResultLauncher<String, Boolean>
            val isPermissionInManifest = try {
                // The flag 4096 is PackageManager.GET_PERMISSIONS, which fills in
                // requestedPermissions; a null list and an unknown package both count as not
                // declared.
                first.packageManager.getPackageInfo(first.packageName, 4096).requestedPermissions
                    ?.contains("android.permission.RECORD_AUDIO") ?: false
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            // An undeclared permission needs no runtime check, so the result is NotRequired and
            // the action runs straight away.
            val permissionResult = if (!isPermissionInManifest) {
                PermissionResult.NotRequired
            } else {
                when (ContextCompat.checkSelfPermission(first, "android.permission.RECORD_AUDIO")) {
                    PackageManager.PERMISSION_GRANTED -> PermissionResult.Granted
                    PackageManager.PERMISSION_DENIED -> {
                        // Without an Activity the rationale cannot be queried, so a denial stays
                        // plain Denied; with one, a true rationale answer maps to
                        // PermanentlyDenied.
                        if (second != null) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(second, "android.permission.RECORD_AUDIO")) {
                                PermissionResult.PermanentlyDenied
                            } else {
                                PermissionResult.Denied
                            }
                        } else {
                            PermissionResult.Denied
                        }
                    }
                    else -> PermissionResult.Denied
                }
            }

            // Granted and NotRequired run the action, Denied asks again through the launcher, and
            // PermanentlyDenied only sets the boolean state to true without launching a request.
            when (permissionResult) {
                PermissionResult.Granted, PermissionResult.NotRequired -> {
                    third.invoke()
                }

                PermissionResult.Denied -> {
                    fourth.launch("android.permission.RECORD_AUDIO", null)
                }

                PermissionResult.PermanentlyDenied -> {
                    (this.state as MutableState<Boolean>).value = true
                }
            }
            Unit
        }
        1 -> {
            val first = this.first as DateInputValidator
            val second = this.second as CalendarModel
            val third = this.third as DateInputFormat
            val fourth = this.fourth as Locale
            val state = this.state as MutableState<TextFieldValue>
            val text = state.value.annotatedString.text
            // Empty text gives a state holding an empty string without consulting the validator;
            // otherwise the text is passed to second.c with third.c and the locale, and that
            // result goes to first.a.
            mutableStateOf(if (text.length > 0) first.a(second.c(text, third.c, fourth), fourth) else "")
        }
        2 -> {
            val first = this.first as String
            val second = this.second as (AttributeData) -> Unit
            val third = this.third as AttributeData
            val fourth = this.fourth as MutableState<Boolean>
            val state = this.state as MutableState<String>
            // The field state and the cleared flag are both updated before the callback receives
            // the attribute copy that carries the new text.
            state.value = first
            fourth.value = false
            second.invoke(AttributeData.a(third, Attribute.`copy$default`(third.a, null, null, null, false, null, null, null, first, 127, null)))
            Unit
        }
        else -> {
            val first = this.first as (String) -> Unit
            val second = this.second as Resources
            val third = this.third as AttributeData
            val fourth = this.fourth as (AttributeData) -> Unit
            val state = this.state as MutableState<String>
            // Trimming first turns whitespace-only input such as "   " into an empty string, which
            // gets the generic incorrect-string message without running the validator.
            val text = state.value.trim()
            if (text.length == 0) {
                first.invoke(second.getString(R.string.intercom_string_is_incorrect))
            } else {
                val attribute = third.a
                val validationResult = AttributeValidatorUtils.a(text, attribute.renderType)
                // A result of 0 clears the error by sending an empty message, then hands back an
                // attribute copy carrying the trimmed text; input " 42 " that passes stores "42".
                if (validationResult == 0) {
                    first.invoke("")
                    fourth.invoke(AttributeData.a(third, Attribute.`copy$default`(attribute, null, null, null, false, null, null, null, text, 127, null)))
                } else {
                    // Each non-zero validation result maps to its own error message.
                    val message = when (validationResult) {
                        1 -> second.getString(R.string.intercom_string_is_incorrect)
                        2 -> second.getString(R.string.intercom_that_email_address_doesnt_look_quite_right)
                        3 -> second.getString(R.string.intercom_that_number_doesnt_look_quite_right)
                        4 -> second.getString(R.string.intercom_that_number_needs_a_prefix)
                        5 -> second.getString(R.string.intercom_that_number_has_too_many_digits)
                        6 -> second.getString(R.string.intercom_that_country_code_doesnt_look_quite_right)
                        7 -> second.getString(R.string.intercom_that_number_is_missing_a_few_digits)
                        else -> ""
                    }
                    // A code outside 1 to 7 gives an empty message, which reaches the error
                    // callback just as the success path's clearing call does.
                    first.invoke(message)
                }
            }
            Unit
        }
    }
}
