/*
 * Captures the arguments of one of fourteen composable calls, together with its changed-flag
 * bitmask, and replays that call when invoked as a Kotlin Function2 whose first argument is a
 * Composer. caseIndex is fixed at construction and picks the call in invoke. Each branch casts the
 * four Object slots back to the types its call expects, so a slot of the wrong type fails with a
 * ClassCastException only when invoke runs. The typed constructors pin caseIndex and put each
 * parameter into the slot that invoke reads it from. The two generic constructors leave caseIndex
 * to the caller, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.Colors;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem;
import io.intercom.android.sdk.m5.conversation.states.VoiceTranscriptionState;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MediaItemsKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinRowStyle;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SegmentedFinLayoutKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

public final class ComposableInvoker implements Function2 {
    /**
     * Branch selector read once per invoke: 0 to 12 match explicit cases, and every other value,
     * negative or above 12, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Each branch decides what arg1 to arg4 must hold; in case 12, for example, they must be a
     * Context, a String, a BlockAttachment and a Density, in that order.
     */
    public final Object arg4;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Compose changed bitmask from the original call; invoke never changes it and derives the
     * value it passes on from it on each call.
     */
    public final int changedFlags;

    /**
     * Generic constructor that takes caseIndex from the caller without checking it, so the caller
     * must pair the index with slot values whose types match that branch's casts.
     */
    public ComposableInvoker(Object arg1, Object arg2, Object arg3, Object arg4, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 2. The second parameter goes to arg4 because case 2 passes fourth as the
     * second argument of BasicTooltipKt.a, so this constructor's order matches the call: position
     * provider, tooltip lambda, TooltipState, content lambda.
     */
    public ComposableInvoker(PopupPositionProvider arg1, ComposableLambdaImpl arg4, TooltipState arg2, ComposableLambdaImpl arg3, int changedFlags) {
        this.caseIndex = 2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 3, where arg4 is the lambda itself and arg1 to arg3 are forwarded to it
     * unchanged as its first three arguments.
     */
    public ComposableInvoker(ComposableLambdaImpl arg4, Object arg1, Object arg2, Object arg3, int changedFlags) {
        this.caseIndex = 3;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic constructor that types arg1 and arg4 as Function0, which is how cases 4 and 10 cast
     * those slots back; caseIndex still comes from the caller.
     */
    public ComposableInvoker(Object arg2, Object arg3, Function0 arg1, Function0 arg4, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 5: the String goes to arg3 and the Function0 to arg1 because case 5 reads
     * them from those slots to call IntercomPrimaryButtonKt.b with String, Modifier, Integer and
     * Function0.
     */
    public ComposableInvoker(String arg3, Modifier arg2, Integer arg4, Function0 arg1, int changedFlags) {
        this.caseIndex = 5;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 9; case 9 reads the MediaUploadItem from arg2 and passes it first to
     * MediaItemsKt.g, followed by the Function0 from arg1.
     */
    public ComposableInvoker(MediaUploadItem arg2, Function0 arg1, Function1 arg3, Function1 arg4, int changedFlags) {
        this.caseIndex = 9;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 11; the ArrayList is raw, so neither this constructor nor the cast in invoke
     * checks its element type.
     */
    public ComposableInvoker(HomeCards.HomeNewConversationData arg2, ArrayList arg3, AvatarWrapper arg4, Function0 arg1, int changedFlags) {
        this.caseIndex = 11;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the captured composable with the recomposition composer, selected by caseIndex.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Final fields copied into locals, so every branch reads the values set by the
        // constructor.
        int i = caseIndex;
        Object second = this.arg2;
        Object third = this.arg3;
        Object first = this.arg1;
        Unit result;
        int flags = changedFlags;
        Object fourth = arg4;
        // Each branch casts its slots and the Composer, calls one target with the four values in
        // that target's parameter order, and returns Unit.INSTANCE, so no case falls through.
        switch (i) {
            case 0:
                Function0 dialogCallback = (Function0) first;
                Modifier dialogModifier = (Modifier) second;
                DialogProperties dialogProperties = (DialogProperties) third;
                ComposableLambdaImpl dialogContent = (ComposableLambdaImpl) fourth;
                Composer dialogComposer = (Composer) composerArg;
                // flags | 1 sets the lowest changed bit before updateChangedFlags: with flags 0
                // the value given to updateChangedFlags is 1, and with 6 it is 7. Every branch
                // except case 3 follows this pattern.
                AlertDialogKt.d(dialogCallback, dialogModifier, dialogProperties, dialogContent, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 1:
                Function3 bindingFactory = (Function3) first;
                Modifier bindingModifier = (Modifier) second;
                Function1 bindingFirstCallback = (Function1) third;
                Function1 bindingSecondCallback = (Function1) fourth;
                Composer bindingComposer = (Composer) composerArg;
                AndroidViewBindingKt.b(bindingFactory, bindingModifier, bindingFirstCallback, bindingSecondCallback, bindingComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 2:
                PopupPositionProvider tooltipPositionProvider = (PopupPositionProvider) first;
                ComposableLambdaImpl tooltip = (ComposableLambdaImpl) fourth;
                TooltipState tooltipState = (TooltipState) second;
                ComposableLambdaImpl tooltipContent = (ComposableLambdaImpl) third;
                Composer tooltipComposer = (Composer) composerArg;
                // fourth is passed second here, matching the slot routing of the case 2
                // constructor.
                BasicTooltipKt.a(tooltipPositionProvider, tooltip, tooltipState, tooltipContent, tooltipComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 3:
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) fourth;
                Composer lambdaComposer = (Composer) composerArg;
                // Here the lowest bit is set after updateChangedFlags, so it is present in the
                // final value whatever that function returns; arg1 to arg3 go to the lambda as
                // Object, without casts.
                lambda.invoke(first, second, third, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                result = Unit.INSTANCE;
                return result;
            case 4:
                String uploadErrorText = (String) second;
                Answer.MediaAnswer.FileUploadError uploadError = (Answer.MediaAnswer.FileUploadError) third;
                Function0 uploadFirstAction = (Function0) first;
                Function0 uploadSecondAction = (Function0) fourth;
                Composer uploadComposer = (Composer) composerArg;
                FileUploadErrorComponentKt.b(uploadErrorText, uploadError, uploadFirstAction, uploadSecondAction, uploadComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 5:
                String buttonText = (String) third;
                Modifier buttonModifier = (Modifier) second;
                Integer buttonIcon = (Integer) fourth;
                Function0 buttonOnClick = (Function0) first;
                Composer buttonComposer = (Composer) composerArg;
                IntercomPrimaryButtonKt.b(buttonText, buttonModifier, buttonIcon, buttonOnClick, buttonComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 6:
                Boolean effectFlag = (Boolean) first;
                LifecycleOwner effectOwner = (LifecycleOwner) third;
                Function1 effectCallback = (Function1) fourth;
                Composer effectComposer = (Composer) composerArg;
                // arg2 is passed without a cast, so any value fits that slot; the other slots must
                // hold a Boolean, a LifecycleOwner and a Function1.
                LifecycleEffectKt.a(effectFlag, second, effectOwner, effectCallback, effectComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 7:
                // Case 7 takes the material3 ColorScheme, Shapes and Typography in that order,
                // while case 8 takes the older material types with typography before shapes, so
                // their slot layouts differ.
                ColorScheme colorScheme = (ColorScheme) first;
                Shapes m3Shapes = (Shapes) second;
                Typography m3Typography = (Typography) third;
                ComposableLambdaImpl m3Content = (ComposableLambdaImpl) fourth;
                Composer m3Composer = (Composer) composerArg;
                MaterialThemeKt.b(colorScheme, m3Shapes, m3Typography, m3Content, m3Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 8:
                Colors colors = (Colors) first;
                androidx.compose.material.Typography materialTypography = (androidx.compose.material.Typography) second;
                androidx.compose.material.Shapes materialShapes = (androidx.compose.material.Shapes) third;
                // The content slot is cast to Function2 rather than ComposableLambdaImpl, so any
                // Function2 fits here.
                Function2 materialContent = (Function2) fourth;
                Composer materialComposer = (Composer) composerArg;
                androidx.compose.material.MaterialThemeKt.a(colors, materialTypography, materialShapes, materialContent, materialComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 9:
                MediaUploadItem mediaItem = (MediaUploadItem) second;
                Function0 mediaAction = (Function0) first;
                Function1 mediaFirstCallback = (Function1) third;
                Function1 mediaSecondCallback = (Function1) fourth;
                Composer mediaComposer = (Composer) composerArg;
                MediaItemsKt.g(mediaItem, mediaAction, mediaFirstCallback, mediaSecondCallback, mediaComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 10:
                VoiceTranscriptionState transcriptionState = (VoiceTranscriptionState) second;
                StateFlow transcriptionFlow = (StateFlow) third;
                Function0 transcriptionFirstAction = (Function0) first;
                Function0 transcriptionSecondAction = (Function0) fourth;
                Composer transcriptionComposer = (Composer) composerArg;
                MessageComposerKt.c(transcriptionState, transcriptionFlow, transcriptionFirstAction, transcriptionSecondAction, transcriptionComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 11:
                HomeCards.HomeNewConversationData conversationData = (HomeCards.HomeNewConversationData) second;
                ArrayList conversationAvatars = (ArrayList) third;
                AvatarWrapper conversationAvatar = (AvatarWrapper) fourth;
                Function0 conversationOnClick = (Function0) first;
                Composer conversationComposer = (Composer) composerArg;
                NewConversationCardKt.a(conversationData, conversationAvatars, conversationAvatar, conversationOnClick, conversationComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            case 12:
                Context pdfContext = (Context) first;
                String pdfName = (String) second;
                BlockAttachment pdfAttachment = (BlockAttachment) third;
                Density pdfDensity = (Density) fourth;
                Composer pdfComposer = (Composer) composerArg;
                PdfAttachmentBlockKt.c(pdfContext, pdfName, pdfAttachment, pdfDensity, pdfComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
            // Reached for every caseIndex outside 0 to 12, so an unexpected index from a generic
            // constructor lands here and fails on the FinRowStyle cast unless arg1 holds a
            // FinRowStyle or null.
            default:
                FinRowStyle finStyle = (FinRowStyle) first;
                Modifier finModifier = (Modifier) second;
                Shape finShape = (Shape) third;
                ComposableLambdaImpl finContent = (ComposableLambdaImpl) fourth;
                Composer finComposer = (Composer) composerArg;
                SegmentedFinLayoutKt.a(finStyle, finModifier, finShape, finContent, finComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
                return result;
        }
    }
}
