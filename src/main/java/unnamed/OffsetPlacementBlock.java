/*
 * Keeps one Placeable and an offset, and when invoked with a placement scope passes the placeable
 * to PlacementScope.g with the offset negated. Mode 0 puts -offset in the last argument, and every
 * other mode puts it in the first. It then returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacementBlock implements Function1 {
   public final int mode;
   public final Placeable placeable;
   public final int offset;

   public OffsetPlacementBlock(Placeable placeable, int offset, int mode) {
      this.mode = mode;
      this.placeable = placeable;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object scope) {
      Unit result;
      switch (this.mode) {
         case 0:
            Placeable.PlacementScope.g((Placeable.PlacementScope)scope, this.placeable, 0, -this.offset);
            result = Unit.INSTANCE;
            break;
      
         default:
            Placeable.PlacementScope.g((Placeable.PlacementScope)scope, this.placeable, -this.offset, 0);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
