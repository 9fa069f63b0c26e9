/*
 * Placement step of a scaffold layout that works only from values measured earlier and captured in
 * the constructor. It places the content and the top bar at the origin and the snackbar above a
 * bottom offset. It places the bottom bar by subtracting its b from the layout height, and places
 * the floating action button only when a FabPlacement exists.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.FabPlacement;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldContentPlacer2 implements Function1 {
    public final Placeable contentPlaceable;
    public final Placeable topBarPlaceable;
    public final Placeable snackbarPlaceable;
    public final int layoutWidth;
    public final WindowInsets windowInsets;
    public final SubcomposeMeasureScope measureScope;
    public final int layoutHeight;
    public final int bottomBarOffset;
    public final Placeable bottomBarPlaceable;
    public final FabPlacement fabPlacement;
    public final Placeable fabPlaceable;
    public final Integer fabHeight;

    public ScaffoldContentPlacer2(Placeable contentPlaceable, Placeable topBarPlaceable, Placeable snackbarPlaceable, int layoutWidth, WindowInsets windowInsets, SubcomposeMeasureScope measureScope, int layoutHeight, int bottomBarOffset, Placeable bottomBarPlaceable, FabPlacement fabPlacement, Placeable fabPlaceable, Integer fabHeight) {
        this.contentPlaceable = contentPlaceable;
        this.topBarPlaceable = topBarPlaceable;
        this.snackbarPlaceable = snackbarPlaceable;
        this.layoutWidth = layoutWidth;
        this.windowInsets = windowInsets;
        this.measureScope = measureScope;
        this.layoutHeight = layoutHeight;
        this.bottomBarOffset = bottomBarOffset;
        this.bottomBarPlaceable = bottomBarPlaceable;
        this.fabPlacement = fabPlacement;
        this.fabPlaceable = fabPlaceable;
        this.fabHeight = fabHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        // The content and the top bar both sit at (0, 0), and the other pieces are passed to f
        // with z-index 0.
        Placeable.PlacementScope.g(layout, this.contentPlaceable, 0, 0);
        layout.f(this.topBarPlaceable, 0, 0, 0.0f);
        Placeable placeable = this.snackbarPlaceable;
        // freeWidth is the layout width minus the snackbar's a, for example 1080 - 600 = 480. With
        // both inset calls returning 0, the snackbar x is 480 / 2 = 240. Insets of 40 on the d
        // side and 0 on the b side give (40 + 480 - 0) / 2 = 260.
        int freeWidth = this.layoutWidth - placeable.a;
        IntrinsicMeasureScope intrinsicMeasureScope = this.measureScope;
        LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        // Center the snackbar horizontally between the left and right insets
        int snackbarX = (this.windowInsets.d(intrinsicMeasureScope, layoutDirection) + freeWidth - this.windowInsets.b(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection())) / 2;
        // The snackbar's y is layoutHeight minus bottomBarOffset, for example 2000 - 300 = 1700.
        layout.f(placeable, snackbarX, this.layoutHeight - this.bottomBarOffset, 0.0f);
        Placeable bottomBar = this.bottomBarPlaceable;
        // The bottom bar's y subtracts its own b from layoutHeight, for example 2000 - 168 = 1832.
        layout.f(bottomBar, 0, this.layoutHeight - bottomBar.b, 0.0f);
        FabPlacement fabPlacement = this.fabPlacement;
        // fabHeight is unboxed only here, so it must be non-null whenever fabPlacement is
        // non-null, or intValue throws NullPointerException. The x value comes from
        // fabPlacement.a.
        if (fabPlacement != null) {
            layout.f(this.fabPlaceable, fabPlacement.a, this.layoutHeight - this.fabHeight.intValue(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
