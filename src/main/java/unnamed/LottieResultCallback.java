/*
 * Listens for the end of a Lottie composition load. Kind 0 receives the loaded composition, and
 * other kinds receive the failure Throwable. Both run the same cleanup: they remove the key from
 * the factory's shared map, set the shared flag to true, and call the factory's h once the map is
 * empty.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultCallback implements LottieListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public LottieResultCallback(String string, AtomicBoolean atomicBoolean, int n) {
        this.kind = n;
        this.key = string;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object object) {
        switch (this.kind) {
            case 0: {
                // The composition itself is not used; only the fact that the load finished matters
                // here.
                LottieComposition lottieComposition = (LottieComposition)object;
                HashMap hashMap = LottieCompositionFactory.a;
                hashMap.remove(this.key);
                this.done.set(true);
                int n = hashMap.size();
                boolean bl = n == 0;
                if (!bl) break;
                // h runs only for the last pending key: with two loads pending, the first result
                // leaves one entry and skips the call, and the second empties the map and makes
                // it.
                LottieCompositionFactory.h();
                break;
            }
            default: {
                Throwable throwable = (Throwable)object;
                HashMap hashMap = LottieCompositionFactory.a;
                hashMap.remove(this.key);
                this.done.set(true);
                int n = hashMap.size();
                boolean bl = n == 0;
                if (!bl) break;
                LottieCompositionFactory.h();
            }
        }
    }
}
