/*
 * Takes a Modifier and a GapComposer and reads a color from the TextSelectionColors obtained
 * through composer.k. A new SelectionHandleDrawer is built from that color, the offset provider
 * and the start-handle flag only when a check on those inputs reports a change, or when composer.P
 * returns Composer.Companion.a. The result is DrawModifierKt.c applied to the incoming modifier
 * and the drawer.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextSelectionDrawModifier implements Function3 {
   public final Function0 offsetProvider;
   public final boolean isStartHandle;

   public TextSelectionDrawModifier(Function0 offsetProvider, boolean isStartHandle) {
      this.offsetProvider = offsetProvider;
      this.isStartHandle = isStartHandle;
   }

   @Override
   public final Object invoke(Object modifier, Object composerObject, Object changedObject) {
      GapComposer composer = (GapComposer)composerObject;
      composer.b0(-196777734);
      long color = ((TextSelectionColors)composer.k(TextSelectionColorsKt.a)).a;
      // The checks are joined with a plain | rather than ||, so composer.f, g and h are each
      // called on every pass whatever the earlier ones return.
      boolean invalid = composer.f(color);
      Function0 provider = this.offsetProvider;
      boolean providerChanged = invalid | composer.g(provider);
      boolean startHandle = this.isStartHandle;
      invalid = providerChanged | composer.h(startHandle);
      Object drawBlock = composer.P();
      // Reuse the remembered draw block unless one of its inputs changed
      if (invalid || drawBlock == Composer.Companion.a) {
         drawBlock = new SelectionHandleDrawer(color, provider, startHandle);
         composer.m0(drawBlock);
      }

      Object result = DrawModifierKt.c((Modifier)modifier, (Function1)drawBlock);
      composer.q(false);
      return result;
   }
}
