/*
 * Static wrappers over the platform shortcut API that read a ShortcutManager's cached shortcuts
 * and a ShortcutInfo's cached state.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static List listShortcuts(ShortcutManager manager) {
        // getShortcuts with a match flag needs API 30 or later.
        return manager.getShortcuts(ShortcutManager.FLAG_MATCH_CACHED);
    }

    public static void doNothing() {}

    public static void checkCached(ShortcutInfo info) {
        info.isCached();
    }
}
