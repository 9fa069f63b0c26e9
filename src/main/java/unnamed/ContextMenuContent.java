/*
 * Holds a TextFieldSelectionManager, a composable content lambda and changed bits so that a
 * context-menu composable can be called again through the Function2 (Composer, Int) shape. The
 * caller passes kind: 0 picks CommonContextMenuAreaKt.a, and every other value picks
 * ContextMenu_androidKt.a. Both receive the same stored values plus the changed bits with bit 0
 * set, run through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContent implements Function2 {
    // Selects which context menu composable invoke() renders
    public final int kind;
    /**
     * These are the bits captured at creation. The changedArg given to invoke() is unboxed but not
     * read.
     */
    public final int changed;
    public final ComposableLambdaImpl content;
    public final TextFieldSelectionManager manager;

    public ContextMenuContent(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int changed, int kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        // Both casts run before the switch, so an argument of the wrong type throws before either
        // menu function is reached.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                CommonContextMenuAreaKt.a(textFieldSelectionManager, composableLambdaImpl, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            default:
                ContextMenu_androidKt.a(textFieldSelectionManager, composableLambdaImpl, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
        }
    }
}
