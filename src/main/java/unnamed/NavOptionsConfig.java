/*
 * A single Kotlin Function1 whose kind, fixed at construction, selects one of thirty unrelated
 * behaviours: writing accessibility semantics, building migration lists, accepting gesture or
 * drawer input, extracting an error message from JSON, picking an executor dispatcher out of a
 * coroutine context, creating a file-storage coordinator, notifying snapshot observers, reading
 * payment and plan data, configuring navigation arguments and options, choosing navigation
 * transitions, and drawing. Each branch casts the argument to the type it expects, so a wrong
 * argument throws ClassCastException. Besides kind, no state is kept between calls.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import com.pridalin.android.model.entity.payment.AvailableCreditOptions;
import com.pridalin.android.model.entity.plan.AvailablePlan;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intercom.twig.Twig;

import io.intercom.android.sdk.api.DeDuperStore;
import io.intercom.android.sdk.api.DeDuperStore$Companion$createSharedPrefsMigration$1;
import io.intercom.android.sdk.identity.DeviceIdentityStore;
import io.intercom.android.sdk.identity.DeviceIdentityStore$Companion$createSharedPrefsMigration$1;
import io.intercom.android.sdk.m5.conversation.states.EventLabelSegment;
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionStyleKt;
import io.intercom.android.sdk.survey.block.EnhancedCodeBlockKt;
import io.intercom.android.sdk.ui.extension.NavBackStackEntryExtensionKt;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class NavOptionsConfig implements Function1 {
    /**
     * Values outside 0 to 28 all take the default branch.
     */
    public final int kind;

    public NavOptionsConfig(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Both bounds of the range come from an IndexedFunction0 of kind 26, and the range
                // is stored on the receiver under the key SemanticsProperties.v.
                ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new IndexedFunction0(26), new IndexedFunction0(26));
                KProperty[] properties = SemanticsPropertiesKt.a;
                SemanticsPropertyKey scrollKey = SemanticsProperties.v;
                semanticsPropertyReceiver.a(scrollKey, scrollAxisRange);
                return Unit.INSTANCE;
            // Cases 1 and 3 follow the same pattern for two stores: each call builds a new
            // one-element list holding a fresh migration object over the given context.
            case 1:
                Context context = (Context) obj;
                DeDuperStore.d.getClass();
                return CollectionsKt.listOf(new DeDuperStore$Companion$createSharedPrefsMigration$1(context));
            case 2:
                SemanticsPropertiesKt.o((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 3:
                Context context2 = (Context) obj;
                DeviceIdentityStore.c.getClass();
                return CollectionsKt.listOf(new DeviceIdentityStore$Companion$createSharedPrefsMigration$1(context2));
            // Cases 4 to 6 ignore their argument: case 4 returns Unit for any offset, while cases
            // 5 and 6 return true for every pointer type and every drawer value.
            case 4:
                Offset offset = (Offset) obj;
                float dragValue = DragGestureDetectorKt.a;
                return Unit.INSTANCE;
            case 5:
                PointerType pointerType = (PointerType) obj;
                return Boolean.TRUE;
            case 6:
                DrawerValue drawerValue = (DrawerValue) obj;
                TweenSpec tweenSpec = DrawerKt.a;
                return Boolean.TRUE;
            // Cases 7 to 9 differ only in the label passed to SemanticsPropertiesKt.f, and each
            // then calls SemanticsPropertiesKt.i with 0; a null receiver fails fast at the
            // getClass check.
            case 7:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                Twig copyLogger = EnhancedCodeBlockKt.a;
                semanticsPropertyReceiver2.getClass();
                SemanticsPropertiesKt.f(semanticsPropertyReceiver2, "Copy code");
                SemanticsPropertiesKt.i(semanticsPropertyReceiver2, 0);
                return Unit.INSTANCE;
            case 8:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                Twig expandLogger = EnhancedCodeBlockKt.a;
                semanticsPropertyReceiver3.getClass();
                SemanticsPropertiesKt.f(semanticsPropertyReceiver3, "Expand code");
                SemanticsPropertiesKt.i(semanticsPropertyReceiver3, 0);
                return Unit.INSTANCE;
            case 9:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                Twig closeLogger = EnhancedCodeBlockKt.a;
                semanticsPropertyReceiver4.getClass();
                SemanticsPropertiesKt.f(semanticsPropertyReceiver4, "Close expanded code");
                SemanticsPropertiesKt.i(semanticsPropertyReceiver4, 0);
                return Unit.INSTANCE;
            case 10:
                JsonElement jsonElement = (JsonElement) obj;
                // The fallback text covers JSON arrays, JSON null and objects without a message
                // key. For example the primitive "Timeout" gives Timeout, {"message":"Card
                // declined"} gives Card declined, and {"error":"x"} gives the fallback.
                String asString = "Something went wrong";
                if (jsonElement.isJsonPrimitive()) {
                    asString = jsonElement.getAsString();
                    asString.getClass();
                } else if (jsonElement.isJsonObject()) {
                    JsonObject asJsonObject = jsonElement.getAsJsonObject();
                    asJsonObject.getClass();
                    if (asJsonObject.has("message")) {
                        // A message whose value is JSON null or a nested object makes getAsString
                        // throw instead of using the fallback.
                        asString = asJsonObject.get("message").getAsString();
                        asString.getClass();
                    }
                }
                return asString;
            case 11:
                EventLabelSegment eventLabelSegment = (EventLabelSegment) obj;
                eventLabelSegment.getClass();
                return eventLabelSegment.a;
            case 12:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // The element is returned only when it is an ExecutorCoroutineDispatcher; any
                // other element gives null.
                if (element instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) element;
                }
                return null;
            case 13:
                List list = (List) obj;
                // Only null-checks the list; its contents are neither read nor changed.
                list.getClass();
                return Unit.INSTANCE;
            case 14:
                File file = (File) obj;
                LinkedHashSet linkedHashSet = FileStorage.c;
                file.getClass();
                String canonicalPath;
                try {
                    // The canonical path resolves relative segments and symbolic links, so File
                    // objects for data/../data/store and data/store yield coordinators built on
                    // the same path string.
                    canonicalPath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // Function1.invoke declares no checked exceptions, so sneakyThrow rethrows the
                    // IOException as it is, without wrapping it.
                    throw sneakyThrow(e);
                }
                canonicalPath.getClass();
                return new SingleProcessCoordinator(canonicalPath);
            case 15:
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) obj;
                // Unlike cases 7 to 9, only SemanticsPropertiesKt.i with 0 is applied, and no
                // label is set.
                int fabDefault = FloatingActionButtonKt.a;
                SemanticsPropertiesKt.i(semanticsPropertyReceiver5, 0);
                return Unit.INSTANCE;
            case 16:
                // The SnapshotKt.c monitor is held for the whole loop, and the argument goes to
                // each observer in SnapshotKt.i in list order. The size is read once before the
                // loop, and an observer that throws skips the rest, with the lock released as the
                // exception leaves the block.
                synchronized (SnapshotKt.c) {
                    List observers = SnapshotKt.i;
                    int size = observers.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) observers.get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                return ((AvailableCreditOptions) obj).getPayments();
            case 18:
                AvailablePlan availablePlan = (AvailablePlan) obj;
                // Passes plan_type, a slash and duration_unit, in that order, to
                // GeneralUtils.concatThree and returns its result.
                return GeneralUtils.concatThree(availablePlan.plan_type, "/", availablePlan.duration_unit);
            case 19:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                navArgumentBuilder.getClass();
                // Sets field a of the inner builder to TransitionStyleKt.a and passes a
                // TransitionArgs built from four nulls and 15, the same construction that cases 21
                // to 24 use in their lookups.
                navArgumentBuilder.a.a = TransitionStyleKt.a;
                navArgumentBuilder.a(new TransitionArgs(null, null, null, null, 15, null));
                return Unit.INSTANCE;
            case 20:
                NavArgumentBuilder navArgumentBuilder2 = (NavArgumentBuilder) obj;
                navArgumentBuilder2.getClass();
                // Writes NavType.h into field a and false into field b of the inner
                // NavArgument.Builder, then passes Boolean.FALSE to a. Case 26 repeats this but
                // leaves b as it was, and case 25 sets only NavType.j.
                NavArgument.Builder argumentBuilder = navArgumentBuilder2.a;
                argumentBuilder.a = NavType.h;
                argumentBuilder.b = false;
                navArgumentBuilder2.a(Boolean.FALSE);
                return Unit.INSTANCE;
            // Cases 21 to 24 look up TransitionArgs on a back stack entry through
            // NavBackStackEntryExtensionKt.a, with a new TransitionArgs as the second argument.
            // Cases 21 and 23 take the entry from b() and return the enter and pop-enter
            // transitions; cases 22 and 24 take it from c() and return the exit and pop-exit
            // transitions. The scope must be an AnimatedContentTransitionScopeImpl or the cast
            // throws.
            case 21:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope.getClass();
                NavBackStackEntry targetEntry = (NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope).b();
                TransitionArgs transitionArgs = (TransitionArgs) NavBackStackEntryExtensionKt.a(targetEntry, new TransitionArgs(null, null, null, null, 15, null));
                return transitionArgs.getEnter().transition();
            case 22:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope2.getClass();
                NavBackStackEntry initialEntry = (NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope2).c();
                TransitionArgs transitionArgs2 = (TransitionArgs) NavBackStackEntryExtensionKt.a(initialEntry, new TransitionArgs(null, null, null, null, 15, null));
                return transitionArgs2.getExit().transition();
            case 23:
                AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope3.getClass();
                NavBackStackEntry targetEntry2 = (NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope3).b();
                TransitionArgs transitionArgs3 = (TransitionArgs) NavBackStackEntryExtensionKt.a(targetEntry2, new TransitionArgs(null, null, null, null, 15, null));
                return transitionArgs3.getPopEnter().transition();
            case 24:
                AnimatedContentTransitionScope animatedContentTransitionScope4 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope4.getClass();
                NavBackStackEntry initialEntry2 = (NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) animatedContentTransitionScope4).c();
                TransitionArgs transitionArgs4 = (TransitionArgs) NavBackStackEntryExtensionKt.a(initialEntry2, new TransitionArgs(null, null, null, null, 15, null));
                return transitionArgs4.getPopExit().transition();
            case 25:
                NavArgumentBuilder navArgumentBuilder3 = (NavArgumentBuilder) obj;
                navArgumentBuilder3.getClass();
                navArgumentBuilder3.a.a = NavType.j;
                return Unit.INSTANCE;
            case 26:
                NavArgumentBuilder navArgumentBuilder4 = (NavArgumentBuilder) obj;
                navArgumentBuilder4.getClass();
                navArgumentBuilder4.a.a = NavType.h;
                navArgumentBuilder4.a(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                navOptionsBuilder.getClass();
                // Calls b with the string COLLECTIONS and a with -1 on the options builder, then
                // sets f to true and stores field b of a new PopUpToBuilder in g.
                navOptionsBuilder.b("COLLECTIONS");
                navOptionsBuilder.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                Unit unit = Unit.INSTANCE;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = popUpToBuilder.b;
                return unit;
            case 28:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // Passes ColorKt.c of a fixed constant and 22f, along with the trailing arguments
                // shown, to DrawScope.N; a null scope fails at getClass before any drawing.
                DrawScope.N(drawScope, ColorKt.c(4292544041L), 22.0f, 0L, null, 0, 124);
                return Unit.INSTANCE;
            default:
                // Reached by kind 29 and by any unlisted kind; it ignores the argument and returns
                // the PEEK_BEHIND enter transition.
                EnterTransitionStyle enterTransitionStyle = EnterTransitionStyle.PEEK_BEHIND;
                return enterTransitionStyle.transition();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed, and
        // the erased cast leaves the original exception object untouched. The RuntimeException
        // return type lets callers write throw before the call, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
