/*
 * YubiKit callback that receives a Result from a PIV session, wraps a follow-up MultiTaskCallable
 * in a new Result through Result.c, and adds it to the captured queue for another thread to take.
 * Kind 0 pairs the slot with a KeyStore protection parameter, kind 1 with a char array, and any
 * other kind, set by the second constructor, pairs a PivPrivateKey with a byte array.
 */
package unnamed;

import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;
import com.yubico.yubikit.piv.Slot;
import com.yubico.yubikit.piv.jca.PivKeyStoreSpi;
import com.yubico.yubikit.piv.jca.PivPrivateKey;

import java.io.Serializable;
import java.security.KeyStore;
import java.util.concurrent.ArrayBlockingQueue;

public final class PivResultCallback implements Callback {
    /**
     * Holds a Slot for kinds 0 and 1 and a PivPrivateKey for other kinds, which is why its type is
     * Serializable.
     */
    public final Serializable slot;
    public final ArrayBlockingQueue resultQueue;
    public final Object parameter;
    public final int kind;

    /**
     * Use kind 0 or 1 here: any other kind makes invoke cast the Slot to PivPrivateKey and throw
     * ClassCastException.
     */
    public PivResultCallback(final ArrayBlockingQueue resultQueue, final Slot slot, final Object parameter, final int kind) {
        this.kind = kind;
        this.resultQueue = resultQueue;
        this.slot = slot;
        this.parameter = parameter;
    }

    public PivResultCallback(final PivPrivateKey slot, final ArrayBlockingQueue resultQueue, final byte[] parameter) {
        this.kind = 2;
        this.slot = slot;
        this.resultQueue = resultQueue;
        this.parameter = parameter;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            default: {
                final PivPrivateKey pivPrivateKey = (PivPrivateKey)this.slot;
                final byte[] b = (byte[])this.parameter;
                final Result result = (Result)o;
                // ArrayBlockingQueue.add throws IllegalStateException when the queue is full, so
                // the queue needs room for this result.
                this.resultQueue.add(Result.c(new MultiTaskCallable(pivPrivateKey, 6, result, b)));
                return;
            }
            case 0: {
                final KeyStore.ProtectionParameter protectionParameter = (KeyStore.ProtectionParameter)this.parameter;
                final Result result2 = (Result)o;
                final int keyStoreSpiState = PivKeyStoreSpi.b;
                this.resultQueue.add(Result.c(new MultiTaskCallable(result2, 5, (Slot)this.slot, protectionParameter)));
                return;
            }
            case 1: {
                final char[] array = (char[])this.parameter;
                final Result result3 = (Result)o;
                final int keyStoreSpiState2 = PivKeyStoreSpi.b;
                this.resultQueue.add(Result.c(new MultiTaskCallable(result3, 4, (Slot)this.slot, array)));
                return;
            }
        }
    }
}
