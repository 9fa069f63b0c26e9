/*
 * Shows a bottom sheet that offers a premium plan for one country. The country name and ISO code
 * are read from the arguments in onAttach, before any view exists. createContentView inflates the
 * layout and keeps it in contentView. onViewCreated then wires both buttons and fills the title
 * and description with the country name. That order matters: every view lookup goes through
 * contentView, so it must be set before onViewCreated runs, or each lookup is silently skipped.
 */
package com.pridalin.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.pridalin.android.view.viewmodel.ChooseCountryViewModel
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R
import unnamed.CountryPickerClickListener

class CountryPremiumPlanBottomSheetFragment : AlohiBottomSheetDialogFragment() {
    private var countryName = ""
    /**
     * Public, so outside code can read the ISO code that came with the arguments. It is empty when
     * the argument is missing.
     */
    var selectedIso2Name = ""

    /** The screen's view model, as CountryPickerClickListener reads it. */
    val viewModelLazy: Lazy<ChooseCountryViewModel> = activityViewModels()
    /**
     * Delegates to the same Lazy as viewModelLazy, so both names resolve to one activity-scoped
     * instance.
     */
    private val viewModel: ChooseCountryViewModel by viewModelLazy

    private var contentView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With no arguments or no key, the name is empty, and the title and description are
        // formatted with an empty country.
        countryName = arguments?.getString("EXTRA_COUNTRY_NAME", "") ?: ""
        selectedIso2Name = arguments?.getString("EXTRA_COUNTRY_ISO", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons use the same listener type and are told apart only by the second argument:
        // 0 for keeping the basic plan, 1 for getting country premium.
        contentView?.findViewById<Button?>(R.id.button_keep_basic_plan)?.setOnClickListener(CountryPickerClickListener(this, 0))
        contentView?.findViewById<Button?>(R.id.button_get_country_premium)?.setOnClickListener(CountryPickerClickListener(this, 1))
        contentView
            ?.findViewById<TextView?>(R.id.text_country_premium_title)
            ?.text = getString(R.string.upgrade_numbersAvailable, countryName)
        contentView
            ?.findViewById<TextView?>(R.id.text_country_premium_description)
            ?.text = getString(R.string.upgrade_getNumberAndPages, countryName)
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.bottom_sheet_country_premium, parent, false)
            .also { contentView = it }
    }
}
