/*
 * Compose content lambda that redraws the jump-to-bottom control from a stored modifier, text and
 * two colors, passing along the Composer it receives. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.component.JumpToBottomKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JumpToBottomContent implements Function2 {
  public final Modifier modifier;

  public final String text;

  /**
   * Both colors are Compose packed long color values, passed on without change.
   */
  public final long containerColor;

  public final long contentColor;

  public JumpToBottomContent(Modifier modifier, String text, long containerColor,
      long contentColor, int changedFlags) {
    this.modifier = modifier;
    this.text = text;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).getClass();
    // A fixed changed value of 7 is normalized and passed regardless of the incoming flags
    // Integer, which still throws if it is null or not an Integer.
    JumpToBottomKt.b(modifier, text, containerColor, contentColor, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
    return Unit.INSTANCE;
  }
}
