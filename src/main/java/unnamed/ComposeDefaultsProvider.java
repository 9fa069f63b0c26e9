/*
 * Supplies fallback values on demand: the id given at construction picks one of thirty branches,
 * and each branch returns a fixed default. Defaults include Unit, a Boolean, a Dp size, a shape
 * set, a typography set, a JSON element serializer, a new HTTP client, a staggered grid state, or
 * an SDK configuration read through the Intercom injector. Several branches return null, and three
 * throw IllegalStateException naming a CompositionLocal that is not present, so reaching them
 * fails loudly when nothing was provided. Branches share no state, and wherever a constructor
 * appears a new object is built on each call.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.models.Metadata;
import io.intercom.android.sdk.post.IntercomPostActivity;
import io.intercom.android.sdk.ui.theme.IntercomColorsKt;
import io.intercom.android.sdk.ui.theme.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypography;
import io.intercom.android.sdk.ui.theme.IntercomTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import okhttp3.OkHttpClient;

public final class ComposeDefaultsProvider implements Function0 {
    /**
     * Fixed per instance; ids 0 to 28 have their own case and every other value reaches the
     * default, which returns false.
     */
    public final int id;

    public ComposeDefaultsProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // Reading this static field makes the JVM initialize its declaring class before
                // the value is returned; the local itself is never used, and the same pattern
                // repeats in the other cases.
                float f = DragGestureDetectorKt.a;
                return unit;
            case 1:
                float f2 = DragGestureDetectorKt.a;
                return Boolean.TRUE;
            case 2:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = ElevationOverlayKt.a;
                // Case 2 gives a zero Dp, while case 11 below gives 48 Dp, the Material minimum
                // size for touch targets.
                return new Dp(0);
            case 3:
                // Cases 3 and 5 both yield an AppConfig from the injector, one through a lazy
                // value's getValue and the other through a get call on field x.
                return (AppConfig) io.intercom.android.sdk.Injector.a().b().v.getValue();
            case 4:
                Metadata metadata = FinAnswerRowKt.a;
                return unit;
            case 5:
                return (AppConfig) io.intercom.android.sdk.Injector.a().x.get();
            case 6:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal0 = HostDefaultProviderKt.a;
                // Thrown instead of returning a value, so a read of this local with no provider
                // fails with the local's name in the message.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 7:
                return new OkHttpClient();
            case 8:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal3 = InspectionTablesKt.a;
                // Returns null, so with nothing provided a reader sees null instead of an
                // exception, unlike cases 6, 23 and 27.
                return null;
            case 9:
                HorizontalAlignmentLine horizontalAlignmentLine = InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            case 10:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal4 = androidx.compose.material.InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            case 11:
                HorizontalAlignmentLine horizontalAlignmentLine2 = InteractiveComponentSizeKt.a;
                return new Dp(48);
            case 12:
                return IntercomColorsKt.b();
            case 13:
                int i = IntercomPostActivity.e;
                return Injector.a();
            case 14:
                int i2 = IntercomPrimaryButton.q;
                return unit;
            case 15:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal5 = IntercomThemeKt.a;
                return new Shapes();
            case 16:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal6 = IntercomTypographyKt.a;
                // Builds seven TextStyle entries whose two TextUnitKt.d values run 32/48, 28/32,
                // 20/24, 16/20, 16/20, 14/18 and 12/18, with weights t, r, r, p, r, p, p; every
                // other argument is identical in all seven.
                return new IntercomTypography(new TextStyle(0L, TextUnitKt.d(32), FontWeight.t, 0L, 0, TextUnitKt.d(48), 16646137), new TextStyle(0L, TextUnitKt.d(28), FontWeight.r, 0L, 0, TextUnitKt.d(32), 16646137), new TextStyle(0L, TextUnitKt.d(20), FontWeight.r, 0L, 0, TextUnitKt.d(24), 16646137), new TextStyle(0L, TextUnitKt.d(16), FontWeight.p, 0L, 0, TextUnitKt.d(20), 16646137), new TextStyle(0L, TextUnitKt.d(16), FontWeight.r, 0L, 0, TextUnitKt.d(20), 16646137), new TextStyle(0L, TextUnitKt.d(14), FontWeight.p, 0L, 0, TextUnitKt.d(18), 16646137), new TextStyle(0L, TextUnitKt.d(12), FontWeight.p, 0L, 0, TextUnitKt.d(18), 16646137));
            case 17:
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                // Cases 17 to 20 each return the serializer object for one JSON element kind:
                // primitive, null, object and array, in that order.
                return JsonPrimitiveSerializer.b;
            case 18:
                JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.b;
            case 19:
                JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.b;
            case 20:
                JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.b;
            case 21:
                // Single-element arrays of zeros, so a new state starts with first index 0 and
                // offset 0 each time.
                return new LazyStaggeredGridState(new int[]{0}, new int[]{0});
            case 22:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = LocalActivityResultRegistryOwner.a;
                return null;
            case 23:
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = LocalNavigationEventDispatcherOwner.a;
                return null;
            case 25:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal4 = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 26:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal9 = LocalRetainedValuesStoreKt.a;
                // Returns one shared instance instead of a new store, unlike the grid state and
                // HTTP client cases.
                return ForgetfulRetainedValuesStore.a;
            case 27:
                ProvidableCompositionLocal providableCompositionLocal2 = LocalSavedStateRegistryOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 28:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal5 = LocalViewModelStoreOwner.a;
                return null;
            default:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal10 = MaterialThemeKt.a;
                // Also covers negative ids and ids of 29 or more, all of which get false.
                return Boolean.FALSE;
        }
    }
}
