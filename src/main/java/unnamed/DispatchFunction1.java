/*
 * Implements one Kotlin single-argument function per kind value, covering media upload callbacks,
 * Compose semantics, navigation arguments and options, screen transitions, sheet confirmations,
 * text and preference formatting, view-model creation, context unwrapping and destination lookups.
 * invoke casts its argument to the type that its kind expects, so a mismatched argument throws
 * ClassCastException. Many branches call getClass() first, so a null argument throws
 * NullPointerException there. Branches with no result return Unit.INSTANCE. Kinds 0 and 1, 2 and
 * 3, and 10 and 11 run identical code, and every kind outside 0 to 28 reaches the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.navigation.BoolNavType;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.internal.NavGraphImpl;

import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionStyleKt;
import io.intercom.android.sdk.ui.extension.NavBackStackEntryExtensionKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Function1 whose behaviour is selected by {@code kind}.
 */
public final class DispatchFunction1
        implements Function1 {
    /**
     * Fixed at construction; it picks the single branch that every invoke call runs.
     */
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
            {
                // Kinds 0 and 1 only check the item for null and do nothing else with it.
                MediaUploadItem it = (MediaUploadItem) arg;
                it.getClass();
                return Unit.INSTANCE;
            }
            case 1:
            {
                MediaUploadItem it = (MediaUploadItem) arg;
                it.getClass();
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Kinds 2 and 3 are identical, so changing one leaves the other as it is.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.f(receiver, "");
                return Unit.INSTANCE;
            }
            case 3:
            {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.f(receiver, "");
                return Unit.INSTANCE;
            }
            case 4:
            {
                // Kinds 4 and 5 both set a NavType on the builder and then pass it a default
                // value: a TransitionArgs built from all-null fields for kind 4, and Boolean.FALSE
                // for kind 5.
                NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                builder.getClass();
                NavType it = TransitionStyleKt.a;
                builder.a.a = it;
                builder.a(new TransitionArgs(null, null, null, null, 15, null));
                return Unit.INSTANCE;
            }
            case 5:
            {
                NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                builder.getClass();
                BoolNavType it = NavType.h;
                builder.a.a = it;
                builder.a(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6:
            {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) arg;
                scope.getClass();
                // The entry from the scope's b() and a TransitionArgs built from all-null fields
                // are passed to NavBackStackEntryExtensionKt.a, and the enter transition of the
                // result is returned. Kind 8 reads the same entry for pop-enter, while kinds 7 and
                // 9 read the entry from c() for exit and pop-exit.
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope).b(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            }
            case 7:
            {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) arg;
                scope.getClass();
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope).c(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            }
            case 8:
            {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) arg;
                scope.getClass();
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope).b(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            }
            case 9:
            {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) arg;
                scope.getClass();
                return ((TransitionArgs) NavBackStackEntryExtensionKt.a((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) scope).c(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            }
            case 10:
            {
                // Kinds 10 and 11 build the same options, so one can be changed without the other
                // only by editing both.
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                options.getClass();
                options.b("CONVERSATION");
                options.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                options.f = true;
                options.g = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 11:
            {
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                options.getClass();
                options.b("CONVERSATION");
                options.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                options.f = true;
                options.g = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 12:
            {
                // Kinds 12 and 13 accept every sheet value, including null, since only a cast is
                // applied and a null cast succeeds.
                SheetValue it = (SheetValue) arg;
                return Boolean.TRUE;
            }
            case 13:
            {
                ModalBottomSheetValue it = (ModalBottomSheetValue) arg;
                return Boolean.TRUE;
            }
            case 14:
            {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                SemanticsPropertiesKt.o(receiver);
                return Unit.INSTANCE;
            }
            case 15:
            {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                receiver.a(SemanticsProperties.y, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16:
            {
                ParagraphInfo paragraphInfo = (ParagraphInfo) arg;
                // Formats two fields as a half-open range; for example, fields 3 and 7 give "[3,
                // 7)".
                return "[" + paragraphInfo.b + ", " + paragraphInfo.c + ')';
            }
            case 17:
            {
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                Object value = entry.getValue();
                String string;
                // Byte arrays are printed element by element, because String.valueOf on an array
                // would not show its contents.
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    int length = bytes.length;
                    int count = 0;
                    for (int j = 0; j < length; j++) {
                        byte b = bytes[j];
                        // count starts at 0, so the separator goes before the second and each
                        // later element only; {1, -2} gives "[1, -2]" and an empty array gives
                        // "[]".
                        if (++count > 1) {
                            builder.append(", ");
                        }
                        builder.append(String.valueOf(b));
                    }
                    builder.append("]");
                    string = builder.toString();
                } else {
                    // A null value prints as "null".
                    string = String.valueOf(entry.getValue());
                }
                // Lines start with two spaces, so a key field "k" holding {1, -2} gives "  k = [1,
                // -2]".
                return "  " + ((Preferences.Key) entry.getKey()).a + " = " + string;
            }
            case 18:
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.a((CreationExtras) arg));
            case 19:
            {
                Context it = (Context) arg;
                it.getClass();
                // Unwraps one level only; a Context that is not a ContextWrapper yields null. Kind
                // 24 does the same in two steps.
                return it instanceof ContextWrapper ? ((ContextWrapper) it).getBaseContext() : null;
            }
            case 20:
            {
                NavDestination it = (NavDestination) arg;
                it.getClass();
                NavGraph parent = it.c;
                if (parent != null) {
                    // Kinds 20 and 21 return the same graph object, since parent is it.c; they
                    // give null when there is no parent or when the compared values differ.
                    if (parent.f.c == it.b.d) {
                        return parent;
                    }
                }

                return null;
            }
            case 21:
            {
                NavDestination it = (NavDestination) arg;
                it.getClass();
                NavGraph parent = it.c;
                if (parent != null) {
                    if (parent.f.c == it.b.d) {
                        return it.c;
                    }
                }

                return null;
            }
            case 22:
            {
                NavDestination it = (NavDestination) arg;
                it.getClass();
                return it.b.d;
            }
            case 23:
            {
                CreationExtras extras = (CreationExtras) arg;
                InitializerViewModelFactory initializerViewModelFactory = NavControllerViewModelKt.a;
                extras.getClass();
                // The extras are only checked for null; they do not shape the new view model.
                NavControllerViewModel result = new NavControllerViewModel();
                return result;
            }
            case 24:
            {
                Context it = (Context) arg;
                it.getClass();
                ContextWrapper result = it instanceof ContextWrapper ? (ContextWrapper) it : null;
                return result != null ? result.getBaseContext() : null;
            }
            case 25:
            {
                Context it = (Context) arg;
                it.getClass();
                // Returns the Context itself when it is an Activity, and null for any other
                // Context.
                Activity result = it instanceof Activity ? (Activity) it : null;
                return result;
            }
            case 26:
            {
                NavDestination it = (NavDestination) arg;
                it.getClass();
                return it.c;
            }
            case 27:
            {
                NavDestination it = (NavDestination) arg;
                it.getClass();
                // Only graph destinations give a result; a plain destination yields null.
                if (it instanceof NavGraph) {
                    NavGraphImpl graphImpl = ((NavGraph) it).f;
                    return graphImpl.a(graphImpl.c);
                }
                return null;
            }
            case 28:
            {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) arg;
                return EnterExitTransitionKt.e(AnimationSpecKt.e(700, 0, null, 6), 2);
            }
            default:
            {
                // The back-stack entry's destination must be a ComposeNavigator.Destination, or
                // the cast below throws ClassCastException. This branch returns null whatever it
                // walks.
                NavDestination destination = ((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) (AnimatedContentTransitionScope) arg).b()).b;
                destination.getClass();
                ComposeNavigator.Destination composeDestination = (ComposeNavigator.Destination) destination;
                // Walks the destination hierarchy; the result is not used
                for (Iterator iterator = NavDestination.Companion.b(composeDestination).iterator(); iterator.hasNext();) {
                    NavDestination ancestor = (NavDestination) iterator.next();
                }
                return null;
            }
        }
    }
}
