/*
 * Lists the payments held by the shared PaymentListHelper in a RecyclerView whose adapter reads
 * helper.items directly on every bind. onCreateView builds the list with its LoadMoreHelper, pull
 * to refresh and empty text, and onViewCreated starts a full load through refreshPaymentMethods.
 * Each load runs on the io scheduler, returns to the main thread and is kept through
 * addSubscription. When a load ends, showLoaded stops the spinner and shows the empty text only if
 * the helper has no items; failures also go to showError. shouldSkipLoading and
 * onPaymentLoadSkipped let paging wait for a connection and try again later.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.entity.PaymentItem;
import com.pridalin.android.view.helper.PaymentListHelper;
import com.pridalin.android.view.widget.LoadMoreHelper;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.ActionDelegate;
import unnamed.DispatchRunnable;

/**
 * The payment history page of PaymentsUsageActivity: the payments (deposits) loaded so far
 * (PaymentListHelper), newest first, paged by loadMoreHelper (LoadMoreTask), reloaded by a pull
 * (ActionDelegate); a page redraws the list (DispatchRunnable 8).
 */
public class PaymentFragment extends BaseFragment {

    /** The screen that hosts the page; it is told nothing beyond hosting it. */
    public interface OnListFragmentInteractionListener {
    }

    /**
     * Created in onCreateView; its loadRequested flag is cleared here and in PaymentFragment$4 on
     * a skipped or failed page, so that the next scroll can ask again.
     */
    public LoadMoreHelper loadMoreHelper;
    public RecyclerView.Adapter<?> adapter;
    /**
     * The adapter's only data source: the rows are whatever this helper's items list holds at bind
     * time.
     */
    public PaymentListHelper paymentListHelper;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, before onCreateView builds the adapter that reads it.
        paymentListHelper = PaymentListHelper.getInstance(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        RecyclerView list = view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(layoutManager);
        adapter = new PaymentAdapter();
        list.setAdapter(adapter);
        // The helper watches the list through the same layout manager the list itself uses.
        loadMoreHelper = new LoadMoreHelper(list, layoutManager, new LoadMoreTask(this, 1));
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new ActionDelegate(this, 0));
        emptyText = view.findViewById(R.id.text_empty);
        // Only the text is set here; its visibility waits for showLoaded after the first load
        // ends.
        emptyText.setText(R.string.payments_noPayments);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time a new view is made, so coming back from the back stack fetches the first
        // page again.
        refreshPaymentMethods();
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
        // Both outcomes below call showLoaded, so the spinner stops whether the load succeeds or
        // fails.
        addSubscription(paymentListHelper.loadPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(container -> {
                    // Run inline rather than posted, since observeOn has already moved the result
                    // to the main thread.
                    new DispatchRunnable(this, 8).run();
                    showLoaded();
                }, error -> {
                    Timber.d(error, "Error loading the payments");
                    showLoaded();
                    // showLoaded runs before the error, so the empty text matches whatever items
                    // the helper still holds.
                    showError(getErrorMessage(error));
                }));
    }

    /**
     * The empty text shows exactly when the helper has no items, e.g. after a first load that
     * returns no payments.
     */
    private void showLoaded() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (emptyText != null) {
            emptyText.setVisibility(paymentListHelper.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** One row a payment: its amount, and when it was paid. */
    final class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // simple_list_item_2 has two stacked TextViews, text1 and text2, used here for the
            // amount and the date.
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // An anonymous ViewHolder is enough because each bind looks the two text views up by
            // id.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // position indexes helper.items directly, so the count and the list must change
            // together before the list redraws; the amount is shown as a float with 2 decimals,
            // and a missing date leaves the second line empty.
            PaymentItem item = paymentListHelper.items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1))
                    .setText(TextUtils.formatAmount((float) item.amount, item.currency, 2, false, true));
            ((TextView) holder.itemView.findViewById(android.R.id.text2))
                    .setText(item.date == null ? "" : DateUtils.formatDate(holder.itemView.getContext(), item.date));
        }

        @Override
        public int getItemCount() {
            // Reads the live size of the helper's list, so the count follows every change to it.
            return paymentListHelper.items.size();
        }
    }
}
