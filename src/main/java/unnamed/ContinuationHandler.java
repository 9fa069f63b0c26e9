/*
 * Serves as three callbacks sharing one owner, payload and flag: a Tasks continuation that passes
 * a Context, an Intent, the flag and the finished task to FcmBroadcastProcessor.a; a success
 * continuation that passes a ConfigCacheClient, the flag and a ConfigContainer to
 * ConfigCacheClient.a; and a tokenization callback that reports a PayPal result. Each method casts
 * owner and payload to its own types, so an instance works only for the callback whose types it
 * was built with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.braintreepayments.api.core.AnalyticsEventParams;
import com.braintreepayments.api.core.BraintreeClient;
import com.braintreepayments.api.paypal.PayPalAccountNonce;
import com.braintreepayments.api.paypal.PayPalClient;
import com.braintreepayments.api.paypal.PayPalResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ContinuationHandler implements SuccessContinuation, Continuation {
    public final Object owner;
    public final boolean flag;
    public final Object payload;

    public ContinuationHandler(Object owner, Object payload, boolean flag) {
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.a((Context)this.owner, (Intent)this.payload, this.flag, task);
    }

    public ContinuationHandler(ConfigCacheClient cacheClient, boolean flag, ConfigContainer container) {
        this.owner = cacheClient;
        this.flag = flag;
        this.payload = container;
    }

    public void onTokenized(PayPalAccountNonce nonce, Exception exception) {
        PayPalClient client = (PayPalClient) this.owner;
        PayPalReturnHandler returnHandler = (PayPalReturnHandler) this.payload;

        boolean isAppSwitchFlow = this.flag;
        // A nonce wins even if an exception is also given; when both are null neither branch runs
        // and the handler is never called.
        if (nonce != null) {
            PayPalResult.Success result = new PayPalResult.Success(nonce);
            BraintreeClient braintreeClient = client.a;
            AnalyticsEventParams defaultParams = client.d();
            braintreeClient.d.c(defaultParams, "paypal:tokenize:succeeded");

            // With the flag set, a second app-switch event is sent with params from
            // AnalyticsEventParams.a over client.d() and client.h.
            if (isAppSwitchFlow) {
                AnalyticsEventParams appSwitchParams = AnalyticsEventParams.a(client.d(), client.h);
                braintreeClient.d.c(appSwitchParams, "paypal:tokenize:app-switch:succeeded");
            }

            // Both events are sent before the handler sees the result.
            returnHandler.onPayPalResult(result);
        } else if (exception != null) {
            // Failures go to client.c together with the handler and the flag instead of straight
            // to the handler.
            client.c(returnHandler, new PayPalResult.Failure(exception), isAppSwitchFlow);
        }
    }

    @Override
    public Task then(Object obj) {
        ConfigCacheClient owner = (ConfigCacheClient) this.owner;
        ConfigContainer payload = (ConfigContainer) this.payload;
        // A non-null result that is not a Void fails this cast.
        Void voidObj = (Void) obj;
        return ConfigCacheClient.a(owner, this.flag, payload, voidObj);
    }
}
