package com.pridalin.android.view.util

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar
import plus.alohikitandroid.widget.AlohiSnackbarKt

/**
 * Shows the UI kit's snackbar over an activity's content, optionally above an anchor view and
 * with an action. A null activity shows nothing.
 */
object AlohiSnackbarPresenter {

    @JvmStatic
    @JvmOverloads
    fun show(
        activity: Activity?,
        message: String,
        anchorView: View? = null,
        actionText: String? = null,
        actionListener: View.OnClickListener? = null,
        @DrawableRes iconRes: Int = 0,
        duration: Int = Snackbar.LENGTH_LONG
    ): Snackbar? {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return null
        val snackbar = AlohiSnackbarKt.showSnackbar(content, message, iconRes, actionText, actionListener, 0)
        snackbar.duration = duration
        snackbar.show()
        if (anchorView != null) {
            snackbar.anchorView = anchorView
        }
        return snackbar
    }
}
