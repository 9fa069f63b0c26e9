/*
 * Places one captured Placeable at the origin of the PlacementScope it is invoked with, choosing
 * the placement call by kind and always returning Unit. Most kinds differ only in whether they
 * call PlacementScope.j or PlacementScope.g with offset 0, 0. Kind 1 calls scope.f with a zero
 * float as well, and kind 9 computes its own x for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PlacementFunction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Placeable placeable;

    public /* synthetic */ PlacementFunction(Placeable placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.placeable;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) p0;
        // j is used by kinds 0, 4, 5, 7, 8, 12 and 15 and by every kind above 16 or below 0; g is
        // used by kinds 2, 3, 6, 10, 11, 13, 14 and 16.
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
            case 1:
                scope.f(placeable, 0, 0, 0.0f);
                return unit;
            case 2:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            case 3:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            case 4:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
            case 5:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
            case 6:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            case 7:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
            case 8:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
            case 9:
                // in right-to-left layouts the x position is mirrored against the parent width
                if (scope.d() == LayoutDirection.Ltr || scope.e() == 0) {
                    // When e() is 0 the mirrored branch is skipped, so x stays 0; placeable.e is
                    // passed as the second argument to IntOffset.d in both branches.
                    Placeable.PlacementScope.a(scope, placeable);
                    placeable.q0(IntOffset.d(0L, placeable.e), 0.0f, null);
                } else {
                    // Example: e() of 400 and placeable.a of 100 give 300, which is shifted into
                    // the upper 32 bits of the long before it is handed to IntOffset.d.
                    long mirroredX = (long) (scope.e() - placeable.a) << 32;
                    // Called before q0, the same order as in the left-to-right branch.
                    Placeable.PlacementScope.a(scope, placeable);
                    placeable.q0(IntOffset.d(mirroredX, placeable.e), 0.0f, null);
                }
                return unit;
            case 10:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            case 11:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            case 12:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
            case 13:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            case 14:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            case 15:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
            case 16:
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return unit;
            default:
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return unit;
        }
    }
}
