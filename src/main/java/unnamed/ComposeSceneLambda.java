/*
 * Packs four composable call sites into one Function2. Each constructor fixes the variant (0 to 3)
 * and stores its arguments in the shared first, second, flag and changed fields. invoke receives
 * the Composer and a boxed int. It casts first and second back to the types its variant needs,
 * then calls the matching composable. Variants 0 to 2 pass changed | 1 through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSceneLambda implements Function2 {
    public final int variant;
    /**
     * The meaning of the shared fields depends on the variant. For example, first is a Modifier in
     * variants 0 and 3, BlockRenderData in 1, and ResolvedTextDirection in 2.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeSceneLambda(Modifier modifier, Function0 function0, boolean z, int i) {
        this.variant = 0;
        this.first = modifier;
        this.second = function0;
        this.flag = z;
        this.changed = i;
    }

    public ComposeSceneLambda(BlockRenderData blockRenderData, boolean z, Function0 function0, int i) {
        this.variant = 1;
        this.first = blockRenderData;
        this.flag = z;
        this.second = function0;
        this.changed = i;
    }

    public ComposeSceneLambda(boolean z, ResolvedTextDirection direction, TextFieldSelectionManager manager, int i) {
        this.variant = 2;
        this.flag = z;
        this.first = direction;
        this.second = manager;
        this.changed = i;
    }

    /**
     * Unlike the other constructors, this one stores its int argument i in changed rather than a
     * flag value.
     */
    public ComposeSceneLambda(Modifier modifier, AnalogTimePickerState analogTimePickerState, int i, boolean z, int i2) {
        this.variant = 3;
        this.first = modifier;
        this.second = analogTimePickerState;
        this.changed = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, because it is unboxed and then discarded. The
        // flags used come from the stored field, not from this argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Function0<Unit> function0 = (Function0) this.second;
                // Setting bit 0 before updateChangedFlags marks the call as forced. For example,
                // changed = 6 becomes 7.
                AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, function0, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlockRenderData blockRenderData = (BlockRenderData) this.first;
                Function0<Unit> function02 = (Function0) this.second;
                CreateTicketCardKt.a(blockRenderData, this.flag, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                // Here flag is the first argument, while in variants 0 and 1 it is passed third or
                // second.
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, resolvedTextDirection, textFieldSelectionManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = (Modifier) this.first;
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) this.second;
                // here "changed" carries the picker's int argument, the flags start from 1
                TimePickerKt.d(modifier2, analogTimePickerState, this.changed, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
