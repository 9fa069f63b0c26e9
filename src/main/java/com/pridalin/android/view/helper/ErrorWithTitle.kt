package com.pridalin.android.view.helper

import androidx.annotation.StringRes

/** A payment error as the screens show it: a title and a message, both string resources. */
data class ErrorWithTitle(@StringRes val title: Int, @StringRes val message: Int)
