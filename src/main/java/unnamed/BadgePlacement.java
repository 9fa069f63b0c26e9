/*
 * Places a badge relative to its anchor in a Compose layout. When invoked with the PlacementScope,
 * it puts the anchor at the origin and then the badge at an offset, using one of two positioning
 * rules picked by variant. The two Placeables and the MeasureScope are captured at construction,
 * and each call returns Unit.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.tokens.BadgeTokens;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgePlacement implements Function1 {
    // 0 uses the material3 badge layout, anything else the material one
    public final int variant;
    public final Placeable badgePlaceable;
    public final MeasureScope measureScope;
    public final Placeable anchorPlaceable;

    public BadgePlacement(Placeable badgePlaceable, MeasureScope measureScope, Placeable anchorPlaceable, int variant) {
        this.variant = variant;
        this.badgePlaceable = badgePlaceable;
        this.measureScope = measureScope;
        this.anchorPlaceable = anchorPlaceable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        Placeable anchor = this.anchorPlaceable;
        Density density = this.measureScope;
        Placeable badge = this.badgePlaceable;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        switch (this.variant) {
            case 0: {
                // The badge counts as large when its a value exceeds density.V of BadgeTokens.e;
                // large badges use offsets 12 and 14, others use 6 and 6.
                boolean large = badge.a > density.V(BadgeTokens.e);
                float horizontalOffset = large ? 12.0F : 6.0F;
                float verticalOffset = large ? 14.0F : 6.0F;
                Placeable.PlacementScope.j(placementScope, anchor, 0, 0);
                // x is the smaller of the anchor's a minus V(horizontalOffset) and the scope's b
                // value for BadgeKt.b (default positive infinity) minus the badge's a. y is the
                // larger of V(verticalOffset) minus the badge's b and the b value for BadgeKt.a
                // (default negative infinity).
                int x = Math.min(anchor.a - density.V(horizontalOffset), (int) placementScope.b(BadgeKt.b, Float.POSITIVE_INFINITY) - badge.a);
                int negativeHeight = -badge.b;
                Placeable.PlacementScope.j(placementScope, badge, x,
                        Math.max(density.V(verticalOffset) + negativeHeight, (int) placementScope.b(BadgeKt.a, Float.NEGATIVE_INFINITY)));
                return unit;
            }
            default: {
                int badgeWidth = badge.a;
                float defaultOffset = androidx.compose.material.BadgeKt.a;
                // The offset switches from BadgeKt.b to BadgeKt.a once the badge's a exceeds twice
                // V(4.0F).
                float offset = badgeWidth > density.V(4.0F) * 2 ? androidx.compose.material.BadgeKt.a
                        : androidx.compose.material.BadgeKt.b;
                Placeable.PlacementScope.j(placementScope, anchor, 0, 0);
                int anchorWidth = anchor.a;
                // The badge sits right of the anchor by V(offset) and is raised by half its b,
                // using integer division: a b of 7 gives a y of -3.
                Placeable.PlacementScope.j(placementScope, badge, density.V(offset) + anchorWidth, -badge.b / 2);
                return unit;
            }
        }
    }
}
