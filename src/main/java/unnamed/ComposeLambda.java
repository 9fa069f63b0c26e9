/*
 * Re-invokes one of five captured composable calls when Compose calls it with a Composer and a
 * changed value, and the variant stored at construction picks which call. The fields hold the
 * call's arguments in generic slots. modifier, flag, changed and defaults are passed through,
 * while firstArg and secondArg are cast for each variant. Each invocation takes its Composer from
 * the first argument and builds fresh flags from the captured mask, so the call repeats with the
 * same arguments every time it is invoked.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.preview.ui.PreviewUriKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    public final Modifier modifier;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Nothing checks that variant matches the types of the arguments given; a mismatch only shows
     * up as a ClassCastException inside invoke.
     */
    public ComposeLambda(Modifier modifier, Object firstArg, boolean flag, Object secondArg, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores onClick in firstArg and content in secondArg, the slots that variants 1 and 2 cast
     * back.
     */
    public ComposeLambda(Function0 onClick, Modifier modifier, boolean flag, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.secondArg = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always yields variant 4, so invoke takes its default branch and renders a TicketRow with the
     * given data and padding.
     */
    public ComposeLambda(Modifier modifier, TicketRowData ticketRowData, PaddingValues paddingValues, boolean flag, int changed, int defaults) {
        this.variant = 4;
        this.modifier = modifier;
        this.firstArg = ticketRowData;
        this.secondArg = paddingValues;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Alignment alignment = (Alignment) this.firstArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed into the captured mask before updateChangedFlags; for example, a
                // changed of 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BoxWithConstraintsKt.a(this.modifier, alignment, this.flag, composableLambdaImpl, composer, flags, this.defaults);
                return unit;
            }
            case 1: {
                Function0 onClick = (Function0) this.firstArg;
                Function2 content = (Function2) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconButtonKt.a(onClick, this.modifier, this.flag, content, composer, flags, this.defaults);
                return unit;
            }
            case 2: {
                Function0 onClick = (Function0) this.firstArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IntercomPrimaryButtonKt.c(onClick, this.modifier, this.flag, composableLambdaImpl, composer, flags, this.defaults);
                return unit;
            }
            case 3: {
                Uri uri = (Uri) this.firstArg;
                ContentScale contentScale = (ContentScale) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PreviewUriKt.a(this.modifier, uri, this.flag, contentScale, composer, flags, this.defaults);
                return unit;
            }
            default: {
                // Reached for variant 4 and for any other unmatched value, which requires firstArg
                // to be TicketRowData and secondArg to be PaddingValues.
                TicketRowData ticketRowData = (TicketRowData) this.firstArg;
                PaddingValues paddingValues = (PaddingValues) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TicketRowKt.TicketRow(this.modifier, ticketRowData, paddingValues, this.flag, composer, flags, this.defaults);
                return unit;
            }
        }
    }
}
