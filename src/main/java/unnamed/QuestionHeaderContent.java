/*
 * Captures the options, string provider, validation state, styling, content slot and selected
 * index, and replays them in one call to QuestionHeaderComponentKt.a whenever this Function2 is
 * invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.ui.components.QuestionHeaderComponentKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once, so repeated invocations always forward the same values, and
 * selectedIndex is passed on as the boxed Integer it was stored as.
 */
public final class QuestionHeaderContent implements Function2 {
    public final long color;
    public final Function2 content;
    public final boolean enabled;
    public final FontWeight fontWeight;
    public final List options;
    public final Integer selectedIndex;
    public final StringProvider stringProvider;
    public final ValidationError validationError;
    public final int changedFlags;
    public final int defaultFlags;

    public QuestionHeaderContent(List options, StringProvider stringProvider, boolean enabled, ValidationError validationError, FontWeight fontWeight, long color, Function2 content, Integer selectedIndex, int changedFlags, int defaultFlags) {
        this.options = options;
        this.stringProvider = stringProvider;
        this.enabled = enabled;
        this.validationError = validationError;
        this.fontWeight = fontWeight;
        this.color = color;
        this.content = content;
        this.selectedIndex = selectedIndex;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        // The arguments go out in constructor order, with the Composer and updated flags placed
        // just before defaultFlags.
        QuestionHeaderComponentKt.a(this.options, this.stringProvider, this.enabled, this.validationError, this.fontWeight, this.color, this.content, this.selectedIndex, (Composer) composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
