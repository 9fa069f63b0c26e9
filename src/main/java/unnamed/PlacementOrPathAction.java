/*
 * A single Function1 whose work depends on a variant fixed at construction. Variants 0 to 3
 * receive a Placeable.PlacementScope and pass the stored Placeable to it, either with first and
 * second unchanged or with values centred inside a first by second box. Any other variant treats
 * the subject as a target AndroidPath and receives a ParagraphInfo. It builds the selection path
 * for the range between first and second, shifts it to that paragraph's top and adds it to the
 * target. The same two int fields therefore act as coordinates, box size or text offsets,
 * depending on the variant.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PlacementOrPathAction implements Function1 {
    public final int variant;
    /**
     * Horizontal coordinate, box width or range start, depending on the variant.
     */
    public final int first;
    public final Object subject;
    public final int second;

    /**
     * Generic constructor; the subject must match what the chosen variant casts it to, or invoke
     * throws ClassCastException.
     */
    public PlacementOrPathAction(int first, Object subject, int second, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    public PlacementOrPathAction(int first, Placeable placeable, int second, int variant) {
        this.variant = variant;
        this.first = first;
        this.subject = placeable;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int second = this.second;
        int first = this.first;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    Placeable placeable = (Placeable) subject;
                    // Passes the stored first and second unchanged as the two int arguments.
                    Placeable.PlacementScope.g((Placeable.PlacementScope) arg, placeable, first, second);
                    return unit;
                }
            case 1:
                {
                    // center the placeable within the given width and height
                    Placeable placeable = (Placeable) subject;
                    // With first 100 and placeable.a 40, the first argument is roundToInt(60 /
                    // 2.0) = 30. A gap of 61 gives 30.5, which rounds to 31, and a placeable
                    // larger than the box gives a negative value.
                    Placeable.PlacementScope.g((Placeable.PlacementScope) arg, placeable,
                            MathKt.roundToInt((first - placeable.a) / 2.0F), MathKt.roundToInt((second - placeable.b) / 2.0F));
                    return unit;
                }
            case 2:
                {
                    Placeable placeable = (Placeable) subject;
                    // Same arithmetic as variant 1; the two cases are interchangeable.
                    Placeable.PlacementScope.g((Placeable.PlacementScope) arg, placeable,
                            MathKt.roundToInt((first - placeable.a) / 2.0F), MathKt.roundToInt((second - placeable.b) / 2.0F));
                    return unit;
                }
            case 3:
                {
                    Placeable placeable = (Placeable) subject;
                    // Same call as variant 0.
                    Placeable.PlacementScope.g((Placeable.PlacementScope) arg, placeable, first, second);
                    return unit;
                }
            default:
                {
                    // append the selection path of this paragraph, shifted to the paragraph's top
                    AndroidPath targetPath = (AndroidPath) subject;
                    ParagraphInfo info = (ParagraphInfo) arg;
                    AndroidParagraph paragraph = info.a;
                    // Both ends go through the same ParagraphInfo conversion before the range
                    // check, so the check applies to the converted values.
                    int start = info.d(first);
                    int end = info.d(second);
                    CharSequence text = paragraph.e;
                    // An empty range is accepted: 5 to 5 on a 10-character text passes, while
                    // start 6 with end 5, or end 11, reaches the error call.
                    if (start < 0 || start > end || end > text.length()) {
                        InlineClassHelperKt.a(StringConcat.concat("start(", start, end, ") or end(", ") is out of range [0..")
                                .append(text.length()).append("], or start > end!").toString());
                    }
                    Path selectionPath = new Path();
                    TextLayout layout = paragraph.d;
                    layout.f.getSelectionPath(start, end, selectionPath);
                    int topOffset = layout.h;
                    // The shift is skipped when there is nothing to move, either because the
                    // offset is zero or because the path is empty.
                    if (topOffset != 0 && !selectionPath.isEmpty()) {
                        selectionPath.offset(0.0F, topOffset);
                    }
                    AndroidPath paragraphPath = new AndroidPath(selectionPath);
                    float top = info.f;
                    // Packs x = 0 into the high 32 bits and the raw float bits of top into the low
                    // 32, the layout Compose uses for Offset; for top 24.0 the value is
                    // 0x0000000041C00000.
                    paragraphPath.j((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                    // The packed argument 0L encodes (0.0, 0.0) in the same layout.
                    targetPath.d(paragraphPath, 0L);
                    return unit;
                }
        }
    }
}
