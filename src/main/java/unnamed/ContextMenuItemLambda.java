/*
 * Renders one context-menu item as a Function3 taking the menu colors, a Composer and an int of
 * change flags. When the composer lets the body run, it invokes labelContent to get the label. It
 * calls InlineClassHelperKt.c with a blank-label message when StringsKt.x returns true. It then
 * hands the label, colors, content lambda and onClick to a shared composable. Otherwise it calls V
 * on the composer.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ContextMenuItemLambda implements Function3 {
   public final Function2 labelContent;
   public final ContextMenuScope scope;
   public final Function3 contentLambda;
   public final Function0 onClick;

   public ContextMenuItemLambda(Function2 labelContent, ContextMenuScope scope, Function3 contentLambda, Function0 onClick) {
      this.labelContent = labelContent;
      this.scope = scope;
      this.contentLambda = contentLambda;
      this.onClick = onClick;
   }

   public Object invoke(Object colorsArg, Object composerArg, Object changedArg) {
      ContextMenuColors colors = (ContextMenuColors) colorsArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;

      // When the bits under mask 6 are empty, g is asked about colors and 4 or 2 is recorded in
      // those bits.
      if ((changed & 6) == 0) {
         changed |= ((GapComposer) composer).g(colors) ? 4 : 2;
      }
      // For example, changed 2 gives 2 & 19 = 2, which is not 18, so S receives true as its second
      // argument.
      if (((GapComposer) composer).S(changed & 1, (changed & 19) != 18)) {

         String label = (String) this.labelContent.invoke(composer, 0);
         if (StringsKt.x(label)) {
            InlineClassHelperKt.c("Label must not be blank");
         }

         // getClass throws NullPointerException if scope is null.
         this.scope.getClass();
         // The shift and mask move bits 1 to 3 of changed up to bits 10 to 12. For example,
         // changed 4 becomes 2048.
         ComposableSingletons$ContextMenuUiKt.a.c(label, true, colors, this.contentLambda, this.onClick, composer, changed << 9 & 7168);

      } else {
         ((GapComposer) composer).V();
      }

      return Unit.INSTANCE;
   }
}
