package com.pridalin.android.view.viewmodel;

import rx.Observable;
import rx.observables.BlockingObservable;

import timber.log.Timber;

import unnamed.GeneralUtils;

public abstract class UpgradePlanViewModelKt {
    
    /**
     * Blocks on the observable and logs any exception instead of throwing it.
     */
    public static void safeBlockingFirst(Observable observable) {
        try {
            // The emitted value is discarded; only whether the call completes matters.
            BlockingObservable.from(observable).first();
        } catch (Exception e) {
            Timber.d(e, GeneralUtils.concatTwo("safeBlockingFirst failed: ", e.getLocalizedMessage()));
        }
    }
}
