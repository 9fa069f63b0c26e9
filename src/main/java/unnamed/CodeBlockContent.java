/*
 * Compose restart lambda that calls EnhancedCodeBlockKt.b again with the text, colours and code
 * block mode captured at construction, so the code block recomposes with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.survey.block.CodeBlockMode;
import io.intercom.android.sdk.survey.block.EnhancedCodeBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeBlockContent implements Function2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final CodeBlockMode codeBlockMode;
    public final int flags;

    public CodeBlockContent(String text, long textColor, long backgroundColor, CodeBlockMode codeBlockMode, int flags) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.codeBlockMode = codeBlockMode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Sets bit 0 on the captured flags, e.g. 0b0110 becomes 0b0111, and passes the
        // updateChangedFlags result on as the changed mask.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EnhancedCodeBlockKt.b(this.text, this.textColor, this.backgroundColor, this.codeBlockMode, composer, newFlags);
        return Unit.INSTANCE;
    }
}
