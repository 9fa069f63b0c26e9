/*
 * Captures the arguments of one of two composable calls so they can be replayed through
 * Function2's (Composer, Int) invoke. The first constructor sets kind 0 for HomeItemKt.HomeItem.
 * The second sets kind 1 for NavHostKt.c, taking a NavHostController, text, a Modifier, an
 * Alignment and five Function1 values. Both constructors write into the same shared Object and
 * Function fields, so each field's runtime type depends on which constructor ran, and invoke()
 * casts it back to match. The stored changed bits get bit 0 set and pass through
 * updateChangedFlags, while the defaults mask is forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.home.states.HomeItemBadge;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeItemContent implements Function2 {
    // 0 renders a home item, 1 renders a NavHost; set by the constructor used
    public final int kind;
    /**
     * This is the leading Modifier argument in both calls.
     */
    public final Modifier modifier;
    /**
     * Holds an Integer for kind 0 and the Alignment for kind 1.
     */
    public final Object alignmentOrInt;
    /**
     * Holds the Function2 for kind 0 and the second Function1 for kind 1.
     */
    public final Function function;
    /**
     * Holds the item Modifier for kind 0 and the NavHostController for kind 1.
     */
    public final Object controllerOrModifier;
    /**
     * Holds the second Integer for kind 0 and the first Function1 for kind 1.
     */
    public final Object functionOrInt;
    public final String text;
    /**
     * Holds the second String for kind 0 and the third Function1 for kind 1.
     */
    public final Object functionOrText;
    /**
     * Holds the HomeItemBadge for kind 0 and the fourth Function1 for kind 1.
     */
    public final Object functionOrBadge;
    /**
     * Holds the Function0 for kind 0 and the fifth Function1 for kind 1.
     */
    public final Function callback;
    public final int changed;
    public final int defaults;

    /**
     * The boxed Integer arguments are stored as given, so a null reaches HomeItem as null.
     */
    public HomeItemContent(Modifier modifier, Integer firstInt, Function2 function2, Modifier itemModifier, Integer secondInt, String text, String secondText, HomeItemBadge homeItemBadge, Function0 function0, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.alignmentOrInt = firstInt;
        this.function = function2;
        this.controllerOrModifier = itemModifier;
        this.functionOrInt = secondInt;
        this.text = text;
        this.functionOrText = secondText;
        this.functionOrBadge = homeItemBadge;
        this.callback = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Function callback = this.callback;
        Object functionOrBadge = this.functionOrBadge;
        Object functionOrText = this.functionOrText;
        Function function = this.function;
        Object functionOrInt = this.functionOrInt;
        Object alignmentOrInt = this.alignmentOrInt;
        Object controllerOrModifier = this.controllerOrModifier;
        // Any kind other than 0 takes the NavHost branch. Only the second constructor produces
        // such a value.
        switch (kind) {
            case 0: {
                Integer firstInt = (Integer) alignmentOrInt;
                Function2 function2 = (Function2) function;
                Modifier itemModifier = (Modifier) controllerOrModifier;
                Integer secondInt = (Integer) functionOrInt;
                String secondText = (String) functionOrText;
                HomeItemBadge homeItemBadge = (HomeItemBadge) functionOrBadge;
                Function0 function0 = (Function0) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored bits with bit 0 set go through updateChangedFlags; for example, 4
                // becomes 5. The incoming changedArg is only unboxed.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeItemKt.HomeItem(this.modifier, firstInt, function2, itemModifier, secondInt, this.text, secondText, homeItemBadge, function0, composer, flags, this.defaults);
                return unit;
            }
            default: {
                NavHostController navHostController = (NavHostController) controllerOrModifier;
                Alignment alignment = (Alignment) alignmentOrInt;
                Function1 firstFunction = (Function1) functionOrInt;
                Function1 secondFunction = (Function1) function;
                Function1 thirdFunction = (Function1) functionOrText;
                Function1 fourthFunction = (Function1) functionOrBadge;
                Function1 fifthFunction = (Function1) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavHostKt.c(navHostController, this.text, this.modifier, alignment, firstFunction, secondFunction, thirdFunction, fourthFunction, fifthFunction, composer, flags, this.defaults);
                return unit;
            }
        }
    }

    /**
     * Maps the NavHost arguments onto the shared fields as noted beside each field. The default
     * branch of invoke() reads them back in exactly that mapping, so changing either side means
     * changing the other.
     */
    public HomeItemContent(NavHostController navHostController, String text, Modifier modifier, Alignment alignment, Function1 firstFunction, Function1 secondFunction, Function1 thirdFunction, Function1 fourthFunction, Function1 fifthFunction, int changed, int defaults) {
        this.kind = 1;
        this.controllerOrModifier = navHostController;
        this.text = text;
        this.modifier = modifier;
        this.alignmentOrInt = alignment;
        this.functionOrInt = firstFunction;
        this.function = secondFunction;
        this.functionOrText = thirdFunction;
        this.functionOrBadge = fourthFunction;
        this.callback = fifthFunction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
