/*
 * Click handler for the email-to-fax upgrade bottom sheet. Kind 0 calls onActivate on the
 * fragment's listener, when one is set, and then dismisses. Every other kind only dismisses.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.EmailToFaxUpgradeBottomSheetFragment;

public final class FaxUpgradeSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final EmailToFaxUpgradeBottomSheetFragment fragment;

    public FaxUpgradeSheetClickListener(EmailToFaxUpgradeBottomSheetFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EmailToFaxUpgradeBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                EmailToFaxUpgradeBottomSheetFragment.Listener listener = fragment.listener;
                // With no listener set, only the notification is skipped and the sheet is still
                // dismissed below.
                if (listener != null) {
                    listener.onActivate();
                }
                // Dismissal comes after onActivate, so the listener runs while the fragment is
                // still showing.
                fragment.dismiss();
                return;
            default:
                fragment.dismiss();
                return;
        }
    }
}
