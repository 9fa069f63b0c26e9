/*
 * Compose restart lambda that holds every argument of one BasicTextKt.c call, including the
 * caller's changed and defaults flags. When the scope runs again, it replays that call with the
 * composer it is given.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextInvoker implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function1 onTextLayout;
    public final int softWrap;
    public final boolean swipeEnabled;
    public final int content;
    public final int fraction;
    public final ColorProducer colorProducer;
    /**
     * The caller's changed bits; invoke sets bit 0 on them before passing them through
     * RecomposeScopeImplKt.a.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the final argument, unlike changedFlags.
     */
    public final int defaultsFlags;

    /**
     * Parameter names do not match the fields; the order of the assignments below is what decides
     * each field.
     */
    public BasicTextInvoker(String startPosition, Modifier amount, TextStyle id, Function1 position,
                            int acceptCookies, boolean marginTop, int marginBottom,
                            int paddingBottom, ColorProducer paddingTop, int paddingRight, int useWebWallet) {
        this.text = startPosition;
        this.modifier = amount;
        this.textStyle = id;
        this.onTextLayout = position;
        this.softWrap = acceptCookies;
        this.swipeEnabled = marginTop;
        this.content = marginBottom;
        this.fraction = paddingBottom;
        this.colorProducer = paddingTop;
        this.changedFlags = paddingRight;
        this.defaultsFlags = useWebWallet;
    }

    @Override
    public final Object invoke(Object invocationComposer, Object bitmask) {
        Composer composer = (Composer) invocationComposer;
        // Example: changedFlags 6 becomes 7 before the mapping, while 7 stays 7, because bit 0 is
        // set either way.
        int composable = RecomposeScopeImplKt.a((this.changedFlags | 1));
        BasicTextKt.c(this.text, this.modifier, this.textStyle, this.onTextLayout, this.softWrap, this.swipeEnabled, this.content, this.fraction, this.colorProducer, composer, composable, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
