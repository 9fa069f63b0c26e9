package com.pridalin.android.view.helper;

import android.content.Context;

import com.pridalin.android.model.entity.payment.PaymentMethod;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.rest.model.entity.Deposit;
import com.pridalin.android.rest.model.entity.DepositResponse;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.view.entity.PaymentContainer;
import com.pridalin.android.view.entity.PaymentItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.PaymentListMapper;

/**
 * The payment history as the payments screen pages through it: items holds what is loaded so far,
 * newest first. A page is PAGE_SIZE deposits from GET /deposit.
 */
public class PaymentListHelper {

    static final int PAGE_SIZE = 20;

    private static PaymentListHelper instance;

    public final Context context;
    /** The payments loaded so far. */
    public final ArrayList<PaymentItem> items = new ArrayList<>();

    public PaymentListHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PaymentListHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentListHelper(context);
        }
        return instance;
    }

    /** The newest page; it replaces the items. */
    public Observable<PaymentContainer> loadPayments() {
        return RestClient.getInstance(context).getLegacyEshopService()
                .getDeposits(null, null, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread()) // items change on the main thread, where the adapter reads them
                .flatMap(new PaymentListMapper(this, 0));
    }

    /** The page older than item; items are left as they are (the caller appends). */
    public Observable<PaymentContainer> loadPaymentsAfter(PaymentItem item) {
        String to = item.date != null ? DateUtils.format(item.date, "yyyy-MM-dd HH:mm:ss", null) : null;
        return RestClient.getInstance(context).getLegacyEshopService()
                .getDeposits(null, to, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread()) // the caller appends to items there too
                .flatMap(new PaymentListMapper(this, 1));
    }

    /** One payment item per deposit, in the server's order; null when there is no result. */
    public PaymentContainer createContainer(DepositResponse response) {
        if (response == null || response.getResult() == null) {
            return null;
        }
        PaymentContainer container = new PaymentContainer();
        for (Deposit deposit : response.getResult()) {
            PaymentItem item = new PaymentItem();
            item.remoteId = deposit.id;
            item.amount = deposit.amount;
            item.currency = deposit.currency;
            item.date = deposit.date == null ? null : DateUtils.parseDate(deposit.date, "yyyy-MM-dd HH:mm:ss");
            container.items.add(item);
        }
        return container;
    }

    /** Marks the method whose id is defaultSource as the default one, and no other. */
    public void markDefaultPaymentMethod(String defaultSource, List<PaymentMethod> methods) {
        for (PaymentMethod method : methods) {
            method.isDefault = defaultSource != null && defaultSource.equals(method.id);
        }
    }
}
