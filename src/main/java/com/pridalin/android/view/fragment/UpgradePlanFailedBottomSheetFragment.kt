/*
 * Shows a bottom sheet reporting a failed plan upgrade, with an optional caller-supplied title and
 * detail text and an optional hidden retry button. onAttach reads the arguments into fields,
 * createContentView inflates the layout and keeps it in rootView, and onViewCreated applies those
 * fields to that view and wires both buttons. The view model is obtained through
 * activityViewModels, so its instance is scoped to the host activity rather than to this sheet.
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
import androidx.lifecycle.ViewModelLazy
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R
import unnamed.UpgradeFailedSheetClickListener

class UpgradePlanFailedBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    @JvmField
    val viewModel = activityViewModels<UpgradePlanViewModel>() as ViewModelLazy<UpgradePlanViewModel>

    @JvmField
    var rootView: View? = null

    @JvmField
    var errorMessage: String? = null

    @JvmField
    var errorTitle: String? = null

    @JvmField
    var hideTryAgain: Boolean = false

    /**
     * @see AlohiBottomSheetDialogFragment.onAttach
     */
    override fun onAttach(context: Context) {
        val args = arguments

        errorMessage = args?.getString("EXTRA_ERROR_MESSAGE")
        errorTitle = args?.getString("EXTRA_ERROR_TITLE")

        // A missing Bundle falls back to false, and getBoolean also returns false when the key is
        // absent, so the retry button stays visible by default.
        hideTryAgain = args?.getBoolean("EXTRA_HIDE_TRY_AGAIN") ?: false

        super.onAttach(context)
    }

    /**
     * @see AlohiBottomSheetDialogFragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup here goes through rootView, so if createContentView has not set it, each
        // change is skipped silently instead of throwing.
        if (hideTryAgain) {
            rootView?.findViewById<TextView>(R.id.button_try_again)?.visibility = View.GONE
        }

        // A null or empty string keeps the layout's own text rather than blanking it.
        if (!errorTitle.isNullOrEmpty()) {
            rootView?.findViewById<TextView>(R.id.text_error_title)?.text = errorTitle
        }

        if (!errorMessage.isNullOrEmpty()) {
            rootView?.findViewById<TextView>(R.id.text_error_detail)?.text = errorMessage
        }

        // 0 = cancel purchase, 1 = try again
        rootView?.findViewById<Button>(R.id.button_cancel_purchase)?.setOnClickListener(
            UpgradeFailedSheetClickListener(this, 0)
        )
        rootView?.findViewById<Button>(R.id.button_try_again)?.setOnClickListener(
            UpgradeFailedSheetClickListener(this, 1)
        )
    }

    /**
     * @see AlohiBottomSheetDialogFragment.createContentView
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        rootView = inflater.inflate(R.layout.bottom_sheet_upgrade_plan_failed, container, false)
        // rootView was assigned on the line above, so the assertion cannot fail here.
        return rootView!!
    }

}
