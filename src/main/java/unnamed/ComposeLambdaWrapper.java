/*
 * Lets a caller re-issue one of two composable calls later with a fresh Composer. The stored
 * arguments are replayed as they were given. The constructor decides which call: the one taking a
 * PreviewUiState sets variant 1 and replays PreviewRootScreenKt.b, and the one taking
 * DatePickerColors sets variant 0 and replays DatePickerDialog_androidKt.a. Fields are typed
 * loosely so both argument lists share the same slots, and invoke casts each slot back according
 * to the variant.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import io.intercom.android.sdk.m5.preview.model.PreviewUiState;
import io.intercom.android.sdk.m5.preview.ui.PreviewRootScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Set only by the constructor that was used; 0 selects the date picker dialog call, and any
     * other value falls to the preview screen branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final Object contentOrState;
    /**
     * Shared slot: it holds the trailing ComposableLambdaImpl for variant 0 and the String text
     * for variant 1.
     */
    public final Object lastContentOrText;
    public final Function primaryFunction;
    public final Object shapeOrCallback;
    public final Object colorsOrCallback;
    public final Function0 action;
    public final Object propertiesOrCallback;
    /**
     * Changed mask captured when the wrapper was built; invoke uses this value, not the mask
     * passed to it.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper(Modifier modifier, PreviewUiState previewUiState, String text, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function0 action, Function1 fourthCallback, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.contentOrState = previewUiState;
        this.lastContentOrText = text;
        this.primaryFunction = firstCallback;
        this.shapeOrCallback = secondCallback;
        this.colorsOrCallback = thirdCallback;
        this.action = action;
        this.propertiesOrCallback = fourthCallback;
        this.changedFlags = changedFlags;
    }

    public ComposeLambdaWrapper(Function0 action, ComposableLambdaImpl content, Modifier modifier, Function2 function2, Shape shape, DatePickerColors datePickerColors, DialogProperties dialogProperties, ComposableLambdaImpl lastContent, int changedFlags) {
        this.variant = 0;
        this.action = action;
        this.contentOrState = content;
        this.modifier = modifier;
        this.primaryFunction = function2;
        this.shapeOrCallback = shape;
        this.colorsOrCallback = datePickerColors;
        this.propertiesOrCallback = dialogProperties;
        this.lastContentOrText = lastContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.contentOrState;
                Function2 function2 = (Function2) this.primaryFunction;
                Shape shape = (Shape) this.shapeOrCallback;
                DatePickerColors datePickerColors = (DatePickerColors) this.colorsOrCallback;
                DialogProperties dialogProperties = (DialogProperties) this.propertiesOrCallback;
                ComposableLambdaImpl lastContent = (ComposableLambdaImpl) this.lastContentOrText;
                Composer composer = (Composer) composerArg;
                // Bit 0 is ORed into the stored mask before updateChangedFlags, e.g. a stored 6
                // becomes 7; the other branch repeats the same step.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DatePickerDialog_androidKt.a(this.action, content, this.modifier, function2, shape, datePickerColors, dialogProperties, lastContent, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                // The casts follow the variant-1 constructor's slot order: state, text, three
                // Function1 callbacks, the Function0 action, then the fourth Function1.
                PreviewRootScreenKt.b(this.modifier, (PreviewUiState) this.contentOrState, (String) this.lastContentOrText, (Function1) this.primaryFunction, (Function1) this.shapeOrCallback, (Function1) this.colorsOrCallback, this.action, (Function1) this.propertiesOrCallback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
