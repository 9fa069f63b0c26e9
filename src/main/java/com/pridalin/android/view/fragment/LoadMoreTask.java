/*
 * Runs a load-more request for one of two paged lists, chosen by the action code: 0 loads archive
 * items for an ArchiveInnerFragment, and any other code loads payments for a PaymentFragment. Each
 * branch first lets the fragment veto the load. It then builds an Observable for the page after
 * the last item held by the list helper and runs it on the IO scheduler. Results are delivered on
 * the main thread, and the subscription is registered with the fragment through addSubscription.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;

import com.pridalin.android.view.entity.ArchiveContainer;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.entity.PaymentItem;
import com.pridalin.android.view.helper.ArchiveHelper;
import com.pridalin.android.view.helper.PaymentListHelper;
import com.pridalin.android.view.widget.LoadMoreHelper;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.EmptyObservableHolder;
import rx.schedulers.Schedulers;

import unnamed.GeneralUtils;
import unnamed.MultiCallback2;

public final class LoadMoreTask implements Runnable {
    public final int action;
    public final BaseFragment fragment;

    public LoadMoreTask(BaseFragment archiveInnerFragment, int i) {
        action = i;
        fragment = archiveInnerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Observable paymentObservable;
        Observable archiveObservable;
        switch (action) {
            case 0:
                ArchiveInnerFragment archiveInnerFragment = (ArchiveInnerFragment) fragment;
                // A detached fragment only clears the load-more flag so a later request can start;
                // if it has no helper, nothing happens.
                if (!archiveInnerFragment.isAdded()) {
                    LoadMoreHelper loadMoreHelper = archiveInnerFragment.loadMoreHelper;
                    if (loadMoreHelper != null) {
                        loadMoreHelper.loadRequested = false;
                        break;
                    }
                } else if (archiveInnerFragment.shouldSkipLoading()) {
                    archiveInnerFragment.onArchiveLoadSkipped();
                    break;
                } else {
                    ArchiveHelper archiveHelper = archiveInnerFragment.archiveHelper;
                    Context context = archiveInnerFragment.requireContext();
                    // These getClass() calls act as null checks: a null helper or context throws
                    // NullPointerException here.
                    archiveHelper.getClass();
                    ArrayList items = archiveHelper.archiveItems;
                    context.getClass();
                    int size = items.size();
                    // Paging continues from the last archive item. With an empty list, the empty
                    // Observable completes without emitting, so neither onItemsLoaded nor
                    // onLoadFailed is called.
                    if (size > 0) {
                        archiveObservable = archiveHelper.loadArchiveAfter(context, (ArchiveItem) items.get(size - 1), null, false);
                    } else {
                        archiveObservable = EmptyObservableHolder.instance();
                        archiveObservable.getClass();
                    }
                    archiveInnerFragment.addSubscription(archiveObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(container -> archiveInnerFragment.onItemsLoaded((ArchiveContainer) container), error -> archiveInnerFragment.onLoadFailed((Throwable) error)));
                    break;
                }
                break;
            default:
                PaymentFragment paymentFragment = (PaymentFragment) fragment;
                if (paymentFragment.shouldSkipLoading()) {
                    paymentFragment.onPaymentLoadSkipped();
                    break;
                } else {
                    PaymentListHelper paymentListHelper = paymentFragment.paymentListHelper;
                    // Unlike the archive branch, an empty payment list yields an error, which
                    // reaches the PaymentFragment$4 subscriber as a RuntimeException with the
                    // message "No item in the list".
                    if (paymentListHelper.items.size() > 0) {
                        PaymentItem paymentItem = (PaymentItem) GeneralUtils.getFromEnd(1, paymentListHelper.items);
                        paymentObservable = ((Observable) paymentListHelper.loadPaymentsAfter(paymentItem)).flatMap(new MultiCallback2(27, paymentListHelper, paymentItem)::transform);
                    } else {
                        paymentObservable = Observable.error(new RuntimeException("No item in the list"));
                    }
                    // Scheduled like the archive branch, so the subscriber's callbacks run on the
                    // main thread.
                    paymentFragment.addSubscription(paymentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentFragment$4(paymentFragment)));
                    break;
                }
        }
    }
}
