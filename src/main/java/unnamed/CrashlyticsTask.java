/*
 * Wraps a CrashlyticsCore and SettingsProvider pair as a Runnable so the pair can be handed to an
 * executor. The variant fixed at construction picks which of two static CrashlyticsCore methods
 * receives the pair.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsTask implements Runnable {
    public final int variant;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsTask(CrashlyticsCore core, SettingsProvider settingsProvider, int variant) {
        this.variant = variant;
        this.core = core;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                CrashlyticsCore.j(this.core, this.settingsProvider);
                return;
            // Any variant other than 0 takes this branch, not just 1.
            default:
                CrashlyticsCore.f(this.core, this.settingsProvider);
                return;
        }
    }
}
