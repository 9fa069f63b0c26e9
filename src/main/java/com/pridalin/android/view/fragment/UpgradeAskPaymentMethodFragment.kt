/*
 * Runs the payment-method step of the upgrade checkout. It shows a title naming the current plan,
 * a subscribe button priced from the cart, and a list of payment methods built from the pending
 * bundle. planViewModel is scoped to the activity, so the cart, pending bundle and chosen
 * paymentMethod are shared with the other upgrade screens. paymentViewModel belongs to this
 * fragment alone. onViewCreated adds the observers, then fills the page, then wires the clicks and
 * the list. PayPal opens SupportBrowserActivity through resultLauncher, and its result goes to a
 * dispatcher.
 */
package com.pridalin.android.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.pridalin.android.databinding.FragmentUpgradeAskPaymentMethodBinding
import com.pridalin.android.view.activity.SupportBrowserActivity
import com.pridalin.android.view.activity.setSubscribeButtonPrice
import com.pridalin.android.view.adapter.PaymentMethodListAdapter
import com.pridalin.android.view.viewmodel.AvailablePaymentMethods
import com.pridalin.android.view.viewmodel.UpgradeAskPaymentViewModel
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import com.google.android.material.transition.MaterialSharedAxis

import plus.fax.android.GetPaymentMethodsQuery
import plus.fax.android.R
import plus.fax.android.type.PaymentMethodType
import plus.fax.android.type.Period

import unnamed.ActivityResultDispatcher2
import unnamed.AskPaymentMethodAction
import unnamed.UpgradeClickListener

class UpgradeAskPaymentMethodFragment : Fragment() {

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUpgradeAskPaymentMethodBinding

    var lastShownTime: Long = 0

