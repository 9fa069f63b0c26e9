/*
 * A composable body that lays out a scaffold from captured slots. Each call derives two values
 * from the int flags and passes them to the composer's S method. If S returns true, the body wraps
 * drawerContent and scaffoldState in a ComposeLambdaDispatcher, turns it into a
 * ComposableLambdaImpl via ComposableLambdaKt.c, and passes it with the other slots to
 * ScaffoldKt.c. Otherwise the body calls V on the composer instead.
 */
package unnamed;

import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda2 implements Function2 {
    public final int bottomFabHorizontalPadding;
    public final ComposableLambdaImpl floatingActionButton;
    public final Function3 bottomBar;
    public final Function2 topBar;
    public final MutableWindowInsets contentWindowInsets;
    public final Function2 content;
    public final Function3 drawerContent;
    public final ScaffoldState scaffoldState;

    public ScaffoldContentLambda2(int bottomFabHorizontalPadding, ComposableLambdaImpl floatingActionButton, Function3 bottomBar, Function2 topBar, MutableWindowInsets contentWindowInsets, Function2 content, Function3 drawerContent, ScaffoldState scaffoldState) {
        this.bottomFabHorizontalPadding = bottomFabHorizontalPadding;
        this.floatingActionButton = floatingActionButton;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
        this.drawerContent = drawerContent;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        int intValue = num.intValue();
        // A Composer of any other class fails here with ClassCastException.
        GapComposer gapComposer = (GapComposer) composer;
        // The first argument is bit 0 of the flags and the second is whether bits 0-1 differ from
        // 2: for 2 that gives (0, false), for 3 (1, true), for 0 (0, true).
        if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
            // Built anew on each call that takes this branch. The key 545329543 and the dispatcher
            // selector 28 are passed as fixed numbers.
            ComposableLambdaImpl drawer = ComposableLambdaKt.c(545329543, gapComposer, new ComposeLambdaDispatcher(28, this.drawerContent, this.scaffoldState));
            // The drawer slot receives the lambda built above rather than drawerContent itself;
            // 24576 is a fixed value passed as the last argument.
            ScaffoldKt.c(this.bottomFabHorizontalPadding, this.floatingActionButton, this.bottomBar, drawer, this.topBar, this.contentWindowInsets, this.content, gapComposer, 24576);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
