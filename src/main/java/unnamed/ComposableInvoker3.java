/*
 * Five untyped slots and a changed-flags int are captured once. On each invocation, caseIndex
 * decides which types the slots are cast to and which function receives them: AsyncImageKt, a
 * ComposableLambdaImpl, FlowLayoutKt, MaterialThemeKt, MediaItemsKt or TransitionKt. The
 * six-argument constructor is a shortcut that fills the slots in the layout the MediaItemsKt case
 * expects. No state is shared between instances, and each invocation reads only its own final
 * fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MediaItemsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable with updated changed flags; caseIndex selects the target.
public final class ComposableInvoker3 implements Function2 {
    /**
     * Cases 0 to 4 each have their own branch in invoke; every other value falls through to the
     * TransitionKt branch.
     */
    public final int caseIndex;
    /**
     * A slot gets a type only when invoke casts it, so a wrong type for the chosen caseIndex
     * throws ClassCastException during recomposition, not during construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * The caller's changed bits, which every branch combines with bit 0 before or after
     * RecomposeScopeImplKt.a.
     */
    public final int changedFlags;

    /**
     * The last argument, level, becomes caseIndex; the second to last, flags, becomes
     * changedFlags.
     */
    public ComposableInvoker3(Object targetRef, Object paramRef, Object widthRef, Object contentScaleRef,
                              Object painterEffectRef, int flags, int level) {
        this.caseIndex = level;
        this.firstArg = targetRef;
        this.secondArg = paramRef;
        this.thirdArg = widthRef;
        this.fourthArg = contentScaleRef;
        this.fifthArg = painterEffectRef;
        this.changedFlags = flags;
    }

    /**
     * Shortcut for the MediaItemsKt case: the modifier moves into firstArg, the list and three
     * handlers fill the other four slots, and caseIndex is fixed at 4.
     */
    public ComposableInvoker3(List channelItems, Function1 onLeaveBlockedConversation,
                              Function1 onNavigateToMessage, Function1 onMediaItemClicked,
                              Modifier modifier, int changedFlags) {
        // Example: new ComposableInvoker3(list, a, b, c, mod, 6) stores firstArg=mod,
        // secondArg=list, changedFlags=6 and caseIndex=4.
        this(modifier, (Object) channelItems, (Object) onLeaveBlockedConversation,
                (Object) onNavigateToMessage, (Object) onMediaItemClicked, changedFlags, 4);
    }

    @Override
    public final Object invoke(Object invocationComposer, Object bitmask) {
        Unit unit = Unit.INSTANCE;
        int transitionBitmask = this.changedFlags;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        Object fifthArg = this.fifthArg;
        switch (this.caseIndex) {
            case 0: {
                Modifier modifier = (Modifier) firstArg;
                AsyncImagePainter painterParam = (AsyncImagePainter) secondArg;
                String contentDescription = (String) thirdArg;
                ContentScale contentScale = (ContentScale) fourthArg;
                ColorFilter painterEffect = (ColorFilter) fifthArg;
                Composer composer = (Composer) invocationComposer;
                // Flag step shared by cases 0, 2, 3, 4 and the default branch: changedFlags 0
                // becomes 1 and 4 becomes 5 before RecomposeScopeImplKt.a.
                AsyncImageKt.c(modifier, painterParam, contentDescription, contentScale, painterEffect, composer, RecomposeScopeImplKt.a(transitionBitmask | 1));
                return unit;
            }
            case 1: {
                // firstArg is the lambda itself here, and slots two to five are passed to it
                // untyped.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) firstArg;
                Composer composer = (Composer) invocationComposer;
                // Unlike the other branches, bit 0 is ORed onto the result of
                // RecomposeScopeImplKt.a rather than onto its input.
                int flags = RecomposeScopeImplKt.a(transitionBitmask) | 1;
                lambda.g(
                        secondArg,
                        thirdArg,
                        fourthArg,
                        fifthArg,
                        composer,
                        flags
                );
                return unit;
            }
            case 2: {
                Modifier modifier1 = (Modifier) firstArg;
                Arrangement.Horizontal mediaItemsListSpacing = (Arrangement.Horizontal) secondArg;
                Arrangement.Vertical mediaItemSpacing = (Arrangement.Vertical) thirdArg;
                FlowRowOverflow overflowMode = (FlowRowOverflow) fourthArg;
                // Here the ComposableLambdaImpl sits in the last slot, not the first as in case 1.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) fifthArg;
                Composer composer = (Composer) invocationComposer;
                FlowLayoutKt.a(modifier1, mediaItemsListSpacing, mediaItemSpacing, overflowMode, lambda, composer, RecomposeScopeImplKt.a(transitionBitmask | 1));
                return unit;
            }
            case 3: {
                ColorScheme colorScheme = (ColorScheme) firstArg;
                MotionScheme motionScheme = (MotionScheme) secondArg;
                Shapes shapes = (Shapes) thirdArg;
                Typography typography = (Typography) fourthArg;
                // As in case 2, the content lambda comes from fifthArg.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) fifthArg;
                Composer composer = (Composer) invocationComposer;
                MaterialThemeKt.a(colorScheme, motionScheme, shapes, typography, lambda, composer, RecomposeScopeImplKt.a(transitionBitmask | 1));
                return unit;
            }
            case 4: {
                // The list is read from secondArg because the shortcut constructor puts the
                // modifier in firstArg.
                List channelEntries = (List) secondArg;
                Function1 handler1 = (Function1) thirdArg;
                Function1 navigateToMessageHandler = (Function1) fourthArg;
                Function1 mediaItemClickHandler = (Function1) fifthArg;
                // Read from firstArg but passed after the three handlers, matching the argument
                // order of MediaItemsKt.d.
                Modifier modifier1 = (Modifier) firstArg;
                Composer composer = (Composer) invocationComposer;
                MediaItemsKt.d(channelEntries, handler1, navigateToMessageHandler, mediaItemClickHandler, modifier1, composer, RecomposeScopeImplKt.a(transitionBitmask | 1));
                return unit;
            }
            default: {
                // thirdArg and fourthArg are never cast in this branch; they go to TransitionKt.a
                // untyped as its third and fourth arguments.
                Transition transition = (Transition) firstArg;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) secondArg;
                FiniteAnimationSpec animationSpec = (FiniteAnimationSpec) fifthArg;
                Composer composer = (Composer) invocationComposer;
                int flags = RecomposeScopeImplKt.a(transitionBitmask | 1);
                TransitionKt.a(transition, animationState, thirdArg, fourthArg, animationSpec, composer, flags);
                return unit;
            }
        }
    }
}
