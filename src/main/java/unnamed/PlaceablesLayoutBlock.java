/*
 * Places items within a Placeable.PlacementScope: the first two entries of the captured list are
 * placed at offsets worked out from the first entry, and the extra placeable is placed over the
 * seam between them.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesLayoutBlock implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ArrayList placeables;
    public final /* synthetic */ Placeable placeable;

    public /* synthetic */ PlaceablesLayoutBlock(ArrayList placeables, Placeable placeable, int variant) {
        this.variant = variant;
        this.placeables = placeables;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.placeable;
        // The list must hold at least two placeables, or get(1) throws IndexOutOfBoundsException;
        // entries after index 1 are ignored.
        ArrayList arrayList = this.placeables;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Variant 0 lays the two placeables out side by side, otherwise one above the other;
        // the extra placeable is centered on the boundary between them.
        switch (variant) {
            case 0:
                Placeable.PlacementScope.g(placementScope, (Placeable) arrayList.get(0), 0, 0);
                // The second entry's offset equals the first entry's a value. With a = 100, it is
                // placed at 100 on that axis.
                placementScope.f((Placeable) arrayList.get(1), ((Placeable) arrayList.get(0)).a, 0, 0.0f);
                // Half of the extra placeable's a value is taken off the seam, using integer
                // division. With a seam at 100 and an extra a of 21, 21 / 2 = 10, so it goes at
                // 90.
                placementScope.f(placeable, ((Placeable) arrayList.get(0)).a - (placeable.a / 2), 0, 0.0f);
                return unit;
            default:
                Placeable.PlacementScope.g(placementScope, (Placeable) arrayList.get(0), 0, 0);
                placementScope.f((Placeable) arrayList.get(1), 0, ((Placeable) arrayList.get(0)).b, 0.0f);
                // The same arithmetic on the other axis, using b: with a first b of 80 and an
                // extra b of 30, the extra goes at 65.
                placementScope.f(placeable, 0, ((Placeable) arrayList.get(0)).b - (placeable.b / 2), 0.0f);
                return unit;
        }
    }
}
