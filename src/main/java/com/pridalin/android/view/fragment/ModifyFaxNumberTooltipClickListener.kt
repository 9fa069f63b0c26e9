/*
 * Toggles the tooltip for desktop-only custom numbers. A tap while the tooltip is visible (0 is
 * View.VISIBLE) calls dismissTooltips and cancels dismissJob. Otherwise it shows a black tooltip
 * anchored to the icon inside the binding root and runs scheduleDismissTip in a new coroutine in
 * the fragment's lifecycleScope.
 */
package com.pridalin.android.view.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.tomergoldst.tooltips.ToolTip
import kotlinx.coroutines.launch
import plus.fax.android.R

class ModifyFaxNumberTooltipClickListener(private val fragment: ModifyFaxNumberBottomSheetFragment, private val anchorView: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        val tv = fragment.tooltipView
        if (tv != null && tv.getVisibility() == 0) {
            fragment.dismissTooltips()
            fragment.dismissJob?.cancel()
            return
        }

        fragment.tooltipView = fragment.tooltipsManager.show(
            ToolTip.Builder(
                fragment.requireContext(),
                anchorView,
                fragment.binding.root,
                fragment.getString(R.string.upgrade_customNumbersAndPortingAreAvailableOnDesktop),
            )
                .setBackgroundColor(Color.BLACK)
                .build()
        )

        // Cancels any earlier job first, so only one scheduleDismissTip coroutine is active.
        fragment.dismissJob?.cancel()
        fragment.dismissJob = fragment.lifecycleScope.launch {
            fragment.scheduleDismissTip()
        }
    }
}
