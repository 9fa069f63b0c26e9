/*
 * Zero-argument action that, depending on the case index fixed at construction, navigates the
 * stored NavHostController. Cases 0, 1, 2 and 6 first report viewedNewConversation or clickedSpace
 * through Injector.a().g() and then call an IntercomRouterKt route. Case 3 routes without
 * reporting. Cases 4 and 5 build options from SingleTopNavOptions. The default branch navigates by
 * the route name "HELP_CENTER" directly.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.internal.NavControllerImpl;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.m5.navigation.IntercomRouterKt;
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int caseIndex;
    public final NavHostController navController;

    public NavigationAction(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Case 0 passes "from_conversation" and case 6 passes "home" to the same call, and
                // both then go to IntercomRouterKt.e.
                Injector.a().g().viewedNewConversation("from_conversation");
                // No TransitionArgs is given here, while case 6 passes one with a final 3 instead
                // of 7.
                IntercomRouterKt.e(navController, false, null, null, 7);
                return Unit.INSTANCE;
            case 1:
                Injector.a().g().clickedSpace("messages");
                // Cases 2 and 3 each build the same four styles anew, so changing one case does
                // not change the others.
                TransitionArgs transitions = new TransitionArgs(
                        EnterTransitionStyle.SLIDE_IN_LEFT,
                        ExitTransitionStyle.NULL,
                        EnterTransitionStyle.NULL,
                        ExitTransitionStyle.SLIDE_OUT_RIGHT
                );
                IntercomRouterKt.d(navController, transitions, false);
                return Unit.INSTANCE;
            case 2:
                Injector.a().g().clickedSpace("help");
                IntercomRouterKt.c(navController, new TransitionArgs(
                        EnterTransitionStyle.SLIDE_IN_LEFT,
                        ExitTransitionStyle.NULL,
                        EnterTransitionStyle.NULL,
                        ExitTransitionStyle.SLIDE_OUT_RIGHT
                ), false);
                return Unit.INSTANCE;
            // Uses the same transition set as cases 1 and 2, but with no call to Injector.
            case 3:
                IntercomRouterKt.h(navController, new TransitionArgs(
                        EnterTransitionStyle.SLIDE_IN_LEFT,
                        ExitTransitionStyle.NULL,
                        EnterTransitionStyle.NULL,
                        ExitTransitionStyle.SLIDE_OUT_RIGHT
                ), false);
                return Unit.INSTANCE;
            case 4: {
                // Bypasses IntercomRouterKt and passes the "MESSAGES" route to the controller's
                // NavControllerImpl, with options built from SingleTopNavOptions(0).
                SingleTopNavOptions singleTopOptions = new SingleTopNavOptions(0);
                NavControllerImpl navControllerImpl = navController.b_2;
                navControllerImpl.m("MESSAGES", NavOptionsBuilderKt.a(singleTopOptions));
                return Unit.INSTANCE;
            }
            case 5: {
                // Differs from case 4 only in the int given to SingleTopNavOptions; the options
                // then go to IntercomRouterKt.a instead of the controller.
                NavOptions navOptions = NavOptionsBuilderKt.a(new SingleTopNavOptions(2));

                TransitionArgs transitions1 = new TransitionArgs(
                        EnterTransitionStyle.NONE,
                        ExitTransitionStyle.SLIDE_OUT_RIGHT,
                        null,
                        null,
                        12, null
                );
                IntercomRouterKt.a(navController, null, false, navOptions, transitions1, 11);
                return Unit.INSTANCE;
            }
            case 6:
                Injector.a().g().viewedNewConversation("home");
                IntercomRouterKt.e(navController, false, null, new TransitionArgs(
                        EnterTransitionStyle.SLIDE_IN_LEFT,
                        ExitTransitionStyle.SLIDE_OUT_RIGHT,
                        null,
                        null,
                        12,
                        null
                ), 3);
                return Unit.INSTANCE;
            default:
                // Every index other than 0 to 6 ends here, with no call to Injector.
                NavController.c((NavController) navController, "HELP_CENTER", null, 6);
                return Unit.INSTANCE;
        }
    }
}
