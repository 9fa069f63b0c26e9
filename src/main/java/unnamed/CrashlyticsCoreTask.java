/*
 * Carries a CrashlyticsCore, a long and a String into a Runnable so they can be handed later, on
 * whatever thread runs it, to one of two static CrashlyticsCore methods. Type 0 selects
 * CrashlyticsCore.e and any other value CrashlyticsCore.a, both with the same three arguments.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreTask implements Runnable {
    public final int type;
    public final CrashlyticsCore crashlyticsCore;
    public final long timestamp;
    public final String message;

    public CrashlyticsCoreTask(CrashlyticsCore crashlyticsCore, long j, String str, int i) {
        this.type = i;
        this.crashlyticsCore = crashlyticsCore;
        this.timestamp = j;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        String str = this.message;
        long j = this.timestamp;
        CrashlyticsCore crashlyticsCore = this.crashlyticsCore;
        switch (i) {
            case 0:
                CrashlyticsCore.e(crashlyticsCore, j, str);
                return;
            default:
                CrashlyticsCore.a(crashlyticsCore, j, str);
                return;
        }
    }
}
