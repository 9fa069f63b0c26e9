/*
 * Stores the arguments of a TextFieldKt.b call and replays that call when invoked with a Composer,
 * then returns Unit. The second argument of invoke is not read. All fields are final, so each
 * invocation passes the same modifier, content lambdas, single-line flag, corner radius and
 * padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent5 implements Function2 {
   public final float $cornerRadius;
   public final int $$changed;
   public final Modifier modifier;
   public final Function2 textFieldContent;
   public final Function2 labelContent;
   public final Function3 placeholderContent;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final boolean singleLine;
   public final PaddingValues paddingValues;

   public TextFieldContent5(Modifier modifier, Function2 textFieldContent, Function2 labelContent, Function3 placeholderContent, Function2 leadingContent, Function2 trailingContent, boolean singleLine, float cornerRadius, PaddingValues paddingValues, int changed) {
      this.modifier = modifier;
      this.textFieldContent = textFieldContent;
      this.labelContent = labelContent;
      this.placeholderContent = placeholderContent;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.singleLine = singleLine;
      this.$cornerRadius = cornerRadius;
      this.paddingValues = paddingValues;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // OR-ing with 1 means the value handed on always has bit 0 set: a stored 6 becomes 7, and a
      // stored 7 stays 7. That value then goes through RecomposeScopeImplKt.a before being passed
      // on.
      int changedFlags = this.$$changed | 1;
      TextFieldKt.b(this.modifier, this.textFieldContent, this.labelContent, this.placeholderContent, this.leadingContent, this.trailingContent, this.singleLine, this.$cornerRadius, this.paddingValues, composer, RecomposeScopeImplKt.a(changedFlags));
      return Unit.INSTANCE;
   }
}
