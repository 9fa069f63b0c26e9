/*
 * Captures every argument of a bubble message row once, then replays them unchanged on each
 * invoke. The Composer passed as the first argument is forwarded with the stored values to
 * BubbleMessageRowKt.d, and the call returns Unit. Because the arguments are fixed at
 * construction, repeated calls render from the same snapshot of parts, colours, shape and
 * callbacks.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.PendingMessage;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BubbleMessageRowComposable implements Function2 {
    public final float contentWidth;
    public final long backgroundColor;
    public final PendingMessage.FailedMediaUploadData failedUploadData;
    public final boolean isGrouped;
    public final boolean isLastInGroup;
    public final RoundedCornerShape shape;
    public final Modifier modifier;
    /**
     * The long-press, retry and cancel callbacks are only passed through to BubbleMessageRowKt.d;
     * this class never calls them itself.
     */
    public final Function1 onLongPress;
    public final Function1 onRetryClick;
    public final Part part;
    public final List parts;
    public final Function0 onCancelClick;

    public BubbleMessageRowComposable(List list, Part part, long backgroundColor, RoundedCornerShape roundedCornerShape, boolean isGrouped, boolean isLastInGroup, PendingMessage.FailedMediaUploadData failedMediaUploadData, Function1 onRetryClick, Function0 onCancelClick, Function1 onLongPress, float contentWidth, Modifier modifier, int changed) {
        this.parts = list;
        this.part = part;
        this.backgroundColor = backgroundColor;
        this.shape = roundedCornerShape;
        this.isGrouped = isGrouped;
        this.isLastInGroup = isLastInGroup;
        this.failedUploadData = failedMediaUploadData;
        this.onRetryClick = onRetryClick;
        this.onCancelClick = onCancelClick;
        this.onLongPress = onLongPress;
        this.contentWidth = contentWidth;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The argument order follows the constructor, not the field declarations. The
        // changed-flags value is always RecomposeScopeImplKt.updateChangedFlags(1), the same on
        // every call, rather than being derived from the Composer or the second argument.
        BubbleMessageRowKt.d(this.parts, this.part, this.backgroundColor, this.shape, this.isGrouped, this.isLastInGroup, this.failedUploadData, this.onRetryClick, this.onCancelClick, this.onLongPress, this.contentWidth, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
