/*
 * Handles taps on profile menu entries, with one caseId per entry. Most entries pass their
 * localized title to fragment.openScreen, so the screen opened depends on the text openScreen
 * receives. Case 10 opens Intercom directly once ApplicationClass is initialized. Case 14 shows
 * the MCP bottom sheet instead of opening a screen. Every caseId not listed, including negatives
 * and values above 18, falls to the default caller ID entry.
 */
package unnamed

import com.pridalin.android.ApplicationClass
import com.pridalin.android.model.faxmcp.FaxMcpSheetMode
import com.pridalin.android.view.fragment.FaxMcpBottomSheetFragment
import com.pridalin.android.view.fragment.ProfileFragment
import android.os.Bundle
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import plus.fax.android.R
import timber.log.Timber

/**
 * caseId is set once and selects the menu entry on every invoke; the handler takes no argument.
 */
class ProfileMenuClickHandler(
    private val fragment: ProfileFragment,
    private val caseId: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                fragment.openScreen(fragment.getString(R.string.common_logout))
            }
            1 -> {
                fragment.openScreen(fragment.getString(R.string.plan_details))
            }
            2 -> {
                fragment.openScreen(fragment.getString(R.string.numbers))
            }
            3 -> {
                fragment.openScreen(fragment.getString(R.string.common_remainingPages))
            }
            4 -> {
                fragment.openScreen(fragment.getString(R.string.settings_getFreePages))
            }
            5 -> {
                fragment.openScreen(fragment.getString(R.string.common_about))
            }
            6 -> {
                fragment.openScreen(fragment.getString(R.string.common_compliance))
            }
            7 -> {
                fragment.openScreen(fragment.getString(R.string.share_withFriends))
            }
            8 -> {
                // The rate title is formatted with the app display name, so openScreen receives
                // the filled-in text rather than the bare template.
                fragment.openScreen(
                    fragment.getString(
                        R.string.engagement_rate,
                        fragment.getString(R.string.app_display_name),
                    ),
                )
            }
            9 -> {
                fragment.openScreen(fragment.getString(R.string.common_help))
            }
            10 -> {
                // When ApplicationClass is not initialized, the contact-us screen opens through
                // openScreen instead of Intercom.
                if (ApplicationClass.initialized) {
                    // Opens the Intercom home screen when a user is registered on this device
                    val intercom: Intercom = Intercom.client()
                    if (intercom.isUserLoggedIn()) {
                        intercom.present(IntercomSpace.Home)
                    } else {
                        // With no registered user nothing opens and only a warning is logged.
                        Timber.w("Intercom was presented but there was no user registered on this device.Please call registerUnidentifiedUser() or registerIdentifiedUser(Registration).")
                    }
                } else {
                    fragment.openScreen(fragment.getString(R.string.common_contactUs))
                }
            }
            11 -> {
                fragment.openScreen(fragment.getString(R.string.common_myInfo))
            }
            12 -> {
                fragment.openScreen(fragment.getString(R.string.fax_myFax))
            }
            13 -> {
                fragment.openScreen(fragment.getString(R.string.fax_emailFax))
            }
            14 -> {
                // Looking up the tag first means a second tap while the sheet is attached does not
                // stack another copy.
                if (fragment.getChildFragmentManager().findFragmentByTag("FaxMcpBottomSheetFragment") == null) {
                    val hasPaidPlan: Boolean = fragment.mUserPlanManager.hasPaidPlan()
                    // A paid plan gets UPGRADE and any other gets INSTALL. The enum name goes into
                    // the "mode" argument for the sheet.
                    val mode: FaxMcpSheetMode =
                        if (hasPaidPlan) {
                            FaxMcpSheetMode.UPGRADE
                        } else {
                            FaxMcpSheetMode.INSTALL
                        }
                    val sheet: FaxMcpBottomSheetFragment = FaxMcpBottomSheetFragment()
                    val args: Bundle = Bundle()
                    args.putString(
                        "mode",
                        mode.name,
                    )
                    sheet.setArguments(args)
                    // Showing under the same tag that was checked above is what keeps the
                    // duplicate check working.
                    sheet.show(
                        fragment.getChildFragmentManager(),
                        "FaxMcpBottomSheetFragment",
                    )
                }
            }
            15 -> {
                fragment.openScreen(fragment.getString(R.string.settings_notifications))
            }
            16 -> {
                fragment.openScreen(fragment.getString(R.string.sign_in))
            }
            17 -> {
                fragment.openScreen(fragment.getString(R.string.common_integrations))
            }
            18 -> {
                fragment.openScreen(fragment.getString(R.string.settings_language))
            }
            else -> {
                // Every caseId not matched above opens the default caller ID screen.
                fragment.openScreen(fragment.getString(R.string.common_defaultCallerId))
            }
        }
    }
}
