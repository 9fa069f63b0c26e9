package com.pridalin.android.appcheck

/** Recognises the message of an App Check request refused because the device asked too often. */
object AppCheckThrottling {
    @JvmField
    val throttledMessagePattern = Regex("too many (attempts|requests)|throttl", RegexOption.IGNORE_CASE)
}
