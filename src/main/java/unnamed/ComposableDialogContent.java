/*
 * Wraps one of two composable calls as a Compose restart lambda, keeping the label, modifier and
 * click callback to replay with the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDialogContent implements Function2 {
   public final int kind;
   public final String label;
   public final Modifier modifier;
   public final Function0 onClick;

   /**
    * The two constructors differ only in parameter order: this one, with onClick before modifier,
    * sets kind 0; the trailing int is ignored by both.
    */
   public ComposableDialogContent(String label, Function0 onClick, Modifier modifier, int unused) {
      this.kind = 0;
      this.label = label;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   public ComposableDialogContent(String label, Modifier modifier, Function0 onClick, int unused) {
      this.kind = 1;
      this.label = label;
      this.modifier = modifier;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      // Kind 0 calls AnswerInfoDialogKt.a and kind 1 calls PrivacyPolicyKt.a, each with a fixed
      // flag value run through updateChangedFlags; the second invoke argument is never read.
      switch (this.kind) {
         case 0:
            AnswerInfoDialogKt.a(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.modifier, this.label, this.onClick);
            break;
         default:
            PrivacyPolicyKt.a(RecomposeScopeImplKt.updateChangedFlags(49), $composer, this.modifier, this.label, this.onClick);
      }

      return Unit.INSTANCE;
   }
}
