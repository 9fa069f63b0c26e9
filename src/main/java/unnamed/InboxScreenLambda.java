/*
 * Composable callback that re-invokes InboxScreenKt.InboxScreen with the caller's composer. It
 * passes the view model, three Function0 callbacks, an item click Function1 and the captured
 * changedFlags. Each variant makes this same call with the same arguments and with flags from
 * updateChangedFlags(1), and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.inbox.InboxViewModel;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InboxScreenLambda implements Function2 {
   // Selects which of the two inbox screen composables is invoked
   public final int variant;
   public final InboxViewModel viewModel;
   public final Function0 onClose;
   public final Function0 onRetry;
   public final Function0 onCompose;
   public final Function1 onItemClick;
   /**
    * Passed to InboxScreen as an ordinary argument ahead of the composer. It is not the
    * changed-flags argument; that one comes from updateChangedFlags(1).
    */
   public final int changedFlags;

   public InboxScreenLambda(InboxViewModel viewModel, Function0 onClose, Function0 onRetry, Function0 onCompose, Function1 onItemClick, int changedFlags, int defaultFlags, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.onClose = onClose;
      this.onRetry = onRetry;
      this.onCompose = onCompose;
      this.onItemClick = onItemClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int updatedFlags;
      switch (this.variant) {
         case 0:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // changedArg is unboxed and discarded, so the flags passed on depend only on the
            // constant 1.
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            InboxScreenKt.InboxScreen(this.viewModel, this.onClose, this.onRetry, this.onCompose, this.onItemClick, this.changedFlags, composer, updatedFlags);
            break;
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            InboxScreenKt.InboxScreen(this.viewModel, this.onClose, this.onRetry, this.onCompose, this.onItemClick, this.changedFlags, composer, updatedFlags);
      }

      return Unit.INSTANCE;
   }
}
