/*
 * Function2 that captures every argument of one AppBarKt.c call, so the call can be replayed later
 * with a fresh Composer. invoke casts its first argument to Composer, ignores the second, and
 * forwards the stored values in constructor order, followed by the composer and a changed-flags
 * value derived from 1. All captured values are final, so each replay passes the same arguments;
 * only the composer differs.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarLambda2 implements Function2
{
    public final Modifier modifier;
    public final FloatProducer floatProducer;
    /**
     * These colors are carried as long values, the form Compose color values take at runtime, and
     * they are passed through unchanged.
     */
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconContentColor;
    public final long titleContentColor;
    public final ComposableLambdaImpl title;
    public final TextStyle largeTextStyle;
    public final TextStyle smallTextStyle;
    public final Function0 onBack;
    public final ComposableLambdaImpl navigationIcon;
    public final ComposableLambdaImpl actions;
    public final float height;
    public TopAppBarLambda2(final Modifier modifier, final FloatProducer floatProducer, final long containerColor, final long scrolledContainerColor, final long navigationIconContentColor, final long titleContentColor, final ComposableLambdaImpl title, final TextStyle largeTextStyle, final TextStyle smallTextStyle, final Function0 onBack, final ComposableLambdaImpl navigationIcon, final ComposableLambdaImpl actions, float height, final int n) {
        this.modifier = modifier;
        this.floatProducer = floatProducer;
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconContentColor = navigationIconContentColor;
        this.titleContentColor = titleContentColor;
        this.title = title;
        this.largeTextStyle = largeTextStyle;
        this.smallTextStyle = smallTextStyle;
        this.onBack = onBack;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // updateChangedFlags is applied to the constant 1, not to the incoming second argument, so
        // the same flags are passed on every call.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AppBarKt.c(this.modifier, this.floatProducer, this.containerColor, this.scrolledContainerColor, this.navigationIconContentColor, this.titleContentColor, this.title, this.largeTextStyle, this.smallTextStyle, this.onBack, this.navigationIcon, this.actions, this.height, composer, changed);
        return Unit.INSTANCE;
    }
}
