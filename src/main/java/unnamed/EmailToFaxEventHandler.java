/*
 * One callback type serving three roles for the email-to-fax screen, chosen by the variant.
 * Variant 0 reacts to events from the view model by showing an upgrade sheet, a confirmation
 * dialog or an error snackbar. Variant 1 handles the enable switch and turns a change into one of
 * those events, posted to the view model's events LiveData. Any other variant handles the
 * include-content switch and updates the setting directly. Variants 1 and 2 compare the toggle
 * with the current UI state first, so a value that already matches does nothing.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.view.activity.EmailToFaxActivity;
import com.pridalin.android.view.fragment.EmailToFaxUpgradeBottomSheetFragment;
import com.pridalin.android.view.viewmodel.EmailToFaxEvent;
import com.pridalin.android.view.viewmodel.EmailToFaxUiState;
import com.pridalin.android.view.viewmodel.EmailToFaxViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

public final class EmailToFaxEventHandler implements Function1 {
    public final int variant;
    public final EmailToFaxActivity activity;

    public EmailToFaxEventHandler(EmailToFaxActivity emailToFaxActivity, int variant) {
        this.variant = variant;
        this.activity = emailToFaxActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        final EmailToFaxActivity activity = this.activity;
        switch (variant) {
            case 0:
                EmailToFaxEvent event = (EmailToFaxEvent) p0;
                if (event instanceof EmailToFaxEvent.ShowUpgrade) {
                    // Looking up the tag first means a repeated ShowUpgrade event does not stack a
                    // second sheet while one is already attached.
                    if (activity.getSupportFragmentManager().findFragmentByTag("EmailToFaxUpgradeBottomSheetFragment") == null) {
                        new EmailToFaxUpgradeBottomSheetFragment().show(activity.getSupportFragmentManager(), "EmailToFaxUpgradeBottomSheetFragment");
                    }
                } else if (event instanceof EmailToFaxEvent.ShowConfirmation) {
                    boolean enabled = ((EmailToFaxEvent.ShowConfirmation) event).enabled;
                    String positiveText = enabled ? activity.getString(R.string.common_activate) : activity.getString(R.string.common_deactivate);
                    String message = enabled ? activity.getString(R.string.fax_youSureYouWantActivate) : activity.getString(R.string.fax_youSureYouWantDeactivate);
                    // The enabled flag picks both the button label and the message, and is passed
                    // to the positive-button listener; the cancel button has a null listener, so
                    // it only dismisses the dialog.
                    new MaterialAlertDialogBuilder(activity).setTitle(R.string.fax_emailFax).setPositiveButton(positiveText, new DialogClickListener2(activity, enabled)).setMessage(message).setNegativeButton(R.string.common_cancel, null).show();
                } else if (event instanceof EmailToFaxEvent.ShowError) {
                    activity.showAlohiSnackbar(((EmailToFaxEvent.ShowError) event).message);
                } else {
                    CallbackAdapters.throwNoWhenBranchMatched();
                    unit = null;
                }
                return unit;
            case 1:
                boolean isChecked = (Boolean) p0;
                EmailToFaxViewModel viewModel = activity.getViewModel();
                MutableLiveData mutableLiveData = viewModel.getEventsLiveData();
                EmailToFaxUiState emailToFaxUiState = viewModel.getUiStateLiveData().getValue();
                // A null UI state, or a toggle that equals the stored flag, posts nothing; for
                // example, with enabled already true, a true toggle is ignored.
                if (emailToFaxUiState != null && isChecked != emailToFaxUiState.isEmailToFaxEnabled) {
                    // Only enabling on a free plan leads to the upgrade sheet; disabling, or
                    // enabling on any other plan, asks for confirmation. postValue delivers on the
                    // main thread later, and posts made before delivery collapse to the last one.
                    if (UserPlansManager.Companion.getInstance(activity).isFreePlan() && isChecked) {
                        mutableLiveData.postValue(EmailToFaxEvent.ShowUpgrade.INSTANCE);
                    } else {
                        mutableLiveData.postValue(new EmailToFaxEvent.ShowConfirmation(isChecked));
                    }
                }
                return unit;
            default:
                boolean includeContent = (Boolean) p0;
                EmailToFaxViewModel viewModel2 = activity.getViewModel();
                EmailToFaxUiState emailToFaxUiState2 = viewModel2.getUiStateLiveData().getValue();
                if (emailToFaxUiState2 != null && includeContent != emailToFaxUiState2.isIncludeEmailContentEnabled) {
                    // Unlike the enable switch, this change skips confirmation; it keeps the
                    // current enabled flag and sends the new include-content value.
                    viewModel2.updateEmailToFax(activity, emailToFaxUiState2.isEmailToFaxEnabled, includeContent);
                }
                return unit;
        }
    }
}
