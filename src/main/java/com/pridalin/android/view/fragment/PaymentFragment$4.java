package com.pridalin.android.view.fragment;

import rx.Subscriber;

import timber.log.Timber;

import unnamed.DispatchRunnable;

/**
 * Result of a next page of payments (LoadMoreTask): the list redraws with paging on (DispatchRunnable
 * 8); a failed page frees the request and is shown.
 */
public final class PaymentFragment$4 extends Subscriber<Object> {
    public final PaymentFragment fragment;

    public PaymentFragment$4(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        Timber.d(e, "Error loading more payments");
        if (fragment.loadMoreHelper != null) {
            fragment.loadMoreHelper.loadRequested = false;
        }
        fragment.showError(fragment.getErrorMessage(e));
    }

    @Override
    public final void onNext(Object container) {
        new DispatchRunnable(fragment, 8).run();
    }
}
