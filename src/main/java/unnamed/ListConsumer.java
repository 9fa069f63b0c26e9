/*
 * Consumer that feeds each accepted value into one shared ArrayList, with the kind picking how.
 * Kind 0 appends the value directly, kind 1 passes it as a String to PhoneticEngine.a, and other
 * kinds pass it as a List to Rule.a together with the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;

public final class ListConsumer implements Consumer {
    public final int kind;
    public final ArrayList list;

    public ListConsumer(int i, ArrayList arrayList) {
        this.kind = i;
        this.list = arrayList;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ArrayList arrayList = this.list;
        switch (this.kind) {
            case 0:
                arrayList.add(obj);
                return;
            case 1:
                PhoneticEngine.a((String) obj, arrayList);
                return;
            default:
                Rule.a(arrayList, (List) obj);
                return;
        }
    }
}
