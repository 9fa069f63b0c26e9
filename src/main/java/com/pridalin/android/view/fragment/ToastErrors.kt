package com.pridalin.android.view.fragment

import android.content.Context
import android.widget.Toast
import plus.fax.android.R

/**
 * Written for the upgrade fragments (missing from the first commit): shows the generic
 * "something went wrong" message as a short toast.
 */
fun showToastError(context: Context) {
    Toast.makeText(context, R.string.errors_sorrySomethingWentWrong, Toast.LENGTH_SHORT).show()
}
