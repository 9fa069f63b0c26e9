/*
 * Selects one of thirty single-argument behaviours by the case index fixed at construction. invoke
 * casts its input to the type that case expects and returns either Unit or a computed value. Some
 * cases configure a NavArgumentBuilder, a NavOptionsBuilder, a keyframes config or a semantics
 * receiver, and one expands an AnnotatedString range into a list. Others resolve a transition from
 * TransitionArgs read off a back-stack entry. Several indices run identical code, such as 9, 16
 * and 22, but each is a separate branch, so editing one leaves the others unchanged; indices above
 * 28 or below 0 reach the default.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.navigation.BoolNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.StringNavType;

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionStyleKt;
import io.intercom.android.sdk.ui.extension.NavBackStackEntryExtensionKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ComposeActionFunction implements Function1 {
    public final int caseIndex;

    public ComposeActionFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        // The three NavType values are read on every call, even by cases that never use them.
        int caseIndex = this.caseIndex;
        StringNavType stringType = NavType.j;
        NavType transitionArgsType = TransitionStyleKt.a;
        BoolNavType boolType = NavType.h;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    // Cases 0 and 1 only check that the input is a TextLayoutResult and read a
                    // static CompositionLocal. A null input passes the cast. Nothing is stored,
                    // and Unit is returned.
                    TextLayoutResult result = (TextLayoutResult) input;
                    DynamicProvidableCompositionLocal compositionLocal = TextKt.a;
                    return unit;
                }
            case 1:
                {
                    TextLayoutResult result = (TextLayoutResult) input;
                    DynamicProvidableCompositionLocal compositionLocal = androidx.compose.material3.TextKt.a;
                    return unit;
                }
            case 2:
                {
                    // Adds a styled copy of a link range when the link declares any styles
                    AnnotatedString.Range range = (AnnotatedString.Range) input;
                    // Only a range whose a field holds a LinkAnnotation can gain a second entry.
                    // Any other range comes back alone in a one-element list.
                    Object item = range.a;
                    if (item instanceof LinkAnnotation) {
                        TextLinkStyles styles = ((LinkAnnotation) item).b();
                        // Styles that exist but have all four fields null count as no styles, so
                        // the range is returned alone.
                        if (styles != null
                                && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                            Object linkItem = range.a;
                            TextLinkStyles linkStyles = ((LinkAnnotation) linkItem).b();
                            SpanStyle spanStyle;
                            // When linkStyles.a is null, a new SpanStyle built from null and zero
                            // arguments is used instead. For example, a link with only its b style
                            // set still gets a second range carrying that constructed SpanStyle.
                            if (linkStyles == null || (spanStyle = linkStyles.a) == null) {
                                spanStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65535);
                            }
                            // The original range stays first. For a link range whose b is 4 and c
                            // is 9, the result is the original followed by a new range built from
                            // 4, 9 and the span style.
                            AnnotatedString.Range[] ranges = new AnnotatedString.Range[2];
                            int start = range.b;
                            int end = range.c;
                            ranges[0] = range;
                            ranges[1] = new AnnotatedString.Range<>(start, end, spanStyle);
                            return CollectionsKt.h(ranges);
                        }
                    }
                    return CollectionsKt.h(new AnnotatedString.Range[]{range});
                }
            // Hands SemanticsProperties.B and Unit to the receiver's a method. A null input throws
            // NullPointerException here.
            case 3:
                ((SemanticsPropertyReceiver) input).a(SemanticsProperties.B, unit);
                return unit;
            case 4:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    // Only the type slot changes here. Unlike cases 11, 17 and 23, no
                    // Boolean.FALSE is passed to builder.a.
                    builder.a.a = boolType;
                    return unit;
                }
            case 5:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    // The scope must be an AnimatedContentTransitionScopeImpl for the cast. The
                    // entry comes from b() in the enter and popEnter cases (5, 12, 14, 18, 24, 26)
                    // and from c() in the exit and popExit cases (6, 13, 15, 19, 25, 27). A fresh
                    // TransitionArgs with null leading arguments is supplied alongside the entry,
                    // and the chosen transition's transition() result is returned instead of Unit.
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .b(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
                }
            case 6:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .c(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
                }
            case 7:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    // Case 7 sets only the string type. Case 8 begins the same way and then does
                    // more.
                    builder.a.a = stringType;
                    return unit;
                }
            case 8:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    NavArgument.Builder argumentBuilder = builder.a;
                    argumentBuilder.a = stringType;
                    // Besides the string type, sets flag b on the inner NavArgument.Builder to
                    // true, then passes the literal from_tickets_space to builder.a.
                    argumentBuilder.b = true;
                    builder.a("from_tickets_space");
                    return unit;
                }
            case 9:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    builder.a.a = transitionArgsType;
                    // The type slot takes TransitionStyleKt.a, then a fresh TransitionArgs goes to
                    // builder.a. Cases 16 and 22 repeat this exactly.
                    builder.a(new TransitionArgs(null, null, null, null, 15, null));
                    return unit;
                }
            case 10:
                {
                    NavOptionsBuilder builder = (NavOptionsBuilder) input;
                    // Passes CONVERSATION to b and -1 to a. A fresh PopUpToBuilder then has its a
                    // flag set to true, and builder.g copies its b value after that flag is set,
                    // alongside setting builder.f.
                    builder.b("CONVERSATION");
                    builder.a(-1);
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    popUpToBuilder.a = true;
                    builder.f = true;
                    builder.g = popUpToBuilder.b;
                    return unit;
                }
            case 11:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    builder.a.a = boolType;
                    // Sets the Boolean type and passes Boolean.FALSE to builder.a. Cases 17 and 23
                    // are the same code.
                    builder.a(Boolean.FALSE);
                    return unit;
                }
            case 12:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .b(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
                }
            case 13:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .c(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
                }
            case 14:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .b(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
                }
            case 15:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .c(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
                }
            case 16:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    builder.a.a = transitionArgsType;
                    builder.a(new TransitionArgs(null, null, null, null, 15, null));
                    return unit;
                }
            case 17:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    builder.a.a = boolType;
                    builder.a(Boolean.FALSE);
                    return unit;
                }
            case 18:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .b(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
                }
            case 19:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .c(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
                }
            case 20:
                {
                    KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) input;
                    // Field a is set to 3200 before two entries are added, keyed 850 and 3200,
                    // both holding 1.0f. Only the 850 entry returned by a gets EasingKt.d assigned
                    // to its b field.
                    config.a = 3200;
                    Float one = 1.0F;
                    config.a(850, one).b = EasingKt.d;
                    config.a(3200, one);
                    return unit;
                }
            case 21:
                // Case 21 never casts or reads its input, so any value, including null, is
                // accepted.
                return unit;
            case 22:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    builder.a.a = transitionArgsType;
                    builder.a(new TransitionArgs(null, null, null, null, 15, null));
                    return unit;
                }
            case 23:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) input;
                    builder.a.a = boolType;
                    builder.a(Boolean.FALSE);
                    return unit;
                }
            case 24:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .b(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
                }
            case 25:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .c(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
                }
            case 26:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .b(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
                }
            case 27:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                    return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope)
                            .c(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
                }
            case 28:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    // Case 28 checks the input type and reads TimePickerKt.a but leaves the
                    // receiver untouched. The default case differs only in also passing the
                    // receiver to SemanticsPropertiesKt.o.
                    float value = TimePickerKt.a;
                    return unit;
                }
            default:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    float value = TimePickerKt.a;
                    SemanticsPropertiesKt.o(receiver);
                    return unit;
                }
        }
    }
}
