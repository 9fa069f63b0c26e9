/*
 * Holds the arguments of one clickable message row call so that call can be run again later.
 * invoke takes a Composer, recomputes the change flags from the stored ones, and hands every
 * stored value, in constructor order, to ClickableMessageRowKt.a together with that Composer.
 * Nothing is mutated, so each invoke repeats the same call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BottomMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.models.Part;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableMessageRowContent implements Function2 {
    /**
     * Change bit flags from the original call. invoke sets bit 0 on them before passing them
     * through updateChangedFlags, while defaultsChanged is passed on unchanged.
     */
    public final int changed;
    public final BottomMetadata bottomMetadata;
    public final ComposableLambdaImpl content;
    public final int defaultsChanged;
    public final BiasAlignment.Horizontal horizontalAlignment;
    public final Modifier modifier;
    public final Function0 onClick;
    public final PaddingValuesImpl contentPadding;
    public final Part part;

    public ClickableMessageRowContent(Part part, Modifier modifier, BottomMetadata bottomMetadata, BiasAlignment.Horizontal horizontalAlignment, PaddingValuesImpl contentPadding, Function0 onClick, ComposableLambdaImpl content, int changed, int defaultsChanged) {
        this.part = part;
        this.modifier = modifier;
        this.bottomMetadata = bottomMetadata;
        this.horizontalAlignment = horizontalAlignment;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Int second argument is read and dropped; the flags always come from the stored
        // fields.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored changed of 6 (binary 110) becomes 7 before updateChangedFlags sees
        // it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ClickableMessageRowKt.a(this.part, this.modifier, this.bottomMetadata, this.horizontalAlignment, this.contentPadding, this.onClick, this.content, composer, flags, this.defaultsChanged);
        return Unit.INSTANCE;
    }
}
