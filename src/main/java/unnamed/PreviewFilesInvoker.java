/*
 * No-argument Kotlin function that reports preview files from a PreviewUiState to a callback. Kind
 * 1 passes the single element of state.a at index state.b. Kinds 0, 2 and any other value build a
 * new list of field a from each IntercomPreviewFile and pass that list. The state and callback are
 * fixed at construction.
 */
package unnamed;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.m5.preview.model.PreviewUiState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviewFilesInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PreviewUiState state;

    public PreviewFilesInvoker(Function1 function1, PreviewUiState previewUiState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = previewUiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArrayList arrayList;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PreviewUiState previewUiState = this.state;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                // Assumes state.a holds IntercomPreviewFile objects; an element of another type
                // throws ClassCastException while the list is being filled, before the callback
                // runs.
                Iterable iterable = (Iterable) previewUiState.a;
                arrayList = new ArrayList(CollectionsKt.n(iterable, 10));
                Iterator it = iterable.iterator();
                // Three files give a three-element list in iteration order. An empty a gives an
                // empty list, and the callback is still invoked with it.
                while (it.hasNext()) {
                    arrayList.add(((IntercomPreviewFile) it.next()).a);
                }
                // A fresh list is built on each call, so later invocations never change a list the
                // callback already received.
                callback.invoke(arrayList);
                return unit;
            case 1:
                // Relies on b being a valid index into a; if it is not, the lookup fails before
                // the callback is reached.
                callback.invoke(previewUiState.a.get(previewUiState.b));
                return unit;
            case 2:
                Iterable iterable2 = (Iterable) previewUiState.a;
                arrayList = new ArrayList(CollectionsKt.n(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((IntercomPreviewFile) it2.next()).a);
                }
                callback.invoke(arrayList);
                return unit;
            default:
                Iterable iterable3 = (Iterable) previewUiState.a;
                arrayList = new ArrayList(CollectionsKt.n(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    arrayList.add(((IntercomPreviewFile) it3.next()).a);
                }
                callback.invoke(arrayList);
                return unit;
        }
    }
}
