package com.pridalin.android.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.pridalin.android.view.activity.UpgradePlanActivity
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R

/**
 * Sheet offering an upgrade from a feature the current plan lacks (fax quality, toll-free
 * numbers); its button opens the plan list and closes the sheet.
 */
class UpgradePlanPickerBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    override fun showCloseButton() = true

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_upgrade_plan_picker, parent, false)
        view.findViewById<Button>(R.id.button_upgrade_plan_picker_choose).setOnClickListener {
            startActivity(Intent(requireContext(), UpgradePlanActivity::class.java))
            dismiss()
        }
        return view
    }
}
