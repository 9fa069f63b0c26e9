package com.pridalin.android.util

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets one request run at a time: [tryAcquire] succeeds only while no other holder has the guard,
 * and [release] frees it again (in a finally block of the request).
 */
class InFlightGuard {
    /** Set while a holder has the guard. */
    @JvmField val inProgress = AtomicBoolean(false)

    fun tryAcquire(): Boolean = inProgress.compareAndSet(false, true)

    fun release() {
        inProgress.set(false)
    }
}
