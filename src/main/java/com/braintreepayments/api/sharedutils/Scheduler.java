/*
 * Package-private contract for handing a Runnable either to the main thread or to background
 * execution.
 */
package com.braintreepayments.api.sharedutils;

interface Scheduler {
    void runOnMainThread(Runnable runnable);
    void runInBackground(Runnable runnable);
}
