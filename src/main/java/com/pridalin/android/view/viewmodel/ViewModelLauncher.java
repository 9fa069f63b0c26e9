/*
 * A single Function1 callback that launches a coroutine on the IO dispatcher in a view model's
 * viewModelScope, choosing the work by dispatchType. Type 0 starts the
 * ChooseCountryViewModel$loadCountries$1$1 block with an AreaCodeContainer argument. Any other
 * value starts the UpgradePlanViewModel$loadUnacknowledgedPurchases$1$1 block with a list of
 * product IDs. Because the coroutines run in viewModelScope, they are cancelled when that view
 * model is cleared.
 */
package com.pridalin.android.view.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pridalin.android.view.activity.ChooseCountryActivity;
import com.pridalin.android.view.entity.AreaCodeContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelLauncher implements Function1 {
	
    /**
     * 0 selects the country path and every other value selects the upgrade path; viewModel,
     * context and the invoke argument must match the chosen path, or the casts throw
     * ClassCastException.
     */
    public final int dispatchType;
    public final ViewModel viewModel;
    public final Context context;

    public ViewModelLauncher(ViewModel viewModel, Context context, int dispatchType) {
        this.dispatchType = dispatchType;
		this.viewModel = viewModel;
		this.context = context;
    }


    @Override
    public final Object invoke(Object p1) {
        int dispatchType = this.dispatchType;
        Unit unit = Unit.INSTANCE;

		switch (dispatchType) {
            case 0: {
                ChooseCountryViewModel chooseCountryViewModel = (ChooseCountryViewModel) viewModel;
                // On this path context must be the ChooseCountryActivity itself, or the cast
                // throws.
                ChooseCountryActivity activity = (ChooseCountryActivity) context;
                AreaCodeContainer dto = (AreaCodeContainer) p1;
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(chooseCountryViewModel),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new ChooseCountryViewModel$loadCountries$1$1(activity, dto, chooseCountryViewModel, null));
                break;
            }
            default: {
                UpgradePlanViewModel upgradePlanViewModel = (UpgradePlanViewModel) viewModel;
                List productIds = (List) p1;
                // An empty product list launches nothing, and the callback still returns Unit.
                if (!productIds.isEmpty()) {
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(upgradePlanViewModel),
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT,
                            new UpgradePlanViewModel$loadUnacknowledgedPurchases$1$1(productIds, upgradePlanViewModel, context, null));
                }
            }
		}
		// Always returns Unit, because the work runs asynchronously and the caller receives no
		// result.
		return unit;
    }
    
}
