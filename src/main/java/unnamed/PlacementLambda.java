/*
 * Placement block that places up to three Placeables: first always, second and third only when
 * they are not null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final Placeable first;
    public final int firstX;
    public final Placeable second;
    public final int secondX;
    public final int secondY;
    public final Placeable third;
    public final int thirdX;
    public final int thirdY;

    public PlacementLambda(final Placeable first, final int firstX, final Placeable second, final int secondX, final int secondY, final Placeable third, final int thirdX, final int thirdY) {
        this.first = first;
        this.firstX = firstX;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(final Object o) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
        // first gets 0 in the slot where the other two get their X field, and firstX in the slot
        // where they get their Y field.
        Placeable.PlacementScope.j(placementScope, this.first, 0, this.firstX);
        final Placeable second = this.second;
        // second and third are optional; a null one is skipped together with its coordinates.
        if (second != null) {
            Placeable.PlacementScope.j(placementScope, second, this.secondX, this.secondY);
        }
        final Placeable third = this.third;
        if (third != null) {
            Placeable.PlacementScope.j(placementScope, third, this.thirdX, this.thirdY);
        }
        return Unit.INSTANCE;
    }
}
