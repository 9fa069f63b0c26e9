package com.pridalin.android.view.viewmodel;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The work that ViewModelLauncher launches for UpgradePlanViewModel: the purchase tokens of the
 * Play subscriptions not acknowledged yet go to the restore steps (the first one is restored).
 */
public final class UpgradePlanViewModel$loadUnacknowledgedPurchases$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List<String> purchaseTokens;
    private final UpgradePlanViewModel viewModel;
    private final Context context;

    public UpgradePlanViewModel$loadUnacknowledgedPurchases$1$1(List<String> purchaseTokens, UpgradePlanViewModel viewModel, Context context, Continuation<?> completion) {
        this.purchaseTokens = purchaseTokens;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UpgradePlanViewModelLoadUnacknowledgedPurchasesKt.loadUnacknowledgedPurchasesSteps(viewModel, purchaseTokens, context, continuation);
    }
}
