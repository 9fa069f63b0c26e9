package com.pridalin.android.util

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets one request run at a time: [tryAcquire] succeeds only while no other holder has the guard,
 * and [release] frees it again (in a finally block of the request).
 */
class InFlightGuard {
    private val inFlight = AtomicBoolean(false)

    fun tryAcquire(): Boolean = inFlight.compareAndSet(false, true)

    fun release() {
        inFlight.set(false)
    }
}
