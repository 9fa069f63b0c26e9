/*
 * Composable body that passes a text field's state, styling, line limits, scroll position, value,
 * modifiers, selection manager, editing flags, change callback, offset mapping and density on to a
 * decoration lambda. The constructor only stores its arguments. invoke derives two values from the
 * Compose changed flags and calls S on the composer with them. When S returns true, it wraps every
 * stored value except content into a composable lambda and invokes content with that lambda. When
 * S returns false it calls V instead and content is not invoked. Every path returns Unit.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldContent implements Function2 {
   /**
    * Decoration lambda. It receives the wrapped inner field as its first argument, the composer as
    * its second and the constant 6 as its third.
    */
   public final Function3 content;
   public final LegacyTextFieldState state;
   public final TextStyle textStyle;
   public final int minLines;
   public final int maxLines;
   public final TextFieldScrollerPosition scrollerPosition;
   public final TextFieldValue value;
   public final VisualTransformation visualTransformation;
   public final Modifier modifier;
   public final Modifier textModifier;
   public final Modifier scrollModifier;
   public final Modifier focusModifier;
   public final BringIntoViewRequester bringIntoViewRequester;
   public final TextFieldSelectionManager selectionManager;
   public final boolean enabled;
   public final boolean readOnly;
   public final Function1 onValueChange;
   public final OffsetMapping offsetMapping;
   public final Density density;

   public BasicTextFieldContent(Function3 content, LegacyTextFieldState state, TextStyle textStyle, int minLines, int maxLines, TextFieldScrollerPosition scrollerPosition, TextFieldValue value, VisualTransformation visualTransformation, Modifier modifier, Modifier textModifier, Modifier scrollModifier, Modifier focusModifier, BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager selectionManager, boolean enabled, boolean readOnly, Function1 onValueChange, OffsetMapping offsetMapping, Density density) {
      this.content = content;
      this.state = state;
      this.textStyle = textStyle;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.scrollerPosition = scrollerPosition;
      this.value = value;
      this.visualTransformation = visualTransformation;
      this.modifier = modifier;
      this.textModifier = textModifier;
      this.scrollModifier = scrollModifier;
      this.focusModifier = focusModifier;
      this.bringIntoViewRequester = bringIntoViewRequester;
      this.selectionManager = selectionManager;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.onValueChange = onValueChange;
      this.offsetMapping = offsetMapping;
      this.density = density;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The low two bits of changed decide this hint. For changed = 2 (binary 10) shouldCompose is
      // false; for 0, 1 or 3 it is true.
      boolean shouldCompose = (changed & 3) != 2;
      // Only bit 0 reaches S. For example changed = 3 becomes 1 and changed = 2 becomes 0.
      changed &= 1;

      GapComposer gapComposer;
      if ((gapComposer = (GapComposer)composer).S(changed, shouldCompose)) {
         // Hands the inner text field to the decoration content
         this.content.invoke(ComposableLambdaKt.c(-44346382, gapComposer, new androidx.compose.foundation.text.b(this.state, this.textStyle, this.minLines, this.maxLines, this.scrollerPosition, this.value, this.visualTransformation, this.modifier, this.textModifier, this.scrollModifier, this.focusModifier, this.bringIntoViewRequester, this.selectionManager, this.enabled, this.readOnly, this.onValueChange, this.offsetMapping, this.density)), gapComposer, 6);
      } else {
         // Reached when S returns false; content is skipped on this pass.
         gapComposer.V();
      }

      return Unit.INSTANCE;
   }
}
