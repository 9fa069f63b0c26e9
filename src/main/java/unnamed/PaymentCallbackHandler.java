/*
 * Backs four unrelated payment and config callbacks with one five-field holder, each callback
 * casting the fields to the types it needs. onQueryPurchasesResponse finds the active Play
 * subscription for a product and launches an upgrade billing flow. c turns a PayPal vault response
 * into auth request params for a PayPalConfigurationCallback, and d sends a Braintree HTTP request
 * once configuration has loaded. then forwards a finished Firebase task to ConfigFetchHandler.a.
 * Which constructor built the instance decides which callback it can serve.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.braintreepayments.api.core.BraintreeClient;
import com.braintreepayments.api.core.BraintreeException;
import com.braintreepayments.api.core.Configuration;
import com.braintreepayments.api.core.ConfigurationCallback;
import com.braintreepayments.api.core.GetReturnLinkUseCase;
import com.braintreepayments.api.core.SetAppSwitchUseCase;
import com.braintreepayments.api.datacollector.DataCollector;
import com.braintreepayments.api.datacollector.DataCollectorInternalRequest;
import com.braintreepayments.api.paypal.PayPalInternalClient;
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequestParams;
import com.braintreepayments.api.paypal.PayPalPaymentResource;
import com.braintreepayments.api.paypal.PayPalVaultRequest;
import com.braintreepayments.api.sharedutils.AppHelper;
import com.braintreepayments.api.sharedutils.BraintreeSharedPreferences;
import com.braintreepayments.api.sharedutils.HttpResponseCallback;
import com.pridalin.android.controller.GoogleSubscriptionManager;
import com.pridalin.android.view.activity.PayPalReturnActivity;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel$setupBillingListener$1;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class PaymentCallbackHandler implements ConfigurationCallback, Continuation, PurchasesResponseListener, HttpResponseCallback {
    /**
     * The names fit only the billing constructor. For c, d and then, the same fields hold other
     * objects, listed where each method casts them.
     */
    public final Object productDetails;
    public final Object productId;
    public final Object offerDetails;
    public final Object activity;
    public final Object billingClient;

    /**
     * Generic positional constructor used for c and d: the fourth argument goes to billingClient
     * and the fifth to activity.
     */
    public PaymentCallbackHandler(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.productDetails = first;
        this.productId = second;
        this.offerDetails = third;
        this.billingClient = fourth;
        this.activity = fifth;
    }

    public PaymentCallbackHandler(String productId, ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails offerDetails, BillingClient billingClient, Activity activity) {
        this.productId = productId;
        this.productDetails = productDetails;
        this.offerDetails = offerDetails;
        this.billingClient = billingClient;
        this.activity = activity;
    }

    /**
     * Unlike the generic constructor, the fourth argument (the Date) lands in activity and the
     * fifth (the Map) in billingClient; then reads them back in that same pairing.
     */
    public PaymentCallbackHandler(ConfigFetchHandler configFetchHandler, Task firstTask, Task secondTask, Date date, Map map) {
        this.productDetails = configFetchHandler;
        this.productId = firstTask;
        this.offerDetails = secondTask;
        this.activity = date;
        this.billingClient = map;
    }

    /**
     * Runs after active purchases are queried. A zero in billingResult.a searches the list; any
     * other value resets the purchase flow and only logs.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        String productId = (String) this.productId;
        ProductDetails productDetails = (ProductDetails) this.productDetails;
        ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = (ProductDetails.SubscriptionOfferDetails) this.offerDetails;
        BillingClient billingClient = (BillingClient) this.billingClient;
        Activity activity = (Activity) this.activity;
        GoogleSubscriptionManager googleSubscriptionManager = GoogleSubscriptionManager.INSTANCE;
        if (billingResult.a == 0) {
            // first purchase whose products include the requested product
            Object match = null;
            for (Object next : list) {
                Purchase purchase = (Purchase) next;
                purchase.getClass();
                // Product IDs come from the purchase JSON's "productIds" array when that key
                // exists, otherwise from a single "productId". A purchase with neither gets an
                // empty list and can never match; for example, {"productIds":["basic","pro"]}
                // matches a productId of "pro".
                ArrayList products = new ArrayList();
                JSONObject purchaseJson = purchase.c;
                if (purchaseJson.has("productIds")) {
                    JSONArray productIds = purchaseJson.optJSONArray("productIds");
                    if (productIds != null) {
                        for (int i = 0; i < productIds.length(); i++) {
                            products.add(productIds.optString(i));
                        }
                    }
                } else {
                    if (purchaseJson.has("productId")) {
                        products.add(purchaseJson.optString("productId"));
                    }
                }
                if (products.contains(productId)) {
                    match = next;
                    break;
                }
            }
            Purchase activePurchase = (Purchase) match;
            if (activePurchase == null) {
                // With no match, the flow is reset and the listener, if one is set, gets
                // billingResult.a (always 0 on this path) plus a fixed message.
                Timber.c("Active subscription not found for upgrade: ".concat(productId));
                googleSubscriptionManager.resetPurchaseFlow();
                UpgradePlanViewModel$setupBillingListener$1 purchaseListener = GoogleSubscriptionManager.purchaseListener;
                if (purchaseListener != null) {
                    purchaseListener.handlePurchaseError(billingResult.a, "Tried to upgrade user but no active subscription found. Please downgrade it to free.");
                    return;
                }
                return;
            }
            String oldPurchaseToken = activePurchase.a();
            // getClass throws NullPointerException on a null token, stopping before any billing
            // parameters are built.
            oldPurchaseToken.getClass();
            String offerToken = subscriptionOfferDetails.b;
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
            builder.a = productDetails;
            if (!(productDetails.a() == null || productDetails.a().a == null)) {
                String fallbackToken = productDetails.a().a;
                if (fallbackToken != null) {
                    builder.b = fallbackToken;
                }
            }
            // TextUtils.isEmpty is true for null or "", so a missing offer token goes to
            // Checks.fail instead of launching a flow.
            if (!TextUtils.isEmpty(offerToken)) {
                builder.b = offerToken;
                zzbg.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                BillingFlowParams.ProductDetailsParams productDetailsParams = new BillingFlowParams.ProductDetailsParams(builder);
                BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder();
                BillingFlowParams.SubscriptionUpdateParams.Builder defaultUpdateBuilder = new BillingFlowParams.SubscriptionUpdateParams.Builder();
                defaultUpdateBuilder.c = 0;
                defaultUpdateBuilder.b = true;
                flowBuilder.b = defaultUpdateBuilder;
                // Exactly one product is sent, wrapped in a fresh ArrayList.
                List paramsList = CollectionsKt.F(productDetailsParams);
                flowBuilder.a = new ArrayList(paramsList);
                BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = new BillingFlowParams.SubscriptionUpdateParams.Builder();
                // The update params carry the old purchase token, tying the flow to the
                // subscription found above. Their built values are copied into a new builder that
                // becomes flowBuilder.b for the final build.
                updateBuilder.a = oldPurchaseToken;
                updateBuilder.c = 1;
                BillingFlowParams.SubscriptionUpdateParams updateParams = updateBuilder.build();
                BillingFlowParams.SubscriptionUpdateParams.Builder copiedUpdateBuilder = new BillingFlowParams.SubscriptionUpdateParams.Builder();
                copiedUpdateBuilder.a = updateParams.a;
                copiedUpdateBuilder.c = updateParams.b;
                flowBuilder.b = copiedUpdateBuilder;
                BillingFlowParams flowParams = flowBuilder.build();
                BillingResult launchResult = billingClient.launchBillingFlow(activity, flowParams);
                // A nonzero launch result resets the flow and, when a listener is registered,
                // passes it the code and launchResult.c. A zero result ends the method here.
                if (launchResult.a != 0) {
                    googleSubscriptionManager.resetPurchaseFlow();
                    UpgradePlanViewModel$setupBillingListener$1 errorListener = GoogleSubscriptionManager.purchaseListener;
                    if (errorListener != null) {
                        int responseCode = launchResult.a;
                        String debugMessage = launchResult.c;
                        errorListener.handlePurchaseError(responseCode, debugMessage);
                    }
                }
            } else {
                Checks.fail("offerToken can not be empty");
            }
        } else {
            // Unlike the missing-subscription case, a failed query notifies no listener;
            // billingResult.c is appended to the log text.
            googleSubscriptionManager.resetPurchaseFlow();
            Timber.c(GeneralUtils.concatTwo("Failed to query active subscriptions: ", billingResult.c));
        }
    }

    /**
     * Builds PayPal auth request params from a raw response. The fields hold the callback,
     * PayPalInternalClient, vault request, PayPalReturnActivity and Configuration, in that order,
     * and a null response passes the given error on with null params.
     */
    @Override
    public final void c(String response, Exception error) {
        PayPalConfigurationCallback payPalConfigurationCallback = (PayPalConfigurationCallback) this.productDetails;
        PayPalInternalClient payPalInternalClient = (PayPalInternalClient) this.productId;
        PayPalVaultRequest payPalVaultRequest = (PayPalVaultRequest) this.offerDetails;
        PayPalReturnActivity payPalReturnActivity = (PayPalReturnActivity) this.billingClient;
        Configuration configuration = (Configuration) this.activity;
        payPalInternalClient.getClass();
        DataCollector dataCollector = payPalInternalClient.b;
        int appInstalled = 0;
        if (response == null) {
            payPalConfigurationCallback.handlePaymentAuthResult((PayPalPaymentAuthRequestParams) null, error);
            return;
        }
        // Any JSONException raised below reaches the callback as the error, with null params;
        // other exceptions are not caught here.
        try {
            PayPalPaymentResource payPalPaymentResource = PayPalPaymentResource.Companion.a(response);
            Uri redirectUri = Uri.parse(payPalPaymentResource.a);
            SetAppSwitchUseCase setAppSwitchUseCase = payPalInternalClient.g;
            setAppSwitchUseCase.a.a = payPalPaymentResource.b;
            redirectUri.getClass();
            // The token is the "ba_token" query value, else "token", else null; for example, a
            // redirect ending in ?token=EC-1 yields EC-1.
            String queryParameter = redirectUri.getQueryParameter("ba_token");
            if (queryParameter == null) {
                queryParameter = redirectUri.getQueryParameter("token");
            }
            payPalInternalClient.h.a.a = queryParameter;
            String clientMetadataId = payPalVaultRequest.r;
            // A metadata id is computed only when the request carries none. It uses an
            // installation GUID from Braintree preferences, which is created and saved on first
            // use so later calls reuse it.
            if (clientMetadataId == null) {
                DataCollectorInternalRequest dataCollectorInternalRequest = new DataCollectorInternalRequest(payPalVaultRequest.b);
                dataCollector.b.getClass();
                BraintreeSharedPreferences braintreePreferences = BraintreeSharedPreferences.a(payPalReturnActivity);
                braintreePreferences.getClass();
                SharedPreferences sharedPreferences = braintreePreferences.a;
                String installationGuid = sharedPreferences.getString("InstallationGUID", null);
                if (installationGuid == null) {
                    installationGuid = UUID.randomUUID().toString();
                    sharedPreferences.edit().putString("InstallationGUID", installationGuid).apply();
                }
                dataCollectorInternalRequest.b = installationGuid;
                // At most 32 characters of the token are kept: a 40-character token is cut to its
                // first 32, a shorter one is kept whole, and null stays null.
                dataCollectorInternalRequest.c = queryParameter != null ? queryParameter.length() > 32 ? queryParameter.substring(0, 32) : queryParameter.substring(0, queryParameter.length()) : null;
                clientMetadataId = dataCollector.a(payPalReturnActivity, dataCollectorInternalRequest, configuration);
            }
            // AppLink and DeepLink supply the return link string, and Failure forwards its error
            // and stops. Any other result throws NoWhenBranchMatchedException, which the
            // JSONException handler does not catch.
            GetReturnLinkUseCase.ReturnLinkResult returnLinkResult = payPalInternalClient.f.a();
            String returnLink;
            if (returnLinkResult instanceof GetReturnLinkUseCase.ReturnLinkResult.AppLink) {
                returnLink = ((GetReturnLinkUseCase.ReturnLinkResult.AppLink) returnLinkResult).a.toString();
            } else if (returnLinkResult instanceof GetReturnLinkUseCase.ReturnLinkResult.DeepLink) {
                returnLink = ((GetReturnLinkUseCase.ReturnLinkResult.DeepLink) returnLinkResult).a;
            } else if (returnLinkResult instanceof GetReturnLinkUseCase.ReturnLinkResult.Failure) {
                payPalConfigurationCallback.handlePaymentAuthResult((PayPalPaymentAuthRequestParams) null, ((GetReturnLinkUseCase.ReturnLinkResult.Failure) returnLinkResult).a);
                return;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            PayPalPaymentAuthRequestParams payPalPaymentAuthRequestParams = new PayPalPaymentAuthRequestParams(payPalVaultRequest, clientMetadataId, queryParameter, returnLink + "://onetouch/v1/success");
            // Only when payPalVaultRequest.f is set is the PayPal app looked up by package name; a
            // NameNotFoundException leaves appInstalled at 0.
            if (payPalVaultRequest.f) {
                AppHelper appHelper = payPalInternalClient.d.a;
                PackageManager packageManager = payPalReturnActivity.getPackageManager();
                try {
                    packageManager.getApplicationInfo("com.paypal.android.p2pmobile", 0);
                    appInstalled = 1;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                if (appInstalled != 0) {
                    if (queryParameter == null || queryParameter.length() == 0) {
                        payPalConfigurationCallback.handlePaymentAuthResult((PayPalPaymentAuthRequestParams) null, new BraintreeException("Missing Token for PayPal App Switch.", 2));
                    } else {
                        // The app switch URL is the redirect URI plus source=braintree_sdk and
                        // switch_initiated_time set to the current epoch milliseconds.
                        Uri.Builder uriBuilder = redirectUri.buildUpon();
                        String switchTime = String.valueOf(System.currentTimeMillis());
                        Uri.Builder withSource = uriBuilder.appendQueryParameter("source", "braintree_sdk");
                        Uri switchUri = withSource.appendQueryParameter("switch_initiated_time", switchTime).build();
                        String switchUrl = switchUri.toString();
                        payPalPaymentAuthRequestParams.c = switchUrl;
                    }
                } else {
                    // Without the PayPal app, params.c is the plain redirect URI, as it also is
                    // below when payPalVaultRequest.f is unset.
                    String browserUrl = redirectUri.toString();
                    payPalPaymentAuthRequestParams.c = browserUrl;
                }
            } else {
                String redirectUrl = redirectUri.toString();
                payPalPaymentAuthRequestParams.c = redirectUrl;
            }
            payPalConfigurationCallback.handlePaymentAuthResult(payPalPaymentAuthRequestParams, (Exception) null);
        } catch (JSONException jsonException) {
            payPalConfigurationCallback.handlePaymentAuthResult((PayPalPaymentAuthRequestParams) null, jsonException);
        }
    }

    /**
     * Runs once Braintree configuration loads, with the fields holding the BraintreeClient,
     * request path, request data, a Map and the caller's HttpResponseCallback. With a
     * configuration, the request goes to braintreeClient.a.b with a CompositeCallback wrapping the
     * caller. With none, the caller gets a null response and the error, which c above treats as
     * failure.
     */
    @Override
    public final void d(Configuration configuration, Exception error) {
        BraintreeClient braintreeClient = (BraintreeClient) this.productDetails;
        String requestPath = (String) this.productId;
        String requestData = (String) this.offerDetails;
        Map map = (Map) this.billingClient;
        HttpResponseCallback httpResponseCallback = (HttpResponseCallback) this.activity;
        braintreeClient.getClass();
        if (configuration != null) {
            braintreeClient.a.b(requestPath, requestData, configuration, braintreeClient.c.b(), map, new CompositeCallback(braintreeClient, 1, requestPath, httpResponseCallback));
        } else {
            httpResponseCallback.c((String) null, error);
        }
    }

    /**
     * Passes the handler, both stored tasks, the Date, the Map and the finished task, in that
     * order, to ConfigFetchHandler.a, and returns its result as the continuation's value.
     */
    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.a((ConfigFetchHandler) this.productDetails, (Task) this.productId, (Task) this.offerDetails, (Date) this.activity, (Map) this.billingClient, task);
    }
}
