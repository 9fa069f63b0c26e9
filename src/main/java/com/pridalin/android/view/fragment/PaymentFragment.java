package com.pridalin.android.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalin.android.rest.ConnectionManager;

import com.pridalin.android.view.helper.PaymentListHelper;
import com.pridalin.android.view.widget.LoadMoreHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.DispatchRunnable;

/**
 * The payment history page of PaymentsUsageActivity: the payments loaded so far (PaymentListHelper),
 * newest first, paged by loadMoreHelper. Holds only what its callers use: the pull-to-refresh
 * reload (ActionDelegate) and the redraw after a page (DispatchRunnable 8).
 */
public class PaymentFragment extends BaseFragment {

    public LoadMoreHelper loadMoreHelper;
    public RecyclerView.Adapter<?> adapter;
    public PaymentListHelper paymentListHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentListHelper = PaymentListHelper.getInstance(requireContext());
    }

    /** A next page is not asked for without a connection. */
    public boolean shouldSkipLoading() {
        return !ConnectionManager.isNetworkAvailable(getActivity());
    }

    /** The skipped request is cleared, so that a later scroll asks again. */
    public void onPaymentLoadSkipped() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadRequested = false;
        }
    }

    /** Pull to refresh: the newest page replaces the payments, then the list redraws with paging on. */
    public void refreshPaymentMethods() {
        addSubscription(paymentListHelper.loadPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(container -> new DispatchRunnable(this, 8).run(), error -> {
                    Timber.d(error, "Error loading the payments");
                    showError(getErrorMessage(error));
                }));
    }
}
