/*
 * Handles a dialog click for either the email-to-fax screen or the send-fax screen, chosen by the
 * constructor used. In email-to-fax mode it pushes the enabled flag to the view model; in send-fax
 * mode the clicked index and the flag decide whether to clear the cover sheet, offer an upgrade or
 * open the cover sheet editor.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.CoverSheetActivity;
import com.pridalin.android.view.activity.EmailToFaxActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.pridalin.android.view.viewmodel.EmailToFaxUiState;
import com.pridalin.android.view.viewmodel.EmailToFaxViewModel;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * In mode 0 the new email-to-fax setting; in mode 1 whether item 0 opens a cover sheet flow
     * instead of clearing it.
     */
    public final boolean enabled;

    public DialogClickListener2(SendFaxFragment sendFaxFragment, boolean enabled) {
        this.mode = 1;
        this.enabled = enabled;
        this.target = sendFaxFragment;
    }

    public DialogClickListener2(EmailToFaxActivity emailToFaxActivity, boolean enabled) {
        this.mode = 0;
        this.target = emailToFaxActivity;
        this.enabled = enabled;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        Object obj = this.target;
        boolean enabled = this.enabled;
        switch (this.mode) {
            case 0:
                EmailToFaxActivity emailToFaxActivity = (EmailToFaxActivity) obj;
                int defaultCode = EmailToFaxActivity.defaultCode;
                EmailToFaxViewModel viewModel = emailToFaxActivity.getViewModel();
                EmailToFaxUiState emailToFaxUiState = viewModel.getUiStateLiveData().getValue();
                // Keeps the current include-email-content setting, falling back to true when the
                // live data holds no state yet.
                viewModel.updateEmailToFax(emailToFaxActivity, enabled, emailToFaxUiState != null ? emailToFaxUiState.isIncludeEmailContentEnabled : true);
                return;
            default:
                SendFaxFragment sendFaxFragment = (SendFaxFragment) obj;
                // Index 0 depends on enabled and availability, index 1 clears the cover sheet, and
                // any other index, including negative button codes, does nothing.
                if (!(i == 0)) {
                    if (i == 1) {
                        sendFaxFragment.applyCoverSheet("");
                        return;
                    }
                    return;
                }
                if (!enabled) {
                    sendFaxFragment.applyCoverSheet("");
                    return;
                } else if (sendFaxFragment.mCoverSheetAvailability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    intent = new Intent(sendFaxFragment.requireActivity(), UpgradePlanActivity.class);
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "send_fax_basic_cover_sheet");
                    sendFaxFragment.mUpgradePlanLauncher.launch(intent, null);
                    return;
                } else {
                    intent = new Intent(sendFaxFragment.getActivity(), CoverSheetActivity.class);
                    intent.putExtra("COVER_SHEET_EXTRA", (Parcelable) null);
                    // The editor starts with no existing sheet, and its result comes back under
                    // request code 19.
                    sendFaxFragment.startActivityForResult(intent, 19);
                    return;
                }
        }
    }
}
