/*
 * Compose content lambda that draws either a day divider or a team intro row from the same text
 * and modifier, chosen by variant. Compose calls invoke with the current Composer and a
 * changed-flags Integer, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDividerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationRowContent implements Function2 {
  public final String text;

  public final Modifier modifier;

  public final int variant;

  /**
   * The receiver argument is not kept. Variant 0 selects the day divider and any other value
   * selects the team intro.
   */
  public ConversationRowContent(String text, Modifier modifier, int receiver, int variant) {
    this.variant = variant;
    this.text = text;
    this.modifier = modifier;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).getClass();
    // The Integer check above throws on a null or non-Integer flags argument. Both branches pass a
    // fixed changed value of 1, normalized by updateChangedFlags, instead of the incoming flags.
    switch (variant) {
      case  0: {
        Unit unit = Unit.INSTANCE;
        DayDividerKt.a(text, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return  unit;
      }
      default: {
        Unit unit = Unit.INSTANCE;
        TeamIntroKt.a(text, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return  unit;
      }
    }
  }
}
