/*
 * Starts a background load of one contact's data for ContactDetailsActivity and replaces any load
 * still running. It first unsubscribes the activity's stored contactSubscription if it is still
 * active, so an older result cannot arrive after a newer request. The callable runs on the
 * computation scheduler. On the main thread, success goes to ContactDetailsLoadedAction with the
 * requestCode and errors go to a ContactSyncHandler. The new Subscription is written back to the
 * same field, and the next run reads it from there.
 */
package com.pridalin.android.view.activity;

import android.content.Context;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.ContactSyncHandler;
import unnamed.MultiTaskCallable;

// Loads contact details data in the background, replacing any load still running
public final class ContactDetailsLoader implements Runnable {

    public final ContactDetailsActivity$1 owner;
    public final String contactId;
    public final int requestCode;

    public ContactDetailsLoader(ContactDetailsActivity$1 owner, String contactId, int requestCode) {
        this.owner = owner;
        this.contactId = contactId;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        ContactDetailsActivity activity = owner.this$0;
        Subscription subscription = activity.contactSubscription;

        if (subscription != null && !subscription.isUnsubscribed()) {
            activity.contactSubscription.unsubscribe();
        }

        Context appContext = activity.getApplicationContext();
        Observable<?> observable = Observable.fromCallable(new MultiTaskCallable(activity, contactId, 1, appContext));

        activity.contactSubscription = observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ContactDetailsLoadedAction(activity, requestCode),
                        new ContactSyncHandler(3)
                );
    }
}
