/*
 * Holds the captured arguments of one of several composable calls and, when invoked with a
 * Composer, calls that composable again with them. The kind field picks the call in invoke: kinds
 * 1, 3, 4 and 5 come from the typed constructors, kinds 0 and 2 only from the general constructor,
 * and any kind outside 0 to 5 goes to invokeTimePicker. The six Object fields are shared across
 * kinds, so each case casts them to the types its target expects. A mismatch between kind and the
 * stored objects surfaces as a ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function2 over a Composer and a boxed int, and invoke returns Unit.INSTANCE on every
 * path.
 */
public final class ComposeContentLambda7 implements Function2 {
   // Selects which composable is restarted by invoke
   public final int kind;
   /**
    * Holds a different value per kind: the ComposableLambdaImpl whose method is called in kinds 0
    * and 1, a ComposableLambdaImpl passed as an argument in kinds 3 and 4, the form state in kind
    * 2, and a Modifier in kind 5 and on the time picker path.
    */
   public final Object impl;

    /**
     * Positional arguments whose types differ per kind. argI is the Boolean second argument in
     * kind 1 and the last argument before the Composer in every other case.
     */
    public final Object argC;
    public final Object argD;
    public final Object argE;
    public final Object argF;
    public final Object argI;
    /**
     * Kinds 0, 1, 2 and the time picker path run this value through updateChangedFlags. Kinds 3, 4
     * and 5 instead pass it as a plain int argument and use constant flags.
     */
    public final int changed;

   /**
    * Builds kind 3, where the leading changed value is later passed as the first argument of the
    * material3 ScaffoldKt.b.
    */
   public ComposeContentLambda7(int changed, Function2 argC, ComposableLambdaImpl impl, Function2 argD, Function2 argE, WindowInsets argF, Function2 argI, int changedFlags) {
      this.kind = 3;
      this.changed = changed;
      this.argC = argC;
      this.impl = impl;
      this.argD = argD;
      this.argE = argE;
      this.argF = argF;
      this.argI = argI;
   }

   /**
    * Builds kind 4 for the material ScaffoldKt.c, with impl as a ComposableLambdaImpl and argC as
    * a Function3.
    */
   public ComposeContentLambda7(int changed, ComposableLambdaImpl impl, Function3 argC, ComposableLambdaImpl argD, Function2 argE, WindowInsets argF, Function2 argI, int changedFlags) {
      this.kind = 4;
      this.changed = changed;
      this.impl = impl;
      this.argC = argC;
      this.argD = argD;
      this.argE = argE;
      this.argF = argF;
      this.argI = argI;
   }

    /**
     * Builds kind 1. The Boolean is kept in argI and handed to lambda.d as its second argument.
     */
    public ComposeContentLambda7(ComposableLambdaImpl impl, Object argC, Boolean argI, Object argD, Object argE, Object argF, int changed) {
        this.kind = 1;
        this.impl = impl;
        this.argC = argC;
        this.argI = argI;
        this.argD = argD;
        this.argE = argE;
        this.argF = argF;
        this.changed = changed;
    }

    /**
     * Builds kind 5 for SurveyCtaButtonComponent. Here the last int is the one kept as changed,
     * and invoke passes it as that call's final argument.
     */
    public ComposeContentLambda7(Modifier impl, String argC, List argD, Function0 argE, Function1 argF, SurveyUiColors argI, int changedFlags, int changed) {
        this.kind = 5;
        this.impl = impl;
        this.argC = argC;
        this.argD = argD;
        this.argE = argE;
        this.argF = argF;
        this.argI = argI;
        this.changed = changed;
    }

    /**
     * Takes kind directly and is the only way to get kinds 0 and 2 or the time picker path. The
     * caller must store objects of the types that kind's case casts to.
     */
    public ComposeContentLambda7(Object impl, Object argC, Object argD, Object argE, Object argF, Object argI, int changed, int kind) {
        this.kind = kind;
        this.impl = impl;
        this.argC = argC;
        this.argD = argD;
        this.argE = argE;
        this.argF = argF;
        this.argI = argI;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object argF = this.argF;
        Object argE = this.argE;
        Object argD = this.argD;
        Object argC = this.argC;
        Object argI = this.argI;
        Object impl = this.impl;
        switch(this.kind) {
            case 0: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl)impl;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Sets bit 0 on the result of updateChangedFlags, while kind 2 and the time picker
                // set it on the input instead.
                lambda.h(this.argC, this.argD, this.argE, this.argF, this.argI, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return unit;
            }
            case 1: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl)impl;
                Boolean flag = (Boolean)argI;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                lambda.d(this.argC, flag, this.argD, this.argE, this.argF, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return unit;
            }
            case 2: {
                CreateTicketViewModel.CreateTicketFormUiState state = (CreateTicketViewModel.CreateTicketFormUiState)impl;
                Function0 function = (Function0)argC;
                Function0 function1 = (Function0)argD;
                Function0 function2 = (Function0)argE;
                Function1 function3 = (Function1)argF;
                Function1 function4 = (Function1)argI;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Passes the captured values in order: the form state, three Function0 callbacks,
                // then two Function1 callbacks.
                CreateTicketContentScreenKt.b(state, function, function1, function2, function3, function4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 3: {
                Function2 function = (Function2)argC;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl)impl;
                Function2 function1 = (Function2)argD;
                Function2 function2 = (Function2)argE;
                WindowInsets insets = (WindowInsets)argF;
                Function2 function3 = (Function2)argI;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Uses the fixed updateChangedFlags(1) rather than the captured value, which
                // travels as the first argument instead.
                ScaffoldKt.b(this.changed, function, lambda, function1, function2, insets, function3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl)impl;
                Function3 function = (Function3)argC;
                ComposableLambdaImpl lambda1 = (ComposableLambdaImpl)argD;
                Function2 function1 = (Function2)argE;
                WindowInsets insets = (WindowInsets)argF;
                Function2 function2 = (Function2)argI;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Calls the material scaffold, not the material3 one used by kind 3, with the
                // fixed constant 24577 in place of the captured flags.
                androidx.compose.material.ScaffoldKt.c(this.changed, lambda, function, lambda1, function1, insets, function2, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            }
            case 5: {
                Modifier modifier = (Modifier)impl;
                String text = (String) argC;
                List list = (List)argD;
                Function0 function = (Function0)argE;
                Function1 function1 = (Function1)argF;
                SurveyUiColors colors = (SurveyUiColors)argI;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Unlike the other cases, the captured changed value goes last, after
                // updateChangedFlags(1).
                SurveyCtaButtonComponentKt.SurveyCtaButtonComponent(modifier, text, list, function, function1, colors, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return unit;
            }
            default:
                // Any kind other than 0 to 5, negative values included, lands here.
                return invokeTimePicker(composerArg, changedArg, unit, argF, argE, argD, argC, argI, impl);
        }
    }

    /**
     * Casts impl, argC, argD, argE, argF and argI, in that order, to the time picker's argument
     * types and returns the Unit it was given.
     */
    private Object invokeTimePicker(Object composerArg, Object changedArg, Unit unit, Object argF, Object argE, Object argD, Object argC, Object argI, Object impl) {
        Modifier modifier = (Modifier) impl;
        TimePickerState state = (TimePickerState) argC;
        TimePickerColors colors = (TimePickerColors) argD;
        MeasurePolicy policy = (MeasurePolicy) argE;
        Shape shape = (Shape) argF;
        Shape shape1 = (Shape) argI;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets bit 0 before updateChangedFlags, as kind 2 does.
        TimePickerKt.i(modifier, state, colors, policy, shape, shape1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return unit;
    }
}
