/*
 * A Compose content lambda that redraws an outlined text field layout. It captures every slot
 * lambda, the label position and progress, the label callback, the container, the padding and two
 * changed masks. When the runtime invokes it with a Composer, it passes all of them unchanged to
 * OutlinedTextFieldKt.b. It holds no mutable state; each invocation rebuilds the layout from the
 * same captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldLambda implements Function2 {
    public final Function2 textField;
    public final Function3 label;
    public final Function2 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final TextFieldLabelPosition.Attached labelPosition;
    public final FloatProducer labelProgress;
    public final Function1 onLabelMeasured;
    public final ComposableLambdaImpl container;
    public final Function2 supporting;
    public final PaddingValues paddingValues;
    /**
     * Two changed masks are kept because the call takes more parameters than one mask covers;
     * changed goes with the first parameters and changed1 with the rest.
     */
    public final int changed;
    public final int changed1;

    public OutlinedTextFieldLambda(Function2 textField, Function3 label, Function2 placeholder, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, TextFieldLabelPosition.Attached labelPosition, FloatProducer labelProgress, Function1 onLabelMeasured, ComposableLambdaImpl container, Function2 supporting, PaddingValues paddingValues, int changed, int changed1) {
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.onLabelMeasured = onLabelMeasured;
        this.container = container;
        this.supporting = supporting;
        this.paddingValues = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Only the first mask gets its lowest bit set, so changed 4 is passed as 5 while changed1
        // passes through updateChangedFlags as it is. The second invoke argument is ignored.
        OutlinedTextFieldKt.b(this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.onLabelMeasured, this.container, this.supporting, this.paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
