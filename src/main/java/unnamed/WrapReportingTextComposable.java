/*
 * A recomposition callback that calls WrapReportingTextKt.a again with the modifier, text, font
 * size, style and layout callback it captured. invoke passes the fixed mask 24577 through
 * RecomposeScopeImplKt.updateChangedFlags and takes no flags from its fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrapReportingTextComposable implements Function2 {
    public final long fontSize;
    public final Modifier modifier;
    public final Function1 onLayout;
    public final String text;
    public final TextStyle textStyle;

    public WrapReportingTextComposable(Modifier modifier, String text, long fontSize, TextStyle textStyle, Function1 onLayout, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.onLayout = onLayout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        WrapReportingTextKt.a(this.modifier, this.text, this.fontSize, this.textStyle, this.onLayout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
