package com.pridalin.android.appcheck

import unnamed.DefaultProviderFactory

/** The process's one startup App Check check, made on first use. */
object AppCheckStartup {
    @JvmField
    val lazyInstance: Lazy<AppCheckStartupCheck> = lazy(DefaultProviderFactory(5) as () -> AppCheckStartupCheck)

    @JvmField
    val check: Lazy<AppCheckStartupCheck> = lazyInstance
}
