/*
 * Drives the start of a PayPal vault flow through the Braintree client in two stages. d receives
 * the configuration result. It reports a Failure to the return handler if an exception arrived or
 * PayPal is not enabled. Otherwise it builds a fresh instance, wraps it in a
 * BraintreeResponseCallback, and passes it to a call on the internal client.
 * handlePaymentAuthResult then gets either request parameters or an error. It picks APP_SWITCH or
 * APP_LINK and gives the handler either a ReadyToLaunch request or a Failure through client.b.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.braintreepayments.api.core.BraintreeException;
import com.braintreepayments.api.core.Configuration;
import com.braintreepayments.api.core.ConfigurationCallback;
import com.braintreepayments.api.core.LinkType;
import com.braintreepayments.api.paypal.PayPalClient;
import com.braintreepayments.api.paypal.PayPalInternalClient;
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest;
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequestParams;
import com.braintreepayments.api.paypal.PayPalVaultRequest;
import com.braintreepayments.api.sharedutils.AppHelper;
import com.pridalin.android.view.activity.PayPalReturnActivity;

import org.json.JSONException;

public final class PayPalConfigurationCallback implements ConfigurationCallback {
    public final PayPalReturnHandler callback;
    public final PayPalReturnActivity activity;
    public final PayPalClient client;
    public final PayPalVaultRequest request;

    /**
     * When requestParams is null the error argument is reported instead; a null error is replaced
     * with a BraintreeException, so the handler still gets a Failure with a cause.
     */
    public void handlePaymentAuthResult(PayPalPaymentAuthRequestParams requestParams, Exception error) {
        PayPalClient client = this.client;
        client.getClass();
        PayPalInternalClient internalClient = client.b;
        PayPalReturnHandler handler = this.callback;

        if (requestParams != null) {
            client.e = requestParams.e;

            // Stays false unless all three checks pass: the configuration flag, the request's f
            // flag, and the installed-package lookup.
            var useAppSwitch = false;
            var braintreeConfig = client.d.a;

            // app switch is used only when enabled, requested and the PayPal app is installed
            if (braintreeConfig.a) {
                internalClient.getClass();

                if (!this.request.f) {
                    useAppSwitch = false;
                } else {
                    AppHelper appHelper = internalClient.d.a;
                    var packageManager = this.activity.getPackageManager();

                    try {
                        // Only whether the lookup throws matters; the returned info is not used,
                        // and NameNotFoundException means the package is absent.
                        packageManager.getApplicationInfo("com.paypal.android.p2pmobile", 0);
                        useAppSwitch = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        useAppSwitch = false;
                    }
                }
            }

            // For example, a configuration with its flag off, a request with f false, or an
            // uninstalled app each lead to APP_LINK.
            client.f = useAppSwitch ? LinkType.APP_SWITCH : LinkType.APP_LINK;

            try {
                // If building the link throws JSONException or BraintreeException, the handler
                // gets a Failure instead of a ReadyToLaunch; any other exception is rethrown.
                requestParams.b = client.a(requestParams);

                if (useAppSwitch) {
                    var analyticsClient = client.a;
                    var braintreeConfig1 = client.d();
                    // The analytics event is recorded only on the app-switch path, after the link
                    // is built and before the handler sees the request.
                    analyticsClient.b(braintreeConfig1, "paypal:tokenize:app-switch:started");
                }

                var readyToLaunch = new PayPalPaymentAuthRequest.ReadyToLaunch(requestParams);
                handler.handlePaymentAuthRequest(readyToLaunch);

            } catch (Exception e) {
                boolean handle = false;

                if (e instanceof JSONException) {
                    handle = true;
                } else if (e instanceof BraintreeException) {
                    handle = true;
                }

                if (handle) {
                    var failure = new PayPalPaymentAuthRequest.Failure(e);
                    client.b(handler, failure);
                } else {
                    // On rethrow the handler receives no result for this call, and the exception
                    // propagates to whoever invoked this method.
                    throw e;
                }
            }
        } else {
            if (error == null) {
                error = new BraintreeException("Error is null", 2);
            }

            var failure = new PayPalPaymentAuthRequest.Failure(error);
            client.b(handler, failure);
        }
    }

    @Override // com.braintreepayments.api.core.ConfigurationCallback
    public void d(Configuration configuration, Exception exception) {
        PayPalClient client = this.client;
        client.getClass();
        PayPalReturnHandler callback = this.callback;
        // Checked first, so an exception wins even if a configuration is also present.
        if (exception != null) {
            client.b(callback, new PayPalPaymentAuthRequest.Failure(exception));
        } else if (configuration == null || !configuration.c) {
            client.b(callback, new PayPalPaymentAuthRequest.Failure(new BraintreeException("PayPal is not enabled. See https://developer.paypal.com/braintree/docs/guides/paypal/overview/android/v4 for more information.", 2)));
        } else {
            // Uses the constructor that takes the request second; the new instance carries the
            // same client, request, activity and handler into the next stage.
            PayPalConfigurationCallback payPalConfigurationCallback = new PayPalConfigurationCallback(client, this.request, this.activity, callback);
            PayPalInternalClient payPalInternalClient = client.b;
            payPalInternalClient.getClass();
            BraintreeResponseCallback braintreeResponseCallback = new BraintreeResponseCallback(payPalConfigurationCallback, this.request, payPalInternalClient, this.activity);
            payPalInternalClient.a.a(braintreeResponseCallback);
        }
    }

    /**
     * Both constructors set the same four fields and differ only in parameter order.
     */
    public PayPalConfigurationCallback(PayPalClient client, PayPalReturnHandler callback, PayPalReturnActivity activity, PayPalVaultRequest request) {
        this.client = client;
        this.callback = callback;
        this.activity = activity;
        this.request = request;
    }

    public PayPalConfigurationCallback(PayPalClient client, PayPalVaultRequest request, PayPalReturnActivity activity, PayPalReturnHandler callback) {
        this.client = client;
        this.request = request;
        this.activity = activity;
        this.callback = callback;
    }
}
