/*
 * Holds the arguments of one text-input pill composable call, seventeen stored values including
 * three int masks. invoke replays them by calling TextInputPillKt.a with the received Composer.
 * changed gets its lowest bit set and goes through updateChangedFlags, changed1 goes through it as
 * is, and defaults is passed last without change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputPillLambda implements Function2 {
    public final Function2 badgeContent;
    public final int changed;
    public final int changed1;
    public final int defaults;
    /**
     * A boxed Color, unlike badgeContentColor, which is a raw long; both are passed as separate
     * arguments in that order.
     */
    public final Color badgeColor;
    public final long badgeContentColor;
    public final int cardColor;
    public final boolean cardElevation;
    public final Function1 cardShape;
    public final int cardSize;
    public final int cardViewSizeRatio;
    public final boolean secondToggle;
    public final boolean thirdToggle;
    public final String content;
    public final Function1 contentDescription;
    public final float borderWidth;
    public final String placeholderText;

    /**
     * Many adjacent parameters share a type: three booleans, three non-mask ints, two Function1
     * values and two Strings. The constructor order and the call order must therefore be kept
     * aligned by hand.
     */
    public TextInputPillLambda(String content, String placeholderText, Function1 contentDescription, Color badgeColor, long badgeContentColor, int cardColor, boolean cardElevation, Function1 cardShape, int cardSize, int cardViewSizeRatio, boolean secondToggle, Function2 badgeContent, boolean thirdToggle, float borderWidth, int changed, int changed1, int defaults) {
        this.content = content;
        this.placeholderText = placeholderText;
        this.contentDescription = contentDescription;
        this.badgeColor = badgeColor;
        this.badgeContentColor = badgeContentColor;
        this.cardColor = cardColor;
        this.cardElevation = cardElevation;
        this.cardShape = cardShape;
        this.cardSize = cardSize;
        this.cardViewSizeRatio = cardViewSizeRatio;
        this.secondToggle = secondToggle;
        this.badgeContent = badgeContent;
        this.thirdToggle = thirdToggle;
        this.borderWidth = borderWidth;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The arguments follow constructor order, with the composer inserted just before the three
        // masks.
        TextInputPillKt.a(this.content, this.placeholderText, this.contentDescription, this.badgeColor, this.badgeContentColor, this.cardColor, this.cardElevation, this.cardShape, this.cardSize, this.cardViewSizeRatio, this.secondToggle, this.badgeContent, this.thirdToggle, this.borderWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
