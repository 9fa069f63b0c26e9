/*
 * Holds four untyped constructor values and serves three unrelated callback interfaces with them.
 * Each interface method casts the fields to its own types, so the values an instance is built with
 * decide which method it can be called through. The configuration response handler parses and
 * caches the body and reports success, or reports failure. The PayPal configuration handler builds
 * a billing agreement setup request and posts it. The scheduler hook forwards everything to a
 * message edit helper.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.braintreepayments.api.core.AnalyticsClient;
import com.braintreepayments.api.core.AnalyticsEventParams;
import com.braintreepayments.api.core.Authorization;
import com.braintreepayments.api.core.BraintreeClient;
import com.braintreepayments.api.core.Configuration;
import com.braintreepayments.api.core.ConfigurationCache;
import com.braintreepayments.api.core.ConfigurationCallback;
import com.braintreepayments.api.core.ConfigurationException;
import com.braintreepayments.api.core.ConfigurationLoader;
import com.braintreepayments.api.core.ConfigurationLoaderCallback;
import com.braintreepayments.api.core.ConfigurationLoaderResult;
import com.braintreepayments.api.core.GetReturnLinkUseCase;
import com.braintreepayments.api.core.MerchantRepository;
import com.braintreepayments.api.paypal.PayPalInternalClient;
import com.braintreepayments.api.paypal.PayPalVaultRequest;
import com.braintreepayments.api.sharedutils.AppHelper;
import com.braintreepayments.api.sharedutils.HttpResponse;
import com.braintreepayments.api.sharedutils.HttpResponseTiming;
import com.braintreepayments.api.sharedutils.NetworkResponseCallback;
import com.pridalin.android.view.activity.PayPalReturnActivity;

import io.ably.lib.http.Http;
import io.ably.lib.http.HttpScheduler;
import io.ably.lib.rest.MessageEditsMixin;
import io.ably.lib.types.Callback;
import io.ably.lib.types.Message;
import io.ably.lib.types.MessageAction;
import io.ably.lib.types.MessageOperation;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;

public final class BraintreeResponseCallback implements NetworkResponseCallback, Http.Execute, ConfigurationCallback {
    /**
     * The four fields are cast in a different order by each method; an instance built for one
     * interface and called through another fails with ClassCastException.
     */
    public final Object firstArg;
    public final Object fourthArg;
    public final Object secondArg;
    public final Object thirdArg;

    public BraintreeResponseCallback(Object first, Object second, Object third, Object fourth) {
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override // com.braintreepayments.api.sharedutils.NetworkResponseCallback
    public void a(HttpResponse httpResponse, Exception exc) {
        ConfigurationLoader this$0 = (ConfigurationLoader) this.firstArg;
        Authorization authorization = (Authorization) this.secondArg;
        String environment = (String) this.thirdArg;
        ConfigurationLoaderCallback callback = (ConfigurationLoaderCallback) this.fourthArg;
        Lazy lazy = ConfigurationLoader.e;
        // A null response leaves both body and timing null, so control falls to the exception
        // branch below.
        String responseBody = httpResponse != null ? httpResponse.a : null;
        HttpResponseTiming httpResponseTiming = httpResponse != null ? httpResponse.b : null;
        // A body wins over an exception: if both are present, the body is parsed and the exception
        // is ignored.
        if (responseBody != null) {
            try {
                // The Configuration constructor parses the body; if it throws JSONException, the
                // catch reports Failure before anything is cached.
                Configuration configuration = new Configuration(responseBody);
                String cacheKey = ConfigurationLoader.Companion.a(authorization, environment);
                ConfigurationCache configurationCache = this$0.c;
                long currentTimeMillis = System.currentTimeMillis();
                // The time of storing is saved next to the body under the cache key plus
                // "_timestamp", so key "k1" is paired with "k1_timestamp".
                String timestampKey = cacheKey.concat("_timestamp");
                configurationCache.a.a.edit().putString(cacheKey, responseBody).putLong(timestampKey, currentTimeMillis).apply();
                // The caller gets Success before the latency analytics event is sent.
                callback.a(new ConfigurationLoaderResult.Success(configuration, httpResponseTiming));
                ((AnalyticsClient) this$0.d.getValue()).c(new AnalyticsEventParams(null, null, false, httpResponseTiming != null ? Long.valueOf(httpResponseTiming.a) : null, httpResponseTiming != null ? Long.valueOf(httpResponseTiming.b) : null, "/v1/configuration", null, 4039), "core:api-request-latency");
                return;
            } catch (JSONException e) {
                callback.a(new ConfigurationLoaderResult.Failure(e));
                return;
            }
        }
        // When both the body and the exception are null, neither branch runs and the callback is
        // not called.
        if (exc != null) {
            // An exception whose message is "timeout" gives "Request for configuration has failed:
            // timeout".
            String message = String.format("Request for configuration has failed: %s", Arrays.copyOf(new Object[]{exc.getMessage()}, 1));
            ConfigurationException configurationException = new ConfigurationException(message, exc);
            callback.a(new ConfigurationLoaderResult.Failure(configurationException));
        }
    }

    @Override // com.braintreepayments.api.core.ConfigurationCallback
    public void d(Configuration configuration, Exception exc) {
        PayPalConfigurationCallback callback = (PayPalConfigurationCallback) this.firstArg;
        PayPalVaultRequest payPalRequest = (PayPalVaultRequest) this.secondArg;
        PayPalInternalClient this$0 = (PayPalInternalClient) this.thirdArg;
        Context activity = (PayPalReturnActivity) this.fourthArg;
        MerchantRepository merchantRepository = this$0.e;
        // Without a configuration no request is built; the exception from loading is passed
        // straight to the callback.
        if (configuration == null) {
            callback.handlePaymentAuthResult(null, exc);
            return;
        }
        try {
            String url = "/v1/".concat("paypal_hermes/setup_billing_agreement");
            // The flag is only rechecked when it is true; it then stays true only if the named
            // package is installed, and a false flag is left as is.
            if (payPalRequest.f) {
                AppHelper appHelper = this$0.d.a;
                PackageManager packageManager = activity.getPackageManager();
                boolean installed;
                try {
                    packageManager.getApplicationInfo("com.paypal.android.p2pmobile", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException unused) {
                    installed = false;
                }
                payPalRequest.f = installed;
            }
            // An AppLink result supplies its URI as text, a DeepLink result its string, and a
            // Failure result ends here by passing its error to the callback.
            GetReturnLinkUseCase.ReturnLinkResult returnLinkResult = this$0.f.a();
            String returnScheme;
            if (returnLinkResult instanceof GetReturnLinkUseCase.ReturnLinkResult.AppLink) {
                returnScheme = ((GetReturnLinkUseCase.ReturnLinkResult.AppLink) returnLinkResult).a.toString();
            } else {
                if (!(returnLinkResult instanceof GetReturnLinkUseCase.ReturnLinkResult.DeepLink)) {
                    if (returnLinkResult instanceof GetReturnLinkUseCase.ReturnLinkResult.Failure) {
                        callback.handlePaymentAuthResult(null, ((GetReturnLinkUseCase.ReturnLinkResult.Failure) returnLinkResult).a);
                        return;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                returnScheme = ((GetReturnLinkUseCase.ReturnLinkResult.DeepLink) returnLinkResult).a;
            }
            Uri uri;
            // An app link URL is sent only for an AppLink result, and only when the merchant
            // repository holds a non-null URI.
            String appLinkUrl = (!(returnLinkResult instanceof GetReturnLinkUseCase.ReturnLinkResult.AppLink) || (uri = merchantRepository.d) == null) ? null : uri.toString();
            String cancelUrl = returnScheme + "://onetouch/v1/cancel";
            String successUrl = returnScheme + "://onetouch/v1/success";
            Authorization authorization = merchantRepository.b();
            String requestBody = payPalRequest.a(configuration, authorization, successUrl, cancelUrl, appLinkUrl);
            // The request body is posted to "/v1/paypal_hermes/setup_billing_agreement", and
            // PaymentCallbackHandler receives the response with the same callback, request,
            // activity and configuration.
            BraintreeClient.d(this$0.a, url, requestBody, new PaymentCallbackHandler(callback, this$0, payPalRequest, activity, configuration));
        } catch (JSONException e) {
            callback.handlePaymentAuthResult(null, e);
        }
    }

    @Override // io.ably.lib.http.Http.Execute
    public void execute(HttpScheduler httpScheduler, Callback callback) {
        // All four fields, plus the scheduler and callback given here, go unchanged to the static
        // helper.
        MessageEditsMixin.c((MessageEditsMixin) this.firstArg, (Message) this.secondArg, (MessageAction) this.thirdArg, (MessageOperation) this.fourthArg, httpScheduler, callback);
    }
}