    /**
     * Scoped to this fragment, so its LiveData is recreated along with the fragment, not with the
     * activity.
     */
    val paymentViewModel: UpgradeAskPaymentViewModel by viewModels()
    val planViewModel: UpgradePlanViewModel by activityViewModels()

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is started. The PayPal screen's nonce is added as a payment method
     * (ActivityResultDispatcher2, kind 14).
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ActivityResultDispatcher2<ActivityResult>(this, 14).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions slide on the X axis. Entering moves forward (true) and exiting moves
        // backward (false).
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent. The fragment manager
        // attaches the returned root.
        binding = FragmentUpgradeAskPaymentMethodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps read binding, so they must run after onCreateView has assigned it.
        setupObservers()
        setupPage()
        setupListeners()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so the observers stop when the view is destroyed and are
        // added again on the next onViewCreated.
        // The added PayPal method pays the cart (AskPaymentMethodAction 0); a failed add ends the
        // processing (1).
        val onMethodAdded = AskPaymentMethodAction(this, 0)
        // Every emitted PayPal token is passed to the action.
        paymentViewModel.paypalToken.observe(viewLifecycleOwner) { onMethodAdded.invoke(it) }
        paymentViewModel.paypalAddFailed.observe(viewLifecycleOwner) {
            showToastError(requireContext())
        }
        val onProcessing = AskPaymentMethodAction(this, 1)
        // paypalAddFailed has two observers, so each failure both shows the toast and runs action
        // 1.
        paymentViewModel.paypalAddFailed.observe(viewLifecycleOwner) { onProcessing.invoke(it) }
    }

    private fun setupPage() {
        // The text is the formatted placeholder, a space, and the plan's marketing name.
        binding.textFaxPlan.text =
            getString(
                R.string.upgrade_subscribeToPlaceholder,
                getString(R.string.app_name)
            ) + " ${planViewModel.currentPlanItem?.marketingData?.name}"

        val shoppingCart = planViewModel.cartSet.value

        // Takes the first cart item that is a plan item. The result is null if the cart, its items
        // or a match is missing.
        val item =
            shoppingCart?.cartFragment?.items?.find { it.cartItemFragment.onFaxPlusPlanCartItem != null }

        // The price is the cart total formatted as credit. The period comes from the plan item and
        // falls back to ANNUAL when there is none.
        setSubscribeButtonPrice(binding.buttonSubscribe,
            planViewModel.formatCredit(shoppingCart?.cartFragment?.total),
            item?.cartItemFragment?.onFaxPlusPlanCartItem?.faxPlusPlanCartItemFragment?.period ?: Period.ANNUAL,
        )
    }

    private fun setupListeners() {
        // Subscribe, the card option and the PayPal option (UpgradeClickListener 2, 0 and 1).
        binding.buttonSubscribe.setOnClickListener(UpgradeClickListener(this, 2))
        binding.containerAddCard.setOnClickListener(UpgradeClickListener(this, 0))
        binding.containerPaypal.setOnClickListener(UpgradeClickListener(this, 1))
        // The list is built only when a pending bundle exists. Otherwise the recycler gets no
        // adapter and paymentMethod is left as it was.
        planViewModel.getPendingBundle()?.let { bundle ->
            val paymentMethods = mutableListOf<GetPaymentMethodsQuery.Method>()

            val availablePaymentMethods = paymentViewModel.getAvailablePaymentMethods(requireContext())

            when(availablePaymentMethods){
                // With GOOGLE_PLAY only, the bundle's methods are ignored and the list holds just
                // one built Google Play entry with id "GOOGLE_PLAY".
                AvailablePaymentMethods.GOOGLE_PLAY ->
                    paymentMethods.add(GetPaymentMethodsQuery.Method(__typename = "PaymentMethodGooglePay", default = false, id = "GOOGLE_PLAY", methodType = PaymentMethodType.GOOGLE_PLAY, onPaymentMethodStripe = null, onPaymentMethodGooglePay = null, onPaymentMethodApplePay = null, onPaymentMethodPaypal = null))
                else -> {
                    // Keeps only the saved methods of the four listed types. Under ALL_OF_THEM a
                    // built Google Play entry is added at the end. For example, a bundle of [CARD
                    // (default), PAYPAL, UNKNOWN__] gives [CARD, PAYPAL, GOOGLE_PLAY].
                    paymentMethods.addAll(bundle.methods.filter { it.methodType == PaymentMethodType.CARD || it.methodType == PaymentMethodType.PAYPAL || it.methodType == PaymentMethodType.GOOGLE_PLAY || it.methodType == PaymentMethodType.APPLE })
                    if(availablePaymentMethods == AvailablePaymentMethods.ALL_OF_THEM)
                        paymentMethods.add(GetPaymentMethodsQuery.Method(__typename = "PaymentMethodGooglePay", default = false, id = "GOOGLE_PLAY", methodType = PaymentMethodType.GOOGLE_PLAY, onPaymentMethodStripe = null, onPaymentMethodGooglePay = null, onPaymentMethodApplePay = null, onPaymentMethodPaypal = null))
                }
            }

            paymentMethods.removeIf { it.methodType == PaymentMethodType.UNKNOWN__ }

            // Preselect Google Play when it is the only option, otherwise the account's default method
            val defaultPaymentId = when(availablePaymentMethods){
                // The enum name is "GOOGLE_PLAY", the same as the built entry's id, so the adapter
                // can match it.
                AvailablePaymentMethods.GOOGLE_PLAY -> PaymentMethodType.GOOGLE_PLAY.name
                AvailablePaymentMethods.ALL_OF_THEM -> {
                    // This is true when the bundle gave no methods of the kept types, so only the
                    // added Google Play entry is left.
                    if(paymentMethods.size == 1 && paymentMethods.isNotEmpty() && paymentMethods.any { it.methodType == PaymentMethodType.GOOGLE_PLAY }) {
                        PaymentMethodType.GOOGLE_PLAY.name
                    } else {
                        // Picks the first method flagged default. The result is null when none is
                        // flagged, and then nothing is preselected.
                        paymentMethods.find { it.default }?.id
                    }
                }
                else -> {
                    paymentMethods.find { it.default }?.id
                }
            }

            // Written to the activity-scoped view model before the adapter exists, so the
            // preselection is stored even if the user taps nothing.
            planViewModel.paymentMethod = defaultPaymentId

            val onMethodSelected = AskPaymentMethodAction(this, 2)
            val paymentMethodListAdapter = PaymentMethodListAdapter(
                requireContext(), paymentMethods, selectedId = defaultPaymentId,
            ) {
                // Each row selection is passed to action 2.
                onMethodSelected.invoke(it)
            }

            // An empty list hides only the header. The recycler still gets an empty adapter.
            if(paymentMethods.isEmpty()){
                binding.textSavedPaymentMethods.visibility = View.GONE
            }
            binding.recyclerViewPaymentMethods.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerViewPaymentMethods.adapter = paymentMethodListAdapter
        }
    }

    private fun onPayPalTokenReceived(token: String?) {
        // A null token only shows the error toast and opens nothing.
        if (token == null) showToastError(requireContext())
        else {
            // The token goes in under the extra's property name, and specific_token is set to
            // true. The browser's result comes back to the resultLauncher callback.
            val intent = Intent(requireActivity(), SupportBrowserActivity::class.java).also {
                it.putExtra(
                    SupportBrowserActivity::extra.name, token
                )
                it.putExtra(
                    SupportBrowserActivity::specific_token.name, true
                )
            }
            resultLauncher.launch(intent)
        }
    }

}
