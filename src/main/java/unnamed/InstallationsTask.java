/*
 * Runnable that forwards a stored flag to one of two static FirebaseInstallations helpers: kind 0
 * calls c and any other kind calls b, each receiving the instance and the flag.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    /**
     * Filled from the constructor parameter beforeAppDataClear and passed on unchanged.
     */
    public final boolean force;

    public InstallationsTask(FirebaseInstallations firebaseInstallations, boolean beforeAppDataClear, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
        this.force = beforeAppDataClear;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean force = this.force;
        FirebaseInstallations firebaseInstallations = this.installations;
        switch (i) {
            case 0:
                FirebaseInstallations.c(firebaseInstallations, force);
                return;
            default:
                FirebaseInstallations.b(firebaseInstallations, force);
                return;
        }
    }
}
