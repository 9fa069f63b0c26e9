/*
 * Keeps the fax settings load state in LiveData and subscribes to Rx observables of feature
 * availability. Each observable is paired with a tag and a caller-supplied reducer, and its
 * results and errors are observed on the Android main thread. Every subscription goes into one
 * CompositeSubscription that is cleared in onCleared, so pending loads stop once the ViewModel is
 * cleared.
 */
package com.pridalin.android.view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridalin.android.controller.GraphQLCustomerBridge;

import kotlin.jvm.functions.Function2;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.CallbackDispatcher2;
import unnamed.CompositeCallback;
import unnamed.MultiLambda;

public final class FaxSettingsViewModel extends ViewModel {

    public final MutableLiveData<FaxSettingsLoadState> loadState = new MutableLiveData<>(new FaxSettingsLoadState());

	/**
	 * The same object as loadState, not a copy; observers and writers share one LiveData.
	 */
	public final MutableLiveData<FaxSettingsLoadState> loadStateView = loadState;

    public boolean loadStarted = false;
    
    /**
     * Owns every subscription made by subscribeAndTrack, so that onCleared can end them together.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void subscribeAndTrack(Observable observable, String tag, Function2 callback) {
        // observeOn(mainThread) delivers both items and errors on the Android main thread; both
        // callback objects receive this ViewModel and the caller's callback.
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(new MultiLambda(21, this, callback), 6), new CompositeCallback(tag, this, callback));
        subscriptions.add(subscription);
    }

    /** Loads one feature's availability and folds it into loadState with reducer. */
    public final void fetchFeature(Observable<GraphQLCustomerBridge.FeatureAvailability> availability, String tag,
            Function2<FaxSettingsLoadState, GraphQLCustomerBridge.FeatureAvailability, FaxSettingsLoadState> reducer) {
        subscribeAndTrack(availability, tag, reducer);
    }

    @Override
    public final void onCleared() {
        // clear unsubscribes all held subscriptions but, unlike unsubscribe, leaves the composite
        // usable for later additions.
        subscriptions.clear();
        super.onCleared();
    }
    
}
