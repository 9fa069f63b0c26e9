/*
 * Restart lambda that repeats one StarRatingKt.a call with the captured modifier, color, border
 * width and border color when handed a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.ui.questiontype.numericscale.StarRatingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarRatingContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float borderWidth;
    public final long borderColor;

    public StarRatingContent(Modifier modifier, long color, float borderWidth, long borderColor, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask comes from the constant 1, so nothing from construction feeds it, and the
        // lowest bit asks for a forced call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        long borderColor = this.borderColor;
        StarRatingKt.a(this.modifier, this.color, this.borderWidth, borderColor, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
