/*
 * Compose lambda body that checks the incoming change flags with the composer before doing any
 * work. When S allows it, the lambda passes CompositionLocalsKt.t.b(viewConfiguration) to
 * CompositionLocalKt.a, together with a keyed composable lambda wrapping a
 * SelectionHandleRowContent built from the other four captured fields. Otherwise it calls V() on
 * the composer.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionContainerLambda implements Function2 {
    public final ViewConfiguration viewConfiguration;
    public final long dragThreshold;
    public final boolean handlesEnabled;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public SelectionContainerLambda(ViewConfiguration viewConfiguration, long dragThreshold, boolean handlesEnabled, Modifier modifier, OffsetProvider offsetProvider) {
        this.viewConfiguration = viewConfiguration;
        this.dragThreshold = dragThreshold;
        this.handlesEnabled = handlesEnabled;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer of change flags, and the cast below requires
        // the composer to be a GapComposer.
        int changed = (Integer) obj2;
        GapComposer gapComposer = (GapComposer) composer;
        // S receives the lowest bit and a second value that is false only when the low two bits
        // equal 2. For example, changed values of 2 or 6 give false, while 0, 1 or 3 give true.
        if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
            CompositionLocalKt.a(CompositionLocalsKt.t.b(this.viewConfiguration), ComposableLambdaKt.c(1260045569, gapComposer, new SelectionHandleRowContent(this.dragThreshold, this.handlesEnabled, this.modifier, this.offsetProvider)), gapComposer, 56);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
