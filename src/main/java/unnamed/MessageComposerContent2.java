/*
 * Stores the arguments of one MessageComposerKt.a call and replays them, with recomputed flags,
 * when invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageComposerContent2 implements Function2 {
    public final Function0 callback;
    public final Modifier modifier;
    public final boolean flag;
    public final int number;
    public final int changed;
    public final int defaults;

    public MessageComposerContent2(Function0 function0, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.callback = function0;
        this.modifier = modifier;
        this.flag = z;
        this.number = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked on the next line and is not used
        // afterwards.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored changed value before passing it through
        // updateChangedFlags. defaults is forwarded exactly as stored, after the Composer and the
        // flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MessageComposerKt.a(this.callback, this.modifier, this.flag, this.number, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
