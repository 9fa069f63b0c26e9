/*
 * Bundles thirty one-argument callbacks for navigation, transitions, drawing and semantics; the
 * kind fixed at construction chooses which body invoke runs. Most bodies configure the object they
 * receive and return Unit: navigation argument builders get a type and flags, a navigation options
 * builder receives the string CONVERSATION, and semantics receivers are passed to
 * SemanticsPropertiesKt.e. Cases 14 to 17 instead return a transition read through a back stack
 * entry, and cases 19 to 22 and the default draw or return other values. The class keeps no state
 * beyond kind.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.StringNavType;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt$ConversationScreen$lambda$32$lambda$31$$inlined$onDispose$1;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionStyleKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.ui.extension.NavBackStackEntryExtensionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

/** Groups several small navigation, drawing and semantics callbacks; {@code kind} selects the one to run. */
public final class NavigationLambda implements Function1 {
    /**
     * Values 0 to 28 select a case; any other value runs the default, which expects an Integer.
     */
    public final int kind;

    public NavigationLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // This value is read once before the switch and shared by every case that sets a string
        // type, so all of those cases assign the same NavType instance.
        StringNavType stringNavType = NavType.j;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Cases 0 to 7 do nothing but cast. They still throw ClassCastException on the
                // wrong type, and a null argument passes the cast and gets Unit.
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                return unit;
            case 1:
                Answer answer = (Answer) obj;
                return unit;
            case 2:
                List list = (List) obj;
                return unit;
            case 3:
                List list2 = (List) obj;
                return unit;
            case 4:
                Block block = (Block) obj;
                return unit;
            case 5:
                String str = (String) obj;
                return unit;
            case 6:
                List list3 = (List) obj;
                return unit;
            case 7:
                String str2 = (String) obj;
                return unit;
            case 8:
                NavArgumentBuilder navArgument = (NavArgumentBuilder) obj;
                // Cases 8 to 11 and 24 are identical: a.a becomes the string type and a.b becomes
                // true. Case 25 sets only a.a and leaves a.b as the builder had it.
                navArgument.a.a = stringNavType;
                navArgument.a.b = true;
                return unit;
            case 9:
                NavArgumentBuilder navArgument2 = (NavArgumentBuilder) obj;
                navArgument2.a.a = stringNavType;
                navArgument2.a.b = true;
                return unit;
            case 10:
                NavArgumentBuilder navArgument3 = (NavArgumentBuilder) obj;
                navArgument3.a.a = stringNavType;
                navArgument3.a.b = true;
                return unit;
            case 11:
                NavArgumentBuilder navArgument4 = (NavArgumentBuilder) obj;
                navArgument4.a.a = stringNavType;
                navArgument4.a.b = true;
                return unit;
            case 12:
                NavArgumentBuilder navArgument5 = (NavArgumentBuilder) obj;
                // Unlike the string cases, case 12 sets a.b to false and also calls a with
                // Boolean.FALSE after both fields are set.
                navArgument5.a.a = NavType.h;
                navArgument5.a.b = false;
                navArgument5.a(Boolean.FALSE);
                return unit;
            case 13:
                NavArgumentBuilder navArgument6 = (NavArgumentBuilder) obj;
                // The type here is TransitionStyleKt.a, and a newly built TransitionArgs is passed
                // to a, so each invocation hands over a fresh instance.
                navArgument6.a.a = TransitionStyleKt.a;
                navArgument6.a.b = false;
                navArgument6.a(new TransitionArgs(null, null, null, null, 15, null));
                return unit;
            case 14:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                // Cases 14 and 16 read the entry returned by b(), while 15 and 17 read the one
                // from c(). All four pass a new TransitionArgs as the second argument to
                // NavBackStackEntryExtensionKt.a and then pick enter, exit, pop enter or pop exit
                // from the result. A scope that is not an AnimatedContentTransitionScopeImpl
                // throws ClassCastException.
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope).b(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            case 15:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope2).c(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            case 16:
                AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope3).b(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            case 17:
                AnimatedContentTransitionScope animatedContentTransitionScope4 = (AnimatedContentTransitionScope) obj;
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope4).c(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            case 18:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                // navOptionsBuilder below is the same object as navOptions under a second name, so
                // f and g are written on the options passed in. The PopUpToBuilder is local, and
                // only its b survives, copied into g.
                navOptions.b("CONVERSATION");
                navOptions.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                NavOptionsBuilder navOptionsBuilder = navOptions;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = popUpToBuilder.b;
                return unit;
            case 19:
                DrawScope drawScope = (DrawScope) obj;
                long color = ColorKt.c(4292544041L);
                // Example: if the high half of i() holds 200.0f and the low half 100.0f, the
                // halves become 100.0f and 50.0f, which the packed long below carries as the raw
                // bits of each float.
                float centerX = Float.intBitsToFloat((int) (drawScope.i() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (drawScope.i() & 0xffffffffL)) / 2.0f;
                // the centre point is passed packed into one long: x in the high bits, y in the low bits
                DrawScope.N(drawScope, color, 0.0f,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null,
                        0, 122);
                return unit;
            case 20:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // The scope argument is only cast, and a new instance is returned on every call.
                return new ConversationScreenKt$ConversationScreen$lambda$32$lambda$31$$inlined$onDispose$1();
            case 21:
                // Binary numeric promotion turns the 0 into a long, so both branches box to a
                // Long: true gives 200L and false gives 0L.
                return ((Boolean) obj).booleanValue() ? 200L : 0;
            case 22:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher, including null, yields null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            case 23:
                NavArgumentBuilder navArgument7 = (NavArgumentBuilder) obj;
                // Only a.a is set here, to NavType.d; no flag is written.
                navArgument7.a.a = NavType.d;
                return unit;
            case 24:
                NavArgumentBuilder navArgument8 = (NavArgumentBuilder) obj;
                navArgument8.a.a = stringNavType;
                navArgument8.a.b = true;
                return unit;
            case 25:
                NavArgumentBuilder navArgument9 = (NavArgumentBuilder) obj;
                navArgument9.a.a = stringNavType;
                return unit;
            case 26:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Case 26 only casts the receiver, unlike cases 27 and 28.
                return unit;
            case 27:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl datePickerPadding = DatePickerKt.a;
                // Cases 27 and 28 share this body: the receiver goes to SemanticsPropertiesKt.e
                // and Unit is returned.
                SemanticsPropertiesKt.e(semanticsPropertyReceiver2);
                return unit;
            case 28:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl datePickerPadding2 = DatePickerKt.a;
                SemanticsPropertiesKt.e(semanticsPropertyReceiver3);
                return unit;
            default:
                // The default returns its argument unchanged. A null Integer throws
                // NullPointerException at the unboxing call below.
                Integer integer = (Integer) obj;
                integer.intValue();
                PaddingValuesImpl datePickerPadding3 = DatePickerKt.a;
                return integer;
        }
    }
}
