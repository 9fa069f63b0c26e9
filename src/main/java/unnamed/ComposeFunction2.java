/*
 * Captures the arguments of one of three composable calls and replays that call each time it is
 * invoked with a Composer, returning Unit. The constructor used fixes kind: the DatePickerDefaults
 * one sets 0 and calls b on that object, the TextStyle one sets 1 and calls EnhancedCodeBlockKt.e,
 * and the StateFlow one sets 2 and calls SoundWaveVisualizationKt.a. Each replay passes the stored
 * modifier and mask unchanged, plus a changed-flags value produced by updateChangedFlags.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.survey.block.EnhancedCodeBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ComposeFunction2 implements Function2 {
    public final int kind;
    /**
     * Its role differs by kind: kinds 0 and 1 pass it on as an ordinary argument, while kind 2
     * uses it only to compute the changed-flags value.
     */
    public final int flags;
    public final Object target;
    public final long mask;
    public final Modifier modifier;

    public ComposeFunction2(DatePickerDefaults datePickerDefaults, int flags, Modifier modifier, long mask, int changed) {
        this.kind = 0;
        this.target = datePickerDefaults;
        this.flags = flags;
        this.modifier = modifier;
        this.mask = mask;
    }

    public ComposeFunction2(StateFlow stateFlow, Modifier modifier, long mask, int flags) {
        this.kind = 2;
        this.target = stateFlow;
        this.modifier = modifier;
        this.mask = mask;
        this.flags = flags;
    }

    public ComposeFunction2(int flags, TextStyle textStyle, long mask, Modifier modifier, int changed) {
        this.kind = 1;
        this.flags = flags;
        this.target = textStyle;
        this.mask = mask;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ((DatePickerDefaults) this.target).b(this.modifier, this.mask, (Composer) composer, this.flags, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = this.modifier;
                long mask = this.mask;
                EnhancedCodeBlockKt.e(this.flags, (TextStyle) target, mask, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here, though only the StateFlow constructor
                // sets such a value; flags gets bit 0 set before updateChangedFlags, so flags 4
                // becomes 5.
                SoundWaveVisualizationKt.a((StateFlow) this.target, this.modifier, this.mask, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
