/*
 * Subclass of MaterialAlertDialogBuilder that applies the app's CustomAlertDialogTheme style to
 * every dialog it builds.
 */
package com.pridalin.android.view.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import plus.fax.android.R

class MaterialDialogBuilder(context: Context) :
    MaterialAlertDialogBuilder(context, R.style.CustomAlertDialogTheme)
