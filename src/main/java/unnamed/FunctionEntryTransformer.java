/*
 * Adapts a Guava Function into a Maps.EntryTransformer, with kind choosing which Maps or Multimaps
 * helper gets the function, key and value on each transformEntry call.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;

public final class FunctionEntryTransformer implements Maps.EntryTransformer {
    public final int kind;
    public final Function function;

    public FunctionEntryTransformer(Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object transformEntry(Object key, Object value) {
        int kind = this.kind;
        Function function = this.function;
        // Kinds 0 to 2 use Maps.b, Maps.a and Maps.c, kind 3 uses Multimaps.b, and any other value
        // falls through to Multimaps.a.
        switch (kind) {
            case 0:
                return Maps.b(function, key, value);
            case 1:
                return Maps.a(function, key, value);
            case 2:
                return Maps.c(function, key, value);
            case 3:
                return Multimaps.b(function, key, value);
            default:
                return Multimaps.a(function, key, value);
        }
    }
}
