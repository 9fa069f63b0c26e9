/*
 * Captures every argument of a modal bottom sheet call so that ModalBottomSheetKt.a can be run
 * again with the same values when invoked with a Composer. The fields are set once in the
 * constructor and passed through unchanged in invoke, in constructor order, followed by the
 * Composer and the change masks.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ModalBottomSheetLambda3 implements Function2 {
    /**
     * Fields mirror the constructor parameters one to one. Their order in the call in invoke must
     * match the parameter order of ModalBottomSheetKt.a, because three long values sit side by
     * side and swapping them would still compile.
     */
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ SheetState sheetState;
    public final /* synthetic */ float tonalElevation;
    public final /* synthetic */ boolean scrimEnabled;
    public final /* synthetic */ Shape shape;
    public final /* synthetic */ long containerColor;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ long scrimColor;
    public final /* synthetic */ Function2 dragHandle;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ ModalBottomSheetProperties properties;
    public final /* synthetic */ ComposableLambdaImpl sheetContent;
    /**
     * Compose packs a few bits per parameter into each change mask, so thirteen parameters need
     * two ints; defaultFlags is passed through as it is.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed2;
    public final /* synthetic */ int defaultFlags;

    public /* synthetic */ ModalBottomSheetLambda3(Function0 function0, Modifier modifier, SheetState sheetState, float f, boolean z, Shape shape, long j, long j2, long j3, Function2 function2, Function2 function22, ModalBottomSheetProperties modalBottomSheetProperties, ComposableLambdaImpl composableLambdaImpl, int i, int i2, int i3) {
        this.onDismiss = function0;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.tonalElevation = f;
        this.scrimEnabled = z;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.scrimColor = j3;
        this.dragHandle = function2;
        this.content = function22;
        this.properties = modalBottomSheetProperties;
        this.sheetContent = composableLambdaImpl;
        this.changed = i;
        this.changed2 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets the low force bit; the second goes through
        // RecomposeScopeImplKt.a without it, and the Integer argument is ignored after its null
        // check.
        ModalBottomSheetKt.a(this.onDismiss, this.modifier, this.sheetState, this.tonalElevation, this.scrimEnabled, this.shape, this.containerColor, this.contentColor, this.scrimColor, this.dragHandle, this.content, this.properties, this.sheetContent, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
