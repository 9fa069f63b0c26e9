/*
 * Compose lambda for a Fin answer row. It stores the part, style, click, feedback and retry
 * callbacks and two booleans, and on each invoke replays them into FinAnswerRowKt.d with the
 * Composer it receives. All fields are final, so repeated invocations redraw the same row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinRowStyle;
import io.intercom.android.sdk.models.Part;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FinAnswerRowContent implements Function2 {
  public final Part part;

  public final FinRowStyle style;

  public final Function0 onClick;

  public final Function1 onFeedback;

  public final boolean expanded;

  public final Function0 onRetry;

  public final boolean enabled;

  /**
   * Changed bits captured with the arguments. invoke sets the lowest bit before normalizing, so 4
   * reaches updateChangedFlags as 5.
   */
  public final int changedFlags;

  public FinAnswerRowContent(Part part, FinRowStyle style, Function0 onClick,
      Function1 onFeedback, boolean expanded, Function0 onRetry, boolean enabled,
      int changedFlags) {
    this.part = part;
    this.style = style;
    this.onClick = onClick;
    this.onFeedback = onFeedback;
    this.expanded = expanded;
    this.onRetry = onRetry;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    // The positional order must match d exactly, with the Composer and changed word last. The
    // incoming flags Integer is only type-checked.
    FinAnswerRowKt.d(part, style, onClick, onFeedback, expanded, onRetry, enabled, (Composer) composerArg, changed);
    return Unit.INSTANCE;
  }
}
