/*
 * Supplier whose kind chooses what get returns. Kind 0 builds a new MediaSource.Factory from a
 * stored class on every call. Any other kind reports the current value of a stored AtomicBoolean.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaSourceFactorySupplier2 implements Supplier {
    public final int kind;
    /**
     * Typed as Serializable because it holds either a Class or an AtomicBoolean, and both are
     * Serializable.
     */
    public final Serializable value;

    public MediaSourceFactorySupplier2(int i, Serializable serializable) {
        this.kind = i;
        this.value = serializable;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Serializable serializable = this.value;
        switch (i) {
            case 0:
                Class cls = (Class) serializable;
                try {
                    // The class needs a public no-arg constructor. Any failure goes to
                    // throwIllegalStateFromCause. The null return is reached only if that call
                    // returns.
                    return (MediaSource.Factory) cls.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    // The cast is inside the try block, so a class that is not a
                    // MediaSource.Factory also ends up here.
                    CallbackAdapters.throwIllegalStateFromCause(e);
                    return null;
                }
            default:
                // Read fresh on every get, so later changes to the flag are seen.
                return Boolean.valueOf(((AtomicBoolean) serializable).get());
        }
    }
}
