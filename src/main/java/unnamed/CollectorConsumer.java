/*
 * Consumer whose kind fixes both what the target is and what happens to each accepted value.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;

public final class CollectorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public CollectorConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kind 0 adds each value to the target collection; 1 and 2 pass the stored exception and
        // the incoming IOException to FileUtils.a or LineIterator.n; any other kind hands the
        // target map and a phoneme to PhoneticEngine.d. A target or value of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Collection) this.target).add(obj);
                break;
            case 1:
                FileUtils.a((Exception) this.target, (IOException) obj);
                break;
            case 2:
                LineIterator.n((IOException) this.target, (IOException) obj);
                break;
            default:
                PhoneticEngine.d((Map) this.target, (Rule.Phoneme) obj);
                break;
        }
    }
}
