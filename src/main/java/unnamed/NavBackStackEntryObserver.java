/*
 * Keeps a shared list of back stack entries in step with the lifecycle events it observes. The
 * entry is added on ON_START if absent and removed on ON_STOP. When addImmediately is true, it is
 * also added on whatever event arrives. The contains checks keep the entry from appearing twice.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class NavBackStackEntryObserver implements LifecycleEventObserver {
    public final List entries;
    public final NavBackStackEntry entry;
    // When set, the entry is added on any lifecycle event
    public final boolean addImmediately;

    public NavBackStackEntryObserver(NavBackStackEntry navBackStackEntry, List list, boolean addImmediately) {
        this.addImmediately = addImmediately;
        this.entries = list;
        this.entry = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void n(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean addImmediately = this.addImmediately;
        NavBackStackEntry navBackStackEntry = this.entry;
        List list = this.entries;
        // This runs before the ON_STOP check, so with addImmediately set, an ON_STOP event adds
        // the entry and then removes it in the same call.
        if (addImmediately && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // List.remove(Object) drops only the first match and does nothing if the entry is
            // absent.
            list.remove(navBackStackEntry);
        }
    }
}
