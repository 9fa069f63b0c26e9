/*
 * Maps deposit data to a PaymentContainer built by the helper and emits it as a single-value
 * Observable. Kind 0 builds from a response and replaces the helper's items with the container's
 * items, and kind 1 only builds. Other kinds first wrap a raw list in a new DepositResponse, and
 * replace the items only when a container results.
 */
package unnamed;

import com.pridalin.android.rest.model.entity.DepositResponse;
import com.pridalin.android.view.entity.PaymentContainer;
import com.pridalin.android.view.helper.PaymentListHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class PaymentListMapper implements Func1 {
    public final PaymentListHelper helper;
    public final int kind;

    public PaymentListMapper(PaymentListHelper paymentListHelper, int i) {
        this.kind = i;
        this.helper = paymentListHelper;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentContainer paymentContainerA = this.helper.createContainer((DepositResponse) obj);
                ArrayList arrayList = this.helper.items;
                // Cleared before the null check, so a null container leaves the helper's list
                // empty.
                arrayList.clear();
                if (paymentContainerA != null) {
                    arrayList.addAll(paymentContainerA.items);
                }
                return ScalarSynchronousObservable.create(paymentContainerA);
            case 1:
                PaymentContainer paymentContainerA2 = this.helper.createContainer((DepositResponse) obj);
                return ScalarSynchronousObservable.create(paymentContainerA2);
            default:
                List list = (List) obj;
                PaymentListHelper paymentListHelper = this.helper;
                ArrayList arrayList2 = paymentListHelper.items;
                DepositResponse depositResponse = new DepositResponse();
                depositResponse.setResult(list);
                PaymentContainer paymentContainerA3 = paymentListHelper.createContainer(depositResponse);
                // Unlike kind 0, a null container here keeps the previously stored items.
                if (paymentContainerA3 != null) {
                    arrayList2.clear();
                    arrayList2.addAll(paymentContainerA3.items);
                }
                return ScalarSynchronousObservable.create(paymentContainerA3);
        }
    }
}
