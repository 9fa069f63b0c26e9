/*
 * Restart lambda that redraws the text attribute collector with the modifier, attribute data,
 * enabled flag and two callbacks captured at construction. The integer passed to invoke is only
 * null-checked, the change flags always come from the constant 7, and the last constructor
 * parameter is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextAttributeCollectorLambda implements Function2 {
    public final Modifier modifier;
    public final AttributeData attributeData;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onLinkClick;

    public TextAttributeCollectorLambda(Modifier modifier, AttributeData attributeData, boolean enabled, Function1 onValueChange, Function1 onLinkClick, int unused) {
        this.modifier = modifier;
        this.attributeData = attributeData;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);

        // Every call passes the same captured references; only the composer changes between calls.
        TextAttributeCollectorKt.a(this.modifier, attributeData, this.enabled, onValueChange, onLinkClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
