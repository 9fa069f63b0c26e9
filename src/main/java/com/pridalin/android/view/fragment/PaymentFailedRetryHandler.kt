package com.pridalin.android.view.fragment

/** A screen that retries a failed payment itself when the failure sheet's retry is pressed. */
interface PaymentFailedRetryHandler
