/*
 * Captures the arguments of a ProgressIndicatorKt.a call so Compose can run it again as a
 * two-argument restart lambda with a new Composer.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent4 implements Function2 {
   public final long trackColor;
   public final long color;
   public final Modifier modifier;
   public final float strokeWidth;
   public final int strokeCap;
   /**
    * Changed-bit mask from the original call; invoke sets its low bit before passing it through
    * updateChangedFlags.
    */
   public final int changedFlags;

   public ProgressIndicatorContent4(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changedFlags) {
      this.modifier = modifier;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.strokeCap = strokeCap;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      // Arguments keep the captured order modifier, color, strokeWidth, trackColor, strokeCap, and
      // the second invoke argument is not read.
      ProgressIndicatorKt.a(
         this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
      );
      return Unit.INSTANCE;
   }
}
