/*
 * Reacts to results observed by the fax number modification bottom sheet and updates that sheet's
 * views, listeners and view models. An integer chosen at construction sends each result to one of
 * three handlers. The cart handler reads the current cart from upgradePlanViewModel, finds the
 * number item that matches the first or previous number, and picks which availability and
 * regulatory layouts to show from that item's notAvailable error and requirement type. It then
 * fills the country, area code and notice texts and wires every button to a
 * ModifyNumberClickListener. The requirements handler starts the bundle wizard activity, and the
 * loading handler forwards a flag to the shared loading state.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.view.viewmodel.IndividualAndBusinessRequirements
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.RequirementBundleWizardActivity
import com.pridalin.android.view.activity.setSubscribeButtonPrice
import com.pridalin.android.view.fragment.ModifyFaxNumberBottomSheetFragment
import com.pridalin.android.view.fragment.ModifyFaxNumberTooltipClickListener
import plus.fax.android.R
import plus.fax.android.SetCartMutation
import plus.fax.android.type.Error
import plus.fax.android.type.FaxNumberType
import plus.fax.android.type.Period
import plus.fax.android.type.RegulatoryBundleStatus
import plus.fax.android.type.RegulatoryRequirementType

/**
 * Observer callbacks of [ModifyFaxNumberBottomSheetFragment]. [action] selects the handled result:
 * 0 an updated cart, 1 the bundle requirements, anything else the loading state.
 */
