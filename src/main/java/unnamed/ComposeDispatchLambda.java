/*
 * Replays one of twenty calls from two captured objects and a captured int. Each constructor
 * stores a kind, the two objects and the int. invoke gets a Composer and an Integer, switches on
 * kind, casts the captured objects to the types the chosen call needs, forwards the Composer and
 * returns Unit. Most branches run the int through RecomposeScopeImplKt.updateChangedFlags after
 * setting its lowest bit, but kinds 3, 12, 13 and 18 use it differently. Only kind 12 reads the
 * Integer's value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.navigation.TicketsDestinationKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 18 each have their own call, and any other value
     * falls to the Transition branch. Four constructors fix it to 18, 13, 11 or 12, and the
     * general constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Cast only inside invoke. If a kind is paired with an object of the wrong type, the
     * ClassCastException comes when invoke runs, not at construction.
     */
    public final Object firstArg;
    /**
     * Most branches treat it as the caller's changed flags. Kinds 12, 13 and 18 instead pass it as
     * the leading argument of their call.
     */
    public final int changedFlags;
    public final Object secondArg;

    /**
     * Kind 18 pairs a Function0 with a ComposableLambdaImpl, and its int becomes the first
     * argument of TicketsDestinationKt.a.
     */
    public ComposeDispatchLambda(int changedFlags, Function0 firstArg, ComposableLambdaImpl secondArg, int i) {
        kind = 18;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 13 keeps the provider typed as PagerLazyLayoutItemProvider, and the second object
     * reaches provider.c uncast.
     */
    public ComposeDispatchLambda(PagerLazyLayoutItemProvider firstArg, int changedFlags, Object secondArg, int i) {
        kind = 13;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
    }

    /**
     * Takes any kind, so the caller must match the two objects to the casts that kind's branch
     * performs.
     */
    public ComposeDispatchLambda(Object firstArg, int changedFlags, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 11 carries the String and lambda for the HomeCardScaffoldKt branch.
     */
    public ComposeDispatchLambda(String firstArg, ComposableLambdaImpl secondArg, int changedFlags) {
        kind = 11;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 12: the int is later the leading argument of provider.c, followed by the second object.
     */
    public ComposeDispatchLambda(int changedFlags, LazyLayoutItemProvider firstArg, Object secondArg) {
        kind = 12;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0: {
                AnnotatedString string = (AnnotatedString)firstArg;
                List list = (List)secondArg;
                // Here and in most branches the Integer is unboxed or null-checked only to
                // validate it. A null or non-Integer argument throws, and the value itself is
                // dropped.
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                // changedFlags | 1 sets bit 0 before updateChangedFlags runs, so 4 becomes 5 and 5
                // stays 5.
                AnnotatedStringResolveInlineContentKt.InlineChildren(string, list, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier)firstArg;
                Function1 function = (Function1)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                CanvasKt.Canvas(modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 2: {
                Conversation conversation = (Conversation)firstArg;
                Context context = (Context)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                ChatFullNotificationKt.a(conversation, context, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 3: {
                ComposableLambdaImpl impl = (ComposableLambdaImpl)firstArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                // Unlike the other branches, bit 0 is set on the result of updateChangedFlags
                // rather than before it. The second captured object goes to b uncast.
                impl.b(secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);
                return unit;
            }
            case 4: {
                ProvidedValue[] values = (ProvidedValue[])firstArg;
                Function2 function = (Function2)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                // Kind 4 takes an array of provided values and kind 5 a single one. Both hand the
                // Function2 content on to CompositionLocalKt.
                CompositionLocalKt.b(values, function, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 5: {
                ProvidedValue value = (ProvidedValue)firstArg;
                Function2 function = (Function2)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                CompositionLocalKt.a(value, function, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 6: {
                DatePickerColors colors = (DatePickerColors)firstArg;
                CalendarModel model = (CalendarModel)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                DatePickerKt.WeekDays(colors, model, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 7: {
                ExpandedTeamPresenceState state = (ExpandedTeamPresenceState)firstArg;
                Modifier modifier = (Modifier)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                ExpandedTeamPresenceLayoutKt.a(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 8: {
                String s = (String)firstArg;
                Function0 function = (Function0)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                FileUploadProgressComponentKt.FileUploadProgressComponent(s, function, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 9: {
                String s = (String)firstArg;
                List list = (List)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                FooterNoticeKt.d(s, list, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 10: {
                Modifier modifier = (Modifier)firstArg;
                String s = (String)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                // The objects are captured as Modifier then String, but the call takes the String
                // first, so they are swapped here.
                HeaderMenuItemRowKt.d(s, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 11: {
                String s = (String)firstArg;
                ComposableLambdaImpl impl = (ComposableLambdaImpl)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                HomeCardScaffoldKt.a(s, impl, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 12: {
                LazyLayoutItemProvider provider = (LazyLayoutItemProvider)firstArg;
                Composer composer = (Composer)o;
                int intValue = (Integer)o1;
                // Only this branch reads the Integer. z is true unless its low two bits equal 2: 2
                // or 6 give false, 3 gives true. i keeps bit 0.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                GapComposer composer1 = (GapComposer)composer;
                // When S returns true, the captured int becomes the first argument of provider.c
                // and a literal 0 the last, with no updateChangedFlags. Otherwise V is called
                // instead.
                if(composer1.S(i, z)) {
                    provider.c(changedFlags, secondArg, composer1, 0);
                } else {
                    composer1.V();
                }
                return unit;
            }
            case 13: {
                PagerLazyLayoutItemProvider provider = (PagerLazyLayoutItemProvider)firstArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                // As in kind 12, the captured int leads the call. The last argument here is the
                // fixed updateChangedFlags(1), not derived from the capture.
                provider.c(changedFlags, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                Function0 function = (Function0)firstArg;
                Function0 function1 = (Function0)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                // Kind 14 forwards its two Function0 callbacks in captured order.
                PushNotificationsBannerKt.PushNotificationsBanner(function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 15: {
                TextStyle style = (TextStyle)firstArg;
                ComposableLambdaImpl impl = (ComposableLambdaImpl)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                TextKt.a(style, impl, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 16: {
                TextStyle style = (TextStyle)firstArg;
                Function2 function = (Function2)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                // Kind 16 goes to the material ProvideTextStyle, while kind 15 calls the material3
                // TextKt imported above.
                androidx.compose.material.TextKt.ProvideTextStyle(style, function, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 17: {
                HomeCards.HomeTicketLinksData data = (HomeCards.HomeTicketLinksData)firstArg;
                Function1 function = (Function1)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                TicketLinksCardKt.a(data, function, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 18: {
                Function0 function = (Function0)firstArg;
                ComposableLambdaImpl impl = (ComposableLambdaImpl)secondArg;
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                // Whatever int was captured, the flags passed are updateChangedFlags of the fixed
                // 385. The captured int goes in as the leading argument.
                TicketsDestinationKt.a(changedFlags, function, impl, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            // Catches every kind outside 0 to 18. An unexpected kind therefore reaches the
            // Transition cast and throws there if firstArg is not a Transition.
            default: {
                Transition transition = (Transition)firstArg;
                Composer composer = (Composer)o;
                ((Integer)o1).intValue();
                transition.a(secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }
}
