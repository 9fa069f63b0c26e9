/*
 * Rx callbacks for the legacy e-shop flow that share one LegacyEshopManager. call() stores emitted
 * values on the manager: a Credit, or a bundle id written onto the first-number shopping item.
 * mapResult() stores countries or charge results on the manager and returns the Observable for the
 * next step. Each kind number is handled in only one of the two switches, so the other method
 * sends it to its default branch.
 */
package unnamed;

import com.pridalin.android.controller.GraphQLNumberBridge;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.rest.model.entity.AvailableCountryResponse;
import com.pridalin.android.rest.model.entity.ChargeCartResponse;
import com.pridalin.android.rest.model.entity.CustomNumberResponse;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AssignBundleResponse;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class LegacyEshopCallback implements Action1 {
    public final int kind;
    public final LegacyEshopManager manager;

    @Override
    public void call(Object value) {
        int kind = this.kind;
        // The order is fixed to FIRST_NUMBER for every kind, so the default branch always updates
        // the first number's shopping item.
        LegacyEshopManager.NumberOrder order = LegacyEshopManager.NumberOrder.FIRST_NUMBER;
        LegacyEshopManager manager = this.manager;
        switch (kind) {
            case 0:
                manager.credit = (Credit) value;
                return;
            case 2:
                ShoppingItem item = (ShoppingItem) value;
                manager.getClass();
                LegacyEshopManager.NumberOrder noOrder = LegacyEshopManager.NumberOrder.NO_ORDER;
                if (noOrder.equals(order)) {
                    manager.firstShoppingItem = item;
                } else if (noOrder.equals(LegacyEshopManager.NumberOrder.SECOND_NUMBER)) {
                    manager.secondShoppingItem = item;
                }
                return;
            default:
                AssignBundleResponse assignResponse = (AssignBundleResponse) value;
                // The bundle id from the assign response overwrites the id of whatever item the
                // manager returns for FIRST_NUMBER.
                manager.getShoppingItem(order).id = assignResponse.getId();
                return;
        }
    }

    public LegacyEshopCallback(LegacyEshopManager manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    public Object mapResult(Object value) {
        int kind = this.kind;
        LegacyEshopManager manager = this.manager;
        switch (kind) {
            case 1: {
                AvailableCountryResponse response = (AvailableCountryResponse) value;
                // The country list is cached on the manager before the response is re-emitted
                // unchanged as a single-value Observable.
                manager.countries = response.countries;
                return ScalarSynchronousObservable.create(response);
            }
            case 3: {
                GraphQLNumberBridge.CartPaymentResult result = (GraphQLNumberBridge.CartPaymentResult) value;
                manager.getClass();
                ChargeCartResponse chargeResponse = result.getChargeResponse();
                // A null charge response leaves the previously stored one in place, while the
                // result's own observable is still returned.
                if (chargeResponse != null) {
                    manager.chargeCartResponse = chargeResponse;
                }
                return result.observable;
            }
            // Kinds 3 and 4 run identical steps.
            case 4: {
                GraphQLNumberBridge.CartPaymentResult result = (GraphQLNumberBridge.CartPaymentResult) value;
                manager.getClass();
                ChargeCartResponse chargeResponse = result.getChargeResponse();
                if (chargeResponse != null) {
                    manager.chargeCartResponse = chargeResponse;
                }
                return result.observable;
            }
            default: {
                CustomNumberResponse response = (CustomNumberResponse) value;
                manager.getClass();
                // A null response yields an empty list rather than an error.
                ArrayList list = new ArrayList();
                if (response != null) {
                    CustomNumberResponse.Data data = response.data;
                    // Golden numbers come first, then custom ones. Example: golden [a, b] and
                    // custom [c] give [a, b, c]. When the custom list is null, neither list is
                    // added, so the golden entries are dropped as well.
                    if (data.custom != null) {
                        list.addAll(data.golden);
                        list.addAll(response.data.custom);
                    }
                }
                return ScalarSynchronousObservable.create(list);
            }
        }
    }
}
