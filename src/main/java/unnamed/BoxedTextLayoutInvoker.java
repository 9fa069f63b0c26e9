/*
 * Captures every argument of a composable text layout call so the call can be replayed later as a
 * two-argument function of a Composer and an int. Each invoke runs BoxedTextLayoutKt.a again with
 * the stored values and a change mask rebuilt from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.component.BoxedTextLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BoxedTextLayoutInvoker implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final long primaryColor;
    public final long secondaryColor;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    /**
     * Change-flag bits from the original call. Each invoke rebuilds a mask from them instead of
     * passing them on unchanged.
     */
    public final int changedFlags;

    public BoxedTextLayoutInvoker(Modifier modifier, String str, long primaryColor, long secondaryColor, Function3 leadingContent, Function3 trailingContent, int changedFlags) {
        this.modifier = modifier;
        this.text = str;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        Modifier modifier2 = this.modifier;
        String str = this.text;
        long primary = this.primaryColor;
        long secondary = this.secondaryColor;
        Function3 leading = this.leadingContent;
        Function3 trailing = this.trailingContent;
        // Sets bit 0 on the stored flags before updateChangedFlags normalizes them. For example,
        // stored flags of 0b0110 go in as 0b0111.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BoxedTextLayoutKt.a(modifier2, str, primary, secondary, leading, trailing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
