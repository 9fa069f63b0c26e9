/*
 * Keeps the activity, area code container and view model given at construction. Each invoke builds
 * a new LoadCountriesCoroutine from those three and runs it with the caller's continuation; the
 * scope argument plays no part.
 */
package com.pridalin.android.view.viewmodel;

import com.pridalin.android.view.activity.ChooseCountryActivity;
import com.pridalin.android.view.entity.AreaCodeContainer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The work that ViewModelLauncher launches for ChooseCountryViewModel: the area codes' countries
 * are paired with the shop's fax number countries (LoadCountriesCoroutine).
 */
public final class ChooseCountryViewModel$loadCountries$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChooseCountryActivity activity;
    private final AreaCodeContainer container;
    private final ChooseCountryViewModel viewModel;

    public ChooseCountryViewModel$loadCountries$1$1(ChooseCountryActivity activity, AreaCodeContainer container, ChooseCountryViewModel viewModel, Continuation<?> completion) {
        this.activity = activity;
        this.container = container;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // run's result is returned as it is, so a suspension inside run also suspends this invoke.
        return new LoadCountriesCoroutine(activity, container, viewModel).run(continuation);
    }
}
