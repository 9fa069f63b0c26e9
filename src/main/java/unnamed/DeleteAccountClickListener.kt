/*
 * Handles clicks in the delete-account confirmation sheet: mode 0 confirms deletion, and any other
 * mode only closes the sheet. On confirm, the fragment's listener, which must be a
 * ComplianceActivity, is checked for an active paid plan, and such a plan opens a cancel-plan
 * sheet instead of continuing. Otherwise, unless the user's email equals the play_store_account
 * string, an AppAuth authorization request carrying a DELETE_ACCOUNT_CONFIRM action is built and
 * launched through the activity's deleteAccountLauncher.
 */
package unnamed

import android.net.Uri
import android.view.View
import com.pridalin.android.controller.AuthManager
import com.pridalin.android.util.PhoneUtils
import com.pridalin.android.view.activity.ComplianceActivity
import com.pridalin.android.view.fragment.CancelPlanBeforeDeletionBottomSheetFragment
import com.pridalin.android.view.fragment.ConfirmDeleteAccountBottomSheetFragment
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import plus.fax.android.R

class DeleteAccountClickListener(
    val fragment: ConfirmDeleteAccountBottomSheetFragment,
    val mode: Int,
) : View.OnClickListener {
    @Suppress("DEPRECATION")
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The sheet is dismissed first on every path, including the early return and the
                // paths that do nothing more.
                fragment.dismiss()
                // A null listener leaves only the dismissal, and a non-null listener that is not a
                // ComplianceActivity throws at the cast.
                val listener = fragment.listener
                if (listener != null) {
                    val activity = listener as ComplianceActivity
                    // The cached plan is the fallback when getCurrentPlan returns null.
                    val plan = activity.userPlanManager.getCurrentPlan() ?: activity.userPlanManager.cachedPlan
                    // All four conditions must hold to block deletion; for example, a non-free
                    // paid plan with is_canceled false opens the cancel sheet, while the same plan
                    // with is_canceled true goes on to the deletion request.
                    if ((plan != null) && (!activity.userPlanManager.isFreePlan() && activity.userPlanManager.hasPaidPlan()) && !plan.is_canceled) {
                        CancelPlanBeforeDeletionBottomSheetFragment().show(
                            activity.supportFragmentManager,
                            "CancelPlanBeforeDeletionBottomSheetFragment",
                        )
                        return
                    }

                    // When the email equals the play_store_account string, nothing happens beyond
                    // the dismissal.
                    if (activity.userProvider.getCurrentUser().email != activity.getString(R.string.play_store_account)) {
                        // The loading indicator is switched on here and is not switched off
                        // anywhere in this method.
                        activity.showLoadingProgress(true)

                        val authManager = activity.authManager
                        val authorizationService = activity.deleteAccountLauncher

                        // All four endpoints share the authServerUrl prefix and the realm path and
                        // differ only in their last segment.
                        val serviceConfiguration = AuthorizationServiceConfiguration(
                            Uri.parse(AuthManager.authServerUrl + "/realms/vendor/protocol/openid-connect/auth"),
                            Uri.parse(AuthManager.authServerUrl + "/realms/vendor/protocol/openid-connect/token"),
                            Uri.parse(AuthManager.authServerUrl + "/realms/vendor/protocol/openid-connect/registrations"),
                            Uri.parse(AuthManager.authServerUrl + "/realms/vendor/protocol/openid-connect/logout"),
                        )

                        val authRequestBuilder = AuthorizationRequest.Builder(
                            serviceConfiguration,
                            authManager.context.getString(R.string.auth_manager_client_id),
                            ResponseTypeValues.CODE,
                            Uri.parse(authManager.context.getString(R.string.auth_manager_redirect_uri)),
                        )

                        authRequestBuilder.setScope("openid")

                        val language = PhoneUtils.getLanguage(authManager.context)
                        // The language from PhoneUtils is sent as the OpenID Connect ui_locales
                        // hint.
                        authRequestBuilder.setUiLocales(language)

                        // kc_action is added as an extra parameter of the authorization request,
                        // naming the DELETE_ACCOUNT_CONFIRM action alongside the code-flow
                        // sign-in.
                        val authRequest = authRequestBuilder.setAdditionalParameters(
                            mapOf(Pair("kc_action", "DELETE_ACCOUNT_CONFIRM")),
                        ).build()

                        // The intent comes from AppAuth's authService and is passed to
                        // deleteAccountLauncher with null launch options.
                        authorizationService.launch(
                            authManager.authService.getAuthorizationRequestIntent(authRequest),
                            null,
                        )
                    }
                }
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
