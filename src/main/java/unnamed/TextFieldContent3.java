/*
 * Composable body that builds a text style from two MaterialTheme values and the stored float,
 * then passes it to TextFieldImplKt.b with the stored color and content. When overrideColor is
 * set, the style is first copied with the stored padding value. If the composer's S check says the
 * body may be skipped, V is called instead.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent3 implements Function2 {
  public final float applyOverride;
  public final long color;
  public final Function2 content;
  public final boolean overrideColor;
  public final long padding;

  public TextFieldContent3(float applyOverride, long color, Function2 content, boolean overrideColor, long padding) {
    this.applyOverride = applyOverride;
    this.color = color;
    this.content = content;
    this.overrideColor = overrideColor;
    this.padding = padding;
  }

  @Override
  public final Object invoke(Object composer, Object second) {
    boolean changed = true;
    GapComposer gapComposer = (GapComposer) composer;
    // The changed argument must be an Integer. Two low bits equal to 2 mark it unchanged: for 2
    // changed is false, while 0, 1 and 3 keep it true.
    if (((int) second & 3) == 2) {
      changed = false;
    }

    if (gapComposer.S(((int) second) & 1, changed)) {
      TextStyle style = TextStyleKt.a(MaterialTheme.c(gapComposer).g, MaterialTheme.c(gapComposer).l, applyOverride);
      if (overrideColor) {
        // This copy replaces the style built above, so TextFieldImplKt.b receives the overridden
        // one.
        style = TextStyle.a(style, padding, 0L, null, null, 0L, 0L, null, null, 16777214);
      }

      TextFieldImplKt.b(color, style, content, gapComposer, 384, 0);
    } else {
      gapComposer.V();
    }

    return Unit.INSTANCE;
  }
}
