package com.pridalin.android.view.component;

import com.pridalin.android.view.viewmodel.AddressResult;

import kotlin.text.StringsKt;

public abstract class BillingAddressFieldsBinderKt {

    public static boolean isAddressComplete(AddressResult result, boolean newCardSubmitted) {
        if (newCardSubmitted) {
            if (result.getAddress1() != null && !StringsKt.isBlank(result.getAddress1())
                    && result.getCity() != null && !StringsKt.isBlank(result.getCity())
                    && result.getPostalCode() != null && !StringsKt.isBlank(result.getPostalCode())) {
                String state = result.getState();
                // In this branch, a null state fails the check even when the other three fields
                // are filled.
                if (state != null) {
                    return !StringsKt.isBlank(state);
                }
            }
            return false;
        } else {
            return result.getAddress1() != null && !StringsKt.isBlank(result.getAddress1())
                    && result.getCity() != null && !StringsKt.isBlank(result.getCity())
                    && result.getPostalCode() != null && !StringsKt.isBlank(result.getPostalCode());
        }
    }
}
