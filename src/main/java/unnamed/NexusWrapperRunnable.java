/*
 * Runnable that calls disconnectNow on the captured NexusWrapper; kind 0 and every other kind take
 * that same path, so kind changes nothing in run.
 */
package unnamed;

import io.intercom.android.sdk.NexusWrapper;

public final class NexusWrapperRunnable implements Runnable {
    public final NexusWrapper nexusWrapper;
    public final int kind;

    public NexusWrapperRunnable(NexusWrapper nexusWrapper, int i) {
        this.kind = i;
        this.nexusWrapper = nexusWrapper;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.nexusWrapper.disconnectNow();
                return;
            default:
                this.nexusWrapper.disconnectNow();
                return;
        }
    }
}
