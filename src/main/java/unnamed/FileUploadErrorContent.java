/*
 * Compose restart lambda that redraws the file upload error component through
 * FileUploadErrorComponentKt.a with the modifier, the three paddings, the error colour and the
 * retry callback captured at construction. The composer arrives as the first argument, and the
 * captured flags with bit 0 set, passed through updateChangedFlags, become the changed mask.
 * onRetry is handed on, not invoked here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileUploadErrorContent implements Function2 {
    public final Modifier modifier;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final long errorColor;
    public final Function0 onRetry;
    public final int flags;

    public FileUploadErrorContent(Modifier modifier, int paddingStart, int paddingTop, int paddingEnd, long errorColor, Function0 onRetry, int flags) {
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.errorColor = errorColor;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FileUploadErrorComponentKt.a(modifier, paddingStart, paddingTop, paddingEnd, errorColor, onRetry, composer, newFlags);
        return Unit.INSTANCE;
    }
}
