/*
 * Holds the arguments of one composable call so that call can be run again with a Composer, in the
 * Compose restart-lambda pattern. Each constructor fixes kind and stores its arguments into the
 * shared slots first through fourth, flag, lambda and changed. invoke switches on kind, casts the
 * slots back to the types that constructor took, and calls the matching tooltip, context-menu,
 * icon-button or menu function. Which slot a value lands in differs per kind, so the casts in
 * invoke must stay in step with the constructor that set that kind.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableInvoker2 implements Function2 {
    public final int kind;
    /**
     * Slot names carry no fixed meaning. Depending on kind, lambda holds a click function, a
     * content lambda or a trailing composable, and in kind 5 fourth also holds a composable.
     */
    public final Function lambda;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * These are the flags from the original call; invoke adds the lowest bit before each re-call.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the Composer. The second is ignored, and Unit is
        // always returned.
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch (this.kind) {
            case 0:
                // Every branch passes changed | 1, setting the lowest flag bit, and lets
                // updateChangedFlags adjust the result before the call.
                BasicTooltipKt.b((PopupPositionProvider) this.first, (TooltipState) this.second, (CoroutineScope) this.third, this.flag, (MutableState) this.fourth, (ComposableLambdaImpl) this.lambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 1:
                ContextMenuUiKt.c((String) this.first, this.flag, (ContextMenuColors) this.second, (Modifier) this.third, (Function3) this.fourth, (Function0) this.lambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 2:
                // Kinds 2 and 3 share one constructor but read first and second in opposite
                // orders. Kind 2 takes the click function first and the modifier second; kind 3
                // takes them the other way round.
                IconButtonKt.d((Function0) this.first, (Modifier) this.second, this.flag, (Shape) this.third, (IconButtonColors) this.fourth, (ComposableLambdaImpl) this.lambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 3:
                IconButtonKt.c((Modifier) this.first, (Function0) this.second, this.flag, (Shape) this.third, (IconButtonColors) this.fourth, (Function2) this.lambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 4:
                MenuKt.b((ComposableLambdaImpl) this.lambda, (Function0) this.first, (Modifier) this.second, this.flag, (MenuItemColors) this.third, (PaddingValues) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            // Kind 5 ends here, and so does any kind that has no case above.
            default:
                TooltipKt.b((PopupPositionProvider) this.first, (ComposableLambdaImpl) this.lambda, (TooltipState) this.second, (Modifier) this.third, this.flag, (ComposableLambdaImpl) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
        }
        return unit;
    }

    /**
     * Sets kind 0. The coroutine scope goes in third and the mutable state in fourth.
     */
    public ComposableInvoker2(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, CoroutineScope coroutineScope, boolean z, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 0;
        this.first = popupPositionProvider;
        this.second = tooltipState;
        this.third = coroutineScope;
        this.flag = z;
        this.fourth = mutableState;
        this.lambda = composableLambdaImpl;
        this.changed = i;
    }

    /**
     * Sets kind 5. Here lambda holds the first composable and fourth holds the second.
     */
    public ComposableInvoker2(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, Modifier modifier, boolean z, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.kind = 5;
        this.first = popupPositionProvider;
        this.lambda = composableLambdaImpl;
        this.second = tooltipState;
        this.third = modifier;
        this.flag = z;
        this.fourth = composableLambdaImpl2;
        this.changed = i;
    }

    /**
     * i2 must be 2 or 3, the only branches that read this slot layout. It decides whether obj is
     * read as the Function0 or as the Modifier.
     */
    public ComposableInvoker2(Object obj, Object obj2, boolean z, Shape shape, IconButtonColors iconButtonColors, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = shape;
        this.fourth = iconButtonColors;
        this.lambda = function2;
        this.changed = i;
    }

    /**
     * Sets kind 1. The string goes in first, and the Function0 in lambda.
     */
    public ComposableInvoker2(String str, boolean z, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i) {
        this.kind = 1;
        this.first = str;
        this.flag = z;
        this.second = contextMenuColors;
        this.third = modifier;
        this.fourth = function3;
        this.lambda = function0;
        this.changed = i;
    }

    /**
     * Sets kind 4. The composable lambda goes in lambda, and the Function0 in first.
     */
    public ComposableInvoker2(ComposableLambdaImpl composableLambdaImpl, Function0 function0, Modifier modifier, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, int i) {
        this.kind = 4;
        this.lambda = composableLambdaImpl;
        this.first = function0;
        this.second = modifier;
        this.flag = z;
        this.third = menuItemColors;
        this.fourth = paddingValues;
        this.changed = i;
    }
}
