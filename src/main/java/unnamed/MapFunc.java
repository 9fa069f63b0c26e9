package unnamed;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * A flatMap step chosen by kind. Kind 18 follows ArchiveActionFunc's file load: the loaded file's
 * name is emitted as it is.
 */
public final class MapFunc implements Func1 {
    public final int kind;

    public MapFunc(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        return ScalarSynchronousObservable.create(obj);
    }
}
