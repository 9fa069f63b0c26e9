/*
 * Places Compose children in a ring, running as the placement block with a
 * Placeable.PlacementScope receiver and returning Unit. An optional header goes at 0,0 first. Each
 * item is then placed around a circle using radius and angleStep. An optional footer is placed
 * last, offset by half the difference between constraint values and its own measured size.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CirclePlacer implements Function1 {
    public final Placeable header;
    public final ArrayList items;
    public final Placeable footer;
    public final long constraints;
    public final float radius;
    public final float angleStep;

    public CirclePlacer(Placeable header, ArrayList items, Placeable footer, long constraints, float radius, float angleStep) {
        this.header = header;
        this.items = items;
        this.footer = footer;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object receiver) {
        double offsetX;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) receiver;
        int i = 0;
        Placeable header = this.header;
        if (header != null) {
            Placeable.PlacementScope.g(placementScope, header, 0, 0);
        }
        ArrayList items = this.items;
        int size = items.size();
        while (true) {
            long constraints = this.constraints;
            // Reached after the last item; an empty list comes straight here, so only header and
            // footer are placed.
            if (i >= size) {
                Placeable footer = this.footer;
                if (footer != null) {
                    Placeable.PlacementScope.g(placementScope, footer, (Constraints.j(constraints) - footer.a) / 2, (Constraints.i(constraints) - footer.b) / 2);
                }
                return Unit.INSTANCE;
            }
            Placeable item = (Placeable) items.get(i);
            // Each item's base point, left and top, is half a constraint value minus half the
            // item's own measured size. It does not depend on i; only the angle moves items apart.
            int centerX = Constraints.h(constraints) / 2;
            int itemWidth = item.a;
            int left = centerX - (itemWidth / 2);
            int centerY = Constraints.g(constraints) / 2;
            int itemHeight = item.b;
            int top = centerY - (itemHeight / 2);
            float index = i;
            // Items start at the top of the circle (-90 degrees)
            double angle = (index * this.angleStep) - 1.5707963267948966d;
            // With angleStep π/2, item 0 gets angle -π/2, so offsetX is 0 and y is top minus
            // radius. Item 1 gets angle 0, so it sits radius to the right of left, at top.
            offsetX = this.radius * Math.cos(angle);
            double y = (this.radius * Math.sin(angle)) + top;
            Placeable.PlacementScope.g(placementScope, item, MathKt.a(offsetX + left), MathKt.a(y));
            i++;
        }
    }
}
