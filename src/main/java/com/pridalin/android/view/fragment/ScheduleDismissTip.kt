/*
 * Closes the sheet's tooltips five seconds after scheduling if the tooltip is still visible,
 * cancelling any earlier pending timer first.
 */
package com.pridalin.android.view.fragment

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ModifyFaxNumberBottomSheetFragment.scheduleDismissTip() {
    dismissJob?.cancel()
    dismissJob = lifecycleScope.launch { delay(5000); val stillVisible = tooltipView?.isVisible == true; if (stillVisible) { dismissTooltips() } }
}
