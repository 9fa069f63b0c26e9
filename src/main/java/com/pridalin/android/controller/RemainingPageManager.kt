package com.pridalin.android.controller

import android.content.Context

/**
 * Holds the context whose "RemainingPage" preferences count the pages sent (key "sendPage");
 * the send screens read and write the count.
 */
class RemainingPageManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context
}
