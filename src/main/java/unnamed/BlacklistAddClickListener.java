/*
 * Handles a tap that adds a contact to the blacklist. It fetches the current blacklist, sized by
 * the plan's limit, and hands the result to MultiCaseBlacklistLambda together with the contact's
 * number, name and phone. The new subscription is stored back on the fragment, so the next tap can
 * find it and cancel it.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.AddToBlacklistBottomSheetFragment;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class BlacklistAddClickListener implements View.OnClickListener {

    public final AddToBlacklistBottomSheetFragment fragment;
    public final BaseActivity baseActivity;
    public final String number;
    public final String phone;
    public final String name;

    public BlacklistAddClickListener(AddToBlacklistBottomSheetFragment fragment, BaseActivity baseActivity, String number, String phone, String name) {
        this.fragment = fragment;
        this.baseActivity = baseActivity;
        this.number = number;
        this.phone = phone;
        this.name = name;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddToBlacklistBottomSheetFragment fragment = this.fragment;
        // Unsubscribing from the previous request first keeps at most one blacklist fetch running
        // per fragment, so a double tap cannot deliver two results.
        Subscription subscription = fragment.validationSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        BaseActivity context = this.baseActivity;
        ContactManager contactManager = ContactManager.getInstance(context);
        GraphQLCustomerBridge.OfferingLimit offeringLimit = fragment.offeringLimit;
        // the plan's limit applies only when it is set, positive and not unlimited
        int limit = 100;
        // Worked example: a value of 250 with infinity false gives 250. With infinity true, a null
        // value or a value of 0, the limit stays 100.
        if (offeringLimit != null) {
            Integer num = offeringLimit.value;
            if (!offeringLimit.infinity && num != null && num.intValue() > 0) {
                limit = num;
            }
        }
        // The fetch runs on the io scheduler and is observed on the Android main thread, so both
        // the success and the error callbacks run on the main thread.
        Observable observable = contactManager.api.getBlacklist("json", limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Name is passed before phone here, the reverse of the order this class's constructor
        // takes them.
        MultiCaseBlacklistLambda callback = new MultiCaseBlacklistLambda(context, fragment, this.number, this.name, this.phone);
        fragment.validationSubscription = observable.subscribe(new CallbackAdapter(callback, 5), new ActivityErrorHandler(context, 0));
    }
}
