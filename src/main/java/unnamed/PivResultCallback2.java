/*
 * Receives a Result and puts onto the shared queue the value of Result.c applied to a
 * SlotResultCall holding that result and the slot. Kind 0 builds the SlotResultCall with 0 and any
 * other kind with 1.
 */
package unnamed;

import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;
import com.yubico.yubikit.piv.Slot;
import com.yubico.yubikit.piv.jca.PivKeyStoreSpi;

import java.util.concurrent.ArrayBlockingQueue;

public final class PivResultCallback2 implements Callback {
    public final Slot slot;
    public final ArrayBlockingQueue queue;
    public final int kind;

    public PivResultCallback2(ArrayBlockingQueue blockingQueue,
                             Slot slot, int i) {
        this.kind = i;
        this.queue = blockingQueue;
        this.slot = slot;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Slot slot = this.slot;
        ArrayBlockingQueue blockingQueue = this.queue;
        Result result = (Result) obj;
        switch (i) {
            case 0:
                int i2 = PivKeyStoreSpi.b;
                // add on a full ArrayBlockingQueue throws IllegalStateException instead of
                // waiting, so the queue needs room for each result.
                blockingQueue.add(Result.c(new SlotResultCall(result, slot, 0)));
                break;
            default:
                int i3 = PivKeyStoreSpi.b;
                blockingQueue.add(Result.c(new SlotResultCall(result, slot, 1)));
                break;
        }
    }
}
