/*
 * One Function2 class serves many call sites: the variant number picks which of 25 composable
 * calls to make, and the three Object slots plus intArg carry that call's captured arguments. Some
 * constructors take the variant directly, and the others fix it at 4, 6, 8, 14 or 22 and put their
 * typed arguments into the slots. invoke gets a Composer and a boxed changed int, casts the slots
 * back to the types its case expects, makes the call and returns Unit. Slot contents must match
 * the variant, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.ui.components.row.GroupedMediaKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.survey.block.VideoFileBlockKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;
import io.intercom.android.sdk.tickets.TicketProgressBannerKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeUpdateLambda implements Function2 {
    /**
     * Values 0 to 23 each have their own case; any other value, such as 24 or -1, takes the
     * default video-block call.
     */
    public final /* synthetic */ int variant;
    /**
     * The first, second and third slots have no fixed type; each case casts them, except case 14,
     * which passes second and third through uncast.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    /**
     * Most cases OR this with 1 and pass the result through updateChangedFlags. Cases 6, 8, 14 and
     * 22 instead pass it as an ordinary argument and build the flags from a constant.
     */
    public final /* synthetic */ int intArg;

    /**
     * Takes intArg before variant, which is the reverse of the field order; callers must supply a
     * variant whose case matches the three objects.
     */
    public /* synthetic */ ComposeUpdateLambda(int intArg, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 4, so the three arguments land in the slots that case 4 casts to TooltipState,
     * MutableState and ComposableLambdaImpl.
     */
    public /* synthetic */ ComposeUpdateLambda(TooltipState tooltipState, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int intArg) {
        this.variant = 4;
        this.first = tooltipState;
        this.second = mutableState;
        this.third = composableLambdaImpl;
        this.intArg = intArg;
    }

    /**
     * Puts the lambda in the third slot whatever the variant, so it suits only cases that read a
     * ComposableLambdaImpl, or for case 5 any lambda, from third.
     */
    public /* synthetic */ ComposeUpdateLambda(ComposableLambdaImpl composableLambdaImpl, Object first, Object second, int intArg, int variant) {
        this.variant = variant;
        this.third = composableLambdaImpl;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 8; the last int is ignored, and intArg here is a plain value that case 8
     * passes as DatePickerKt.f's second argument.
     */
    public /* synthetic */ ComposeUpdateLambda(Modifier modifier, int intArg, Function1 function1, DatePickerColors datePickerColors, int unused) {
        this.variant = 8;
        this.first = modifier;
        this.intArg = intArg;
        this.second = function1;
        this.third = datePickerColors;
    }

    /**
     * Fixes variant 6; the fourth int is ignored, and the fifth becomes the trailing argument case
     * 6 passes after the flags.
     */
    public /* synthetic */ ComposeUpdateLambda(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int unused, int intArg) {
        this.variant = 6;
        this.first = modifier;
        this.second = contextMenuColors;
        this.third = function1;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 22; the last int is ignored, and intArg is later passed to TicketsScreenKt.a
     * as its fourth argument.
     */
    public /* synthetic */ ComposeUpdateLambda(TicketsScreenUiState ticketsScreenUiState, Function0 function0, Function1 function1, int intArg, int unused) {
        this.variant = 22;
        this.first = ticketsScreenUiState;
        this.second = function0;
        this.third = function1;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 14; second and third can be any objects because case 14 never casts them, and
     * the last int is ignored.
     */
    public /* synthetic */ ComposeUpdateLambda(LazyLayoutItemProvider lazyLayoutItemProvider, Object second, int intArg, Object third, int unused) {
        this.variant = 14;
        this.first = lazyLayoutItemProvider;
        this.second = second;
        this.intArg = intArg;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        switch (this.variant) {
            // The general pattern: the slots are cast in order and the flags come from intArg with
            // bit 1 set. For example, intArg 6 becomes 7 before updateChangedFlags.
            case 0:
                OffsetProvider offsetProvider = (OffsetProvider) first;
                Alignment alignment = (Alignment) second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) third;
                ((Integer) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                i = this.intArg;
                AndroidSelectionHandles_androidKt.a(offsetProvider, alignment, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 1:
                Modifier modifier = (Modifier) first;
                AvatarWrapper avatarWrapper = (AvatarWrapper) second;
                Shape shape = (Shape) third;
                ((Integer) changedArg).intValue();
                Composer composer2 = (Composer) composerArg;
                i = this.intArg;
                // Same flag rule as case 0, held in a local before the call.
                int flags = i | 1;
                AvatarIconKt.f(modifier, avatarWrapper, shape, composer2, RecomposeScopeImplKt.updateChangedFlags(flags));
                return unit;
            // Slot order differs from argument order: the third slot's lambda is BadgeKt.b's first
            // argument and the first slot's Modifier is its second.
            case 2:
                i = this.intArg;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) third;
                Modifier modifier2 = (Modifier) first;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) second;
                ((Integer) changedArg).intValue();
                Composer composer3 = (Composer) composerArg;
                BadgeKt.b(composableLambdaImpl2, modifier2, composableLambdaImpl3, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 3:
                Modifier modifier3 = (Modifier) first;
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) second;
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) third;
                ((Integer) changedArg).intValue();
                Composer composer4 = (Composer) composerArg;
                i = this.intArg;
                BasicTextContextMenuProviderKt.a(modifier3, providableCompositionLocal, composableLambdaImpl4, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // This case matches the dedicated TooltipState constructor, which is its only source
            // of variant 4.
            case 4:
                TooltipState tooltipState = (TooltipState) first;
                MutableState mutableState = (MutableState) second;
                ComposableLambdaImpl composableLambdaImpl5 = (ComposableLambdaImpl) third;
                ((Integer) changedArg).intValue();
                Composer composer5 = (Composer) composerArg;
                i = this.intArg;
                BasicTooltipKt.c(tooltipState, mutableState, composableLambdaImpl5, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Invokes the captured lambda directly, with the first and second slots as its own two
            // arguments. Here 1 is ORed after updateChangedFlags rather than before it.
            case 5:
                ComposableLambdaImpl composableLambdaImpl6 = (ComposableLambdaImpl) third;
                ((Integer) changedArg).intValue();
                i = this.intArg;
                composableLambdaImpl6.invoke(first, second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i) | 1);
                return unit;
            // Flags come from the constant 1, and intArg is passed separately as the last
            // argument.
            case 6:
                Modifier modifier4 = (Modifier) first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) second;
                Function1 function1 = (Function1) third;
                ((Integer) changedArg).intValue();
                ContextMenuUiKt.ContextMenuColumnBuilder(modifier4, contextMenuColors, function1, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), this.intArg);
                return unit;
            // Colours are in the first slot and the Modifier in the second, the reverse of case 6,
            // so the two cases cannot share a slot layout.
            case 7:
                ContextMenuColors contextMenuColors2 = (ContextMenuColors) first;
                Modifier modifier5 = (Modifier) second;
                ComposableLambdaImpl composableLambdaImpl7 = (ComposableLambdaImpl) third;
                ((Integer) changedArg).intValue();
                Composer composer6 = (Composer) composerArg;
                i = this.intArg;
                ContextMenuUiKt.a(contextMenuColors2, modifier5, composableLambdaImpl7, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // intArg goes in as an ordinary int between the Modifier and the function, and the
            // flags are built from the constant 7.
            case 8:
                Modifier modifier6 = (Modifier) first;
                Function1 function12 = (Function1) second;
                DatePickerColors datePickerColors = (DatePickerColors) third;
                ((Integer) changedArg).intValue();
                Composer composer7 = (Composer) composerArg;
                int datePickerChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                DatePickerKt.f(modifier6, this.intArg, function12, datePickerColors, composer7, datePickerChanged);
                return unit;
            case 9:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) first;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) second;
                Function0 function0 = (Function0) third;
                ((Integer) changedArg).intValue();
                Composer composer8 = (Composer) composerArg;
                i = this.intArg;
                DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession, textContextMenuDataProvider, function0, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // The first slot is cast to ArrayList itself, so a list of another List class fails
            // the cast.
            case 10:
                ArrayList arrayList = (ArrayList) first;
                Answer answer = (Answer) second;
                Function1 function13 = (Function1) third;
                ((Integer) changedArg).intValue();
                Composer composer9 = (Composer) composerArg;
                i = this.intArg;
                EmojiQuestionKt.a(arrayList, answer, function13, composer9, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 11:
                View view = (View) first;
                Density density = (Density) second;
                Function0 function02 = (Function0) third;
                ((Integer) changedArg).intValue();
                Composer composer10 = (Composer) composerArg;
                i = this.intArg;
                ExposedDropdownMenu_androidKt.b(view, density, function02, composer10, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // The Modifier sits in the third slot here, after the Block and the function.
            case 12:
                Block block = (Block) first;
                Function1 function14 = (Function1) second;
                Modifier modifier7 = (Modifier) third;
                ((Integer) changedArg).intValue();
                Composer composer11 = (Composer) composerArg;
                i = this.intArg;
                GroupedMediaKt.b(block, function14, modifier7, composer11, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // All three slots are Strings, so swapping them does not fail any cast and silently
            // changes which text goes where.
            case 13:
                String str = (String) first;
                String str2 = (String) second;
                String str3 = (String) third;
                ((Integer) changedArg).intValue();
                Composer composer12 = (Composer) composerArg;
                i = this.intArg;
                InAppNotificationCardKt.b(str, str2, str3, composer12, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Only the item provider is cast; second and third go through uncast, read from the
            // fields, with intArg as the third argument and flags from the constant 1.
            case 14:
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
                ((Integer) changedArg).intValue();
                int itemChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer13 = (Composer) composerArg;
                LazyLayoutItemContentFactoryKt.a(lazyLayoutItemProvider, this.second, this.intArg, this.third, composer13, itemChanged);
                return unit;
            case 15:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) second;
                Function1 function15 = (Function1) third;
                ((Integer) changedArg).intValue();
                Composer composer14 = (Composer) composerArg;
                i = this.intArg;
                LifecycleEffectKt.b(lifecycleOwner, lifecycleStartStopEffectScope, function15, composer14, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // The call order differs from the slot order: flags and Composer come first, then the
            // Modifier from third, the list from first and the function from second.
            case 16:
                ArrayList arrayList2 = (ArrayList) first;
                Function1 function16 = (Function1) second;
                Modifier modifier8 = (Modifier) third;
                ((Integer) changedArg).intValue();
                QuickRepliesKt.b(RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), (Composer) composerArg, modifier8, arrayList2, function16);
                return unit;
            // Uses the material SnackbarHostKt imported above, while case 18 names the material3
            // class in full because both classes share a simple name.
            case 17:
                SnackbarHostState snackbarHostState = (SnackbarHostState) first;
                Modifier modifier9 = (Modifier) second;
                Function3 function3 = (Function3) third;
                ((Integer) changedArg).intValue();
                Composer composer15 = (Composer) composerArg;
                i = this.intArg;
                SnackbarHostKt.b(snackbarHostState, modifier9, function3, composer15, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 18:
                SnackbarData snackbarData = (SnackbarData) first;
                Modifier modifier10 = (Modifier) second;
                ComposableLambdaImpl composableLambdaImpl8 = (ComposableLambdaImpl) third;
                ((Integer) changedArg).intValue();
                Composer composer16 = (Composer) composerArg;
                i = this.intArg;
                androidx.compose.material3.SnackbarHostKt.a(snackbarData, modifier10, composableLambdaImpl8, composer16, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Calls b on the TextLinkScope instance held in the first slot rather than on a static
            // helper.
            case 19:
                TextLinkScope textLinkScope = (TextLinkScope) first;
                Object[] objArr = (Object[]) second;
                Function1 function17 = (Function1) third;
                ((Integer) changedArg).intValue();
                Composer composer17 = (Composer) composerArg;
                i = this.intArg;
                textLinkScope.b(objArr, function17, composer17, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 20:
                Modifier modifier11 = (Modifier) first;
                String str4 = (String) second;
                FontWeight fontWeight = (FontWeight) third;
                ((Integer) changedArg).intValue();
                Composer composer18 = (Composer) composerArg;
                i = this.intArg;
                TicketHeaderKt.a(modifier11, str4, fontWeight, composer18, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Arguments are reordered: flags, Composer, the Modifier from third, the String from
            // first, then the function from second.
            case 21:
                String str5 = (String) first;
                Function0 function03 = (Function0) second;
                Modifier modifier12 = (Modifier) third;
                ((Integer) changedArg).intValue();
                int bannerChanged = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                Composer composer19 = (Composer) composerArg;
                TicketProgressBannerKt.a(bannerChanged, composer19, modifier12, str5, function03);
                return unit;
            // intArg becomes TicketsScreenKt.a's fourth argument; flags come from the constant 1,
            // not from intArg.
            case 22:
                TicketsScreenUiState ticketsScreenUiState = (TicketsScreenUiState) first;
                Function0 function04 = (Function0) second;
                Function1 function18 = (Function1) third;
                ((Integer) changedArg).intValue();
                int screenChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer20 = (Composer) composerArg;
                i = this.intArg;
                TicketsScreenKt.a(ticketsScreenUiState, function04, function18, i, composer20, screenChanged);
                return unit;
            // The first slot must hold the Content subtype; any other TicketsScreenUiState fails
            // the cast.
            case 23:
                TicketsScreenUiState.Content content = (TicketsScreenUiState.Content) first;
                PaddingValues paddingValues = (PaddingValues) second;
                Function1 function19 = (Function1) third;
                ((Integer) changedArg).intValue();
                Composer composer21 = (Composer) composerArg;
                i = this.intArg;
                TicketsScreenKt.b(content, paddingValues, function19, composer21, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Any variant not matched above, for example 24, ends here and expects a Modifier and
            // two Strings.
            default:
                Modifier modifier13 = (Modifier) first;
                String str6 = (String) second;
                String str7 = (String) third;
                ((Integer) changedArg).intValue();
                Composer composer22 = (Composer) composerArg;
                i = this.intArg;
                VideoFileBlockKt.a(modifier13, str6, str7, composer22, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
