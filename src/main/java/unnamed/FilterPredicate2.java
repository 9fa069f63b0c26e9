/*
 * A predicate that delegates by kind: kind 0 passes a Languages.SomeLanguages target and the
 * tested String to Languages.SomeLanguages.a, and any other kind calls the target as a
 * VectorConverter and unboxes the Boolean it returns.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.codec.language.bm.Languages;

public final /* synthetic */ class FilterPredicate2 implements Predicate {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ FilterPredicate2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return Languages.SomeLanguages.a((Languages.SomeLanguages) obj2, (String) obj);
            default:
                // A null or non-Boolean result throws when it is cast or unboxed.
                return ((Boolean) ((VectorConverter) obj2).invoke(obj)).booleanValue();
        }
    }
}
