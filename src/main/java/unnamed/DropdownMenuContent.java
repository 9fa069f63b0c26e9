/*
 * Captures the arguments of one AndroidMenu_androidKt.a call so it can be replayed with only a
 * Composer supplied. On each invoke the stored values go through in the same order: the expanded
 * flag, the dismiss callback, modifier, offset, scroll state, popup properties and content. The
 * second invoke argument is never read.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContent implements Function2 {

    public final int changed;
    public final ComposableLambdaImpl content;
    public final PopupProperties properties;

    public final boolean expanded;

    public final int flags;

    public final Function0 onDismiss;

    public final Modifier modifier;

    public final long popupOffset;
    public final ScrollState scrollState;

    public DropdownMenuContent(boolean expanded, Function0 function0, Modifier modifier, long j, ScrollState scrollState, PopupProperties popupProperties, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.expanded = expanded;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.popupOffset = j;
        this.scrollState = scrollState;
        this.properties = popupProperties;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedParam) {
        Composer $composer = (Composer) obj;
        // The stored changed value is given bit 1 before it passes through RecomposeScopeImplKt.a;
        // for example, 6 goes in as 7.
        int n = RecomposeScopeImplKt.a(this.changed | 1);
        // Unlike changed, this flag word is forwarded exactly as captured.
        int n2 = this.flags;
        AndroidMenu_androidKt.a(this.expanded, this.onDismiss, this.modifier, this.popupOffset, this.scrollState, this.properties, this.content, $composer, n, n2);
        return Unit.INSTANCE;
    }
}
