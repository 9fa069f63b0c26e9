/*
 * Captures every argument of one BlockViewKt.a call so the call can be replayed later with only a
 * Composer supplied. Each invoke passes the stored arguments through unchanged, except the two
 * changed-flag words, which are recomputed. The second invoke argument is never read, so every
 * replay uses the flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.BlockViewKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;
import io.intercom.android.sdk.survey.block.SuffixText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlockViewContent implements Function2 {
  public final String text;
  public final ImageRenderType renderType;
  public final boolean isRequired;
  public final Function0 onClick;
  public final boolean shouldForceHideForImageBlock;
  public final long padding;
  public final BlockRenderData blockData;
  public final SuffixText suffixText;
  public final Function1 onValueChange;
  public final boolean isSelected;
  public final Shape shape;
  public final Modifier modifier;
  public final Function1 onChange;
  public final boolean enabled;
  public final Function1 onImageLoaded;
  /**
   * The two changed-flag words are adjusted on each invoke; defaultFlags is forwarded exactly as
   * given.
   */
  public final int changedFlags;
  public final int changedFlags2;
  public final int defaultFlags;

  public BlockViewContent(Modifier modifier, BlockRenderData blockData, boolean enabled, SuffixText suffixText, boolean shouldForceHideForImageBlock, String text, ImageRenderType renderType, long padding, Function0 onClick, Function1 onChange, boolean isSelected, Function1 onValueChange, Shape shape, boolean isRequired, Function1 onImageLoaded, int changedFlags, int changedFlags2, int defaultFlags) {
    this.modifier = modifier;
    this.blockData = blockData;
    this.enabled = enabled;
    this.suffixText = suffixText;
    this.shouldForceHideForImageBlock = shouldForceHideForImageBlock;
    this.text = text;
    this.renderType = renderType;
    this.padding = padding;
    this.onClick = onClick;
    this.onChange = onChange;
    this.isSelected = isSelected;
    this.onValueChange = onValueChange;
    this.shape = shape;
    this.isRequired = isRequired;
    this.onImageLoaded = onImageLoaded;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Bit 1 is ORed into the first word before updateChangedFlags, so a stored 4 goes in as 5. The
    // second word goes through updateChangedFlags without that bit.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
    // The composer argument must be a Composer, or the cast throws ClassCastException.
    BlockViewKt.a(modifier, blockData, enabled, suffixText, shouldForceHideForImageBlock, text, renderType, padding, onClick, onChange, isSelected, onValueChange, shape, isRequired, onImageLoaded, (Composer) composer, flags, flags2, defaultFlags);
    return Unit.INSTANCE;
  }
}
