package unnamed;

import android.webkit.WebView;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.pridalin.android.model.entity.event.AttachSIGNPLUSFileToSendShowMessageEvent;
import com.pridalin.android.model.entity.event.AttachSharedFileToSendEvent;
import com.pridalin.android.view.activity.MainActivity;

import io.intercom.android.sdk.m5.conversation.metrics.MetricData;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerInputType;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.internal.StringOpsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * A single Function1 whose behaviour is picked by kind. Each case casts obj to the type that case
 * expects, so a wrong type throws ClassCastException, while null passes a cast. Cases ending in
 * getClass() reject null with NullPointerException and ignore the result.
 */
public final /* synthetic */ class DispatchLambda2 implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ DispatchLambda2(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored and kind is fixed at 18, the case that only casts its argument.
     */
    public /* synthetic */ DispatchLambda2(int i, LazyListMeasureResult lazyListMeasureResult) {
        this.kind = 18;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.a;
        switch (i) {
            // Cases 0 to 2 differ only in the boolean written to popUpToBuilder.a and
            // navOptionsBuilder.f: true in case 0, false in 1 and 2. Cases 1 and 2 are identical.
            // g is always copied from a freshly created PopUpToBuilder, never from caller data.
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                navOptionsBuilder.getClass();
                navOptionsBuilder.b("HOME");
                navOptionsBuilder.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = popUpToBuilder.b;
                return unit;
            case 1:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                navOptionsBuilder2.getClass();
                navOptionsBuilder2.b("HOME");
                navOptionsBuilder2.a(-1);
                PopUpToBuilder popUpToBuilder2 = new PopUpToBuilder();
                popUpToBuilder2.a = false;
                navOptionsBuilder2.f = false;
                navOptionsBuilder2.g = popUpToBuilder2.b;
                return unit;
            case 2:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                navOptionsBuilder3.getClass();
                navOptionsBuilder3.b("HOME");
                navOptionsBuilder3.a(-1);
                PopUpToBuilder popUpToBuilder3 = new PopUpToBuilder();
                popUpToBuilder3.a = false;
                navOptionsBuilder3.f = false;
                navOptionsBuilder3.g = popUpToBuilder3.b;
                return unit;
            // Any non-null Integer yields true.
            case 3:
                ((Integer) obj).getClass();
                return Boolean.TRUE;
            case 4:
                SemanticsPropertiesKt.i((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 5:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // Cases 5, 18, 20, 21 and 22 cast the argument and discard it, so they have no
                // effect beyond the type check.
                return unit;
            case 6:
                ((WebView) obj).getClass();
                return unit;
            case 7:
                ((String) obj).getClass();
                return unit;
            case 8:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope.getClass();
                // Cases 8 and 9 pass identical spec arguments and differ only in which scope
                // method applies them.
                return AnimatedContentTransitionScope.a(animatedContentTransitionScope, AnimationSpecKt.e(300, 0, null, 6));
            case 9:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope2.getClass();
                return AnimatedContentTransitionScope.e(animatedContentTransitionScope2, AnimationSpecKt.e(300, 0, null, 6));
            case 10:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.a;
                classSerialDescriptorBuilder.getClass();
                // Elements are registered in this order, so their descriptor indices run from 0
                // for JsonPrimitive to 4 for JsonArray. Each sub-descriptor is wrapped in defer so
                // it is built on first use. This lets JsonObject and JsonArray refer back to
                // JsonElement without a cycle while the descriptor is being set up.
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonPrimitive", new JsonElementSerializersKt$defer$1(new DeferredDescriptorLambda(17)));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonNull", new JsonElementSerializersKt$defer$1(new DeferredDescriptorLambda(18)));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonLiteral", new JsonElementSerializersKt$defer$1(new kotlinx.serialization.json.a()));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonObject", new JsonElementSerializersKt$defer$1(new DeferredDescriptorLambda(19)));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonArray", new JsonElementSerializersKt$defer$1(new DeferredDescriptorLambda(20)));
                return unit;
            case 11:
                // Renders one map entry as key, then ':', then the value's toString. The key goes
                // through StringOpsKt.a before the colon is appended.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringOpsKt.a(str, sb);
                sb.append(':');
                sb.append((Object) jsonElement);
                return sb.toString();
            case 12:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                jsonBuilder.c = true;
                jsonBuilder.b = true;
                return unit;
            case 13:
                List list = (List) obj;
                // Rebuilds list or grid state from a saved list: element 0 is the first visible
                // item index, element 1 its scroll offset. For example, [3, 40] restores item 3
                // scrolled by 40. A list shorter than two throws IndexOutOfBoundsException.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 14:
                ((Integer) obj).getClass();
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.a;
                // Cases 14 to 16 ignore the integer and return fixed defaults: an empty list, -1
                // and null.
                return EmptyList.a;
            case 15:
                ((Integer) obj).getClass();
                LazyGridMeasureResult lazyGridMeasureResult2 = LazyGridStateKt.a;
                return -1;
            case 16:
                ((Integer) obj).getClass();
                return null;
            case 17:
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 18:
                LazyLayoutPrefetchState.PrefetchResultScope prefetchResultScope = (LazyLayoutPrefetchState.PrefetchResultScope) obj;
                return unit;
            case 19:
                List list3 = (List) obj;
                // Both elements must be int arrays in matching positions. Boxed Integer lists fail
                // the cast.
                return new LazyStaggeredGridState((int[]) list3.get(0), (int[]) list3.get(1));
            case 20:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return unit;
            case 21:
                List list4 = (List) obj;
                return unit;
            case 22:
                ImeAction imeAction = (ImeAction) obj;
                return unit;
            case 23:
                ((AttributeData) obj).getClass();
                return unit;
            case 24:
                ((String) obj).getClass();
                return unit;
            case 25:
                ((Long) obj).getClass();
                return unit;
            case 26:
                AttachSIGNPLUSFileToSendShowMessageEvent attachSIGNPLUSFileToSendShowMessageEvent = (AttachSIGNPLUSFileToSendShowMessageEvent) obj;
                int i2 = MainActivity.staticMarker;
                // Cases 26 and 27 hand work to EventBus instead of acting directly. Case 26
                // forwards the received event itself, and case 27 wraps the list in a new
                // AttachSharedFileToSendEvent.
                EventBus.b().f(attachSIGNPLUSFileToSendShowMessageEvent);
                return unit;
            case 27:
                ArrayList arrayList = (ArrayList) obj;
                int i3 = MainActivity.staticMarker;
                EventBus.b().f(new AttachSharedFileToSendEvent(arrayList));
                return unit;
            case 28:
                ComposerInputType composerInputType = (ComposerInputType) obj;
                float f = MessageComposerKt.a;
                composerInputType.getClass();
                return unit;
            // Every kind other than 0 to 28 lands here and casts its argument to MetricData.
            default:
                MetricData metricData = (MetricData) obj;
                float f2 = MessageComposerKt.a;
                metricData.getClass();
                return unit;
        }
    }
}
