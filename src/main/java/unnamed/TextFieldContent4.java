/*
 * Captures every argument of a TextFieldKt.a call so Compose can replay it as a restart lambda
 * with a new Composer. The constructor stores the values; invoke copies them into locals and
 * passes them on in the same order, followed by three integer flag words. Only the first invoke
 * argument, cast to Composer, is used.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent4 implements Function2 {
   public final String value;
   public final VisualTransformation visualTransformation;
   public final TextStyle textStyle;
   public final boolean enabled;
   public final KeyboardOptions keyboardOptions;
   public final Shape shape;
   public final int maxLines;
   public final Function2 leadingIcon;
   public final TextFieldColors colors;
   public final int minLines;
   public final KeyboardActions keyboardActions;
   public final Function2 label;
   public final Function1 onValueChange;
   public final boolean singleLine;
   public final Modifier modifier;
   public final Function2 placeholder;
   /**
    * First changed-bit mask; invoke sets its low bit before updateChangedFlags.
    */
   public final int changedFlags;
   /**
    * Default-parameter mask, forwarded as is without updateChangedFlags.
    */
   public final int defaultFlags;
   /**
    * Second changed-bit mask, passed through updateChangedFlags with no bit added.
    */
   public final int changedFlags1;

   /**
    * Parameter order matches the TextFieldKt.a argument order in invoke, with the three flag ints
    * last; swapping same-typed parameters such as maxLines and minLines, or label and placeholder,
    * would still compile but send the values to the wrong arguments.
    */
   public TextFieldContent4(
      String value,
      Function1 onValueChange,
      Modifier modifier,
      boolean enabled,
      TextStyle textStyle,
      Function2 label,
      Function2 placeholder,
      Function2 leadingIcon,
      VisualTransformation visualTransformation,
      KeyboardOptions keyboardOptions,
      KeyboardActions keyboardActions,
      boolean singleLine,
      int maxLines,
      int minLines,
      Shape shape,
      TextFieldColors colors,
      int changedFlags,
      int changedFlags1,
      int defaultFlags
   ) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.shape = shape;
      this.colors = colors;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      String str = this.value;
      Function1 function1 = this.onValueChange;
      Modifier modifier = this.modifier;
      boolean flag = this.enabled;
      TextStyle style = this.textStyle;
      Function2 lambda = this.label;
      Function2 lambda2 = this.placeholder;
      Function2 lambda3 = this.leadingIcon;
      VisualTransformation transformation = this.visualTransformation;
      KeyboardOptions options = this.keyboardOptions;
      KeyboardActions actions = this.keyboardActions;
      boolean flag2 = this.singleLine;
      int maxLines = this.maxLines;
      int minLines = this.minLines;
      Shape shape = this.shape;
      TextFieldColors colors = this.colors;
      // Only the first mask gets the low bit, so a first mask of 4 becomes 5 before
      // updateChangedFlags, while the second keeps its captured bits.
      int flag3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int flag4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      // The composer goes after the sixteen field values and before the three flag words.
      TextFieldKt.a(
         str,
         function1,
         modifier,
         flag,
         style,
         lambda,
         lambda2,
         lambda3,
         transformation,
         options,
         actions,
         flag2,
         maxLines,
         minLines,
         shape,
         colors,
         $composer,
         flag3,
         flag4,
         this.defaultFlags
      );
      return Unit.INSTANCE;
   }
}
