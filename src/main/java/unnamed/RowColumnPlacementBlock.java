/*
 * Places measured children inside a layout placement block, in one of two modes picked by which
 * constructor is used. In mode 0 each row is a list of placeables. Arrangement.c spreads the row's
 * items across the stored size, and every item in the row shares that row's stored cross position.
 * In mode 1 one array of placeables is placed at precomputed main-axis positions. Each item's
 * cross offset comes from its own parent-data alignment when present, or else from the measure
 * policy's alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowColumnPlacementBlock implements Function1 {
  // 0 places wrapped rows of placeables, 1 places a single row
  public final int mode;

  // fields for both modes
  public final Object items; // Placeable[] or ArrayList
  public final Object aux;   // RowMeasurePolicy or ArrayList
  public final int size;
  public final Object extra; // int[] or MeasureScope

  /**
   * The parameter names do not match use. items holds the list of rows, extra is the MeasureScope,
   * and aux holds one cross position per row. rowPositions must therefore have at least as many
   * entries as rows.
   */
  public RowColumnPlacementBlock(ArrayList mainAxisSizes, MeasureScope crossAxisMax, int wrapperWidth, ArrayList crossAxisPositions) {
    this.mode = 0;
    this.items = mainAxisSizes;
    this.extra = crossAxisMax;
    this.size = wrapperWidth;
    this.aux = crossAxisPositions;
  }

  public RowColumnPlacementBlock(Placeable[] placeables, RowMeasurePolicy measurePolicy, int wrapperWidth, int[] crossAxisPositions) {
    this.mode = 1;
    this.items = placeables;
    this.aux = measurePolicy;
    this.size = wrapperWidth;
    this.extra = crossAxisPositions;
  }

  @Override
  public final Object invoke(Object pc) {
    Unit result;
    int crossAxisOffset;
    int index;
    int itemCount;
    int lastIndex;
    int rowCount;
    Density density;
    ArrayList rows;
    ArrayList rowPositions;
    Placeable.PlacementScope placeScope;
    switch (mode) {
      case 0: {
        rows = (ArrayList) items;
        result = Unit.INSTANCE;
        density = (MeasureScope) extra;
        rowPositions = (ArrayList) aux;
        placeScope = (Placeable.PlacementScope) pc;
        rowCount = rows.size();
        index = 0;

        while (index < rowCount) {
          List row = (List) rows.get(index);
          int rowSize = row.size();
          lastIndex = rowSize - 1;
          // Each entry is the placeable's a value plus a gap from density.V(8.0f), with no gap
          // after the last item. For a row with a values 40, 60 and 50 and gap g, sizes is {40+g,
          // 60+g, 50}.
          int[] sizes = new int[rowSize];

          int column;
          for (column = 0; column < rowSize; ++column) {
            int width = ((Placeable) row.get(column)).a;
            int spacing;
            if (column < lastIndex) {
              spacing = density.V(8.0f);
            } else {
              spacing = 0;
            }

            sizes[column] = width + spacing;
          }

          int[] positions = new int[rowSize];
          // Arrangement.c fills positions from the stored size and these sizes. The row is then
          // placed from positions, index by index.
          Arrangement.c(size, sizes, positions, false);
          itemCount = row.size();

          for (column = 0; column < itemCount; ++column) {
            // Every item in a row gets the same cross coordinate, taken from rowPositions at the
            // row's index.
            Placeable.PlacementScope.g(placeScope, (Placeable) row.get(column), positions[column], ((Number) rowPositions.get(index)).intValue());
          }

          ++index;
        }

        return result;
      }
      default: {
        break;
      }
    }

    result = Unit.INSTANCE;
    placeScope = (Placeable.PlacementScope) pc;
    index = 0;
    // The alignment is reset on every item so that one placeable's alignment never carries over to
    // the next.
    CrossAxisAlignment alignment = null;

    for (Placeable placeable : (Placeable[]) items) {
      int next = index + 1;
      // extra must hold at least as many ints as there are placeables, or this read throws
      // ArrayIndexOutOfBoundsException.
      int position = ((int[]) extra)[index];
      RowColumnParentData parentData = null;
      Object data = placeable.a();
      if (data instanceof RowColumnParentData) {
        parentData = (RowColumnParentData) data;
      }

      if (parentData != null) {
        alignment = parentData.c;
      } else {
        alignment = null;
      }

      if (alignment != null) {
        crossAxisOffset = alignment.a(size, placeable.b, LayoutDirection.Ltr);
      } else {
        // With no alignment in its parent data, the item falls back to the policy's b field, which
        // must be a BiasAlignment.Vertical.
        crossAxisOffset = ((BiasAlignment.Vertical) ((RowMeasurePolicy) aux).b).a(placeable.b, size);
      }

      Placeable.PlacementScope.g(placeScope, placeable, position, crossAxisOffset);
      index = next;
    }

    return result;
  }
}
