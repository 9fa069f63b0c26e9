package com.pridalin.android.view.component;

import com.pridalin.android.view.viewmodel.AddressResult;

import kotlin.text.StringsKt;

public abstract class BillingAddressFieldsBinderKt {

    /**
     * A new card also requires a state, and a null state fails. Otherwise only line 1, city and
     * postal code are checked.
     */
    public static boolean isAddressComplete(AddressResult result, boolean newCardSubmitted) {
        if (newCardSubmitted) {
            if (result.address1 != null && !StringsKt.x(result.address1)
                    && result.city != null && !StringsKt.x(result.city)
                    && result.postalCode != null && !StringsKt.x(result.postalCode)) {
                String state = result.state;
                if (state != null) {
                    return !StringsKt.x(state);
                }
            }
            return false;
        } else {
            return result.address1 != null && !StringsKt.x(result.address1)
                    && result.city != null && !StringsKt.x(result.city)
                    && result.postalCode != null && !StringsKt.x(result.postalCode);
        }
    }
}
