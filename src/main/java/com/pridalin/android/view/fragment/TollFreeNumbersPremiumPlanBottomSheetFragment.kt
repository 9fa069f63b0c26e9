/*
 * Bottom sheet that offers keeping the basic plan or getting premium toll-free numbers.
 * createContentView inflates the layout and keeps it in rootView, and onViewCreated then looks up
 * both buttons there. It gives each a TollFreeBottomSheetClickListener, index 0 for keeping basic
 * and 1 for upgrading. areaCodeViewModel is activity-scoped, so it is the same instance the
 * activity's other fragments get.
 */
package com.pridalin.android.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.pridalin.android.view.viewmodel.ChooseAreaCodeViewModel
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R
import unnamed.TollFreeBottomSheetClickListener

class TollFreeNumbersPremiumPlanBottomSheetFragment() : AlohiBottomSheetDialogFragment() {

    /** The screen's view model, as TollFreeBottomSheetClickListener reads it. */
    @JvmField val areaCodeViewModel: Lazy<ChooseAreaCodeViewModel> = activityViewModels()
    /**
     * Set in createContentView; onViewCreated finds its buttons through it, so a null here leaves
     * both clicks unhandled.
     */
    var rootView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If rootView or either id is missing, that button's listener is simply not set.
        val btnStartSending: Button? = rootView?.findViewById(R.id.button_keep_basic_plan)
        btnStartSending?.setOnClickListener(TollFreeBottomSheetClickListener(this, 0))
        val btnUpgradePlan: Button? = rootView?.findViewById(R.id.button_get_toll_free_premium)
        btnUpgradePlan?.setOnClickListener(TollFreeBottomSheetClickListener(this, 1))
    }

    /**
     * The view is both stored and returned, since onViewCreated reads buttons from rootView rather
     * than from its view argument.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view: View = inflater.inflate(R.layout.bottom_sheet_toll_free_premium, container, false)
        rootView = view
        return view
    }
}
