/*
 * Stores the arguments of one of four composable calls so Compose can rerun it, with mode choosing
 * the call. Mode 0 is an Intercom card, 1 a pinnable lazy layout item, 2 a time picker, and any
 * other value the upload size limit dialog. The three untyped Object fields are cast in invoke
 * according to mode, so each constructor must fill them with the types its branch expects.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for an Intercom card, a pinnable lazy item, a time picker or the upload size limit dialog, chosen by mode.
public final class MultiComposableLambda implements Function2 {
    public final int mode;
    public final Object firstArg;
    public final int changed;
    public final Object secondArg;
    public final int changed2;
    public final Object content;

    /**
     * Always sets mode 1. The index is kept in changed and the recompose flags in changed2, the
     * reverse of how the other branches use those fields.
     */
    public MultiComposableLambda(Object key, int index, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, ComposableLambdaImpl composableLambdaImpl, int changed2) {
        mode = 1;
        this.firstArg = key;
        this.changed = index;
        this.secondArg = lazyLayoutPinnedItemList;
        this.content = composableLambdaImpl;
        this.changed2 = changed2;
    }

    /**
     * Used for mode 0 and for modes 3 and up. Mode 0 needs a Modifier, an IntercomCardStyle.Style
     * and a ComposableLambdaImpl; the dialog needs two Strings and a Function0.
     */
    public MultiComposableLambda(Object firstArg, Object secondArg, Function content, int changed, int changed2, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Always sets mode 2. Here changed and changed2 hold two plain ints that the time picker
     * receives as its second and fourth arguments rather than as flags, and the colors are kept in
     * content.
     */
    public MultiComposableLambda(Modifier modifier, int changed, TimePickerState timePickerState, int changed2, TimePickerColors timePickerColors, int unused) {
        mode = 2;
        this.firstArg = modifier;
        this.changed = changed;
        this.secondArg = timePickerState;
        this.changed2 = changed2;
        this.content = timePickerColors;
    }

    @Override
    public final Object invoke(Object object, Object changedMeasure) {
        switch (mode) {
            case 0: {
                Modifier modifier = (Modifier) firstArg;
                IntercomCardStyle.Style style = (IntercomCardStyle.Style) secondArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) object;
                ((Integer) changedMeasure).getClass();
                IntercomCardKt.a(modifier, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyLayoutPinnedItemList pinnedItems = (LazyLayoutPinnedItemList) secondArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) object;
                ((Integer) changedMeasure).getClass();
                // In this branch changed is the item index, and changed2, with its lowest bit set,
                // supplies the flags.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(firstArg, changed, pinnedItems, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier content = (Modifier) firstArg;
                TimePickerState state = (TimePickerState) secondArg;
                TimePickerColors colors = (TimePickerColors) this.content;
                Composer composer = (Composer) object;
                ((Integer) changedMeasure).getClass();
                // This branch never uses stored flags and always passes updateChangedFlags(3079).
                TimePickerKt.k(content, changed, state, changed2, colors, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) firstArg;
                String ctaText = (String) secondArg;
                Function0 function0 = (Function0) content;
                Composer composer = (Composer) object;
                ((Integer) changedMeasure).getClass();
                // The dialog takes flags the same way as the card: changed with its lowest bit
                // set, and changed2 as stored.
                UploadSizeLimitDialogKt.UploadSizeLimitDialog(str, ctaText, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
