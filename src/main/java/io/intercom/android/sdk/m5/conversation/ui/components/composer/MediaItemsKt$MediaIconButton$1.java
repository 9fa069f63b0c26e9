/*
 * Draws the content slot that MediaIconButton hands to its icon button: a box with a background
 * color, with a smaller icon from a drawable resource inside it. The three fields are captured
 * once per MediaIconButton call, after its defaults are resolved, and are read on every
 * invocation. invoke opens a layout node, fills it through the Updater calls, emits the icon as a
 * child, and then closes the node with q(true).
 */
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class MediaItemsKt$MediaIconButton$1 implements Function2 {
    /**
     * Background color of the 24 box; MediaIconButton passes its resolved j here.
     */
    public final long a;
    /**
     * Drawable resource id of the icon, either MediaIconButton's i argument or its default.
     */
    public final int b;
    /**
     * Icon tint, taken from MediaIconButton's j2, which that method sets from the theme.
     */
    public final long c;

    public MediaItemsKt$MediaIconButton$1(long a, int b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        GapComposer composerImpl;
        // When the two low bits of the flags equal 2 and E() returns true, only V() runs and no
        // node is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (GapComposer) composer).E()) {
            composerImpl.V();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Circular background behind the icon
            Modifier iconButtonModifier = BackgroundKt.b(SizeKt.m(companion, 24.0F), this.a, RoundedCornerShapeKt.a);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            GapComposer composer2 = (GapComposer) composer;
            int hashCode = Long.hashCode(composer2.T);
            PersistentCompositionLocalMap m = composer2.m();
            Modifier composedModifier = ComposedModifierKt.c(composer, iconButtonModifier);
            ComposeUiNode.l.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            GapComposer composer3 = (GapComposer) composer;
            // f0 starts the node. l creates it through the constructor when S is true, and p0 is
            // used otherwise. The matching q(true) below must stay after every child.
            composer3.f0();
            if (composer3.S) {
                composer3.l(constructor);
            } else {
                composer3.p0();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, m, ComposeUiNode.Companion.e);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
            Modifier iconModifier = SizeKt.m(companion, 12.0F);
            Painter painter = PainterResources_androidKt.painterResource(this.b, composer, 0);
            // 432 is 48 + 384, which sets both bits of the second and third three-bit flag groups.
            // These groups belong to the null description and the fixed modifier.
            int changed = Painter.$stable | 432;
            IconKt.a(painter, null, iconModifier, this.c, composer, changed, 0);
            composer3.q(true);
        }
        return Unit.INSTANCE;
    }
}
