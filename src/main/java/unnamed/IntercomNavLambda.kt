/*
 * Turns Intercom navigation events into calls on IntercomRouterKt with one shared
 * NavHostController. Kind 0 takes a route string, kind 1 a HeaderMenuItem, and any other kind a
 * route string. Most calls also pass the current value of the shared BooleanRef. The ref is read
 * when the lambda runs, not when it is built, so later calls see a change made after construction
 * by another holder of the same ref.
 */
package unnamed

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.navigation.IntercomRouterKt
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs

import kotlin.jvm.internal.Ref.BooleanRef

class IntercomNavLambda : Function1<Any?, Any?> {
    val kind: Int
    val navController: NavHostController
    val flagRef: BooleanRef

    public constructor(navController: NavHostController, ref: BooleanRef, kind: Int) {
        this.kind = kind
        this.navController = navController
        this.flagRef = ref
    }

    final override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The kind is fixed at construction, so each instance expects one argument type; a
                // non-string here throws ClassCastException.
                val route = p1 as String
                val args = TransitionArgs(
                    EnterTransitionStyle.SLIDE_UP,
                    ExitTransitionStyle.NULL,
                    EnterTransitionStyle.NULL,
                    ExitTransitionStyle.SLIDE_DOWN
                )
                // Passes "home_screen" along with the route, with slide-up first and slide-down
                // last among the four transition styles.
                IntercomRouterKt.f(
                    this.navController,
                    route,
                    "home_screen",
                    args,
                    this.flagRef.element,
                )
                return Unit
            }
            1 -> {
                val menuItem = p1 as HeaderMenuItem
                when (menuItem) {
                    is HeaderMenuItem.Messages -> {
                        IntercomRouterKt.d(
                            this.navController,
                            TransitionArgs(
                                EnterTransitionStyle.SLIDE_UP,
                                ExitTransitionStyle.SLIDE_DOWN
                            ),
                            this.flagRef.element,
                        )
                    }
                    is HeaderMenuItem.StartNewConversation -> {
                        IntercomRouterKt.e(
                            this.navController,
                            this.flagRef.element,
                            null,
                            null,
                            6
                        )
                    }
                    is HeaderMenuItem.Tickets -> {
                        // Tickets and Help pass a literal true where the other menu items pass the
                        // shared flag.
                        IntercomRouterKt.h(
                            this.navController,
                            TransitionArgs(
                                EnterTransitionStyle.SLIDE_UP,
                                ExitTransitionStyle.SLIDE_OUT_LEFT,
                                EnterTransitionStyle.SLIDE_IN_RIGHT,
                                ExitTransitionStyle.SLIDE_DOWN
                            ),
                            true,
                        )
                    }
                    is HeaderMenuItem.Help -> {
                        IntercomRouterKt.c(
                            this.navController,
                            TransitionArgs(
                                EnterTransitionStyle.SLIDE_UP,
                                ExitTransitionStyle.SLIDE_DOWN
                            ),
                            true,
                        )
                    }
                    else -> {
                        // Any other menu item goes to UnexpectedBranch.handle and yields null
                        // instead of the Unit that the other branches return.
                        UnexpectedBranch.handle()
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val route = p1 as String
                val flag = this.flagRef.element
                // NavOptions are built from NavOptionsLambda(18) only when the flag is set;
                // otherwise null is passed. For example, with the flag false the call gets false
                // and null options.
                val navOptions: NavOptions? = if (flag) {
                    navOptions(NavOptionsLambda(18))
                } else {
                    null
                }
                IntercomRouterKt.a(
                    this.navController,
                    route,
                    flag,
                    navOptions,
                    null,
                    42
                )
                return Unit
            }
        }
    }
}
