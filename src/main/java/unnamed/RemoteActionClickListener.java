/*
 * Handles a menu item click by passing the held RemoteAction's action PendingIntent to
 * TextClassificationHelperApi28.a, then returns true to mark the click as consumed.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.remoteAction = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextClassificationHelperApi28.a(this.remoteAction.getActionIntent());
        return true;
    }
}
