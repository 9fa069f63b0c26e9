/*
 * Handles clicks for a NumberSetupTourFragment, with action fixed at construction choosing one of
 * three behaviours. These are showing a dialog about taken numbers, forwarding a skip to the
 * fragment's listener, and confirming.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.NumberSetupTourFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import plus.fax.android.R;

public final class NumberSetupTourClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ NumberSetupTourFragment fragment;

    public /* synthetic */ NumberSetupTourClickListener(NumberSetupTourFragment numberSetupTourFragment, int i) {
        this.action = i;
        this.fragment = numberSetupTourFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NumberSetupTourFragment numberSetupTourFragment = this.fragment;
        switch (i) {
            case 0:
                String str = numberSetupTourFragment.secondNumber;
                String str2 = numberSetupTourFragment.firstNumber;
                // A non-null secondNumber selects the two-number message, with firstNumber and
                // secondNumber as its arguments. Otherwise the single-number message receives
                // firstNumber alone.
                String string = str != null ? numberSetupTourFragment.getString(R.string.numbers_alreadyTaken, str2, str) : numberSetupTourFragment.getString(R.string.number_alreadyTaken, str2);
                new MaterialAlertDialogBuilder(numberSetupTourFragment.requireContext()).setMessage(string).setPositiveButton(R.string.common_ok, new DialogCancelListener(8)).show();
                return;
            case 1:
                numberSetupTourFragment.listener.onSkipButtonClick(view);
                return;
            default:
                // The checks run in order, so finishOnConfirm wins even when confirmDirectly is
                // set. The fragment handles the confirm itself through onPageConfirm only if
                // neither flag holds and the page is not START.
                if (numberSetupTourFragment.finishOnConfirm) {
                    numberSetupTourFragment.getActivity().finish();
                    return;
                } else if (numberSetupTourFragment.confirmDirectly || numberSetupTourFragment.page == NumberSetupTourFragment.Page.START) {
                    numberSetupTourFragment.listener.onConfirmButtonClick(view);
                    return;
                } else {
                    numberSetupTourFragment.onPageConfirm();
                    return;
                }
        }
    }
}
