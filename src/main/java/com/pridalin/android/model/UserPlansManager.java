package com.pridalin.android.model;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.PlanType;
import com.pridalin.android.model.entity.plan.RemainingPage;
import com.pridalin.android.controller.GraphQLPlanBridge;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.ChargeUserBody;
import com.pridalin.android.rest.service.AccountService;
import com.pridalin.android.rest.service.LegacyEshopService;
import com.pridalin.android.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import plus.fax.android.R;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import timber.log.Timber;
import unnamed.MultiActionClickListener;
import unnamed.PlanUpdateHandler;
import unnamed.PlansManagerFunc;

/**
 * The user's fax plans as last fetched from GET /plans, kept as JSON under "plans" in the
 * "UserPlans" preferences, and the answers the screens read from them. The first plan is the
 * account's plan; the current plan is the active one when there is one, else that first plan.
 */
public class UserPlansManager {

    public static final Companion Companion = new Companion();
    private static UserPlansManager instance;

    /** Java access in the style of a Kotlin companion: UserPlansManager.Companion.getInstance(ctx). */
    public static final class Companion {
        public static UserPlansManager getInstance(Context context) {
            return UserPlansManager.getInstance(context);
        }
    }

    /** The saved route number (the number the plan's faxes go to), stored as JSON. */
    public static final class NumberStorage {
        private final SharedPreferences preferences;

        NumberStorage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public Number getNumber() {
            String json = preferences.getString("savedNumber", null);
            return json == null ? null : new Gson().fromJson(json, Number.class);
        }

        public String getSavedNumber() {
            Number number = getNumber();
            return number == null ? null : number.number;
        }

        public void saveNumber(Number number) {
            preferences.edit().putString("savedNumber", new Gson().toJson(number)).apply();
        }
    }

    /** One number's details from the account service. */
    public static final class NumberRepository {
        private final AccountService api;

        NumberRepository(AccountService api) {
            this.api = api;
        }

        public Observable<Number> fetchNumber(String number) {
            return api.getNumber(number);
        }
    }

    /** Where the plan's remaining pages are kept (the "RemainingPage" preferences). */
    public static final class RemainingPageStorage {
        public final Context context;

        RemainingPageStorage(Context context) {
            this.context = context;
        }
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final UserProvider userProvider;
    public final LegacyEshopService api;
    public final NumberStorage numberStorage;
    public final NumberRepository numberRepository;
    public final RemainingPageStorage remainingPageStorage;

    public Plan plan;
    public Plan currentPlan;
    public Plan activePlan;
    public Plan rootPlan;
    public Plan cachedPlan;
    public boolean isSubscribed;

    private UserPlansManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("UserPlans", 0);
        userProvider = UserProvider.getInstance(this.context);
        api = ApplicationClass.Companion.getRestClient().getLegacyEshopService();
        numberStorage = new NumberStorage(preferences);
        numberRepository = new NumberRepository(ApplicationClass.Companion.getRestClient().createService(AccountService.class));
        remainingPageStorage = new RemainingPageStorage(this.context);
        List<Plan> stored = getStoredPlans();
        updatePlans(stored);
        cachedPlan = stored.isEmpty() ? null : stored.get(0);
    }

