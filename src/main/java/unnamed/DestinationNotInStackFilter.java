/*
 * Boolean predicate over navigation destinations. invoke casts its argument to NavDestination and
 * returns true only when destination.b.d is not a key in controller.l. Both variants take the same
 * branch, so variant does not change the result.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class DestinationNotInStackFilter implements Function1 {
    public final int variant;
    public final NavControllerImpl controller;

    public DestinationNotInStackFilter(NavControllerImpl controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object destinationArg) {
        // The cast throws ClassCastException if anything other than a NavDestination is passed in.
        NavDestination destination = (NavDestination) destinationArg;
        boolean containsKey;
        // Both variants accept only destinations whose id is not yet in the controller's map.
        switch (variant) {
            case 0:
                containsKey = controller.l.containsKey(destination.b.d);
                break;
            default:
                containsKey = controller.l.containsKey(destination.b.d);
                break;
        }
        // The negation is returned boxed as a Boolean, because Function1 must return an Object.
        return !containsKey;
    }
}
