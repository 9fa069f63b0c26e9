/*
 * Compose restart lambda that replays one AvatarIconKt.c call. It passes the modifier, text, two
 * colour longs and content description captured at construction, together with the composer
 * supplied on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarIconInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long tintColor;
    public final long contentColor;
    public final String contentDescription;

    public AvatarIconInvoker(Modifier modifier, String position, long amount,
                             long id, String name, int scrollStateFlag) {
        this.modifier = modifier;
        this.text = position;
        this.tintColor = amount;
        this.contentColor = id;
        this.contentDescription = name;
    }

    @Override
    public final Object invoke(Object invocationComposer, Object bitmask) {
        Composer composer = (Composer) invocationComposer;
        // The changed-flags value is rebuilt from the constant 1 every time, so the incoming
        // bitmask argument is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AvatarIconKt.c(modifier, text, tintColor, contentColor, contentDescription, composer, flags);
        // Returns Unit.INSTANCE, which Kotlin expects from a function typed to return Unit.
        return Unit.INSTANCE;
    }
}
