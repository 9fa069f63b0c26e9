/*
 * Wraps a collection as a one-argument Kotlin function that returns a Boolean. Branches 0 and 1
 * both test whether the argument belongs to the collection. Any other branch treats the argument
 * as a List, removes from it every element not in the collection, and reports whether that list
 * changed.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final int classId;
    public final Collection collection;

    public CollectionPredicate(int i, Collection collection) {
        this.classId = i;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean retainAll;
        switch (this.classId) {
            case 0:
                return Boolean.valueOf(this.collection.contains(obj));
            case 1:
                // A static field is read here but never used, so the result matches branch 0.
                int i = PersistentVectorBuilder.j;
                return Boolean.valueOf(this.collection.contains(obj));
            default:
                retainAll = ((List) obj).retainAll(this.collection);
                return Boolean.valueOf(retainAll);
        }
    }
}
