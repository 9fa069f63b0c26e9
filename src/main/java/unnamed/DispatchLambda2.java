/*
 * Bundles many unrelated one-argument callbacks into one Function1 whose behavior is chosen by the
 * kind fixed at construction. Some kinds configure back-stack popping for navigation, some rebuild
 * lazy list or grid scroll state from a saved two-number list, two forward attachment events to
 * the default EventBus, and the rest only check or cast their argument and return Unit.
 */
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
import kotlinx.serialization.json.internal.StringOpsKt;

import org.greenrobot.eventbus.EventBus;

public final /* synthetic */ class DispatchLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; kinds with no case of their own, such as 4, 8 to 12, 14, 15,
     * 19 and 29, all reach the default branch and must be given a MetricData.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ DispatchLambda2(int i) {
        this.kind = i;
    }

    /**
     * The measure result is not stored; this overload always yields kind 18, whose branch ignores
     * its argument.
     */
    public /* synthetic */ DispatchLambda2(int i, LazyListMeasureResult lazyListMeasureResult) {
        this.kind = 18;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Cases 0 to 2 pop the back stack up to HOME and differ only in inclusive: true in
            // case 0, false in 1 and 2. Cases 1 and 2 are identical.
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // getClass acts only as a null check, throwing NullPointerException before popUpTo
                // when the builder is null.
                navOptionsBuilder.getClass();
                navOptionsBuilder.popUpTo("HOME", popUpToBuilder -> { popUpToBuilder.setInclusive(true); return Unit.INSTANCE; });
                return unit;
            case 1:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                navOptionsBuilder2.getClass();
                navOptionsBuilder2.popUpTo("HOME", popUpToBuilder2 -> { popUpToBuilder2.setInclusive(false); return Unit.INSTANCE; });
                return unit;
            case 2:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                navOptionsBuilder3.getClass();
                navOptionsBuilder3.popUpTo("HOME", popUpToBuilder3 -> { popUpToBuilder3.setInclusive(false); return Unit.INSTANCE; });
                return unit;
            case 3:
                ((Integer) obj).getClass();
                return Boolean.TRUE;
            case 5:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return unit;
            // Kinds 6 and 7, like 23 to 25, only null-check their argument and return Unit.
            case 6:
                ((WebView) obj).getClass();
                return unit;
            case 7:
                ((String) obj).getClass();
                return unit;
            case 13:
                // The saved list holds the first visible item index, then its scroll offset; for
                // example [3, 40] restores a grid at item 3 shifted by 40 pixels. A list with
                // fewer than two entries throws IndexOutOfBoundsException.
                List list = (List) obj;
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 16:
                ((Integer) obj).getClass();
                return null;
            case 17:
                // Uses the same two-entry layout as kind 13, but builds a LazyListState.
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 18:
                // Kinds 18, 20, 21 and 22 cast their argument and do nothing else, so a wrong type
                // throws ClassCastException but a null passes.
                LazyLayoutPrefetchState.PrefetchResultScope prefetchResultScope = (LazyLayoutPrefetchState.PrefetchResultScope) obj;
                return unit;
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
                // Kinds 26 and 27 hand attachments to whatever subscribers are registered on the
                // default EventBus: 26 reposts the received event as it is, and 27 wraps the list
                // of files in a new AttachSharedFileToSendEvent.
                AttachSIGNPLUSFileToSendShowMessageEvent attachSIGNPLUSFileToSendShowMessageEvent = (AttachSIGNPLUSFileToSendShowMessageEvent) obj;
                EventBus.getDefault().post(attachSIGNPLUSFileToSendShowMessageEvent);
                return unit;
            case 27:
                ArrayList arrayList = (ArrayList) obj;
                EventBus.getDefault().post(new AttachSharedFileToSendEvent(arrayList));
                return unit;
            case 28:
                ComposerInputType composerInputType = (ComposerInputType) obj;
                composerInputType.getClass();
                return unit;
            default:
                // A null MetricData throws NullPointerException; otherwise the value is ignored.
                MetricData metricData = (MetricData) obj;
                metricData.getClass();
                return unit;
        }
    }
}
