/*
 * Composable callback that re-invokes JumpToBottomKt.a with a captured modifier, three color
 * values, a text and a click handler, passing the caller's composer. The colors are held as raw
 * long values and passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.component.JumpToBottomKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JumpToBottomLambda implements Function2 {
   public final Modifier modifier;
   public final long backgroundColor;
   public final long contentColor;
   public final String text;
   public final long textColor;
   public final long borderColor;
   public final Function0 onClick;

   /**
    * The changed argument is not kept, because invoke computes its own flags.
    */
   public JumpToBottomLambda(Modifier modifier, long backgroundColor, long contentColor, String text, long textColor, long borderColor, Function0 onClick, int changed) {
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.text = text;
      this.textColor = textColor;
      this.borderColor = borderColor;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The flags come from the constant 1 through updateChangedFlags; changedArg is only unboxed.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      JumpToBottomKt.a(this.modifier, this.backgroundColor, this.contentColor, this.text, this.textColor, this.borderColor, this.onClick, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
