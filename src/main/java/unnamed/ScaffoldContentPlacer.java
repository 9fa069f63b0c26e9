/*
 * Computes coordinates for the measured pieces of a scaffold layout and passes each Placeable,
 * with its x and y, to PlacementScope.g in the scope given to invoke. The five lists are handled
 * in a fixed order: content, top bar, snackbar, bottom bar, then floating action button, each in
 * index order. Every y derives from heights captured at construction. The two nullable Integers
 * and the nullable FabPlacement count as 0 when null. An empty list contributes nothing, and the
 * call returns Unit.
 */
package unnamed;

import androidx.compose.material.FabPlacement;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldContentPlacer implements Function1 {
   public final ArrayList contentPlaceables;
   public final ArrayList topBarPlaceables;
   public final ArrayList snackbarPlaceables;
   public final ArrayList bottomBarPlaceables;
   public final ArrayList fabPlaceables;
   public final int topBarHeight;
   public final int layoutHeight;
   public final int snackbarOffsetFromBottom;
   public final Integer bottomBarHeight;
   public final FabPlacement fabPlacement;
   public final Integer fabOffsetFromBottom;

   public ScaffoldContentPlacer(ArrayList contentPlaceables, ArrayList topBarPlaceables, ArrayList snackbarPlaceables, ArrayList bottomBarPlaceables, ArrayList fabPlaceables, int topBarHeight, int layoutHeight, int snackbarOffsetFromBottom, Integer bottomBarHeight, FabPlacement fabPlacement, Integer fabOffsetFromBottom) {
      this.contentPlaceables = contentPlaceables;
      this.topBarPlaceables = topBarPlaceables;
      this.snackbarPlaceables = snackbarPlaceables;
      this.bottomBarPlaceables = bottomBarPlaceables;
      this.fabPlaceables = fabPlaceables;
      this.topBarHeight = topBarHeight;
      this.layoutHeight = layoutHeight;
      this.snackbarOffsetFromBottom = snackbarOffsetFromBottom;
      this.bottomBarHeight = bottomBarHeight;
      this.fabPlacement = fabPlacement;
      this.fabOffsetFromBottom = fabOffsetFromBottom;
   }

   @Override
   public final Object invoke(Object scopeObject) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope)scopeObject;
      ArrayList placeables = this.contentPlaceables;
      int size = placeables.size();

      // Every content item gets x 0 and y equal to topBarHeight, for example y 56 for a top bar
      // height of 56. Top bar items below get 0, 0.
      for(int index = 0; index < size; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         Placeable.PlacementScope.g(scope, placeable, 0, this.topBarHeight);
      }

      placeables = this.topBarPlaceables;
      size = placeables.size();

      for(int index = 0; index < size; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         Placeable.PlacementScope.g(scope, placeable, 0, 0);
      }

      placeables = this.snackbarPlaceables;
      size = placeables.size();

      // The y is layoutHeight minus snackbarOffsetFromBottom and is the same for every snackbar
      // item; layoutHeight 800 with offset 120 gives 680.
      for(int index = 0; index < size; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         int y = this.layoutHeight - this.snackbarOffsetFromBottom;
         Placeable.PlacementScope.g(scope, placeable, 0, y);
      }

      placeables = this.bottomBarPlaceables;
      size = placeables.size();

      // A null bottomBarHeight counts as 0, so y equals layoutHeight. A height of 56 in an 800
      // layout gives y 744.
      for(int index = 0; index < size; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         Integer barHeight = this.bottomBarHeight;
         int height;
         if (barHeight != null) {
            height = barHeight;
         } else {
            height = 0;
         }

         int y = this.layoutHeight - height;
         Placeable.PlacementScope.g(scope, placeable, 0, y);
      }

      placeables = this.fabPlaceables;
      size = placeables.size();

      // x is the FabPlacement's a field and y is layoutHeight minus fabOffsetFromBottom, each 0
      // when null. In an 800 layout, an offset of 72 gives y 728, and no offset gives 800.
      for(int index = 0; index < size; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         FabPlacement placement = this.fabPlacement;
         int x;
         if (placement != null) {
            x = placement.a;
         } else {
            x = 0;
         }

         Integer fabOffset = this.fabOffsetFromBottom;
         int offset;
         if (fabOffset != null) {
            offset = fabOffset;
         } else {
            offset = 0;
         }

         Placeable.PlacementScope.g(scope, placeable, x, this.layoutHeight - offset);
      }

      return Unit.INSTANCE;
   }
}
