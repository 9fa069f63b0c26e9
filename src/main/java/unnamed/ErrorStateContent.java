/*
 * Compose content lambda that shows an ErrorState with a modifier, either as the home screen error
 * content or as the ticket detail error screen, chosen by variant. It keeps no state and always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.home.ui.HomeErrorContentKt;
import io.intercom.android.sdk.tickets.TicketDetailErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateContent implements Function2 {
  public final ErrorState state;

  public final Modifier modifier;

  public final int variant;

  /**
   * receiver is not stored. Variant 0 picks the home error content and any other value picks the
   * ticket detail screen.
   */
  public ErrorStateContent(ErrorState state, Modifier modifier, int receiver, int variant) {
    this.variant = variant;
    this.state = state;
    this.modifier = modifier;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).getClass();
    // Both branches pass the Composer from invoke and a fixed changed value of 1, normalized by
    // updateChangedFlags, rather than the incoming flags Integer, which is only type-checked.
    switch (variant) {
      case  0: {
        Unit unit = Unit.INSTANCE;
        HomeErrorContentKt.a(state, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return  unit;
      }
      default: {
        Unit unit = Unit.INSTANCE;
        TicketDetailErrorScreenKt.a(state, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return  unit;
      }
    }
  }
}
