/*
 * Placement callback that places up to two placeables in the given scope, both at x = 0 and each
 * at its own stored y. A null placeable is skipped, so one or both may be absent, and the first is
 * always placed before the second.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacedPairAction implements Function1 {
    public final Placeable firstPlaceable;
    public final int firstY;
    public final Placeable secondPlaceable;
    public final int secondY;

    public PlacedPairAction(Placeable firstPlaceable, int firstY, Placeable secondPlaceable, int secondY) {
        this.firstPlaceable = firstPlaceable;
        this.firstY = firstY;
        this.secondPlaceable = secondPlaceable;
        this.secondY = secondY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        Placeable placeable = this.firstPlaceable;
        if (placeable != null) {
            Placeable.PlacementScope.g(placementScope, placeable, 0, this.firstY);
        }
        Placeable placeable2 = this.secondPlaceable;
        if (placeable2 != null) {
            Placeable.PlacementScope.g(placementScope, placeable2, 0, this.secondY);
        }
        return Unit.INSTANCE;
    }
}
