/*
 * Holds six steps that act on one shared UserPlansManager, chosen by kind. Kind 0 stores
 * remaining-page data and kind 1 hands plans to updatePlans. Kind 2 publishes the active plan's
 * account info to a content provider. Kind 3 resolves the number to route and fetches it when
 * needed, and kind 4 saves a number and emits its default route. Any other kind parses a plans
 * HTTP response, stamps and enriches the plans, saves them and emits them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.pridalin.android.controller.GraphQLPlanBridge;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.crossApp.ScanPlusAccountInfo;
import com.pridalin.android.model.ScanPlusContentProvider;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.RemainingPage;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.model.entity.PlansResponse;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import retrofit2.Response;

import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class PlansManagerFunc implements Function1 {
    public final int kind;
    public final UserPlansManager plansManager;

    public PlansManagerFunc(UserPlansManager manager, int i) {
        kind = i;
        plansManager = manager;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = null;
        String numberText = null;
        UserPlansManager plansManager = this.plansManager;
        switch (kind) {
            case 0: {
                RemainingPage page = (RemainingPage)o;
                // Mode 0 is Context.MODE_PRIVATE. The page is stored as one Gson JSON string under
                // RemainingPagesInfo, and apply commits it in memory at once while writing to disk
                // in the background.
                SharedPreferences.Editor editor = plansManager.remainingPageStorage.context.getSharedPreferences("RemainingPage", 0).edit();
                editor.putString("RemainingPagesInfo", new Gson().toJson(page));
                editor.apply();
                return unit;
            }
            case 1:
                plansManager.updatePlans((List)o);
                return unit;
            case 2: {
                // Works from the manager's activePlan rather than the incoming list. It does
                // nothing when there is no active plan or the plan has no plan_type.
                List list1 = (List)o;
                Plan activePlan = plansManager.activePlan;
                if(activePlan != null) {
                    String plan_type = activePlan.plan_type;
                    if(plan_type != null) {
                        // An inactive plan is published as free. For example, plan_type "pro" with
                        // status "inactive" gives "free", while status "active" keeps "pro".
                        String routeType = "inactive".equals(activePlan.status) ? "free" : plan_type;
                        int providerId = ScanPlusContentProvider.providerId;
                        Context context = plansManager.context;
                        plansManager.userProvider.getClass();
                        String userId = UserProvider.getUserId();
                        // requireNonNull throws NullPointerException when there is no user id,
                        // which stops the share before anything is written.
                        ScanPlusAccountInfo info = new ScanPlusAccountInfo(Objects.requireNonNull(userId), routeType);
                        context.getClass();
                        ContentResolver contentResolver = context.getContentResolver();
                        ContentValues values = new ContentValues();
                        String infoJson = new Gson().toJson(info);
                        // The existing entry is deleted before the new JSON is inserted. Both
                        // calls use the same URI, built from this app's package name.
                        contentResolver.delete(Uri.parse("content://" + context.getPackageName()
                                + ".ScanPlusContentProvider/KEY_ACCOUNT_INFO_STRING"), null, null);
                        values.put("KEY_ACCOUNT_INFO_STRING", infoJson);
                        contentResolver.insert(Uri.parse("content://" + context.getPackageName()
                                + ".ScanPlusContentProvider/KEY_ACCOUNT_INFO_STRING"), values);
                        Timber.d("ScanPlusContentProvider: account info shared: " + info);
                    }
                }
                return unit;
            }
            case 3: {
                com.pridalin.android.model.entity.number.Number number = (com.pridalin.android.model.entity.number.Number)o;
                UserProvider provider = plansManager.userProvider;
                String routeNumber = plansManager.numberStorage.getSavedNumber();
                // Route fallback order: the saved number, then the incoming number's text, then
                // the corporate role checks in the order member, admin, owner, and finally
                // "number-" with the user id. A value counts as missing when it is null or
                // blank.
                if(routeNumber == null || StringsKt.isBlank(routeNumber)) {
                    if(number != null) {
                        numberText = number.number;
                    }
                    if(numberText != null && !StringsKt.isBlank(numberText)) {
                        routeNumber = numberText;
                    } else {
                        provider.getClass();
                        if(UserProvider.isCorporateMember()) {
                            routeNumber = "corporate-member";
                        } else if(UserProvider.isCorporateAdmin()) {
                            routeNumber = "corporate-admin";
                        } else if(UserProvider.isCorporateOwner()) {
                            routeNumber = "corporate-owner";
                        } else {
                            routeNumber = GeneralUtils.concatTwo("number-", UserProvider.getUserId());
                        }
                    }
                }
                // The fetch is skipped only when an incoming number exists and its text equals the
                // chosen route. A saved "abc" with an incoming "abc" re-emits the incoming object,
                // while a saved "abc" with an incoming "xyz" fetches "abc".
                return number != null && routeNumber.equals(number.number) ? ScalarSynchronousObservable.create(number)
                        : plansManager.numberRepository.fetchNumber(routeNumber);
            }
            case 4: {
                com.pridalin.android.model.entity.number.Number number = (com.pridalin.android.model.entity.number.Number)o;
                // getClass throws on a null number before anything is saved.
                number.getClass();
                plansManager.numberStorage.saveNumber(number);
                // Emits the default route of the number just stored.
                String defaultRoute = number.routingTable.defaultRoute;
                return ScalarSynchronousObservable.create(defaultRoute);
            }
            default: {
                Response response = (Response)o;
                PlansResponse plansResponse = (PlansResponse)RetrofitUtil.parseBody(response, PlansResponse.class);
                String headerDate = RetrofitUtil.getDateHeader(response);
                // When parseBody yields null, list stays null. The loop is then skipped, and the
                // null list still reaches enrichment, savePlans and the emitted value.
                if(plansResponse != null) {
                    list = plansResponse.plans;
                }
                if(list != null) {
                    // Every plan in one response is stamped with the same Date header value.
                    Iterator iterator = ((Iterable)list).iterator();
                    while(iterator.hasNext()) {
                        ((Plan)iterator.next()).headerDate = headerDate;
                    }
                }
                // An enrichment failure is only logged at info level, and the plans are still
                // saved and emitted.
                try {
                    GraphQLPlanBridge.enrichPlansFromSubscriptions(plansManager.context, list);
                }  catch (Exception e) {
                    Timber.i(e, "Failed to enrich plans from GraphQL subscriptions");
                }
                plansManager.savePlans(list);
                return ScalarSynchronousObservable.create(list);
            }
        }
    }
}
