/*
 * Lets the user pick a credit amount from options loaded over GraphQL. onViewCreated creates a
 * PaymentController, wires the confirm button and starts the load. The load passes the result
 * through PaymentController.process and delivers it on the main thread. The result becomes three
 * fixed-amount rows, plus one row with an empty label when a custom amount is allowed; that row
 * hands off to CustomCreditAmountBottomSheetFragment. selectedIndex and amountOptionViews are
 * shared state that updateSelection keeps in step with the radio buttons and the confirm button.
 * onDestroyView cancels the load and drops every view reference.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.plusAssign
import com.pridalin.android.controller.GraphQLPaymentBridge
import com.pridalin.android.controller.PaymentController
import com.pridalin.android.model.entity.payment.AvailableCreditOptions
import com.pridalin.android.util.TextUtils
import plus.alohikitandroid.widget.ActionGroup
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import unnamed.ViewClickAction

class CreditAmountPickerBottomSheetFragment : AlohiBottomSheetDialogFragment() {
    private var contentView: View? = null

    private var loadSubscription: Subscription? = null
    private lateinit var paymentController: PaymentController
    /**
     * Stays null until a non-null result arrives. openCustomAmountDialog does nothing while it is
     * null.
     */
    @JvmField var creditOptions: AvailableCreditOptions? = null
    /**
     * Rows in option order, so a row's position here is the index that selectedIndex refers to.
     */
    private val amountOptionViews = mutableListOf<View>()
    /**
     * -1 means nothing is selected, and the confirm button stays disabled while it is below 0.
     */
    @JvmField var selectedIndex = -1

    /** The sheet's content view while it is shown. */
    val rootView: View?
        get() = contentView

    /** The amount rows, in the order of the options. */
    val amountViews: MutableList<View>
        get() = amountOptionViews

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before getCreditOptions, which reads
        // paymentController.repository.client. The lateinit would throw otherwise.
        paymentController = PaymentController(requireContext())

        contentView?.findViewById<Button?>(R.id.button_confirm)
            ?.setOnClickListener(ViewClickAction(this, 11))
        // Kept so onDestroyView can cancel a load that is still running.
        loadSubscription = getCreditOptions()
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.bottom_sheet_credit_amount_picker, parent, false)
            .also { contentView = it }
    }

    override fun onDestroyView() {
        // Cancelling here stops a late result from building rows for a view that is gone.
        loadSubscription?.unsubscribe()
        loadSubscription = null
        amountOptionViews.clear()
        contentView = null

        super.onDestroyView()
    }

    // Shows the loader and requests the available credit amounts
    private fun getCreditOptions(): Subscription {
        // Hides the amount group and disables confirm until the result or an error arrives.
        setLoading(true)
        return GraphQLPaymentBridge.getAvailableCreditOptions(paymentController.repository.client)
            .map(paymentController::process)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                creditOptions@{
                    // The result may arrive after the view is gone. It may also map to null.
                    // A late result is dropped; a null one hides the loader and is dropped.
                    if (view == null) return@creditOptions
                    if (it == null) {
                        setLoading(false)
                        return@creditOptions
                    }
                    creditOptions = it

                    // Fixed options are listed largest first. "%.0f" rounds to whole units: with
                    // amounts 49.6, 20 and 10, the labels are the currency symbol followed by 50,
                    // 20 and 10.
                    val options = listOf(
                        String.format(
                            "%s%.0f",
                            TextUtils.getCurrencySymbol(it.currency),
                            it.bigestAmount,
                        ),
                        String.format(
                            "%s%.0f",
                            TextUtils.getCurrencySymbol(it.currency),
                            it.mediumAmount,
                        ),
                        String.format(
                            "%s%.0f",
                            TextUtils.getCurrencySymbol(it.currency),
                            it.smallestAmount,
                        )
                    ) + if (it.customMinAmount > 0) {
                        // The empty label marks the custom row. addAmountOption checks for exactly
                        // this to open the custom input.
                        listOf(
                            ""
                        )
                    } else {
                        emptyList()
                    }

                    // Preselects the largest amount, so confirm is enabled once loading ends.
                    selectedIndex = 0
                    contentView?.findViewById<ActionGroup?>(R.id.group_amounts)
                        ?.let { group ->
                            group.removeAllViews()
                            amountOptionViews.clear()
                            // Only the last row hides its divider. With four options, that is
                            // index 3.
                            options.forEachIndexed { index, amount ->
                                addAmountOption(group, index, amount, index == options.size - 1)
                            }
                        }
                    updateSelection()
                    // Comes after updateSelection because setLoading works out the confirm state
                    // again from selectedIndex.
                    setLoading(false)
                },
                {
                    // On error the loader hides but selectedIndex is unchanged, which is -1 on a
                    // first load, so confirm stays disabled.
                    setLoading(false)
                },
            )
    }

    /**
     * Confirm is enabled only when loading is finished and an option is selected.
     */
    fun setLoading(isLoading: Boolean) {
        contentView?.findViewById<ProgressBar?>(R.id.progress_amounts)
            ?.isVisible = isLoading
        contentView?.findViewById<ActionGroup?>(R.id.group_amounts)
            ?.isGone = isLoading
        contentView?.findViewById<Button?>(R.id.button_confirm)
            ?.isEnabled = !isLoading && selectedIndex >= 0
    }

    fun addAmountOption(
        group: LinearLayout,
        index: Int,
        amount: String?,
        hideDivider: Boolean,
    ) {
        val row = layoutInflater.inflate(R.layout.row_credit_amount_option, group, false).apply {
            findViewById<View>(R.id.divider).isGone = hideDivider
            findViewById<TextView>(R.id.text_amount).text = amount
            setOnClickListener {
                // The option without an amount opens the custom amount input
                if (amount.isNullOrEmpty()) {
                    // The custom row never changes selectedIndex; it replaces this sheet.
                    openCustomAmountDialog()
                } else {
                    selectedIndex = index
                    updateSelection()
                }
            }
        }
        group += row
        amountOptionViews += row
    }

    /**
     * Exactly one radio is checked when selectedIndex is in range, and none when it is -1.
     */
    fun updateSelection() {
        amountOptionViews.forEachIndexed { index, view ->
            view.findViewById<RadioButton>(R.id.radio_amount).isChecked = index == selectedIndex
        }
        contentView?.findViewById<Button?>(R.id.button_confirm)
            ?.isEnabled = selectedIndex >= 0
    }

    fun openCustomAmountDialog() {
        val options = creditOptions ?: return
        // This sheet is dismissed before the custom one is shown on the same
        // parentFragmentManager. Going back from there creates a fresh picker, which loads the
        // options again.
        dismissAllowingStateLoss()
        CustomCreditAmountBottomSheetFragment.getInstance(
            options.currency,
            options.customMinAmount.toFloat(),
            options.customMaxAmount.toFloat(),
        ).show(parentFragmentManager, CustomCreditAmountBottomSheetFragment::class.java.simpleName)
    }

}
