/*
 * Runnable that hands its producer scope and config update to a static a method on one of two
 * same-named registration classes, picked by the selector given at construction. It keeps no state
 * beyond its three final fields.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRunnable implements Runnable {
    public final int docSnapShotImpl;
    public final ProducerScope producerScope;
    public final ConfigUpdate update;

    public ConfigUpdateRunnable(ProducerScope producerScope, ConfigUpdate configUpdate, int i) {
        this.docSnapShotImpl = i;
        this.producerScope = producerScope;
        this.update = configUpdate;
    }

    @Override
    public final void run() {
        // Selector 0 calls the class imported from the ktx package. Every other value calls the
        // one in com.google.firebase.remoteconfig.
        switch (this.docSnapShotImpl) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(this.producerScope, this.update);
                return;
            default:
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.producerScope, this.update);
                return;
        }
    }
}
