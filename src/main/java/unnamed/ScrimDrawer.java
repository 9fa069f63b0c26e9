/*
 * Draw callback that reads a progress value from a Compose State on each invoke and paints the
 * stored color over the DrawScope. Variants 0 and 1 clamp progress to the range 0..1 and pass it
 * as alpha to e0. Other variants give progress and color to Color.b and pass the result to N.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ScrimDrawer implements Function1 {
  public final long color;

  public final State progress;

  public final int variant;

  public ScrimDrawer(long color, State progress, int variant) {
    this.variant = variant;
    this.color = color;
    this.progress = progress;
  }

  @Override
  public Object invoke(Object scopeArg) {
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case  0: {
        DrawScope scope = (DrawScope) scopeArg;
        int sheetValue = ModalBottomSheetKt.b;
        // The clamp keeps alpha in range. For example, a progress of 1.3 becomes 1.0 and -0.2
        // becomes 0.0.
        float alpha = RangesKt.coerceIn(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
        DrawScope.e0(scope, color, 0L, 0L, alpha, null, 118);
        return unit;
      }
      case  1: {
        DrawScope scope = (DrawScope) scopeArg;
        float alpha = RangesKt.coerceIn(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
        DrawScope.e0(scope, color, 0L, 0L, alpha, null, 118);
        return unit;
      }
      default: {
        DrawScope scope = (DrawScope) scopeArg;
        scope.getClass();
        // Progress is not clamped here. It goes to Color.b with the stored color, and the
        // resulting color is drawn through N.
        DrawScope.N(scope, Color.b(((Number) progress.getValue()).floatValue(), color), 0.0F, 0L, null, 0, 126);
        return unit;
      }
    }
  }
}
