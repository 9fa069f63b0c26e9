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

import com.pridalin.android.view.entity.UsageContainer;
import com.pridalin.android.view.entity.UsageItem;
import com.pridalin.android.view.helper.UserUsageHelper;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The usage page of PaymentsUsageActivity: the account's costs month by month, newest first
 * (UserUsageHelper): the stored months show at once, then the months since the start are read from
 * the server; a pull reads them again.
 */
public class UserUsageFragment extends BaseFragment {

    public UserUsageHelper usageHelper;
    public final List<UsageItem> items = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usageHelper = UserUsageHelper.getInstance(requireContext().getApplicationContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new UsageAdapter();
        list.setAdapter(adapter);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(() -> load(usageHelper.refreshUsages()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load(usageHelper.loadUsages().concatWith(usageHelper.refreshUsages()));
    }

    private void load(Observable<UsageContainer> usages) {
        addSubscription(usages
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> {
                    Timber.d(error, "Error loading the usage");
                    swipeRefresh.setRefreshing(false);
                    showError(getErrorMessage(error));
                }));
    }

    public void show(UsageContainer container) {
        swipeRefresh.setRefreshing(false);
        items.clear();
        if (container != null && container.items != null) {
            items.addAll(container.items);
        }
        adapter.notifyDataSetChanged();
    }

    /** One row a month: the month, then its costs. */
    final class UsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UsageItem item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.headerTitle);
            StringBuilder costs = new StringBuilder(getString(R.string.payments_usageNumbers, item.localNumber));
            if (item.customNumber != null) {
                costs.append('\n').append(getString(R.string.payments_usageCustomNumber, item.customNumber));
            }
            if (item.goldenNumber != null) {
                costs.append('\n').append(getString(R.string.payments_usageGoldenNumber, item.goldenNumber));
            }
            costs.append('\n').append(getString(R.string.payments_usageReceived, item.inboundCalls))
                    .append('\n').append(getString(R.string.payments_usageSent, item.outboundCalls))
                    .append('\n').append(getString(R.string.payments_usageSms, item.sms));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(costs);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
