package com.pridalin.android.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Pull to refresh: the newest page replaces the payments, then the list redraws with paging on. */
    public void refreshPaymentMethods() {
        addSubscription(PaymentListHelper.getInstance(requireContext()).loadPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(container -> new DispatchRunnable(this, 8).run(), error -> {
                    Timber.d(error, "Error loading the payments");
                    showError(getErrorMessage(error));
                }));
    }
}
