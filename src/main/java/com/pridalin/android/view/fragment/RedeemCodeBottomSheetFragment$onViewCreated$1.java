/*
 * Watches the redeem-code field for its fragment: after every edit it hands the field's current
 * text to updateConfirmState, which sets whether confirm is enabled and clears any shown error.
 * The other two TextWatcher callbacks are left empty.
 */
package com.pridalin.android.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;

public final class RedeemCodeBottomSheetFragment$onViewCreated$1 implements TextWatcher {
    public final RedeemCodeBottomSheetFragment fragment;

    public RedeemCodeBottomSheetFragment$onViewCreated$1(RedeemCodeBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }
        // A null Editable becomes "", which updateConfirmState treats as blank, so confirm is
        // disabled.
        String code = text == null ? "" : text;
        fragment.updateConfirmState(code);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
