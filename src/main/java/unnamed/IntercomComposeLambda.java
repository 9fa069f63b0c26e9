/*
 * Restart callback for Intercom composables: the enhanced code block, GIF grid, primary button,
 * theme wrapper and upload-error dialog. It holds up to four arguments with the changed and
 * defaults masks, and invoke calls the chosen composable again with the Composer it is given. kind
 * selects the composable, and the Integer second argument is only null-checked, never read.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.conversation.data.MediaUploadRepository;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadErrorDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.survey.block.CodeBlockMode;
import io.intercom.android.sdk.survey.block.EnhancedCodeBlockKt;
import io.intercom.android.sdk.ui.theme.IntercomColors;
import io.intercom.android.sdk.ui.theme.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypography;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntercomComposeLambda implements Function2 {
    /**
     * 0 through 3 pick a case; any other value goes to the upload-error dialog.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    /**
     * OR-ed with 1 in invoke before updateChangedFlags, so a stored 0 becomes 1 and a stored 4
     * becomes 5.
     */
    public final int changed;
    /**
     * Passed to the callee unchanged as its final argument.
     */
    public final int defaults;

    /**
     * General constructor: stores values in argument order, which matches the parameter order of
     * kinds 0, 2, 3 and the default dialog call.
     */
    public IntercomComposeLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind to 1 and swaps storage, putting the Modifier in second and the List in first;
     * invoke reads second then first, so the GIF grid still receives Modifier before List, as
     * given here.
     */
    public IntercomComposeLambda(Modifier second, List first, Function1 third, Function1 fourth, int changed, int defaults) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // Every case takes its Unit result before the call and returns it afterwards; the
                // composable's own effects on the Composer are the only output.
                EnhancedCodeBlockKt.c((Block) this.first, (Modifier) this.second, (CodeBlockMode) this.third, (Shape) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                GifGridKt.a((Modifier) this.second, (List) this.first, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                IntercomPrimaryButtonKt.a((String) this.first, (Modifier) this.second, (Integer) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // Unlike the other cases, the fourth value must be a ComposableLambdaImpl, not a
                // plain Function type, or the cast fails.
                IntercomThemeKt.a((IntercomColors) this.first, (IntercomTypography) this.second, (Shapes) this.third, (ComposableLambdaImpl) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // The three Function0 values follow the error in second, third, fourth order, each
                // cast on its own, so a null in any slot is passed on as null.
                UploadErrorDialogKt.a((MediaUploadRepository.UploadError) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
        }
    }
}
