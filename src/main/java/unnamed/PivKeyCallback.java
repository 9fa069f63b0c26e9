/*
 * Callback that wraps each incoming Result in a PivPutKeyTask, together with the key, slot and
 * certificate captured at construction. It passes the task to Result.c and queues whatever that
 * returns.
 */
package unnamed;

import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;
import com.yubico.yubikit.piv.Slot;
import com.yubico.yubikit.piv.jca.PivKeyStoreSpi;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.ArrayBlockingQueue;

public final class PivKeyCallback implements Callback {
    public final PrivateKey privateKey;
    public final Slot slot;
    public final X509Certificate certificate;
    public final ArrayBlockingQueue queue;

    public PivKeyCallback(ArrayBlockingQueue queue, PrivateKey privateKey, Slot slot, X509Certificate x509Certificate) {
        this.queue = queue;
        this.privateKey = privateKey;
        this.slot = slot;
        this.certificate = x509Certificate;
    }

    @Override
    public final void invoke(Object obj) {
        Result input = (Result) obj;
        int spiConstant = PivKeyStoreSpi.b;
        Result result = Result.c(new PivPutKeyTask(input, this.privateKey, this.slot, this.certificate));
        // ArrayBlockingQueue.add throws IllegalStateException when the bounded queue is already
        // full, instead of waiting for space.
        this.queue.add(result);
    }
}
