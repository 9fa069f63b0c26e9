/*
 * Builds one networking object per call to invoke, chosen by the variant fixed at construction and
 * fed from the AppIdentityInjector it holds. Variant 0 assembles a Retrofit instance from the
 * injector's e string, c client and g value with a kotlinx.serialization JSON converter. Variants
 * 1 and 2 delegate to ApiFactory.c with different client and Gson sources, and variants 3 to 7
 * obtain API interfaces from Retrofit instances held in h, i or j. Variant 8 builds its own
 * OkHttpClient for a NexusWrapper, and any other value yields an AblyManager. No result is stored,
 * so every invoke repeats its work.
 */
package unnamed;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.Factory;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer;

import io.intercom.android.sdk.AblyManager;
import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.NexusWrapper;
import io.intercom.android.sdk.api.ApiFactory;
import io.intercom.android.sdk.api.ExternalUploadApi;
import io.intercom.android.sdk.api.MessengerApi;
import io.intercom.android.sdk.api.SurveyApi;
import io.intercom.android.sdk.api.TaggingSocketFactory;
import io.intercom.android.sdk.helpcenter.api.HelpCenterApi;
import io.intercom.android.sdk.helpcenter.utils.networking.NetworkResponseAdapterFactory;
import io.intercom.android.sdk.tickets.create.data.TicketApi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0 to 8, negatives included, fall through to the
     * default branch.
     */
    public final int variant;
    /**
     * Read on each invoke rather than at construction, so the branches see whatever the injector
     * holds at call time.
     */
    public final AppIdentityInjector injector;

    public ApiServiceProvider(AppIdentityInjector appIdentityInjector, int i) {
        this.variant = i;
        this.injector = appIdentityInjector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            case 0:
                AppIdentityInjector appIdentityInjector = this.injector;
                String str = (String) appIdentityInjector.e.getValue();
                OkHttpClient okHttpClient = (OkHttpClient) appIdentityInjector.c.getValue();
                io.intercom.android.sdk.b environment = appIdentityInjector.g;
                // Calling getClass on the three values makes a null throw NullPointerException
                // here, before the builder is created.
                str.getClass();
                okHttpClient.getClass();
                environment.getClass();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.a(str);
                builder.d.add(new NetworkResponseAdapterFactory(environment));
                Regex mediaTypePattern = MediaType.e;
                MediaType mediaType = MediaType.Companion.a("application/json");
                // JSON in this variant goes through kotlinx.serialization, configured by
                // JsonConfigurer(12) and registered for the application/json media type, not
                // through Gson as in variants 1 and 2.
                Json json = JsonKt.a(new JsonConfigurer(12));
                Serializer.FromString fromString = new Serializer.FromString(json);
                builder.c.add(new Factory(mediaType, fromString));
                // Uses the same c client as variant 1, whereas variant 2 takes d.
                builder.a = okHttpClient;
                return builder.b();
            case 1:
                AppIdentityInjector appIdentityInjector2 = this.injector;
                return ApiFactory.c((String) appIdentityInjector2.e.getValue(), (OkHttpClient) appIdentityInjector2.c.getValue(), (Gson) appIdentityInjector2.f.getValue(), appIdentityInjector2.g);
            case 2:
                AppIdentityInjector appIdentityInjector3 = this.injector;
                String str2 = (String) appIdentityInjector3.e.getValue();
                OkHttpClient okHttpClient2 = (OkHttpClient) appIdentityInjector3.d.getValue();
                // Unlike variant 1, the Gson comes from the static AppIdentityInjector.d() instead
                // of this injector's f, and the client from d instead of c; getClass then rejects
                // a null Gson.
                Gson gson = AppIdentityInjector.d().e();
                gson.getClass();
                return ApiFactory.c(str2, okHttpClient2, gson, appIdentityInjector3.g);
            case 3:
                // Variants 3 to 7 each pass an API interface class to b on a Retrofit held by the
                // injector: h for HelpCenterApi, j for ExternalUploadApi, and i for SurveyApi,
                // TicketApi and MessengerApi.
                return ((Retrofit) this.injector.h.getValue()).b(HelpCenterApi.class);
            case 4:
                return ((Retrofit) this.injector.i.getValue()).b(SurveyApi.class);
            case 5:
                return ((Retrofit) this.injector.i.getValue()).b(TicketApi.class);
            case 6:
                return ((Retrofit) this.injector.j.getValue()).b(ExternalUploadApi.class);
            case 7:
                return ((Retrofit) this.injector.i.getValue()).b(MessengerApi.class);
            case 8:
                AppIdentityInjector appIdentityInjector5 = this.injector;
                // Variant 8 does not reuse the injector's clients; it sets two 130-second
                // durations and one 20-second duration through b, B and z.
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder2.b(130L, timeUnit);
                builder2.B = _UtilJvmKt.b(130L, timeUnit);
                builder2.z = _UtilJvmKt.b(20L, timeUnit);
                SocketFactory socketFactory = SocketFactory.getDefault();
                // Sockets come from the platform default SocketFactory wrapped in
                // TaggingSocketFactory with the constant 63987.
                builder2.c(new TaggingSocketFactory(socketFactory, 63987));
                OkHttpClient okHttpClient3 = new OkHttpClient(builder2);
                // Objects.requireNonNull makes a null from AppIdentityInjector.d().b() fail with
                // NullPointerException before NexusWrapper is constructed.
                return new NexusWrapper(okHttpClient3, appIdentityInjector5.b(), appIdentityInjector5.s, Objects.requireNonNull(AppIdentityInjector.d().b()));
            default:
                // Any variant not matched above lands here, so an unexpected value produces an
                // AblyManager rather than an error.
                AppIdentityInjector appIdentityInjector7 = this.injector;
                return new AblyManager(appIdentityInjector7.e());
        }
    }
}
