/*
 * Compose content lambda for a Material scaffold. It receives a modifier, the composer and a
 * change mask. It wraps the modifier through WindowInsetsPaddingKt.c with a padding function built
 * from two insets objects, then hands the result and the stored colors to SurfaceKt.a. The body
 * given to SurfaceKt.a is a ScaffoldContentLambda2 built from the stored slots, flags and scaffold
 * state, so the slots are laid out one level down.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda implements Function3 {
    /**
     * Packed Compose color values passed unchanged to SurfaceKt.a together with the padded
     * modifier.
     */
    public final long containerColor;
    public final Function3 content;
    public final long contentColor;
    public final Function3 floatingActionButton;
    public final MutableWindowInsets insets;
    public final Function2 snackbarHost;
    public final Function2 bottomBar;
    public final int scaffoldFlags;
    public final ScaffoldState scaffoldState;
    public final ComposableLambdaImpl topBar;
    public final WindowInsets windowInsets;

    public ScaffoldContentLambda(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, long j, long j2, int i, ComposableLambdaImpl composableLambdaImpl, Function3 function3, Function2 function2, Function2 function22, Function3 function32, ScaffoldState scaffoldState) {
        this.insets = mutableWindowInsets;
        this.windowInsets = windowInsets;
        this.containerColor = j;
        this.contentColor = j2;
        this.scaffoldFlags = i;
        this.topBar = composableLambdaImpl;
        this.floatingActionButton = function3;
        this.snackbarHost = function2;
        this.bottomBar = function22;
        this.content = function32;
        this.scaffoldState = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = ScaffoldKt.a;
        // When the low two bits are zero, the caller gave no status for the modifier, so 4 or 2 is
        // filled in from gapComposer.g(modifier).
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(modifier) ? 4 : 2;
        }
        // Keeps bits 0, 1 and 4. An incoming mask of 18 gives i = 18 and passes false to S, while
        // a mask of 2 gives i = 2 and passes true.
        int i = intValue & 19;
        GapComposer gapComposer = (GapComposer) composer;
        // When S returns false, V is called and nothing below runs, so no surface is emitted in
        // that pass.
        if (!gapComposer.S(intValue & 1, i != 18)) {
            gapComposer.V();
        } else {
            MutableWindowInsets insets = this.insets;
            // A bitwise or, not a logical one, so g is called on both insets objects every time
            // and neither check is skipped.
            boolean changed = gapComposer.g(insets) | gapComposer.g(this.windowInsets);
            Object paddingFunction = gapComposer.P();
            // the padding function is remembered until either insets object changes
            if (changed || paddingFunction == Composer.Companion.a) {
                // The function captures both the MutableWindowInsets and the WindowInsets at
                // creation, which is why a change in either forces a new one.
                paddingFunction = new FieldValueCallback(22, insets, this.windowInsets);
                gapComposer.m0(paddingFunction);
            }
            Modifier paddedModifier = WindowInsetsPaddingKt.c(modifier, (Function1) paddingFunction);
            // ScaffoldContentLambda2 receives the same MutableWindowInsets the padding function
            // uses, plus every stored slot and the scaffold state, unchanged.
            ComposableLambdaImpl surfaceContent = ComposableLambdaKt.c(-1761194824, gapComposer, new ScaffoldContentLambda2(this.scaffoldFlags, this.topBar, this.floatingActionButton, this.snackbarHost, insets, this.bottomBar, this.content, this.scaffoldState));
            SurfaceKt.a(paddedModifier, null, this.containerColor, this.contentColor, null, 0.0f, surfaceContent, (Composer) gapComposer, 1572864, 50);
        }
        return Unit.INSTANCE;
    }
}
