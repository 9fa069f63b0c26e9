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
import io.intercom.android.sdk.identity.AppConfig;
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
import okhttp3.internal._UtilJvmKt;

/**
 * One default-value factory per variant. Variants above 27, and negative ones, fall through to the
 * default and return 1.0F. Primitive results are returned boxed.
 */
public final class DefaultProviderFactory implements Function0 {
    public final int variant;

    public DefaultProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // 2147418112 + 65536 = 2147483648, one past Integer.MAX_VALUE, so any draw below
                // the bound plus 65536 still fits in an int. A draw of 0 yields 65536.
                return Random.a.a(2147418112) + 65536;
            case 1:
                // Each call produces a new random UUID string.
                return UUID.randomUUID().toString();
            case 2:
                {
                    // Reading the static field first makes sure AlertDialogKt is initialized
                    // before the override is returned. The same applies to the similar reads
                    // below.
                    PaddingValuesImpl dialogPadding = AlertDialogKt.a;
                    return DefaultBasicAlertDialogOverride.a;
                }
            case 3:
                {
                    DynamicProvidableCompositionLocal appBarLocal = AppBarKt.a;
                    return DefaultSingleRowTopAppBarOverride.a;
                }
            case 4:
                {
                    DynamicProvidableCompositionLocal appBarLocal = AppBarKt.a;
                    return DefaultTwoRowsTopAppBarOverride.a;
                }
            case 5:
                {
                    Lazy startup = AppCheckStartup.lazyInstance;
                    // A new check instance is built on every call, even though its suppliers
                    // repeat the same ids.
                    return new AppCheckStartupCheck<>(new StartupSupplier(6), new StartupProvider(6),
                            new StartupProvider(7), new StartupProvider(8));
                }
            case 6:
                return new AppCheckTokenProvider(new StartupSupplier(6), new StartupProvider(10));
            case 7:
                {
                    GsonBuilder builder = new GsonBuilder();
                    RuntimeTypeAdapterFactory cardFactory = new RuntimeTypeAdapterFactory<>(HomeCards.class);
                    Locale locale = Locale.ROOT;
                    // Labels are lowercased with Locale.ROOT, so the result does not depend on the
                    // device language. For example, "TICKET_LINKS" always becomes "ticket_links".
                    String spaces = "SPACES".toLowerCase(locale);
                    Map cardLabelToType = cardFactory.c;
                    cardLabelToType.put(spaces, HomeCards.HomeSpacesData.class);
                    Map cardTypeToLabel = cardFactory.d;
                    cardTypeToLabel.put(HomeCards.HomeSpacesData.class, spaces);
                    String newConversation = "NEW_CONVERSATION".toLowerCase(locale);
                    cardLabelToType.put(newConversation, HomeCards.HomeNewConversationData.class);
                    cardTypeToLabel.put(HomeCards.HomeNewConversationData.class, newConversation);
                    String recentConversation = "RECENT_CONVERSATION".toLowerCase(locale);
                    cardLabelToType.put(recentConversation, HomeCards.HomeRecentConversationData.class);
                    cardTypeToLabel.put(HomeCards.HomeRecentConversationData.class, recentConversation);
                    String helpCenter = "HELP_CENTER".toLowerCase(locale);
                    cardLabelToType.put(helpCenter, HomeCards.HomeHelpCenterData.class);
                    cardTypeToLabel.put(HomeCards.HomeHelpCenterData.class, helpCenter);
                    String externalLinks = "EXTERNAL_LINKS".toLowerCase(locale);
                    cardLabelToType.put(externalLinks, HomeCards.HomeExternalLinkData.class);
                    cardTypeToLabel.put(HomeCards.HomeExternalLinkData.class, externalLinks);
                    String messengerApp = "MESSENGER_APP".toLowerCase(locale);
                    cardLabelToType.put(messengerApp, HomeCards.HomeMessengerAppData.class);
                    cardTypeToLabel.put(HomeCards.HomeMessengerAppData.class, messengerApp);
                    String recentTickets = "RECENT_TICKETS".toLowerCase(locale);
                    cardLabelToType.put(recentTickets, HomeCards.HomeRecentTicketsData.class);
                    cardTypeToLabel.put(HomeCards.HomeRecentTicketsData.class, recentTickets);
                    String ticketLinks = "TICKET_LINKS".toLowerCase(locale);
                    cardLabelToType.put(ticketLinks, HomeCards.HomeTicketLinksData.class);
                    cardTypeToLabel.put(HomeCards.HomeTicketLinksData.class, ticketLinks);
                    // The fallback label "UnSupported" is stored as written, without lowercasing,
                    // and in separate maps from the known card types.
                    cardFactory.e.put("UnSupported", HomeCards.UnSupported.class);
                    cardFactory.f.put(HomeCards.UnSupported.class, "UnSupported");
                    GsonBuilder cardBuilder = builder.registerTypeAdapterFactory(cardFactory);
                    RuntimeTypeAdapterFactory attributeFactory =
                            new RuntimeTypeAdapterFactory<>(Ticket.TicketAttribute.class);
                    String stringType = "STRING".toLowerCase(locale);
                    Map attributeLabelToType = attributeFactory.c;
                    attributeLabelToType.put(stringType, Ticket.TicketAttribute.PrimitiveAttribute.class);
                    Map attributeTypeToLabel = attributeFactory.d;
                    attributeTypeToLabel.put(Ticket.TicketAttribute.PrimitiveAttribute.class, stringType);
                    String integerType = "INTEGER".toLowerCase(locale);
                    attributeLabelToType.put(integerType, Ticket.TicketAttribute.PrimitiveAttribute.class);
                    attributeTypeToLabel.put(Ticket.TicketAttribute.PrimitiveAttribute.class, integerType);
                    String floatType = "FLOAT".toLowerCase(locale);
                    attributeLabelToType.put(floatType, Ticket.TicketAttribute.PrimitiveAttribute.class);
                    attributeTypeToLabel.put(Ticket.TicketAttribute.PrimitiveAttribute.class, floatType);
                    String booleanType = "BOOLEAN".toLowerCase(locale);
                    attributeLabelToType.put(booleanType, Ticket.TicketAttribute.PrimitiveAttribute.class);
                    // STRING, INTEGER, FLOAT and BOOLEAN all map to PrimitiveAttribute. Each
                    // reverse put overwrites the last one, so PrimitiveAttribute ends up mapped to
                    // "boolean".
                    attributeTypeToLabel.put(Ticket.TicketAttribute.PrimitiveAttribute.class, booleanType);
                    String listType = "LIST".toLowerCase(locale);
                    attributeLabelToType.put(listType, Ticket.TicketAttribute.ListAttribute.class);
                    attributeTypeToLabel.put(Ticket.TicketAttribute.ListAttribute.class, listType);
                    String dateTimeType = "DATETIME".toLowerCase(locale);
                    attributeLabelToType.put(dateTimeType, Ticket.TicketAttribute.DateTimeAttribute.class);
                    attributeTypeToLabel.put(Ticket.TicketAttribute.DateTimeAttribute.class, dateTimeType);
                    String filesType = "FILES".toLowerCase(locale);
                    attributeLabelToType.put(filesType, Ticket.TicketAttribute.FilesAttribute.class);
                    attributeTypeToLabel.put(Ticket.TicketAttribute.FilesAttribute.class, filesType);
                    // Like the card fallback, "UnSupported" keeps its mixed case here.
                    attributeFactory.e.put("UnSupported", Ticket.TicketAttribute.UnSupported.class);
                    attributeFactory.f.put(Ticket.TicketAttribute.UnSupported.class, "UnSupported");
                    // The card factory is registered before the attribute factory. A new Gson is
                    // built on every call.
                    Gson gson = cardBuilder.registerTypeAdapterFactory(attributeFactory).create();
                    return gson;
                }
            case 8:
                // Each call creates a new state holder, so callers never share one. The same
                // applies to the other SnapshotStateKt.g cases.
                return SnapshotStateKt.g("");
            case 9:
                {
                    DynamicProvidableCompositionLocal highlightLocal = AutofillHighlightKt.a;
                    return new SolidColor(ColorKt.b(1308617531));
                }
            case 10:
                {
                    StaticProvidableCompositionLocal textLocal = BasicText_androidKt.a;
                    return null;
                }
            case 11:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 12:
                return ColorSchemeKt.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 13:
                {
                    StaticProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.a;
                    return Boolean.TRUE;
                }
            case 14:
                return ColorsKt.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095);
            case 15:
                return Unit.INSTANCE;
            case 16:
                {
                    StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
                    return null;
                }
            case 17:
                {
                    // Even if ComposerKt.b returns, the throw that follows still ends the call, so
                    // this variant never yields a value.
                    ComposerKt.b("Unexpected call to default provider");
                    throw new KotlinNothingValueException();
                }
            case 18:
                {
                    DynamicProvidableCompositionLocal alphaLocal = ContentAlphaKt.a;
                    return 1.0F;
                }
            case 19:
                // The injector is looked up on every call. Nothing is cached here.
                return (AppConfig) Injector.a().x.get();
            case 20:
                return Injector.a().b;
            case 21:
                {
                    Boolean initial = Boolean.FALSE;
                    return SnapshotStateKt.g(new Pair<>(initial, "0"));
                }
            case 22:
                return SnapshotStateKt.g(null);
            case 23:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 24:
                {
                    PaddingValuesImpl inputPadding = DateInputKt.a;
                    return SnapshotStateKt.g(new TextFieldValue(null, 0L, 7));
                }
            case 25:
                {
                    PaddingValuesImpl pickerPadding = DatePickerKt.a;
                    return SnapshotStateKt.g(Boolean.FALSE);
                }
            case 26:
                return 0.0F;
            case 27:
                {
                    // Each call builds a new OkHttpClient from this builder.
                    OkHttpClient.Builder builder = (OkHttpClient.Builder) OkHttpExtensionsKt.a.getValue();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // 60000 ms is 60 seconds. The same value is applied through builder.a and
                    // assigned directly to builder.A.
                    builder.a(60000L, unit);
                    builder.A = _UtilJvmKt.b(60000L, unit);
                    return new OkHttpClient(builder);
                }
            default:
                return 1.0F;
        }
    }
}