    public static synchronized UserPlansManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserPlansManager(context);
        }
        return instance;
    }

    /** A manager of its own, read from the stored plans, that does not replace the shared one. */
    public static UserPlansManager newInstance(Context context) {
        return new UserPlansManager(context);
    }

    /** The tier's name as shown to the user. */
    public static String getPlanName(Context context, String planType) {
        return PlanType.parseValue(planType).toString(context);
    }

    // --- the stored plans ---

    private List<Plan> getStoredPlans() {
        String json = preferences.getString("plans", null);
        List<Plan> plans = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Plan>>() {}.getType());
        return plans == null ? new ArrayList<>() : plans;
    }

    /** Stores the plans (a null list, from an unreadable answer, keeps the stored ones). */
    public void savePlans(List<Plan> plans) {
        if (plans == null) {
            return;
        }
        preferences.edit().putString("plans", new Gson().toJson(plans)).apply();
        updatePlans(plans);
    }

    /** Takes the plans as the ones the answers below are read from. */
    public void updatePlans(List<Plan> plans) {
        if (plans == null) {
            return;
        }
        plan = plans.isEmpty() ? null : plans.get(0);
        rootPlan = plan;
        activePlan = null;
        isSubscribed = false;
        for (Plan p : plans) {
            if (activePlan == null && "active".equals(p.status)) {
                activePlan = p;
            }
            isSubscribed |= p.subscriptionId != null;
        }
        currentPlan = activePlan != null ? activePlan : plan;
    }

    public Plan getCurrentPlan() {
        return currentPlan;
    }

    public Plan getActivePlan() {
        return activePlan;
    }

    /** The first stored plan that has numbers; used when the current plan has none. */
    public Plan getDefaultPlan() {
        for (Plan p : getStoredPlans()) {
            if (p.numbers != null && p.numbers.length > 0) {
                return p;
            }
        }
        return null;
    }

    // --- answers ---

    private PlanType type() {
        return PlanType.parseValue(currentPlan == null ? null : currentPlan.plan_type);
    }

    public boolean hasPlan() {
        return activePlan != null;
    }

    public boolean hasActivePlan() {
        return activePlan != null;
    }

    public boolean hasPaidPlan() {
        return UserProvider.hasPaidPlan();
    }

    /** No plan, or a plan of the free tier. */
    public boolean isFreePlan() {
        return currentPlan == null || type() == PlanType.FREE;
    }

    public boolean isFreeUser() {
        return isFreePlan();
    }

    /** Premium or a higher tier. */
    public boolean isPremium() {
        PlanType type = type();
        return type == PlanType.PREMIUM || type == PlanType.BUSINESS || type == PlanType.ENTERPRISE;
    }

    /** A plan shared by a team: the business and enterprise tiers. */
    public boolean isTeamPlan() {
        PlanType type = type();
        return type == PlanType.BUSINESS || type == PlanType.ENTERPRISE;
    }

    public boolean isCorporatePlan() {
        return isTeamPlan();
    }

    public boolean isCorporateMember() {
        return UserProvider.isCorporateMember();
    }

    /** The plan belongs to this user, not to the team the user is in. */
    public boolean isPlanOwner() {
        return UserProvider.isAccountOwner();
    }

    public boolean isPlanCancelled() {
        return plan != null && plan.is_canceled;
    }

    public boolean isPlanInactive() {
        return plan != null && "inactive".equals(plan.status);
    }

    /** The plan's status, or null while no plan is known. */
    public String getPlanStatus() {
        return plan == null ? null : plan.status;
    }

    /** The account owner can move to a higher tier; enterprise is the highest. */
    public boolean canUpgrade() {
        return !UserProvider.isSubUser() && type() != PlanType.ENTERPRISE;
    }

    public boolean isUpgradeAvailable() {
        return canUpgrade();
    }

    /** A free plan has no fax number, so number features need an upgrade. */
    public boolean isUpgradeRequired() {
        return isFreePlan();
    }

    public boolean isNumberPending() {
        Number number = numberStorage.getNumber();
        return number != null && "pending".equals(number.status);
    }

    public boolean isNumberPorting() {
        Number number = numberStorage.getNumber();
        return number != null && "porting".equals(number.status);
    }

    /** The current plan has no number yet, so the number's area code is picked in the shop. */
    public boolean hasAreaCodeSelection() {
        return currentPlan == null || currentPlan.numbers == null || currentPlan.numbers.length == 0;
    }

    public boolean isPlansRefreshNeeded() {
        return plan == null;
    }

    /** The plan's expiration date as the app shows dates, or "" when there is none. */
    public String getFormattedExpirationDate(Context context) {
        Date date = plan == null ? null : DateUtils.parseDate(plan.expiration_date, "yyyy-MM-dd HH:mm:ss");
        return date == null ? "" : DateUtils.formatDate(context, date);
    }

    // --- requests ---

    /** Fetches the plans, stamps the server date, stores them and shares the plan with Scan Plus. */
    public Observable<List<Plan>> loadPlans() {
        return api.getPlans()
                .flatMap(response -> (Observable<List<Plan>>) new PlansManagerFunc(this, 5).invoke(response))
                .doOnNext(plans -> new PlansManagerFunc(this, 2).invoke(plans));
    }

    /** Stored plans unless force or none are stored; source names the screen for the log. */
    public Observable<List<Plan>> fetchPlans(boolean force, String source) {
        Timber.d("Plans requested by %s (force: %s)", source, force);
        List<Plan> stored = getStoredPlans();
        return force || stored.isEmpty() ? loadPlans() : Observable.just(stored);
    }

    /** Loads the plans from the server, blocking, and returns the current plan: call off the main thread. */
    public Plan fetchCurrentPlan() {
        loadPlans().toBlocking().first();
        return getCurrentPlan();
    }

    public Observable<List<Plan>> fetchUserPlans() {
        return loadPlans();
    }

    public Observable<List<Plan>> loadUserPlans() {
        return loadPlans();
    }

    public Observable<List<Plan>> getUserPlans() {
        return loadPlans();
    }

    public Observable<List<Plan>> getPlansObservable() {
        return loadPlans();
    }

    public Observable<List<Plan>> observePlans() {
        return loadPlans();
    }

    /** The account's numbers that belong to plans. */
    public Observable<retrofit2.Response<okhttp3.ResponseBody>> fetchNumbers() {
        return ApplicationClass.Companion.getRestClient().createService(AccountService.class).getNumbers(true);
    }

    /** The plan's route number, fetched again and saved. */
    public Observable<Number> fetchCurrentNumber() {
        return Observable.just((Number) null)
                .flatMap(number -> (Observable<Number>) new PlansManagerFunc(this, 3).invoke(number))
                .doOnNext(numberStorage::saveNumber);
    }

    /**
     * Renews the current plan: its recharge cart is paid from the account's credit (a 402 error
     * when the credit falls short), then the plans are fetched again; emits the renewed current
     * plan. With skipPayment the stored current plan is emitted and nothing is paid.
     */
    public Observable<Plan> getRenewalCart(boolean skipPayment) {
        Timber.d("Plan renewal requested (skip payment: %s)", skipPayment);
        if (skipPayment) {
            return Observable.just(currentPlan);
        }
        return api.getRechargeCart(currentPlan == null ? null : currentPlan.id)
                .flatMap(cart -> {
                    ChargeUserBody body = new ChargeUserBody();
                    body.cart_id = cart.id;
                    return ApplicationClass.Companion.getRestClient().getEshopService().chargeUser(body);
                })
                .flatMap(charged -> loadPlans())
                .map(plans -> getCurrentPlan());
    }

    /** After the order with this guid is paid, the plans are fetched again to show its effect. */
    public Observable<List<Plan>> checkStatus(String guid) {
        Timber.d("Checking plans after order %s", guid);
        return loadPlans();
    }

    /** Cancels (removes) a fax number of the plan: PATCH with is_canceled as given. */
    public Observable<retrofit2.Response<okhttp3.ResponseBody>> removeFaxNumber(String planId, String number, boolean isCanceled) {
        com.pridalin.android.rest.model.entity.CancelFaxNumberRequest body = new com.pridalin.android.rest.model.entity.CancelFaxNumberRequest();
        body.isCanceled = isCanceled;
        return api.cancelFaxNumber(planId, number, body);
    }

    /** Takes back the cancellation of a fax number (called with is_canceled false). */
    public Observable<retrofit2.Response<okhttp3.ResponseBody>> resumeNumber(String planId, String number, boolean isCanceled) {
        return removeFaxNumber(planId, number, isCanceled);
    }

    /** Resumes a cancelled plan (is_canceled false) and stores the answer. */
    public Observable<Plan> patchPlan(Plan plan) {
        return setCanceled(plan, false);
    }

    private Observable<Plan> setCanceled(Plan plan, boolean canceled) {
        Plan body = new Plan();
        body.is_canceled = canceled;
        return api.updatePlan(plan.id, body, null)
                .doOnNext(updated -> new PlanUpdateHandler(canceled, this, 1).invoke(updated));
    }

    /** Cancels the plan; onDone gets the stored plan on the main thread, a failure is logged. */
    public void cancelPlan(Activity activity, Plan plan, Action1<Plan> onDone) {
        setCanceled(plan, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onDone, e -> Timber.e(e, "Cancelling plan %s failed", plan.id));
    }

    /**
     * Resumes a cancelled plan, or cancels a running one, through the shop's subscription
     * (GraphQLPlanBridge); the plans are then fetched again and onDone gets the stored plan on the
     * main thread. A failure is shown by the activity when it is a BaseActivity, else logged.
     */
    public void processPlan(Activity activity, Plan plan, Action1<Plan> onDone) {
        Observable<Plan> change = plan.is_canceled
                ? GraphQLPlanBridge.INSTANCE.resumeCurrentPlan(context, plan)
                : GraphQLPlanBridge.INSTANCE.cancelCurrentPlan(context, plan);
        Observable<Plan> stored = change
                .flatMap(changed -> loadPlans())
                .map(plans -> {
                    for (Plan p : plans) {
                        if (p.id != null && p.id.equals(plan.id)) {
                            return p;
                        }
                    }
                    return plan;
                })
                .observeOn(AndroidSchedulers.mainThread());
        if (activity instanceof com.pridalin.android.view.activity.BaseActivity) {
            com.pridalin.android.view.activity.BaseActivity screen = (com.pridalin.android.view.activity.BaseActivity) activity;
            screen.showLoadingProgress(true);
            screen.addRxSubscription(stored.subscribe(updated -> {
                screen.showLoadingProgress(false);
                onDone.call(updated);
            }, e -> {
                Timber.e(e, "Changing plan %s failed", plan.id);
                screen.showLoadingProgress(false);
                screen.showAlohiSnackbar(screen.getGeneralErrorMessage(e));
            }));
            return;
        }
        stored.subscribe(onDone, e -> Timber.e(e, "Changing plan %s failed", plan.id));
    }

    // --- dialogs ---

    /** The plan's tier and expiration; OK runs the listener. */
    public void showPlanDialog(Activity activity, Plan plan, DialogInterface.OnClickListener listener) {
        String name = getPlanName(activity, plan == null ? null : plan.plan_type);
        new AlertDialog.Builder(activity)
                .setTitle(name)
                .setMessage(activity.getString(R.string.plans_expiresOn, getFormattedExpirationDate(activity)))
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /** The pages left; with showUpgrade a button leads to more pages (upgrade or credit). */
    public void showRemainingPagesDialog(Activity activity, RemainingPage page, boolean showUpgrade) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.plans_remainingPagesMessage, page.remaining_pages))
                .setNegativeButton(android.R.string.ok, null);
        if (showUpgrade) {
            builder.setPositiveButton(R.string.plans_getMorePages, null);
        }
        AlertDialog dialog = builder.show();
        if (showUpgrade) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener(this, 4, activity, dialog));
        }
    }

    public void upgradePage(Activity activity, RemainingPage page, boolean showUpgrade) {
        showRemainingPagesDialog(activity, page, showUpgrade);
    }
}
