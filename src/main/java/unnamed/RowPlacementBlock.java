/*
 * Placement step for a multi-row layout. For each row of Placeables it builds a size array and
 * lets Arrangement.b.c turn it into positions within totalSize. It then places every item at its
 * position together with that row's entry from rowOffsets. Rows and offsets are matched by index,
 * so rowOffsets needs at least as many entries as there are rows.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock implements Function1 {
	public final ArrayList rows;
	public final MeasureScope measureScope;
	public final float spacing;
	public final int totalSize;
	public final ArrayList rowOffsets;

	public RowPlacementBlock(ArrayList arrayList, MeasureScope measureScope, float f, int i, ArrayList arrayList2) {
		this.rows = arrayList;
		this.measureScope = measureScope;
		this.spacing = f;
		this.totalSize = i;
		this.rowOffsets = arrayList2;
	}

	@Override
	public final Object invoke(Object obj) {
		Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
		ArrayList arrayList = this.rows;
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			List list = (List) arrayList.get(i);
			int size2 = list.size();
			int[] widths = new int[size2];
			for (int i2 = 0; i2 < size2; i2++) {
				// Every item but the last adds measureScope.V(spacing) to its a value; for a row
				// of three, with s as that result, the array is a0+s, a1+s, a2.
				widths[i2] = ((Placeable) list.get(i2)).a + (i2 < list.size() + (-1) ? this.measureScope.V(this.spacing) : 0);
			}
			int[] positions = new int[size2];
			MeasureScope measureScope = this.measureScope;
			LayoutDirection layoutDirection = measureScope.getLayoutDirection();
			// positions is filled by this call, using the scope's layout direction.
			Arrangement.b.c(measureScope, this.totalSize, widths, layoutDirection, positions);
			int size3 = ((Collection) list).size();
			for (int i3 = 0; i3 < size3; i3++) {
				Placeable placeable = (Placeable) list.get(i3);
				// All items in row i receive the same rowOffsets value; only their positions entry
				// differs.
				Placeable.PlacementScope.g(placementScope, placeable, positions[i3], ((Number) this.rowOffsets.get(i)).intValue());
			}
		}
		return Unit.INSTANCE;
	}
}
