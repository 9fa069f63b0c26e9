/*
 * Drives a bottom sheet that shows, for either the first or second requested fax number in the
 * shared upgrade cart, whether that number needs a regulatory address or document bundle and
 * whether it is expensive or private-order only. The activity-scoped upgrade plan view model
 * supplies the cart request, cart items and regulatory data, while the fragment's own view model
 * supplies requirements and loading state. onViewCreated observes three of these streams through
 * one handler class told apart by an index. The firstFaxNumber flag, read from arguments in
 * onAttach, selects which slot every lookup reads, so it must be set before any UI update runs.
 */
package com.pridalin.android.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.pridalin.android.databinding.BottomSheetModifyFaxNumberBinding
import com.pridalin.android.rest.model.entity.SupportSubject
import com.pridalin.android.view.activity.SendFeedbackActivity
import com.pridalin.android.view.viewmodel.ModifyFaxNumberViewModel
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tomergoldst.tooltips.ToolTipsManager

import kotlinx.coroutines.Job

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R
import plus.fax.android.type.Error
import plus.fax.android.type.FaxNumberType
import plus.fax.android.type.RegulatoryRequirementType

import timber.log.Timber

import unnamed.DialogCancelListener as DialogDismissListener
import unnamed.ModifyFaxNumberClickListener
import unnamed.ModifyFaxNumberResultCallback
import unnamed.ModifyFaxNumberResultHandler
import unnamed.UpgradeCartDialogClickListener

class ModifyFaxNumberBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the cart state is shared with other fragments of that
     * activity and outlives this sheet.
     */
    val upgradePlanViewModel: UpgradePlanViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its requirement and loading state end with this sheet.
     */
    val modifyFaxNumberViewModel: ModifyFaxNumberViewModel by viewModels()

    /**
     * Assigned in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetModifyFaxNumberBinding
    /**
     * Read by scheduleDismissTip to decide whether the tooltip is still showing when the timer
     * fires.
     */
    var tooltipView: View? = null
    /**
     * Pending auto-dismiss coroutine; scheduleDismissTip cancels it before launching a new one, so
     * at most one timer runs.
     */
    var dismissJob: Job? = null

    val tooltipsManager: ToolTipsManager = ToolTipsManager()

    // Track if we're editing first or second fax number
    @JvmField var firstFaxNumber = true

    /**
     * Launchers must be registered before the fragment is started, which is why all four are
     * property initializers; the index given to the shared callback tells their results apart.
     */
    val firstResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { ModifyFaxNumberResultCallback(this, 0).onActivityResult(it) }
    )

    val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { ModifyFaxNumberResultCallback(this, 1).onActivityResult(it) }
    )

    val thirdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { ModifyFaxNumberResultCallback(this, 2).onActivityResult(it) }
    )

    val fourthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { ModifyFaxNumberResultCallback(this, 3).onActivityResult(it) }
    )

    /**
     * Matches selected plan items on the current slot's ISO code and returns null when nothing
     * matches or no code is set. For example, with firstFaxNumber false and a second-number ISO
     * code of "DE", it returns the name of the first selected item whose country is DE.
     */
    fun getCountryName(): String? =
        upgradePlanViewModel.selectedItems.firstOrNull { it.country.iso2Name == getCountryIso2() }?.country?.name

    /**
     * This and getCountryIso2 both return null when no cart request has been set.
     */
    fun getAreaCode(): String? {
        val cartRequest = upgradePlanViewModel.setCartRequest
        return if (firstFaxNumber) {
            cartRequest?.requestedFirstFaxNumberAreaCode?.name
        } else {
            cartRequest?.requestedSecondFaxNumberAreaCode?.name
        }
    }

    fun getCountryIso2(): String? {
        val cartRequest = upgradePlanViewModel.setCartRequest
        return if (firstFaxNumber) {
            cartRequest?.requestedFirstFaxNumberISOCode
        } else {
            cartRequest?.requestedSecondFaxNumberISOCode
        }
    }

    /**
     * Keeps only fax-number cart items, then takes index 0 for the first slot or 1 for the second;
     * getOrNull gives null when the cart holds fewer number items, which makes the result false.
     */
    fun isExpensiveOrPrivateNumber(): Boolean {
        val cartItem = upgradePlanViewModel.cartSet.value?.cartFragment?.items?.filter {
            it.cartItemFragment.onFaxPlusNumberCartItem != null
        }?.getOrNull(if (firstFaxNumber) 0 else 1)
        val error = cartItem?.cartItemFragment?.onFaxPlusNumberCartItem?.faxPlusNumberCartItemFragment?.notAvailable
        // A notAvailable value of NUMBER_EXPENSIVE or NUMBER_PRIVATE_ORDER_ONLY gives true; any
        // other value, or null, gives false.
        return error == Error.NUMBER_EXPENSIVE || error == Error.NUMBER_PRIVATE_ORDER_ONLY
    }

    /**
     * A missing cart request leaves numberType null, so the result is false.
     */
    fun isTollFreeNumber(): Boolean {
        val cartRequest = upgradePlanViewModel.setCartRequest
        val numberType = if (firstFaxNumber) {
            cartRequest?.requestedFirstFaxNumberNumberType
        } else {
            cartRequest?.requestedSecondFaxNumberNumberType
        }
        return numberType == FaxNumberType.TOLL_FREE
    }

    /**
     * The prefilled message is formatted with getCountryName, so it names the country of the slot
     * chosen by firstFaxNumber.
     */
    fun contactSalesAboutExpensiveNumber() {
        val intent = Intent(requireActivity(), SendFeedbackActivity::class.java)
        intent.putExtra("supportSubject", SupportSubject.SALES)
        intent.putExtra("EXTRA_SKIP_ZENDESK_ANSWERS", true)
        intent.putExtra(
            "EXTRA_PREFILLED_TEXT",
            getString(R.string.upgrade_prefillTextContactUsExpensiveNumber, getCountryName())
        )
        startActivity(intent)
    }

    /**
     * Only ADDRESS and BUNDLE are handled; any other requirement type changes nothing. In each
     * branch the added-item card is filled only when the current slot's cart item has a selected
     * sid, while the expensive toggles below run either way.
     */
    fun updateRegulatoryUi(requirementType: RegulatoryRequirementType, isExpensive: Boolean) {
        if (requirementType == RegulatoryRequirementType.ADDRESS) {
            // Address section
            val cartItem = if (firstFaxNumber) upgradePlanViewModel.setupCartItem else upgradePlanViewModel.previousSetupCartItem
            val selectedAddressSid = cartItem?.selectedAddressSid

            if (selectedAddressSid != null) {
                binding.containerAddedAddress.setVisibility(View.VISIBLE)
                binding.containerAddedSubmittedBundle.setVisibility(View.GONE)


                binding.textAddressName.text = upgradePlanViewModel.findAddressValue(selectedAddressSid)
                binding.textAddressValue.text = upgradePlanViewModel.regulatoryData?.addresses
                    ?.firstOrNull { it.sid == selectedAddressSid }
                    ?.let { "${it.street}\n${it.postalCode} ${it.city}" }
                // The change link appears only when the country has at least two addresses to
                // choose from; a null list counts as zero.
                binding.textChangeAddress.isVisible =
                    (upgradePlanViewModel.getAddressesForCountry(getCountryIso2())?.size ?: 0) > 1
                // Index 0 marks the address change action; the bundle paths pass 1 and 2.
                binding.textChangeAddress.setOnClickListener(ModifyFaxNumberClickListener(this, selectedAddressSid, 0))
            }

            // For an expensive number, the added-address title becomes a contact-us prompt naming
            // the country, and the contact button and explanation are shown.
            when (isExpensive) {
                true -> {
                    binding.buttonContactUsAddress.setVisibility(View.VISIBLE)
                    binding.textNumbersAvailableOnRequestDescriptionAddress.setVisibility(View.VISIBLE)
                    binding.textYourAddressHasBeenAdded.setVisibility(View.VISIBLE)
                    binding.textAddressTitleAdded.setText(getString(R.string.upgrade_contactUsToGetANumberFrom, getCountryName()))
                }

                false -> {
                    binding.buttonContactUsAddress.setVisibility(View.GONE)
                    binding.textNumbersAvailableOnRequestDescriptionAddress.setVisibility(View.GONE)
                    binding.textYourAddressHasBeenAdded.setVisibility(View.GONE)
                    binding.textAddressTitleAdded.setText(getString(R.string.common_addressAdded))
                }
            }
        } else if (requirementType == RegulatoryRequirementType.BUNDLE) {
            // Bundle section
            val cartItem = if (firstFaxNumber) upgradePlanViewModel.setupCartItem else upgradePlanViewModel.previousSetupCartItem
            val selectedBundleSid = cartItem?.selectedBundleSid

            if (selectedBundleSid != null) {
                binding.containerAddedSubmittedBundle.setVisibility(View.VISIBLE)
                binding.containerAddedAddress.setVisibility(View.GONE)


                // Unlike updateBundleUi, this path presents the bundle as approved and hides the
                // approval delay note.
                binding.textBundleSubtitleApprovalDelay.setVisibility(View.GONE)
                binding.textBundleTitleAddedSubmitted.text = getString(R.string.upgrade_regulatoryDocumentsApproved)
                binding.textBundleName.text = upgradePlanViewModel.getBundleDisplayName(selectedBundleSid)
                binding.textBundleSubmissionDate.text = upgradePlanViewModel.getSubmittedDateText(
                    requireContext(),
                    selectedBundleSid
                )
                binding.textChangeBundle.isVisible =
                    (upgradePlanViewModel.filterBundlesByKey(getCountryIso2())?.size ?: 0) > 1
                binding.textChangeBundle.setOnClickListener(ModifyFaxNumberClickListener(this, selectedBundleSid, 1))
            }

            when (isExpensive) {
                true -> {
                    binding.buttonContactUsBundle.setVisibility(View.VISIBLE)
                    binding.textNumbersAvailableOnRequestDescriptionBundle.setVisibility(View.VISIBLE)
                    binding.textYourRegulatoryDocumentHaveBeenApproved.setVisibility(View.VISIBLE)
                    binding.textBundleTitleAddedSubmitted.setText(getString(R.string.upgrade_contactUsToGetANumberFrom, getCountryName()))
                }

                false -> {
                    binding.buttonContactUsBundle.setVisibility(View.GONE)
                    binding.textNumbersAvailableOnRequestDescriptionBundle.setVisibility(View.GONE)
                    binding.textYourRegulatoryDocumentHaveBeenApproved.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Lists every bundle for the current country as "name (status)" and preselects the one whose
     * sid matches; indexOfFirst gives -1 when none match, which leaves no item checked. When the
     * country has no bundles, nothing is shown.
     */
    fun showBundlePicker(selectedBundleSid: String) {
        val filterBundlesByKey = upgradePlanViewModel.filterBundlesByKey(getCountryIso2())
        if (filterBundlesByKey.isNullOrEmpty()) return
        MaterialAlertDialogBuilder(requireActivity())
            .setNegativeButton(R.string.common_cancel, DialogDismissListener(6))
            .setSingleChoiceItems(
                filterBundlesByKey.map {
                    "${upgradePlanViewModel.getBundleDisplayName(it.sid)} (${
                        upgradePlanViewModel.getBundleStatus(it.sid)
                    })"
                }.toTypedArray(),
                filterBundlesByKey.indexOfFirst { it.sid == selectedBundleSid },
                UpgradeCartDialogClickListener(this, filterBundlesByKey, 0)
            )
            .show()
    }

    /**
     * Shows the missing-address prompt inside the get-us-number container and hides the other
     * number states, including any previously added address card.
     */
    fun showSubmitAddressState(isExpensive: Boolean) {
        setAddressRequirementText(isExpensive)
        binding.containerGetUsNumber.isVisible = true
        binding.containerMissingAddress.isVisible = true
        binding.containerRegularNumber.isVisible = false
        binding.containerNoNumbersAvailable.isVisible = false
        binding.containerRequiredDocuments.isVisible = false
        binding.containerAddedAddress.isVisible = false
    }

    /**
     * With a selected bundle, it presents the bundle as still processing, shows the approval delay
     * note and hides the required-documents prompt; without one, it shows that prompt instead. In
     * both cases it hides the address and other number states and the bundle contact widgets, so
     * the expensive flag only changes the explanation text.
     */
    fun updateBundleUi(isExpensive: Boolean) {
        setRegulatoryRequirementText(isExpensive)
        val cartItem = if (firstFaxNumber) upgradePlanViewModel.setupCartItem else upgradePlanViewModel.previousSetupCartItem
        val selectedBundleSid = cartItem?.selectedBundleSid
        Timber.i("bundle: selectedBundleSid ${selectedBundleSid}")
        Timber.i("bundle: bundle name ${upgradePlanViewModel.getBundleDisplayName(selectedBundleSid)}")
        Timber.i("bundle: bundles from iso: ${(getCountryIso2())}: ${upgradePlanViewModel.filterBundlesByKey(getCountryIso2())}")
        if (selectedBundleSid != null) {
            binding.containerAddedSubmittedBundle.setVisibility(View.VISIBLE)
            binding.textBundleTitleAddedSubmitted.text = getString(R.string.upgrade_regulatoryDocumentsProcessing)
            binding.textBundleSubtitleApprovalDelay.setVisibility(View.VISIBLE)
            binding.textBundleName.text = upgradePlanViewModel.getBundleDisplayName(selectedBundleSid)
            binding.textBundleSubmissionDate.text = upgradePlanViewModel.getSubmittedDateText(
                requireContext(),
                selectedBundleSid
            )
            binding.textChangeBundle.isVisible =
                (upgradePlanViewModel.filterBundlesByKey(getCountryIso2())?.size ?: 0) > 1
            binding.textChangeBundle.setOnClickListener(ModifyFaxNumberClickListener(this, selectedBundleSid, 2))

            binding.containerRequiredDocuments.setVisibility(View.GONE)
            binding.textYourRegulatoryDocumentHaveBeenApproved.setVisibility(View.GONE)
        } else {
            binding.containerRequiredDocuments.setVisibility(View.VISIBLE)
            binding.containerAddedSubmittedBundle.setVisibility(View.GONE)
        }
        binding.containerGetUsNumber.isVisible = true
        binding.containerRegularNumber.isVisible = false
        binding.containerNoNumbersAvailable.isVisible = false
        binding.containerMissingAddress.isVisible = false
        binding.containerAddedAddress.isVisible = false
        binding.buttonContactUsBundle.setVisibility(View.GONE)
        binding.textNumbersAvailableOnRequestDescriptionBundle.setVisibility(View.GONE)
    }

    /**
     * The flag only chooses between two string resources, both formatted with the country name.
     */
    fun setAddressRequirementText(isExpensive: Boolean) {
        binding.textAddressNeededDescription.setText(
            when (isExpensive) {
                true -> getString(R.string.upgrade_inOrderToGetANumberForPlaceholderYouNeedToSubmitAValidAddressExpensive,
                    getCountryName())
                false -> getString(R.string.upgrade_inOrderToGetANumberForPlaceholderYouNeedToSubmitAValidAddress,
                    getCountryName())
            }
        )
    }

    fun setRegulatoryRequirementText(isExpensive: Boolean) {
        binding.textToPurchaseNumberExplanation.setText(
            when (isExpensive) {
                true -> getString(R.string.upgrade_youAreRequiredToSubmitRegulatoryDocumentsToPurchaseANumberFromPlaceholderExpensive,
                    getCountryName())
                false -> getString(R.string.upgrade_youAreRequiredToSubmitRegulatoryDocumentsToPurchaseANumberFromPlaceholder,
                    getCountryName())
            }
        )
    }

    /**
     * Reads the slot flag before any view exists so that later lookups use the right slot. With no
     * arguments the default of true is kept; with arguments that lack the key, getBoolean returns
     * false.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { firstFaxNumber = it.getBoolean("EXTRA_FIRST_FAX_NUMBER") }
    }

    /**
     * Expands the sheet each time it starts, and skipCollapsed makes a downward drag hide it
     * instead of stopping at the collapsed height.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                skipCollapsed = true
                // Always start expanded
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Assigns binding before returning its root, so the lateinit field is ready by onViewCreated.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        BottomSheetModifyFaxNumberBinding.inflate(inflater).also { binding = it }
        return binding.root
    }

    /**
     * Observers are tied to the view lifecycle, so they are removed when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upgradePlanViewModel.cartSet.observe(viewLifecycleOwner, ModifyFaxNumberResultHandler(this, 0))
        modifyFaxNumberViewModel.requirements.observe(viewLifecycleOwner, ModifyFaxNumberResultHandler(this, 1))
        modifyFaxNumberViewModel.isLoading.observe(viewLifecycleOwner, ModifyFaxNumberResultHandler(this, 2))
    }

    /**
     * The button is enabled only while the cart is not yet set; once the cart is set, its label is
     * cleared.
     */
    fun setSubmitEnabled(isCartSet: Boolean) {
        binding.buttonSubscribe.isEnabled = isCartSet.not()
        if (isCartSet) {
            binding.buttonSubscribe.text = ""
        }
    }

    /**
     * Closes every tooltip held by this manager; scheduleDismissTip calls it when its timer finds
     * the tooltip still visible.
     */
    fun dismissTooltips() {
        tooltipsManager.dismissAll()
    }
}
