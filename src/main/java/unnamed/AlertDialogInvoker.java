/*
 * Captures every argument of one call to AlertDialogKt.c so the call can be replayed later as a
 * Compose function that takes a Composer and an Integer. invoke unpacks the Composer, rebuilds the
 * two stored change-flag words through RecomposeScopeImplKt.updateChangedFlags, and repeats the
 * call with the same dialog content, shape, colors and properties. It then returns Unit.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogInvoker implements Function2 {
    public final Function0 onDismissRequest;
    public final ComposableLambdaImpl confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    /**
     * The colors are held as packed long values and are passed on in that form, unchanged.
     */
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final DialogProperties properties;
    /**
     * These are the change-flag words from the captured call. They are not forwarded as stored but
     * rebuilt in invoke.
     */
    public final int changed;
    public final int changed1;

    public AlertDialogInvoker(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Shape shape, long j, long j2, long j3, long j4, DialogProperties dialogProperties, int i, int i4) {
        this.onDismissRequest = function0;
        this.confirmButton = composableLambdaImpl;
        this.modifier = modifier;
        this.dismissButton = function2;
        this.icon = function22;
        this.title = function23;
        this.text = function24;
        this.shape = shape;
        this.containerColor = j;
        this.iconContentColor = j2;
        this.titleContentColor = j3;
        this.textContentColor = j4;
        this.properties = dialogProperties;
        this.changed = i;
        this.changed1 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only null-checked through getClass and otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the first flag word only. The second word goes through
        // updateChangedFlags without it.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AlertDialogKt.c(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.icon, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.properties, composer, a, a2);
        return Unit.INSTANCE;
    }
}
