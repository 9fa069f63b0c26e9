package com.pridalin.android.view.viewmodel

import android.content.Context

internal suspend fun UpgradePlanViewModel.loadUnacknowledgedPurchasesSteps(
    purchases: List<String?>,
    context: Context
) {
    // Only the first unacknowledged purchase is restored.
    purchases.firstOrNull()?.let { purchaseToken ->
        restorePurchase(context, purchaseToken)
    }
}
