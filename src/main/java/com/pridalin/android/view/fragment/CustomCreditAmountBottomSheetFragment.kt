/*
 * Takes a custom credit amount typed by the user and checks it against the minimum and maximum
 * passed in the arguments. getInstance packs the currency, minimum and maximum. A TextWatcher
 * turns every edit into digits only, at most 9. It shows those digits with US grouping and passes
 * the bare digits to validateAmount, which sets the error text and the confirm button's state. The
 * isFormattingAmount flag stops the watcher's own setText from running it again. The back button
 * swaps this sheet for a new CreditAmountPickerBottomSheetFragment.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.util.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R
import unnamed.ClickDispatcher

class CustomCreditAmountBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    override fun isStartExpanded(): Boolean =
        true

    override fun showBackButton(): Boolean =
        true

    override fun isSkipCollapsed(): Boolean =
        true

    /**
     * Keeps the keyboard open and resizes the window, so the field and the confirm button stay
     * above it.
     */
    override fun getSoftInputMode(): Int? =
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Set in createContentView and cleared in onDestroyView. While it is null, every method that
     * looks up views returns early.
     */
    var contentView: View? = null
    private var amountWatcher: TextWatcher? = null
    /**
     * Guard against reentry. It is true only while afterTextChanged is rewriting the field.
     */
    private var isFormattingAmount = false

    fun getCurrencyCode(): String {
        // Gives an empty string when the argument is missing or null was stored for it.
        return arguments?.getString(EXTRA_CURRENCY).orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either view is missing, no watcher or click listener is attached.
        val amountField = contentView?.findViewById<TextInputEditText?>(R.id.edit_amount) ?: return
        val confirmButton = contentView?.findViewById<Button?>(R.id.button_confirm) ?: return
        amountWatcher = createAmountWatcher()
        amountField.addTextChangedListener(amountWatcher)
        // A valid amount goes on to the payment (ClickDispatcher 9).
        confirmButton.setOnClickListener(ClickDispatcher(9, this, amountField))
        // Starts with no error and the confirm button disabled.
        validateAmount("")
        // onStart makes the same delayed request, so the keyboard is also asked for each time the
        // sheet starts again.
        amountField.postDelayed({ amountField.showKeyboard() }, 200)
    }

    override fun onStart() {
        super.onStart()
        contentView?.findViewById<TextInputEditText?>(R.id.edit_amount)
            ?.let { field -> field.postDelayed({ field.showKeyboard() }, 200) }
    }

    override fun onBackButtonClicked() {
        dismissAllowingStateLoss()
        // The new picker has no arguments and loads its options from scratch.
        CreditAmountPickerBottomSheetFragment()
            .show(parentFragmentManager, CreditAmountPickerBottomSheetFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        // The watcher is removed while contentView is still set, because it is needed to find the
        // field.
        contentView?.findViewById<TextInputEditText?>(R.id.edit_amount)
            ?.let { field ->
                amountWatcher?.let { watcher ->
                    field.removeTextChangedListener(watcher)
                }
            }
        amountWatcher = null
        contentView = null

        super.onDestroyView()
    }

    private fun validateAmount(text: String) {
        val layout = contentView?.findViewById<TextInputLayout?>(R.id.input_layout_amount) ?: return
        val button = contentView?.findViewById<Button?>(R.id.button_confirm) ?: return
        if (text.isEmpty()) {
            layout.error = null
            button.isEnabled = false
            return
        }
        // Null only for text that is not a number. The watcher always passes at most 9 digits.
        val amount = text.toFloatOrNull()
        if (amount == null) {
            layout.error = null
            button.isEnabled = false
            return
        }

        when {
            // Both bounds are inclusive. With no minimum argument the floor is 10, so "5" shows
            // the formatted minimum as an error, while "10" passes.
            amount < arguments?.getFloat(EXTRA_MIN_AMOUNT, 10f) ?: 10f -> {
                layout.error = getString(
                    R.string.payments_minimumAmountIs,
                    TextUtils.formatAmount(
                        arguments?.getFloat(EXTRA_MIN_AMOUNT, 10f) ?: 10f,
                        getCurrencyCode(),
                        0,
                        false,
                        true,
                    ),
                )
                button.isEnabled = false
            }

            // The ceiling defaults to 100000. Typing "150,000" gives digits "150000", which is
            // over the limit and disables confirm.
            amount > arguments?.getFloat(EXTRA_MAX_AMOUNT, 100000f) ?: 100000f -> {
                layout.error = getString(
                    R.string.payments_maximumAmountIs,
                    TextUtils.formatAmount(
                        arguments?.getFloat(EXTRA_MAX_AMOUNT, 100000f) ?: 100000f,
                        getCurrencyCode(),
                        0,
                        false,
                        true,
                    ),
                )
                button.isEnabled = false
            }

            else -> {
                layout.error = null
                button.isEnabled = true
            }
        }
    }

    // Reformats the typed digits with grouping separators, keeping the cursor position from the end
    private fun createAmountWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (isFormattingAmount) return
                val field = contentView?.findViewById<TextInputEditText?>(R.id.edit_amount) ?: return
                isFormattingAmount = true
                try {
                    // Strips grouping commas and any other non-digits, then keeps only the first 9
                    // digits.
                    val digits = s?.toString()
                        .orEmpty()
                        .filterDigits()
                        .take(9)
                    val formatted = if (digits.isEmpty()) {
                        ""
                    } else {
                        // For example, "1234567" becomes "1,234,567".
                        digits.toLongOrNull()?.let { value -> amountFormat.format(value) } ?: digits
                    }
                    if (s?.toString() != formatted) {
                        // The cursor keeps its distance from the end. Typing 9 after "1," in
                        // "1,234" gives "1,9234" with 3 characters after the cursor, so the cursor
                        // lands after "19," in "19,234".
                        val selectionFromEnd = (s?.length ?: 0) - field.selectionEnd
                        // setText calls afterTextChanged again, and the guard above makes that
                        // call return at once.
                        field.setText(formatted)
                        field.setSelection(
                            (formatted.length - selectionFromEnd).coerceIn(0, formatted.length),
                        )
                    }
                    // Validates the bare digits, because commas would make toFloatOrNull return
                    // null.
                    validateAmount(digits)
                } finally {
                    // In finally, so the guard is reset even if formatting throws.
                    isFormattingAmount = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    }

    private fun String.filterDigits(): String {
        return filter { it.isDigit() }
    }

    companion object {
        private const val EXTRA_CURRENCY = "currency"
        private const val EXTRA_MIN_AMOUNT = "minAmount"
        private const val EXTRA_MAX_AMOUNT = "maxAmount"

        /** The typed amount without grouping separators ("1,234" gives "1234"), at most 9 digits, as the field keeps it. */
        fun normalizeAmount(text: String): String = text.filter { it.isDigit() }.take(9)

        /**
         * Locale.US fixes the grouping character as a comma whatever the device locale is. The
         * pattern groups digits by three and shows no decimals.
         */
        private val amountFormat = DecimalFormat(
            "#,###",
            DecimalFormatSymbols(Locale.US),
        )

        /**
         * Minimum and maximum are always stored, so the 10 and 100000 defaults apply only when the
         * sheet is created without arguments.
         */
        fun getInstance(
            currency: String?,
            minAmount: Float,
            maxAmount: Float
        ): CustomCreditAmountBottomSheetFragment {
            return CustomCreditAmountBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CURRENCY, currency)
                    putFloat(EXTRA_MIN_AMOUNT, minAmount)
                    putFloat(EXTRA_MAX_AMOUNT, maxAmount)
                }
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Sets contentView, which every other view lookup here depends on.
        return inflater.inflate(R.layout.bottom_sheet_custom_credit_amount, parent, false)
            .also { contentView = it }
    }
}
