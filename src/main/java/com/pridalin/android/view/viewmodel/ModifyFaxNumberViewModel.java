package com.pridalin.android.view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridalin.android.view.viewmodel.IndividualAndBusinessRequirements;

import rx.Subscription;

public final class ModifyFaxNumberViewModel extends ViewModel {
    
    public final MutableLiveData<IndividualAndBusinessRequirements> requirements = new MutableLiveData<>();
    
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    
    /**
     * The current request, if any; null when no request is held.
     */
    public Subscription subscription;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Reads the field once so the null check and the unsubscribe use the same reference, then
        // drops it.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        this.subscription = null;
    }
    
}
