package com.pridalin.android.view.util

import android.view.View

/** Kotlin call form of UIUtils.showKeyboard: focuses the view and asks for the soft keyboard. */
fun View.showKeyboard() = UIUtils.showKeyboard(this)
