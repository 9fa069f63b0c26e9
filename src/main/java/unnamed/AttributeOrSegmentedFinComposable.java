/*
 * A recomposition callback that re-runs one of two composable functions with the arguments it
 * captured when built. The kind field decides which one: kind 0 calls AttributeCollectorCardKt.a
 * and kind 1 calls SegmentedFinLayoutKt.b. The two constructors fill the shared slot fields with
 * different types, and invoke casts each slot back to the type that its branch expects. Both
 * branches pass the stored changed mask with its lowest bit set through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinRowStyle;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SegmentedFinLayoutKt;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttributeOrSegmentedFinComposable implements Function2 {
    public final Function content;
    public final boolean flag;
    public final List items;
    public final Modifier modifier;
    /**
     * What the slots hold depends on kind: for kind 1 they are a FinRowStyle and two composable
     * lambdas, and for kind 0 they are two lists and a String.
     */
    public final Object slotOne;
    public final Object slotThree;
    public final Object slotTwo;
    public final int kind;
    public final int changed;

    /**
     * Sets up kind 1, which stores the third composable lambda in content.
     */
    public AttributeOrSegmentedFinComposable(List items, FinRowStyle finRowStyle, boolean flag, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, ComposableLambdaImpl thirdContent, Modifier modifier, int changed) {
        this.kind = 1;
        this.items = items;
        this.slotOne = finRowStyle;
        this.flag = flag;
        this.slotTwo = firstContent;
        this.slotThree = secondContent;
        this.content = thirdContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Sets up kind 0, which stores the callback in content and the text in slotThree.
     */
    public AttributeOrSegmentedFinComposable(Modifier modifier, List items, List firstList, List secondList, String text, boolean flag, Function1 callback, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = items;
        this.slotOne = firstList;
        this.slotTwo = secondList;
        this.slotThree = text;
        this.flag = flag;
        this.content = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArgument) {
        Unit unit = Unit.INSTANCE;
        Function content = this.content;
        Object slotThree = this.slotThree;
        Object slotTwo = this.slotTwo;
        Object slotOne = this.slotOne;
        int i = this.changed;
        switch (this.kind) {
            // The argument is only cast to Integer, so anything else throws; the stored changed
            // mask is what gets forwarded.
            case 0:
                ((Integer) changedArgument).getClass();
                AttributeCollectorCardKt.a(this.modifier, this.items, (List) slotOne, (List) slotTwo, (String) slotThree, this.flag, (Function1) content, (Composer) composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            // Kind 1 lands here, and so does any kind other than 0.
            default:
                ((Integer) changedArgument).getClass();
                SegmentedFinLayoutKt.b(this.items, (FinRowStyle) slotOne, this.flag, (ComposableLambdaImpl) slotTwo, (ComposableLambdaImpl) slotThree, (ComposableLambdaImpl) content, this.modifier, (Composer) composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
        }
    }
}
