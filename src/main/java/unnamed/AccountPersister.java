/*
 * Persists account data coming out of Rx pipelines into shared preferences and analytics, and the
 * int kind chosen at construction picks the branch that each callback runs. As a Func2, kind 3
 * saves a User, stores a Notifications object as JSON and tags Firebase Analytics and Crashlytics
 * with the user's IDs, then returns the user. Any other kind stores CustomerInfo as JSON and pairs
 * it with the User in an Account. As an Action1, kinds 0 and 1 write the TwoFactorEnable flag, and
 * other kinds save an Account's user and customer info. fetchCustomerInfo saves a User and then
 * returns the API request for that user's customer info.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.Account;
import com.pridalin.android.model.entity.CustomerInfo;
import com.pridalin.android.model.entity.Notifications;
import com.pridalin.android.model.entity.User;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

/**
 * The same kind selects the branch in both call methods, so a kind only has meaning for one
 * interface; kind 0 passed to the two-argument call, for example, falls into its default branch
 * and casts its arguments to CustomerInfo and User.
 */
public final class AccountPersister implements Action1, Func2 {
    public final AccountManager accountManager;
    public final int kind;

    public AccountPersister(AccountManager accountManager, int kind) {
        this.kind = kind;
        this.accountManager = accountManager;
    }

    @Override
    public final Object call(Object first, Object second) {
        int kind = this.kind;
        AccountManager manager = this.accountManager;
        switch (kind) {
            case 3:
                User user = (User) first;
                Notifications notifications = (Notifications) second;
                manager.saveUser(user);
                manager.userProvider.getClass();
                SharedPreferences.Editor editor = UserProvider.getPreferencesEditor();
                Gson gson = new Gson();
                if (notifications != null) {
                    // The channel is set to an empty string only when settings and a Slack entry
                    // both exist and the target channel is null; a null anywhere earlier in that
                    // chain leaves the object unchanged.
                    if (!(notifications.getSettings() == null || notifications.getSettings().getSlack() == null || notifications.getSettings().getSlack().getTargetChannel() != null)) {
                        notifications.getSettings().getSlack().setTargetChannel("");
                    }
                    // No put is made for the notifications key when the argument is null, but
                    // apply below still runs.
                    editor.putString("notifications", gson.toJson(notifications));
                }
                editor.apply();
                String cid = user.getCid();
                Timber.d("GA: Saving customer ID with value %s", cid);
                Context context = manager.context;
                // The customer ID becomes the Analytics user ID, while Crashlytics gets the remote
                // ID and is skipped when that ID is null.
                FirebaseAnalytics.getInstance(context).setUserId(cid);
                String remoteId = user.getRemoteId();
                if (remoteId != null) {
                    FirebaseCrashlytics.getInstance().setUserId(remoteId);
                }
                return user;
            default:
                CustomerInfo customerInfo = (CustomerInfo) first;
                User accountUser = (User) second;
                manager.userProvider.getClass();
                SharedPreferences.Editor infoEditor = UserProvider.getPreferencesEditor();
                Gson infoGson = new Gson();
                if (customerInfo != null) {
                    infoEditor.putString("customerInfo", infoGson.toJson(customerInfo));
                }
                infoEditor.apply();
                // The Account is built even when customerInfo is null; in that case nothing is
                // written under customerInfo.
                return new Account(accountUser, customerInfo);
        }
    }

    @Override
    public final void call(Object obj) {
        int kind = this.kind;
        AccountManager manager = this.accountManager;
        switch (kind) {
            case 0:
                // Kind 0 stores TwoFactorEnable as true in the TwoFactor preferences file and
                // ignores its argument.
                SharedPreferences.Editor enableEditor = manager.twoFactorAuthProvider.context.getSharedPreferences("TwoFactor", 0).edit();
                enableEditor.putBoolean("TwoFactorEnable", true);
                enableEditor.apply();
                return;
            case 1:
                // Kind 1 requires a Throwable, stores the flag as false and prints the stack
                // trace.
                Throwable error = (Throwable) obj;
                SharedPreferences.Editor disableEditor = manager.twoFactorAuthProvider.context.getSharedPreferences("TwoFactor", 0).edit();
                disableEditor.putBoolean("TwoFactorEnable", false);
                disableEditor.apply();
                error.printStackTrace();
                return;
            default:
                // The default kind does the same work as the two-argument default branch, but from
                // an Account that is already built, and it returns nothing.
                Account account = (Account) obj;
                manager.saveUser(account.getUser());
                CustomerInfo customerInfo = account.getCustomerInfo();
                manager.userProvider.getClass();
                SharedPreferences.Editor infoEditor = UserProvider.getPreferencesEditor();
                Gson gson = new Gson();
                if (customerInfo != null) {
                    infoEditor.putString("customerInfo", gson.toJson(customerInfo));
                }
                infoEditor.apply();
                return;
        }
    }

    /**
     * The user is saved before the request is made, so it stays persisted even if the customer
     * info call fails later. The request uses the user's cid.
     */
    public final Object fetchCustomerInfo(Object obj) {
        User user = (User) obj;
        AccountManager manager = this.accountManager;
        manager.saveUser(user);
        return manager.api.getCustomerInfo(user.getCid());
    }
}
