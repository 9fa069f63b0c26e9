package com.pridalin.android.view.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridalin.android.view.viewmodel.IndividualAndBusinessRequirements;

import com.pridalin.android.controller.LegacyEshopManager;

import rx.Subscription;
import rx.schedulers.Schedulers;

public final class ModifyFaxNumberViewModel extends ViewModel {
    
    public final MutableLiveData<IndividualAndBusinessRequirements> requirements = new MutableLiveData<>();
    
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * Whether a new number was asked for and its cart is awaited (true, posted by the result
     * callbacks); the cart handler posts false on each cart.
     */
    public final MutableLiveData<Boolean> selectedModifyFaxNumberButtonState = new MutableLiveData<>();
    
    /**
     * The current request, if any; null when no request is held.
     */
    public Subscription subscription;

    /**
     * Asks for both the individual and the business requirements of the country and number type;
     * the result arrives in requirements and loading ends in isLoading (posted from any thread).
     */
    @SuppressWarnings("unchecked")
    public final void loadRequirements(Context context, String isoCountryCode, String numberType) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        isLoading.postValue(true);
        subscription = LegacyEshopManager.getInstance(context)
                .searchIndividualAndBusinessNumbers(isoCountryCode, true, true, numberType)
                .subscribeOn(Schedulers.io())
                .subscribe(new ModifyFaxNumberViewModel$loadRequirements$1(this));
    }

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
