package com.pridalin.android.view.fragment

// Fragment-result key and payload that UpgradeAskPaymentMethodFragment sends to its parent
// fragment manager once the PayPal payment came back paid.
const val UPGRADE_ASK_PAYMENT_FRAGMENT_RESULT = "UPGRADE_ASK_PAYMENT_FRAGMENT_RESULT"
const val UPGRADE_ASK_PAYMENT_FRAGMENT_RESULT_PAYLOAD = "UPGRADE_ASK_PAYMENT_FRAGMENT_RESULT_PAYLOAD"
const val UPGRADE_ASK_PAYMENT_FRAGMENT_RESULT_PAID = "UPGRADE_ASK_PAYMENT_FRAGMENT_RESULT_PAID"
