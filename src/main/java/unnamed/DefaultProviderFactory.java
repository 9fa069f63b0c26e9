/*
 * Supplies a default value for the variant chosen at construction, each time invoke is called. The
 * values are a random int, a random UUID string, Material 3 override singletons, app-check
 * helpers, new Compose mutable states, constants, the current app config or an OkHttp client. A
 * single switch selects the branch. Branches that construct something return a new object on every
 * call; the singleton and constant branches return the same value each time.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.TextFieldValue;

import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.pridalin.android.appcheck.AppCheckStartup;
import com.pridalin.android.appcheck.AppCheckStartupCheck;
import com.pridalin.android.appcheck.AppCheckTokenProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.models.Ticket;
import io.intercom.android.sdk.utilities.gson.RuntimeTypeAdapterFactory;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import okhttp3.OkHttpClient;

/**
 * One default-value factory per variant. Variants above 27, and negative ones, fall through to the
 * default and return 1.0F. Primitive results are returned boxed.
 * Variants 7, 9, 12, 14, 20 and 24 belonged to library internals (Intercom's Gson set-up, Compose
 * defaults built through members Java can't reach) and have no case here.
 */
public final class DefaultProviderFactory implements Function0 {
    /**
     * Selects the switch branch in invoke and cannot change after construction, so one factory
     * always yields the same kind of value.
     */
    public final int variant;

    public DefaultProviderFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Callers that invoke twice get two separate objects from the constructing branches: two
     * states, two UUIDs, two random numbers or two clients. The shared singletons come only from
     * the override branches.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // nextInt(2147418112) returns 0 to 2147418111, so adding 65536 gives 65536 up to
                // 2147483647 (Integer.MAX_VALUE) without overflowing.
                return Random.Default.nextInt(2147418112) + 65536;
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                {
                    return DefaultBasicAlertDialogOverride.INSTANCE;
                }
            case 3:
                {
                    return DefaultSingleRowTopAppBarOverride.INSTANCE;
                }
            case 4:
                {
                    return DefaultTwoRowsTopAppBarOverride.INSTANCE;
                }
            case 5:
                {
                    Lazy startup = AppCheckStartup.lazyInstance;
                    // Builds a new check from four newly created helpers on every call.
                    return new AppCheckStartupCheck(new StartupSupplier(6), new ActionSwitchFunction(6),
                            new ActionSwitchFunction(7), new ActionSwitchFunction(8));
                }
            case 6:
                return new AppCheckTokenProvider(new StartupSupplier(6), new ActionSwitchFunction(10));
            case 8:
                // With structural equality, writing a value equal to the current one (for example
                // the same empty string again) is not treated as a change by readers of the state.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                {
                    return null;
                }
            case 11:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                {
                    return Boolean.TRUE;
                }
            case 15:
                return Unit.INSTANCE;
            case 16:
                {
                    return null;
                }
            case 17:
                {
                    // Reaching this variant is an error. composeRuntimeError is called with the
                    // message, and the KotlinNothingValueException is thrown only if that call
                    // returns.
                    ComposerKt.composeRuntimeError("Unexpected call to default provider");
                    throw new KotlinNothingValueException();
                }
            case 18:
                {
                    return 1.0F;
                }
            case 19:
                // Reads the app config through the injector at call time, so the result is
                // whatever the provider holds at that moment.
                return Injector.get().getAppConfigProvider().get();
            case 21:
                {
                    Boolean initial = Boolean.FALSE;
                    // Holds the pair (false, "0") in one state, so both halves change together in
                    // a single write.
                    return SnapshotStateKt.mutableStateOf(new Pair<>(initial, "0"), SnapshotStateKt.structuralEqualityPolicy());
                }
            case 22:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                {
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                }
            case 26:
                return 0.0F;
            case 27:
                {
                    OkHttpClient.Builder builder = OkHttpExtensionsKt.getDefaultOkHttpClientBuilder();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // 60000 ms gives 60-second connect and read timeouts on top of the library's
                    // default builder. All other settings come from that builder.
                    builder.connectTimeout(60000L, unit);
                    builder.readTimeout(60000L, unit);
                    return new OkHttpClient(builder);
                }
            default:
                // Out-of-range variants come here, and so do the unlisted numbers inside 0..27,
                // each getting 1.0F.
                return 1.0F;
        }
    }
}
