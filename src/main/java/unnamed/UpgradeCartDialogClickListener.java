/*
 * Dialog click handler that edits the cart's fax number request. It reads the view model's current
 * plan item and SetCartRequest, then copies every field of that request into a new SetCartRequest
 * except one SID, which it takes from the option at the clicked index. It passes the new request
 * to setCartFaxNumber and dismisses the dialog. Kind 0 treats options as bundles and replaces a
 * bundle SID; other kinds treat them as addresses and replace an address SID. The fragment's
 * firstFaxNumber flag picks the slot of the first or the second number.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pridalin.android.view.fragment.ModifyFaxNumberBottomSheetFragment;
import com.pridalin.android.view.viewmodel.SetCartRequest;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel;

import java.util.ArrayList;
import java.util.Objects;

import plus.fax.android.InitUpgradeFlowQuery;

public final class UpgradeCartDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Options shown in the dialog, indexed by which; elements must be InitUpgradeFlowQuery.Bundle
     * for kind 0 and InitUpgradeFlowQuery.Address otherwise, or the cast throws.
     */
    public final ArrayList options;
    public final ModifyFaxNumberBottomSheetFragment fragment;
    public final int kind;

    public UpgradeCartDialogClickListener(ModifyFaxNumberBottomSheetFragment modifyFaxNumberBottomSheetFragment, ArrayList options, int i) {
        this.kind = i;
        this.fragment = modifyFaxNumberBottomSheetFragment;
        this.options = options;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ArrayList options = this.options;
        ModifyFaxNumberBottomSheetFragment fragment = this.fragment;
        UpgradePlanViewModel viewModel = fragment.getUpgradePlanViewModel();
        Context context = fragment.requireContext();
        // These reads run before the switch for every kind: a null currentPlanItem throws
        // NullPointerException here, and setCartFaxNumber is never reached.
        InitUpgradeFlowQuery.Item1 currentPlanItem = Objects.requireNonNull(fragment.getUpgradePlanViewModel().currentPlanItem);
        // A null request cannot get through, because every constructor call below wraps the first
        // ISO code in requireNonNull. A null request, or a missing first ISO code, throws before
        // the cart is updated.
        SetCartRequest request = fragment.getUpgradePlanViewModel().setCartRequest;
        switch (this.kind) {
            case 0:
                // The chosen bundle replaces the bundle of the number being modified
                if (fragment.firstFaxNumber) {
                    // Argument order is first ISO code, area code and number type, then the same
                    // three for the second number, then the first and second address SIDs, then
                    // the first and second bundle SIDs.
                    viewModel.setCartFaxNumber(context, currentPlanItem, new SetCartRequest(
                            Objects.requireNonNull(request != null ? request.requestedFirstFaxNumberISOCode : null),
                            request != null ? request.requestedFirstFaxNumberAreaCode : null,
                            request != null ? request.requestedFirstFaxNumberNumberType : null,
                            request != null ? request.requestedSecondFaxNumberISOCode : null,
                            request != null ? request.requestedSecondFaxNumberAreaCode : null,
                            request != null ? request.requestedSecondFaxNumberNumberType : null,
                            request != null ? request.requestedFirstFaxNumberAddressSID : null,
                            request != null ? request.requestedSecondFaxNumberAddressSID : null,
                            ((InitUpgradeFlowQuery.Bundle) options.get(which)).getSid(),
                            request != null ? request.requestedSecondFaxNumberBundleSID : null));
                } else {
                    // Example: with firstFaxNumber false and which 2, the first bundle SID is kept
                    // from the request, and the SID of options.get(2) goes in the last slot.
                    viewModel.setCartFaxNumber(context, currentPlanItem, new SetCartRequest(
                            Objects.requireNonNull(request != null ? request.requestedFirstFaxNumberISOCode : null),
                            request != null ? request.requestedFirstFaxNumberAreaCode : null,
                            request != null ? request.requestedFirstFaxNumberNumberType : null,
                            request != null ? request.requestedSecondFaxNumberISOCode : null,
                            request != null ? request.requestedSecondFaxNumberAreaCode : null,
                            request != null ? request.requestedSecondFaxNumberNumberType : null,
                            request != null ? request.requestedFirstFaxNumberAddressSID : null,
                            request != null ? request.requestedSecondFaxNumberAddressSID : null,
                            request != null ? request.requestedFirstFaxNumberBundleSID : null,
                            ((InitUpgradeFlowQuery.Bundle) options.get(which)).getSid()));
                }
                // Dismissal follows the cart call, so a call that throws leaves dismiss unreached.
                dialog.dismiss();
                return;
            default:
                // The chosen address replaces the address of the number being modified
                if (fragment.firstFaxNumber) {
                    // Here the clicked address SID fills the seventh argument, the first number's
                    // address slot, while the second address SID is copied.
                    viewModel.setCartFaxNumber(context, currentPlanItem, new SetCartRequest(
                            Objects.requireNonNull(request != null ? request.requestedFirstFaxNumberISOCode : null),
                            request != null ? request.requestedFirstFaxNumberAreaCode : null,
                            request != null ? request.requestedFirstFaxNumberNumberType : null,
                            request != null ? request.requestedSecondFaxNumberISOCode : null,
                            request != null ? request.requestedSecondFaxNumberAreaCode : null,
                            request != null ? request.requestedSecondFaxNumberNumberType : null,
                            ((InitUpgradeFlowQuery.Address) options.get(which)).getSid(),
                            request != null ? request.requestedSecondFaxNumberAddressSID : null,
                            request != null ? request.requestedFirstFaxNumberBundleSID : null,
                            request != null ? request.requestedSecondFaxNumberBundleSID : null));
                } else {
                    viewModel.setCartFaxNumber(context, currentPlanItem, new SetCartRequest(
                            Objects.requireNonNull(request != null ? request.requestedFirstFaxNumberISOCode : null),
                            request != null ? request.requestedFirstFaxNumberAreaCode : null,
                            request != null ? request.requestedFirstFaxNumberNumberType : null,
                            request != null ? request.requestedSecondFaxNumberISOCode : null,
                            request != null ? request.requestedSecondFaxNumberAreaCode : null,
                            request != null ? request.requestedSecondFaxNumberNumberType : null,
                            request != null ? request.requestedFirstFaxNumberAddressSID : null,
                            ((InitUpgradeFlowQuery.Address) options.get(which)).getSid(),
                            request != null ? request.requestedFirstFaxNumberBundleSID : null,
                            request != null ? request.requestedSecondFaxNumberBundleSID : null));
                }
                dialog.dismiss();
                return;
        }
    }
}
