/*
 * Observer for the requirements request started by ModifyFaxNumberViewModel.loadRequirements,
 * writing results and loading state back into that view model's LiveData. It uses postValue,
 * because the request is subscribed on the IO scheduler and these callbacks may run off the main
 * thread.
 */
package com.pridalin.android.view.viewmodel;

import com.pridalin.android.view.viewmodel.IndividualAndBusinessRequirements;

import rx.Observer;

import timber.log.Timber;

public final class ModifyFaxNumberViewModel$loadRequirements$1 implements Observer<IndividualAndBusinessRequirements> {
    
	public final ModifyFaxNumberViewModel viewModel;

    public ModifyFaxNumberViewModel$loadRequirements$1(
            ModifyFaxNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCompleted() {
        // Loading ends both on completion and on error, so isLoading is cleared on either path.
        viewModel.isLoading.postValue(false);
    }

    @Override
    public final void onNext(IndividualAndBusinessRequirements requirements) {
        viewModel.requirements.postValue(requirements);
    }

    @Override
    public final void onError(Throwable exception) {
        // A failure is only logged; requirements keeps whatever value it had before.
        Timber.i(exception, "Can't get the address requirements");
        viewModel.isLoading.postValue(false);
    }
}
