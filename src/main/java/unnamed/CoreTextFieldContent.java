/*
 * Holds the arguments for one CoreTextField call and replays them as a Compose lambda. On each
 * invoke it takes the Composer it receives, derives two changed-flag words from the stored
 * changedFlags and forceFlags, and passes them with every stored parameter straight to
 * CoreTextField. All fields are final, so every invocation draws the same text field
 * configuration.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CoreTextFieldContent implements Function2 {
  public final TextFieldValue value;

  public final Function1 onValueChange;

  public final Modifier modifier;

  public final TextStyle textStyle;

  public final VisualTransformation visualTransformation;

  public final Function1 onTextLayout;

  public final MutableInteractionSource interactionSource;

  public final Brush cursorBrush;

  public final boolean enabled;

  public final int minLines;

  public final int maxLines;

  public final ImeOptions imeOptions;

  public final KeyboardActions keyboardActions;

  public final boolean readOnly;

  public final boolean singleLine;

  public final Function3 decorationBox;

  /**
   * Changed bits for the leading parameters. invoke sets the lowest bit before normalizing them.
   */
  public final int changedFlags;

  /**
   * Changed bits for the trailing parameters. They go through updateChangedFlags with no bit
   * added.
   */
  public final int forceFlags;

  public CoreTextFieldContent(TextFieldValue value, Function1 onValueChange,
      Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation,
      Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
      boolean enabled, int minLines, int maxLines, ImeOptions imeOptions,
      KeyboardActions keyboardActions, boolean readOnly, boolean singleLine,
      Function3 decorationBox, int changedFlags, int forceFlags) {
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.textStyle = textStyle;
    this.visualTransformation = visualTransformation;
    this.onTextLayout = onTextLayout;
    this.interactionSource = interactionSource;
    this.cursorBrush = cursorBrush;
    this.enabled = enabled;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.imeOptions = imeOptions;
    this.keyboardActions = keyboardActions;
    this.readOnly = readOnly;
    this.singleLine = singleLine;
    this.decorationBox = decorationBox;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // The incoming flags Integer is only checked for type and null. Its value is not used.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Only the first word gets the lowest bit set. For example, changedFlags 6 is passed to
    // updateChangedFlags as 7, while forceFlags is normalized as it is.
    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    int changed1 = RecomposeScopeImplKt.updateChangedFlags(forceFlags);
    // The positional order must match CoreTextField's parameter list exactly, with the Composer
    // and both flag words last.
    CoreTextFieldKt.CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource, cursorBrush, enabled, minLines, maxLines, imeOptions, keyboardActions, readOnly, singleLine, decorationBox, composer, changed, changed1);
    return Unit.INSTANCE;
  }
}
