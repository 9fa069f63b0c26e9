/*
 * Navigation callback that chooses transition styles from fromTickets and routes navController
 * through IntercomRouterKt. Variant 0 takes a conversation effect, records the view and navigates
 * with NavOptions built from a NavOptionsBlock. The other variant takes a ticket id and opens the
 * ticket detail screen with a fixed source string.
 */
package unnamed;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;
import io.intercom.android.sdk.m5.navigation.IntercomRouterKt;
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationTransitionLambda implements Function1 {
   // 0 = open a conversation from the inbox, otherwise open a ticket
   public final int variant;
   public final boolean fromTickets;
   public final NavHostController navController;

   public NavigationTransitionLambda(boolean fromTickets, NavHostController navController, int variant) {
      this.variant = variant;
      this.fromTickets = fromTickets;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object arg) {
      TransitionArgs args;
      switch (this.variant) {
         case 0:
            InboxUiEffects.NavigateToConversation effect = (InboxUiEffects.NavigateToConversation)arg;
            // getClass throws NullPointerException for a null effect, so a null argument stops
            // before any reporting or navigation.
            effect.getClass();
            // The id from effect.a is reported with the source messages and is reused as the
            // navigation target below.
            Injector.a().g().viewedConversation("messages", effect.a.getId());
            boolean fromTickets = this.fromTickets;
            // From tickets, the args carry no styles. Otherwise the styles are SLIDE_IN_LEFT,
            // NULL, NULL and SLIDE_OUT_RIGHT.
            args = fromTickets ? new TransitionArgs(null, null, null, null, 15, null) : new TransitionArgs(EnterTransitionStyle.SLIDE_IN_LEFT, ExitTransitionStyle.NULL, EnterTransitionStyle.NULL, ExitTransitionStyle.SLIDE_OUT_RIGHT);
            NavOptions options = NavOptionsBuilderKt.navOptions((Function1)(new NavOptionsBlock(11)));
            IntercomRouterKt.a(this.navController, effect.a.getId(), fromTickets, options, args, 10);
            return Unit.INSTANCE;
         default:
            String id = (String)arg;
            id.getClass();
            // From tickets the styles are SLIDE_IN_LEFT, SLIDE_DOWN, NONE and SLIDE_OUT_RIGHT;
            // otherwise they are SLIDE_UP, NULL, NULL and SLIDE_DOWN.
            args = this.fromTickets ? new TransitionArgs(EnterTransitionStyle.SLIDE_IN_LEFT, ExitTransitionStyle.SLIDE_DOWN, EnterTransitionStyle.NONE, ExitTransitionStyle.SLIDE_OUT_RIGHT) : new TransitionArgs(EnterTransitionStyle.SLIDE_UP, ExitTransitionStyle.NULL, EnterTransitionStyle.NULL, ExitTransitionStyle.SLIDE_DOWN);
            IntercomRouterKt.openTicketDetailScreen(this.navController, id, "from_tickets_space", args, false);
            return Unit.INSTANCE;
      }
   }
}
