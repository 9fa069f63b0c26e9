/*
 * Sets the Compose state to false and opens the system app-details settings screen for this
 * package. Both mode values run identical code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionSettingsAction implements Function0 {
    public final int mode;
    public final Context context;
    public final MutableState state;

    public PermissionSettingsAction(Context context, MutableState mutableState, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Context context = this.context;
        switch (currentMode) {
            case 0:
                // The state is cleared before startActivity, so it is already false even if
                // starting the settings screen throws.
                mutableState.setValue(Boolean.FALSE);
                // The package URI is built from getPackageName, which points the settings screen
                // at this app's own details page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(detailsIntent);
                return unit;
        }
    }
}
