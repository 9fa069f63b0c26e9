/*
 * Defers a call to one of five composables that take only a Modifier, so it can be invoked later
 * with a Composer; the variant picks the target and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    /**
     * 0 selects AddFileButtonKt.a, 1 AndroidCursorHandle_androidKt.b, 2 ArticleCountComponentKt.a,
     * 3 BoxKt.Box, and any other value SnackbarHostKt.a.
     */
    public final int variant;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * The byte parameter only separates this overload from the int one; both store the last
     * argument as the variant.
     */
    public ComposableCallWrapper(Modifier modifier, int i, int i2, byte b) {
        this.variant = i2;
        this.$modifier = modifier;
        this.$changed = i;
    }

    public ComposableCallWrapper(Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$changed = i;
    }

    /**
     * Fixes the variant at 1, the cursor-handle call.
     */
    public ComposableCallWrapper(Modifier modifier, int i, int changed) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.$changed;
        Modifier modifier = this.$modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Cases 0 to 2 pass $changed as its own argument next to flags of 1, case 1 in the
                // opposite order; case 3 and the default instead fold $changed into the flags with
                // its low bit set, so 4 becomes 5.
                AddFileButtonKt.a(modifier, composer, i2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                AndroidCursorHandle_androidKt.b(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), i2);
                break;
            case 2:
                ArticleCountComponentKt.a(modifier, composer, i2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                BoxKt.Box(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            default:
                SnackbarHostKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
        }
        return unit;
    }
}
