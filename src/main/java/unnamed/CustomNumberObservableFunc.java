/*
 * Turns a freshly loaded list of numbers into an Observable for an Rx chain. call hands the list
 * and the stored query to the helper, refreshes it, and emits the helper's numbers list as a
 * single synchronous value. All three kind branches run identical steps, so kind does not change
 * the result.
 */
package unnamed;

import com.pridalin.android.view.helper.CustomNumberHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class CustomNumberObservableFunc implements Func1 {
    public final int kind;
    public final CustomNumberHelper helper;
    public final String query;

    public CustomNumberObservableFunc(CustomNumberHelper customNumberHelper, String str, int i) {
        this.kind = i;
        this.helper = customNumberHelper;
        this.query = str;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        int i = this.kind;
        String str = this.query;
        CustomNumberHelper customNumberHelper = this.helper;
        List list = (List) value;
        // Order matters: numbers is read only after setNumbers and refresh, so the emitted list
        // reflects both; a non-List input fails the cast above with ClassCastException.
        switch (i) {
            case 0:
                customNumberHelper.setNumbers(str, list);
                customNumberHelper.refresh();
                ArrayList arrayList = customNumberHelper.numbers;
                return ScalarSynchronousObservable.create(arrayList);
            case 1:
                customNumberHelper.setNumbers(str, list);
                customNumberHelper.refresh();
                ArrayList arrayList2 = customNumberHelper.numbers;
                return ScalarSynchronousObservable.create(arrayList2);
            default:
                customNumberHelper.setNumbers(str, list);
                customNumberHelper.refresh();
                ArrayList arrayList3 = customNumberHelper.numbers;
                return ScalarSynchronousObservable.create(arrayList3);
        }
    }
}
