/*
 * Adapts a seven-argument Compose lambda to ContextMenuUiKt.c, recording per input whether the
 * composer saw it change, then drawing with the default Modifier or calling V.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

public final class ContextMenuComposable implements Function7 {

    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return c(obj, (Boolean) obj2, obj3, obj4, obj5, (GapComposer) obj6, (Integer) obj7);
    }

    public final Object c(Object obj, Boolean obj2, Object obj3, Object obj4, Object obj5, GapComposer composer, Integer obj7) {
        String str = (String) obj;
        boolean z = obj2;
        ContextMenuColors colors = (ContextMenuColors) obj3;
        Function3 content = (Function3) obj4;
        Function0 onDismiss = (Function0) obj5;
        int flags = obj7;
        Modifier.Companion companion = Modifier.Companion.a;
        // Each input owns a three-bit slot above bit 0; a slot the caller left zero gets its upper
        // bit on a reported change and its lower bit otherwise, e.g. 32 or 16 for the label.
        if ((flags & 6) == 0) {
            flags |= composer.g(companion) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.g(str) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags |= composer.h(z) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags |= composer.g(colors) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            flags |= composer.i(content) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            flags |= composer.i(onDismiss) ? 131072 : 65536;
        }
        // 599186 is every slot's lower bit, so the second argument is false only when all those
        // bits are set and bit 0 is clear.
        if (composer.S(flags & 1, (flags & 599187) != 599186)) {
            // Repacks slots into the callee's order: label, boolean and colors move from bits 4-12
            // to 1-9, the Modifier from bits 1-3 to 10-12; content and dismiss stay where they
            // are.
            ContextMenuUiKt.c(str, z, colors, companion, content, onDismiss, composer, (flags & 458752) | ((flags >> 3) & 1022) | ((flags << 9) & 7168) | (57344 & flags));
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
