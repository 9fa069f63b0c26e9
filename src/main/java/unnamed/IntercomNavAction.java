/*
 * Turns a clicked value into a routing call on a held NavHostController, with the branch fixed by
 * the kind given to the constructor. Kinds 0, 2 and 3 build a collection details route from a
 * string id and pass it to NavController.c. Kind 1 builds the same route with a start-destination
 * query and its own options. Kind 4 hands a TicketType to IntercomRouterKt.b, kind 5 calls
 * openTicketDetailScreen, and kind 6 and the default record a viewed conversation before passing
 * its id to IntercomRouterKt.a. Every branch checks its argument for null first and returns Unit.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.internal.NavControllerImpl;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.navigation.IntercomRouterKt;
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;
import io.intercom.android.sdk.models.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntercomNavAction implements Function1 {
    public final int kind;

    /**
     * Shared by all branches; each invoke makes exactly one routing call on it.
     */
    public final NavHostController navController;

    public IntercomNavAction(NavHostController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    /**
     * The argument type depends on kind: String for 0, 1, 2, 3, 5 and 6, TicketType for 4, and
     * Conversation otherwise. A mismatched type fails the cast with ClassCastException.
     */
    public final Object invoke(Object obj) {
        int i = this.kind;
        NavHostController navHostController = this.navController;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String collectionId = (String) obj;
                // getClass() throws NullPointerException on a null id before any route is built;
                // the same check opens every branch.
                collectionId.getClass();
                // For id "42" the route string is "COLLECTION_DETAILS/42".
                NavController.c(navHostController, "COLLECTION_DETAILS/".concat(collectionId), null, 6);
                return unit;
            case 1:
                String startCollectionId = (String) obj;
                startCollectionId.getClass();
                // For id "42" this gives "COLLECTION_DETAILS/42?startDestination=true", unlike the
                // plain route of kinds 0, 2 and 3.
                String route = "COLLECTION_DETAILS/" + startCollectionId + "?startDestination=true";
                ActionDispatcher dispatcher = new ActionDispatcher(27);
                // Unlike the other branches, this one calls m directly on the controller's b_2
                // field, passing options built from ActionDispatcher(27).
                NavControllerImpl navControllerImpl = navHostController.b_2;
                navControllerImpl.getClass();
                navControllerImpl.m(route, NavOptionsBuilderKt.a(dispatcher));
                return unit;
            // Kinds 2 and 3 repeat kind 0 step for step.
            case 2:
                String searchCollectionId = (String) obj;
                searchCollectionId.getClass();
                NavController.c(navHostController, "COLLECTION_DETAILS/".concat(searchCollectionId), null, 6);
                return unit;
            case 3:
                String listCollectionId = (String) obj;
                listCollectionId.getClass();
                NavController.c(navHostController, "COLLECTION_DETAILS/".concat(listCollectionId), null, 6);
                return unit;
            case 4:
                TicketType ticketType = (TicketType) obj;
                ticketType.getClass();
                // The ticket type is passed along with a null and the fixed string "home_screen".
                IntercomRouterKt.b(navHostController, ticketType, null, "home_screen");
                return unit;
            case 5:
                String itemId = (String) obj;
                itemId.getClass();
                // Passes the id with the "home" source and false, using the SLIDE_UP and
                // SLIDE_DOWN transition styles.
                IntercomRouterKt.openTicketDetailScreen(navHostController, itemId, "home", new TransitionArgs(EnterTransitionStyle.SLIDE_UP, ExitTransitionStyle.NULL, EnterTransitionStyle.NULL, ExitTransitionStyle.SLIDE_DOWN), false);
                return unit;
            case 6:
                String conversationId = (String) obj;
                conversationId.getClass();
                NavOptions navOptions = NavOptionsBuilderKt.a(new NavOptionsAction(1));
                TransitionArgs transitionArgs = new TransitionArgs(EnterTransitionStyle.NONE, ExitTransitionStyle.SLIDE_OUT_RIGHT, null, null, 12, null);
                // The view is recorded under "home" before routing, so it is logged even if the
                // routing call then throws.
                Injector.a().g().viewedConversation("home", conversationId);
                IntercomRouterKt.a(this.navController, conversationId, false, navOptions, transitionArgs, 14);
                return unit;
            default:
                Conversation conversation = (Conversation) obj;
                conversation.getClass();
                // Unlike kind 6, the id comes from the Conversation object, and routing gets null
                // options and a slide-in-left, slide-out-right transition.
                String id = conversation.getId();
                TransitionArgs conversationTransition = new TransitionArgs(EnterTransitionStyle.SLIDE_IN_LEFT, ExitTransitionStyle.NULL, EnterTransitionStyle.NULL, ExitTransitionStyle.SLIDE_OUT_RIGHT);
                Injector.a().g().viewedConversation("home", id);
                IntercomRouterKt.a(this.navController, id, false, null, conversationTransition, 14);
                return unit;
        }
    }
}
