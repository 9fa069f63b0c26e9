/*
 * Handles the buttons of the modify-fax-number bottom sheet, with the action code fixed at
 * construction choosing what a click does. The body runs inside the fragment's scope, so it
 * reaches that fragment's view models, its three result launchers and its helpers directly. Codes
 * 0, 5 and 6 open the address, country and area-code screens through separate launchers. Codes 1
 * to 3 contact sales, 4 starts a payment, and any other code loads the requirements for the
 * selected country.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.number.AreaNumberType
import com.pridalin.android.view.activity.ChooseAreaCodeActivity
import com.pridalin.android.view.activity.ChooseCountryActivity
import com.pridalin.android.view.activity.YourAddressActivity
import com.pridalin.android.view.fragment.ModifyFaxNumberBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment
import java.util.Locale
import plus.fax.android.type.PlanType
import plus.fax.android.type.SubscriptionManagerType

class ModifyNumberClickListener(
    val fragment: ModifyFaxNumberBottomSheetFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Inside run, unqualified calls resolve to the fragment, so calls with and without
        // fragment. reach the same object.
        fragment.run {
            when (action) {
                // Three codes share one handler, so changing it affects all three buttons.
                1, 2, 3 -> contactSalesAboutExpensiveNumber()
                0 -> {
                    val intent = Intent(fragment.requireActivity(), YourAddressActivity::class.java)
                    intent.putExtra("isAddAddress", true)
                    intent.putExtra("EXTRA_IS_ADDRESS_VERIFICATION_V2_ADDRESS", true)
                    intent.putExtra("hideUploadAddressProof", true)
                    // Unlike codes 6 and the default, a missing ISO code does not stop this path;
                    // the extra is simply stored as null.
                    intent.putExtra("EXTRA_COUNTRY_SELECTION", getCountryIso2())
                    // The analytics event is logged before the address screen is launched.
                    AnalyticsManager.logEvent(fragment.requireContext(), AnalyticsEvent.CART_ENTER_ADDRESS, null)
                    thirdResultLauncher.launch(intent, null)
                }
                5 -> {
                    val intent = Intent(fragment.requireActivity(), ChooseCountryActivity::class.java)
                    // This is true only when a current plan item exists and its type is BASIC.
                    // With no plan item it is false.
                    intent.putExtra("EXTRA_REQUESTING_BASIC_PLAN", upgradePlanViewModel.currentPlanItem?.planType == PlanType.BASIC)
                    firstResultLauncher.launch(intent, null)
                }
                6 -> {
                    // Without a selected country the click is ignored, and no screen opens.
                    val countryIso2 = getCountryIso2() ?: return
                    val intent = Intent(fragment.requireActivity(), ChooseAreaCodeActivity::class.java)
                    // This is true only when a selected item for the same country has a non-null
                    // tollFree entry. No matching item gives false.
                    val tollFreeEnabled = upgradePlanViewModel.selectedItems.find { it.country.iso2Name == getCountryIso2() }?.shopItem?.tollFree != null
                    intent.putExtra("EXTRA_TOLL_FREE", tollFreeEnabled)
                    intent.putExtra("EXTRA_REQUESTING_BASIC_PLAN", upgradePlanViewModel.currentPlanItem?.planType == PlanType.BASIC)
                    intent.putExtra("EXTRA_COUNTRY_ISO", countryIso2)
                    secondResultLauncher.launch(intent, null)
                }
                4 -> {
                    // Resolves the view model before the current plan is read
                    upgradePlanViewModel
                    val currentPlan = UserPlansManager.getInstance(requireContext()).currentPlan
                    val subscriptionManagerType = currentPlan?.subscriptionManagerType

                    // A Google Play purchase starts only for plans billed through Google Play and
                    // while Play Billing is not switched off. With no current plan item, that path does
                    // nothing. Every other case shows the payment-methods sheet.
                    if (SubscriptionManagerType.GOOGLE_PLAY == subscriptionManagerType && !ApplicationClass.playBillingUnavailable.get()) {
                        upgradePlanViewModel.currentPlanItem?.let {
                            upgradePlanViewModel.startSubscriptionPurchaseWithGooglePlay(requireActivity(), it)
                        }
                    } else {
                        UpgradeHostPaymentMethodsBottomSheetFragment().apply {
                            arguments = Bundle()
                        }.show(childFragmentManager, "ListPaymentMethodsBottomSheetFragment")
                    }
                }
                else -> {
                    // Same guard as code 6, so no requirements load until a country is chosen.
                    val countryIso2 = getCountryIso2() ?: return
                    modifyFaxNumberViewModel.loadRequirements(
                        requireContext(),
                        countryIso2,
                        if (isTollFreeNumber()) {
                            AreaNumberType.TOLLFREE.value.lowercase(Locale.ROOT)
                        } else {
                            AreaNumberType.LOCAL.value.lowercase(Locale.ROOT)
                        },
                    )
                }
            }
        }
    }
}
