/*
 * Builds one of three Intercom SDK pieces on demand, chosen by kind: the messenger base URL
 * string, a configured Api, or a shutdown Api. Each piece starts from the AppIdentity returned by
 * injector.c(). The Api cases gather their other dependencies from the object returned by
 * AppIdentityInjector.d(). The URL case reads the app's manifest metadata for a custom host or a
 * server region. Any throwable raised in these steps, checked exceptions included, leaves invoke
 * unwrapped.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.intercom.twig.Twig;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.Provider;
import io.intercom.android.sdk.api.Api;
import io.intercom.android.sdk.api.ApiFactory;
import io.intercom.android.sdk.api.MessengerApi;
import io.intercom.android.sdk.api.ShutdownStore;
import io.intercom.android.sdk.identity.AppIdentity;
import io.intercom.android.sdk.identity.DeviceIdentityStore;
import io.intercom.android.sdk.identity.PushTokenStore;
import io.intercom.android.sdk.identity.UserIdentity;
import io.intercom.android.sdk.logger.LumberMill;
import io.intercom.android.sdk.m5.data.IntercomDataLayer;
import io.intercom.android.sdk.metrics.UnreadConversationsTracker;
import io.intercom.android.sdk.metrics.ops.OpsMetricTracker;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class IntercomComponentProvider implements Function0 {
    public final Application application;
    // 0 builds the messenger base URL, 1 the Api, any other value the shutdown Api
    public final int kind;
    /**
     * Supplies the app identity in every case, and in case 1 also the HTTP client and the
     * MessengerApi.
     */
    public final AppIdentityInjector injector;

    /**
     * This constructor always selects kind 0, the URL.
     */
    public IntercomComponentProvider(AppIdentityInjector appIdentityInjector, Application application) {
        this.kind = 0;
        this.injector = appIdentityInjector;
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The catch-all turns checked exceptions, such as a NameNotFoundException from the second
        // metadata lookup, into unwrapped rethrows, because Function0.invoke cannot declare them.
        try {
            switch (this.kind) {
                case 0: {
                    AppIdentity appIdentity = this.injector.c();
                    Context context = this.application;
                    String customHost = null;
                    try {
                        // 128 is PackageManager.GET_META_DATA, without which metaData would not be
                        // filled in.
                        ApplicationInfo applicationInfo = context.getPackageManager()
                                .getApplicationInfo(context.getPackageName(), 128);
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            customHost = metaData.getString("io.intercom.android.sdk.host");
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package here is only printed. customHost then stays null, so
                        // the region path runs, and its own lookup of the same package is left to
                        // the outer catch.
                        e.printStackTrace();
                    }
                    String host;
                    // TextUtils.isEmpty treats null and "" alike, so an absent or blank host key
                    // selects the region path.
                    if (TextUtils.isEmpty(customHost)) {
                        // Every host begins with the string ApiFactory.d returns for the
                        // identity's b() value. The region suffix or custom host is appended to
                        // it.
                        String prefix = ApiFactory.d(appIdentity.b());
                        ApplicationInfo applicationInfo = context.getPackageManager()
                                .getApplicationInfo(context.getPackageName(), 128);
                        BaseBundle metaData = applicationInfo.metaData;
                        int region;
                        if (metaData != null) {
                            // Bundle.getInt returns 0 for a missing key, so an app with metadata
                            // but no region key gets 0, the same value as having no metadata.
                            region = metaData.getInt("io.intercom.android.sdk.server.region");
                        } else {
                            region = 0;
                        }
                        String regionSuffix;
                        // Regions are matched against integer resources, not literals, so the
                        // accepted values are whatever those resources hold.
                        if (region == context.getResources().getInteger(plus.fax.android.R.integer.intercom_server_region_aus)) {
                            regionSuffix = ".mobile-messenger.au.intercom.io";
                        } else if (region
                                == context.getResources().getInteger(plus.fax.android.R.integer.intercom_server_region_eu)) {
                            regionSuffix = ".mobile-messenger.eu.intercom.io";
                        } else {
                            int usRegion = context.getResources()
                                    .getInteger(plus.fax.android.R.integer.intercom_server_region_us);
                            Twig logger = LumberMill.a;
                            // A value that is neither the US resource nor 0 is logged as an error
                            // and gets an empty suffix, leaving the host as the bare prefix.
                            if (region != usRegion && region != 0) {
                                logger.b("Incorrect value for region is provided in AndroidManifest.xml file. Please use one of the available regions values from provided list. For more info on regions, please visit Intercom Android SDK documentation");
                                regionSuffix = "";
                            } else {
                                logger.c("Defaulting to US region, since no explicit region was mentioned. For more info on regions, please visit Intercom Android SDK documentation");
                                // Example: with no region key, region is 0 and the host becomes
                                // the prefix followed by .mobile-messenger.intercom.com.
                                regionSuffix = ".mobile-messenger.intercom.com";
                            }
                        }
                        host = prefix.concat(regionSuffix);
                    } else {
                        // A custom host is appended directly to the prefix, and the region is
                        // never read.
                        host = ApiFactory.d(appIdentity.b()) + customHost;
                    }
                    return StringConcat.concat("https://", host, "/messenger/mobile/");
                }
                // The getClass() calls below serve as null checks: a missing dependency throws
                // NullPointerException before ApiFactory.a runs.
                case 1: {
                    AppIdentity appIdentity = this.injector.c();
                    UserIdentity userIdentity = AppIdentityInjector.d().b;
                    userIdentity.getClass();
                    Provider provider = AppIdentityInjector.d().x;
                    provider.getClass();
                    OpsMetricTracker opsMetricTracker = AppIdentityInjector.d().i();
                    opsMetricTracker.getClass();
                    IntercomDataLayer dataLayer = AppIdentityInjector.d().b();
                    dataLayer.getClass();
                    UnreadConversationsTracker unreadConversationsTracker = AppIdentityInjector.d().l();
                    unreadConversationsTracker.getClass();
                    // The client is fetched through getValue() on the injector's c field and cast
                    // to OkHttpClient.
                    OkHttpClient okHttpClient = (OkHttpClient) this.injector.c.getValue();
                    MessengerApi messengerApi = this.injector.e();
                    DeviceIdentityStore deviceIdentityStore = AppIdentityInjector.d().e;
                    deviceIdentityStore.getClass();
                    PushTokenStore pushTokenStore = AppIdentityInjector.d().g;
                    pushTokenStore.getClass();
                    Application application = this.application;
                    Api api = ApiFactory.a(application, appIdentity, userIdentity, provider, opsMetricTracker, dataLayer, unreadConversationsTracker, okHttpClient, messengerApi, deviceIdentityStore, pushTokenStore);
                    // p() is called on the new Api before it is returned, so callers never receive
                    // it before that call.
                    api.p();
                    return api;
                }
                // Kind 2, or any value other than 0 or 1, builds the shutdown Api from the app
                // identity, the user identity and the ShutdownStore.
                default: {
                    AppIdentity appIdentity = this.injector.c();
                    UserIdentity userIdentity = AppIdentityInjector.d().b;
                    userIdentity.getClass();
                    ShutdownStore shutdownStore = AppIdentityInjector.d().h;
                    shutdownStore.getClass();
                    // As in case 1, the user identity and store are null-checked by getClass()
                    // before ApiFactory.b is called.
                    return ApiFactory.b(this.application, appIdentity, userIdentity, shutdownStore);
                }
            }
        } catch (Throwable throwable) {
            // The throw lets the compiler accept the method ending here. sneakyThrow itself
            // throws, so its return value is never used.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets callers pick kind 1, kind 2 or any other value; only 0 and 1 have dedicated branches.
     */
    public IntercomComponentProvider(Application application, AppIdentityInjector appIdentityInjector, int i) {
        this.kind = i;
        this.application = application;
        this.injector = appIdentityInjector;
    }
}
