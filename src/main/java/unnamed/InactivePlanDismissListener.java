/*
 * Click listener for the inactive-plan payment-failed bottom sheet. Kind 0 tells the fragment's
 * listener to renew the plan and then dismisses the sheet; any other kind only dismisses it.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.InactivePlanPaymentFailedBottomSheetFragment;

public final class InactivePlanDismissListener implements View.OnClickListener {

    public final int kind;
    public final InactivePlanPaymentFailedBottomSheetFragment fragment;

    public InactivePlanDismissListener(InactivePlanPaymentFailedBottomSheetFragment inactivePlanPaymentFailedBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = inactivePlanPaymentFailedBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InactivePlanPaymentFailedBottomSheetFragment.Listener listener = this.fragment.listener;
                // With no listener set, the click still dismisses the sheet. When a listener is
                // present, onRenewPlan runs before dismiss is called.
                if (listener != null) {
                    listener.onRenewPlan();
                }
                this.fragment.dismiss();
                break;
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
