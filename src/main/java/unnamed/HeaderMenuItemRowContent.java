/*
 * Stores the arguments of one HeaderMenuItemRowKt.b call: a row with a title, an icon resource, a
 * subtitle, three flags and a click action. Compose can then invoke the call again with a new
 * Composer on recomposition, and every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderMenuItemRowContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Resource id, passed through as an int; no lookup happens here.
     */
    public final int iconRes;
    public final String subtitle;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 onClick;
    public final boolean extraFlag;
    public final int changed;

    public HeaderMenuItemRowContent(Modifier modifier, String title, int iconRes, String subtitle, boolean primaryFlag, boolean secondaryFlag, Function0 onClick, boolean extraFlag, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onClick = onClick;
        this.extraFlag = extraFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a stored 4 becomes 5. The Integer
        // argument above is only checked for null, and its value is unused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        String title = this.title;
        int iconRes = this.iconRes;
        String subtitle = this.subtitle;
        boolean primaryFlag = this.primaryFlag;
        boolean secondaryFlag = this.secondaryFlag;
        Function0 onClick = this.onClick;
        boolean extraFlag = this.extraFlag;
        // The three booleans are passed by position. Swapping primaryFlag and secondaryFlag would
        // still compile but would change how the row is built.
        HeaderMenuItemRowKt.b(modifier, title, iconRes, subtitle, primaryFlag, secondaryFlag, onClick, extraFlag, composer, flags);
        return Unit.INSTANCE;
    }
}
