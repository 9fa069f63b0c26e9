/*
 * A Compose two-argument lambda that calls the preview composable PreviewUriKt.c again with the
 * captured file, expanded flag and action callback, passing the Composer it is given. The two kind
 * branches make the identical call, so kind does not change what happens.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.m5.preview.ui.PreviewUriKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewUriComposable implements Function2 {
    public final int kind;
    public final IntercomPreviewFile file;
    public final boolean expanded;
    public final Function1 onAction;

    public PreviewUriComposable(IntercomPreviewFile file, boolean expanded, Function1 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.file = file;
        this.expanded = expanded;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int __kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 __onAction = this.onAction;
        boolean isExpanded = this.expanded;
        IntercomPreviewFile __file = this.file;
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();
        switch (__kind) {
            case 0:
                PreviewUriKt.c(__file, isExpanded, __onAction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                PreviewUriKt.c(__file, isExpanded, __onAction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
        }
    }
}
