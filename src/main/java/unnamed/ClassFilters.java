/*
 * A Guava Predicate whose test is chosen by variant: top-level ClassInfo, map entries with a
 * non-null key, non-null strings, or interface classes for any other variant.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import java.util.Map;

public final class ClassFilters implements Predicate {
    // Selects which filter is applied
    public final int variant;

    public ClassFilters(int variant) {
        this.variant = variant;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object value) {
        switch (this.variant) {
            case 0:
                return ((ClassPath.ClassInfo) value).isTopLevel();
            case 1:
                return ((Map.Entry) value).getKey() != null;
            case 2:
                return ((String) value) != null;
            default:
                return ((Class) value).isInterface();
        }
    }
}
