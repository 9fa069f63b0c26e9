/*
 * Restarts a content-colour and text-style composable whenever the runtime calls back with a
 * Composer, passing the captured colour, style and content again. Action 0 calls
 * ProvideContentColorTextStyleKt.a and any other action calls TextFieldImplKt.b, both with the
 * same arguments.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes a content composable with a content color and text style.
 */
public final class TextStyledContentLambda implements Function2 {
    public TextStyledContentLambda(final long contentColor, final TextStyle textStyle, final Function2 content, final int changed, final int action) {
        this.action = action;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int action = this.action;
        final Unit unit = Unit.INSTANCE;
        ((Integer)o2).intValue();
        // Bit 0 of the captured mask is set before updateChangedFlags converts it; for example, a
        // captured 6 becomes 7.
        final int changedFlags = this.changed | 0x1;
        switch (action) {
            // Any action other than 0 lands here.
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                TextFieldImplKt.b(this.contentColor, this.textStyle, this.content, (Composer)o, flags);
                return unit;
            }
            case 0: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                ProvideContentColorTextStyleKt.a(this.contentColor, this.textStyle, this.content, (Composer)o, flags);
                return unit;
            }
        }
    }

    public final int action;
    public final long contentColor;
    /**
     * The changed mask captured from the original call, combined with bit 0 on every invoke.
     */
    public final int changed;
    public final TextStyle textStyle;
    public final Function2 content;
}
