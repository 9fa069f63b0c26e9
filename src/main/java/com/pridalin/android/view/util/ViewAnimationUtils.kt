package com.pridalin.android.view.util

import android.view.View

/** Small view animations shared by the settings screens. */
object ViewAnimationUtils {

    private const val DURATION_MS = 200L

    /**
     * Fades the view in (VISIBLE) or out (then GONE). A view already in the asked state is left
     * alone; a running fade is cancelled first.
     */
    @JvmStatic
    fun animateVisibility(view: View, show: Boolean) {
        view.animate().cancel()
        if (show) {
            if (view.visibility == View.VISIBLE && view.alpha == 1f) return
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(DURATION_MS).withEndAction(null)
        } else {
            if (view.visibility == View.GONE) return
            view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
            }
        }
    }
}