class ModifyFaxNumberResultHandler(
    @JvmField val fragment: ModifyFaxNumberBottomSheetFragment,
    @JvmField val action: Int
) : (Any?) -> Unit {

    /**
     * The result is cast to the type its branch expects, so pairing an action with the wrong kind
     * of value throws at the cast instead of reaching a handler.
     */
    override fun invoke(result: Any?) {
        when (action) {
            0 -> handleCartSet(result as SetCartMutation.CartSet?)
            // This cast is to a non-null type, so a null result throws here, as does a null
            // Boolean in the loading branch below.
            1 -> handleBundleRequirements(result as IndividualAndBusinessRequirements)
            else -> handleLoadingState(result as Boolean)
        }
    }

    /**
     * Cart data is read from upgradePlanViewModel.cartSet.value, and the number is picked by
     * firstFaxNumber: true uses numberCartItem, false uses previousNumberCartItem. The texts, the
     * matching cart item and the layouts below all follow that same choice.
     */
    private fun handleCartSet(cartSet: SetCartMutation.CartSet?) {
        // Submit stays disabled while the views are rebuilt and then awaits the posted button
        // state at the end.
        fragment.setSubmitEnabled(false)

        val tooltip = fragment.binding.imageTooltip
        tooltip.setOnClickListener(ModifyFaxNumberTooltipClickListener(fragment, tooltip))

        val buttonSubscribe = fragment.binding.buttonSubscribe
        // Takes the first plan item in the cart. It is null when there is no cart value or no plan
        // item.
        val faxPlusPlanCartItem = fragment.upgradePlanViewModel.cartSet.value?.cartFragment?.items?.firstOrNull {
            it.cartItemFragment.onFaxPlusPlanCartItem != null
        }
        // The button shows the cart total and the plan's billing period, falling back to ANNUAL
        // when no plan item or period is present.
        setSubscribeButtonPrice(
            buttonSubscribe,
            fragment.upgradePlanViewModel.formatCredit(
                fragment.upgradePlanViewModel.cartSet.value?.cartFragment?.total
            ),
            faxPlusPlanCartItem?.cartItemFragment?.onFaxPlusPlanCartItem?.faxPlusPlanCartItemFragment?.period
                ?: Period.ANNUAL
        )
        // Each listener gets its own integer code, and ModifyNumberClickListener uses that code to
        // pick the action. This handler uses codes 0 to 7, one per view.
        buttonSubscribe.setOnClickListener(ModifyNumberClickListener(fragment, 4))

        // The primary and secondary labels get the same formatted number. If the chosen cart item
        // is missing, null is passed to the formatter.
        fragment.binding.textSelectedNumber.text =
            PhoneNumberUtils.phoneNumberFormattedForDisplaying(
                if (fragment.firstFaxNumber) {
                    fragment.upgradePlanViewModel.numberCartItem?.number
                } else {
                    fragment.upgradePlanViewModel.previousNumberCartItem?.number
                },
                null
            )
        fragment.binding.textSelectedNumberSecondary.text =
            PhoneNumberUtils.phoneNumberFormattedForDisplaying(
                if (fragment.firstFaxNumber) {
                    fragment.upgradePlanViewModel.numberCartItem?.number
                } else {
                    fragment.upgradePlanViewModel.previousNumberCartItem?.number
                },
                null
            )

        // Keeps only number items, then takes the first whose number equals the chosen one. If the
        // chosen number is null, an item whose number is also null matches. The result is the
        // number fragment or null.
        val cartItem = fragment.upgradePlanViewModel.cartSet.value?.cartFragment?.items?.filter {
            it.cartItemFragment.onFaxPlusNumberCartItem != null
        }?.firstOrNull {
            it.cartItemFragment.onFaxPlusNumberCartItem?.faxPlusNumberCartItemFragment?.number ==
                    if (fragment.firstFaxNumber) {
                        fragment.upgradePlanViewModel.numberCartItem?.number
                    } else {
                        fragment.upgradePlanViewModel.previousNumberCartItem?.number
                    }
        }?.cartItemFragment?.onFaxPlusNumberCartItem

        // A null cartItem or a null notAvailable value falls through to the else branch, which
        // shows the number details as available.
        when (cartItem?.faxPlusNumberCartItemFragment?.notAvailable) {
            Error.FAX_PLUS_NUMBER_ON_BACKORDER -> {
                fragment.showSubmitAddressState(false)
            }
            // Forced backorder hands over to updateBundleUi with false, whereas the on-request
            // bundle case below passes true.
            Error.FAX_PLUS_NUMBER_ON_REQUEST_FORCE_BACKORDER -> {
                fragment.updateBundleUi(false)
            }
            // Shows the not-available and on-request layouts and hides every number and regulatory
            // section. layoutOnRequest is left VISIBLE here, which the alternative offer text
            // below depends on.
            Error.FAX_PLUS_NUMBER_ON_REQUEST_FORCE_BUNDLE_OR_ADDRESS -> {
                fragment.binding.layoutNotAvailable.visibility = View.VISIBLE
                fragment.binding.layoutOnRequest.visibility = View.VISIBLE
                fragment.binding.layoutNumberNotice.visibility = View.GONE
                fragment.binding.layoutNumberDetails.visibility = View.GONE
                fragment.binding.layoutRequirementNotice.visibility = View.GONE
                fragment.binding.layoutRegulatoryRequirement.visibility = View.GONE
                fragment.binding.layoutRegulatoryStatus.visibility = View.GONE
            }
            // Both on-request errors hide the detail sections first. The regulatory requirement
            // then decides what the sheet offers.
            Error.FAX_PLUS_NUMBER_ON_REQUEST,
            Error.FAX_PLUS_NUMBER_SPECIAL_DELIVERY_ON_REQUEST -> {
                fragment.binding.layoutNumberNotice.visibility = View.GONE
                fragment.binding.layoutNumberDetails.visibility = View.GONE
                fragment.binding.layoutRequirementNotice.visibility = View.GONE
                fragment.binding.layoutRegulatoryRequirement.visibility = View.GONE
                fragment.binding.layoutRegulatoryStatus.visibility = View.GONE
                fragment.binding.layoutSpecialDelivery.visibility = View.GONE
                fragment.binding.layoutNotAvailable.visibility = View.VISIBLE

                when {
                    cartItem?.faxPlusNumberCartItemFragment?.regulatoryRequirement == RegulatoryRequirementType.BUNDLE -> {
                        val isoCode = fragment.getCountryIso2()
                        // Stays false unless there is a country code, the view model has a bundle
                        // sid for it, and that bundle's status is the approved value.
                        var hasSubmittedAndApproved = false

                        if (isoCode != null) {
                            val bundleSid = fragment.upgradePlanViewModel.findBundleSid(isoCode)
                            if (bundleSid != null) {
                                val bundleStatus = fragment.upgradePlanViewModel.getBundleStatus(bundleSid)
                                // The stored status is compared with the enum's rawValue string.
                                // Any other status, including null, counts as not approved.
                                hasSubmittedAndApproved = bundleStatus == RegulatoryBundleStatus.TWILIO_APPROVED.rawValue
                            }
                        }

                        // An approved bundle shows the regulatory UI in its satisfied state.
                        // Otherwise updateBundleUi(true) is called.
                        if (hasSubmittedAndApproved) {
                            fragment.updateRegulatoryUi(RegulatoryRequirementType.BUNDLE, true)
                        } else {
                            fragment.updateBundleUi(true)
                        }
                    }
                    cartItem?.faxPlusNumberCartItemFragment?.regulatoryRequirement == RegulatoryRequirementType.ADDRESS -> {
                        val isoCode = fragment.getCountryIso2()
                        if (isoCode != null) {
                            val addresses = fragment.upgradePlanViewModel.getAddressesForCountry(isoCode)
                            // A null list and an empty list are treated the same, as no saved
                            // address for the country.
                            val hasAddresses = addresses != null && addresses.isNotEmpty()

                            if (hasAddresses) {
                                fragment.updateRegulatoryUi(RegulatoryRequirementType.ADDRESS, true)
                            } else {
                                fragment.showSubmitAddressState(true)
                            }
                        } else {
                            // With no country code the addresses cannot be looked up, so this
                            // matches the no-address case.
                            fragment.showSubmitAddressState(true)
                        }
                    }
                    else -> {
                        // An on-request number without a bundle or address requirement shows the
                        // special delivery notice next to the not-available layout.
                        fragment.binding.layoutSpecialDelivery.visibility = View.VISIBLE
                        fragment.binding.layoutNotAvailable.visibility = View.VISIBLE
                        fragment.binding.layoutNumberDetails.visibility = View.GONE
                    }
                }
            }
            else -> {
                // For an available number, the notices, on-request and special delivery layouts
                // are hidden and the details are shown at the end.
                fragment.binding.layoutNumberNotice.visibility = View.GONE
                fragment.binding.layoutNotAvailable.visibility = View.GONE
                fragment.binding.layoutOnRequest.visibility = View.GONE
                fragment.binding.layoutRequirementNotice.visibility = View.GONE
                fragment.binding.layoutSpecialDelivery.visibility = View.GONE

                // The equality holds only for a non-null cartItem and fragment, which lets the
                // next call read regulatoryRequirement without safe calls.
                if (cartItem?.faxPlusNumberCartItemFragment?.regulatoryRequirement ==
                    RegulatoryRequirementType.BUNDLE ||
                    cartItem?.faxPlusNumberCartItemFragment?.regulatoryRequirement ==
                    RegulatoryRequirementType.ADDRESS
                ) {
                    // The false argument marks the requirement as still to be met, unlike the true
                    // passed for an approved bundle or existing address.
                    fragment.updateRegulatoryUi(
                        cartItem.faxPlusNumberCartItemFragment.regulatoryRequirement,
                        false
                    )
                } else {
                    fragment.binding.layoutRegulatoryRequirement.visibility = View.GONE
                    fragment.binding.layoutRegulatoryStatus.visibility = View.GONE
                }

                fragment.binding.layoutNumberDetails.visibility = View.VISIBLE
            }
        }

        // The texts below do not depend on which branch ran above. The on-request description and
        // subtitle get the same country-formatted string.
        fragment.binding.textCountry.text = fragment.getCountryName()
        fragment.setRegulatoryRequirementText(fragment.isExpensiveOrPrivateNumber())

        fragment.binding.textOnRequestDescription.text = fragment.getString(
            R.string.upgrade_countryNumberAvailableOnRequestDescription,
            fragment.getCountryName()
        )
        fragment.binding.textOnRequestDescriptionSecondary.text = fragment.getString(
            R.string.upgrade_countryNumberAvailableOnRequestDescription,
            fragment.getCountryName()
        )
        fragment.binding.textOnRequestTitle.text = fragment.getString(
            R.string.upgrade_countryNumberAvailableOnRequest,
            fragment.getCountryName()
        )
        fragment.binding.textOnRequestSubtitle.text = fragment.getString(
            R.string.upgrade_countryNumberAvailableOnRequestDescription,
            fragment.getCountryName()
        )
        fragment.binding.textSendLocallyNote.text = fragment.getString(
            R.string.upgrade_sendFaxesLocallyInPlaceholderAndInternationallyUsingAUsNumberAtNoExtraCostReceptionRatesApplyAsPerUsRates,
            fragment.getCountryName()
        )
        fragment.binding.textAddressNeeded.text = fragment.getString(
            R.string.upgrade_addressNeededForPlaceholder,
            fragment.getCountryName()
        )

        fragment.setAddressRequirementText(fragment.isExpensiveOrPrivateNumber())

        // Without an area code the one-placeholder country message is used. Otherwise the area
        // code fills the first placeholder and the country the second.
        fragment.binding.textBackorderNotice.text = if (fragment.getAreaCode() == null) {
            fragment.getString(
                R.string.upgrade_numbersFromPlaceholderAreCurrentlyOnBackorder,
                fragment.getCountryName()
            )
        } else {
            fragment.getString(
                R.string.upgrade_numbersFromPlaceholderPlaceholderAreCurrentlyOnBackorder,
                fragment.getAreaCode(),
                fragment.getCountryName()
            )
        }

        // Reads visibility as the branches above left it. For example, forced bundle-or-address
        // with area code 212 gives the random area code offer, and an available number gives the
        // US number offer.
        fragment.binding.textAlternativeOffer.text = if (fragment.binding.layoutOnRequest.visibility == View.VISIBLE && fragment.getAreaCode() != null) {
            fragment.getString(R.string.upgrade_getARandomAreaCodeInsteadAndStartNow)
        } else {
            fragment.getString(R.string.upgrade_getAUsNumberInsteadAndStartNow)
        }

        // Toll-free numbers always read tollFree. Otherwise the requested first or second area
        // code name is shown, and a null request or area code falls back to fax_randomAreaCode
        // through the elvis, which applies to the whole if expression.
        fragment.binding.textAreaCode.text = if (fragment.isTollFreeNumber()) {
            fragment.getString(R.string.common_tollFree)
        } else {
            if (fragment.firstFaxNumber) {
                fragment.upgradePlanViewModel.setCartRequest?.requestedFirstFaxNumberAreaCode?.name
            } else {
                fragment.upgradePlanViewModel.setCartRequest?.requestedSecondFaxNumberAreaCode?.name
            }
        } ?: fragment.getString(R.string.fax_randomAreaCode)

        fragment.binding.textCountry.setOnClickListener(ModifyNumberClickListener(fragment, 5))
        fragment.binding.textAreaCode.setOnClickListener(ModifyNumberClickListener(fragment, 6))
        fragment.binding.buttonChooseAreaCode.setOnClickListener(ModifyNumberClickListener(fragment, 7))

        fragment.binding.buttonValidateDocument.setOnClickListener(ModifyNumberClickListener(fragment, 0))
        fragment.binding.buttonValidateAddress.setOnClickListener(ModifyNumberClickListener(fragment, 1))
        fragment.binding.buttonAddress.setOnClickListener(ModifyNumberClickListener(fragment, 2))
        fragment.binding.buttonBundle.setOnClickListener(ModifyNumberClickListener(fragment, 3))

        // postValue is dispatched later on the main thread, so observers of selectedModifyFaxNumberButtonState get
        // false after this handler returns. setSubmitEnabled at the top disables the button right
        // away.
        fragment.modifyFaxNumberViewModel.selectedModifyFaxNumberButtonState.postValue(false)
    }

    /**
     * Passes the country, the number type, both requirement lists and a flag for the wizard not to
     * go back to the main activity. All of these are read as extras under these string keys.
     */
    private fun handleBundleRequirements(requirements: IndividualAndBusinessRequirements) {
        val intent = Intent(
            fragment.requireActivity(),
            RequirementBundleWizardActivity::class.java
        )
        intent.putExtra(
            "EXTRA_ISO_COUNTRY_CODE",
            fragment.getCountryIso2()
        )
        // The number type travels as the lowercased string form of the enum, so the wizard must
        // compare lowercase text.
        intent.putExtra(
            "EXTRA_NUMBER_TYPE",
            if (fragment.isTollFreeNumber()) {
                FaxNumberType.TOLL_FREE.toString().lowercase()
            } else {
                FaxNumberType.LOCAL.toString().lowercase()
            }
        )
        intent.putExtra(
            "EXTRA_INDIVIDUAL_REQUIREMENTS",
            requirements.individualRequirements
        )
        intent.putExtra(
            "EXTRA_BUSINESS_REQUIREMENTS",
            requirements.businessRequirements
        )
        intent.putExtra(
            "EXTRA_DO_NOT_GO_BACK_MAIN_ACTIVITY",
            true
        )

        // The event is logged before the wizard opens and does not depend on how the wizard ends.
        AnalyticsManager.trackEvent(
            fragment.requireContext(),
            AnalyticsEvent.CART_SUBMIT_REG_DOCUMENTS,
            null
        )

        // The wizard's result comes back through fourthResultLauncher, launched with null options.
        fragment.fourthResultLauncher.launch(intent, null)
    }

    /**
     * postValue can be called from any thread, and observers get the value later on the main
     * thread. If several values are posted before dispatch, only the last one is delivered.
     */
    private fun handleLoadingState(isLoading: Boolean) {
        fragment.upgradePlanViewModel.loadingVisible.postValue(isLoading)
    }
}
