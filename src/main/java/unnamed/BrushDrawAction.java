/*
 * Draws the stored brush over a rectangle at topLeft with the stored size and style whenever this
 * callback is run on a content draw scope, then returns Unit; all four values are fixed at
 * construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushDrawAction implements Function1 {
   public final Brush brush;
   public final long topLeft;
   public final long size;
   public final DrawStyle style;

   public BrushDrawAction(Brush brush, long topLeft, long size, DrawStyle drawStyle) {
      super();
      this.brush = brush;
      this.topLeft = topLeft;
      this.size = size;
      this.style = drawStyle;
   }

   @Override
   public final Object invoke(Object obj) {
      // The scope must be a LayoutNodeDrawScope; any other ContentDrawScope makes this cast throw
      // ClassCastException.
      LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope)((ContentDrawScope)obj);
      drawScope.a();
      DrawScope.U(drawScope, this.brush, this.topLeft, this.size, 0.0F, this.style, 0, 104);
      return Unit.INSTANCE;
   }
}
