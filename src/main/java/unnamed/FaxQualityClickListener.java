/*
 * Handles three kinds of click in the fax-quality bottom sheet, chosen by the integer given at
 * construction: opening a help page, saving the chosen quality, or opening the upgrade screen. The
 * save path reads the selected option from the fragment's view model and writes it into the cached
 * user's send-fax settings. It then pushes the updated account through AccountManager on an IO
 * thread and hands the outcome to FaxQualitySettingObserver on the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.Account;
import com.pridalin.android.model.entity.CustomerInfo;
import com.pridalin.android.model.entity.SendFaxSetting;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.model.entity.UserSettings;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.pridalin.android.view.fragment.SendFaxQualityOptionBottomSheetFragment;
import com.pridalin.android.view.fragment.FaxQualitySettingObserver;
import com.pridalin.android.view.util.UIUtils;
import com.pridalin.android.view.viewmodel.FaxQualityOption;
import com.pridalin.android.view.viewmodel.SendFaxQualityOptionUiState;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public final class FaxQualityClickListener implements View.OnClickListener {
    /**
     * The value 0 opens the help URL and 1 saves the selection. Any other value opens the upgrade
     * screen.
     */
    public final int classId;
    public final SendFaxQualityOptionBottomSheetFragment fragment;

    public FaxQualityClickListener(SendFaxQualityOptionBottomSheetFragment sendFaxQualityOptionBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = sendFaxQualityOptionBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SendFaxQualityOptionBottomSheetFragment sendFaxQualityOptionBottomSheetFragment = this.fragment;
        switch (this.classId) {
            case 0:
                Context requireContext = sendFaxQualityOptionBottomSheetFragment.requireContext();
                String string = sendFaxQualityOptionBottomSheetFragment.getString(R.string.fax_quality_transmission_help_url);
                // getClass serves as a null check on the resource string before it is parsed.
                string.getClass();
                Uri parse = Uri.parse(string);
                UIUtils.openUrl(requireContext, parse);
                return;
            case 1:
                SendFaxQualityOptionUiState sendFaxQualityOptionUiState = sendFaxQualityOptionBottomSheetFragment.getViewModel().uiState.getValue();
                FaxQualityOption faxQualityOption = sendFaxQualityOptionUiState != null ? sendFaxQualityOptionUiState.selectedOption : null;
                // With no UI state or no selected option, nothing is saved. The fax is still sent
                // through the parent fragment, if that parent is a SendFaxFragment, and the sheet
                // closes.
                if (faxQualityOption == null) {
                    Timber.e("Can't determine the definition! Still try to send the fax");
                    Fragment parentFragment = sendFaxQualityOptionBottomSheetFragment.getParentFragment();
                    SendFaxFragment sendFaxFragment = parentFragment instanceof SendFaxFragment ? (SendFaxFragment) parentFragment : null;
                    if (sendFaxFragment != null) {
                        sendFaxFragment.sendFax(false);
                    }
                    sendFaxQualityOptionBottomSheetFragment.dismissSafely();
                    return;
                }
                UserProvider userProvider = UserProvider.getInstance(sendFaxQualityOptionBottomSheetFragment.requireContext());
                userProvider.getClass();
                // getUser and getCustomerInfo are called statically. Each getInstance result
                // before them is only null-checked.
                User user = UserProvider.getUser();
                UserProvider userProvider2 = UserProvider.getInstance(sendFaxQualityOptionBottomSheetFragment.requireContext());
                userProvider2.getClass();
                CustomerInfo customerInfo = UserProvider.getCustomerInfo();
                UserSettings userSettings = user.getUserSettings();
                // Either setting is skipped when the user has no settings or no send-fax setting,
                // but the account update below still runs.
                if (userSettings != null) {
                    SendFaxSetting send_fax_setting = userSettings.send_fax_setting;
                    if (send_fax_setting != null) {
                        send_fax_setting.setDefaultResolution(faxQualityOption.value);
                    }
                }
                UserSettings userSettings2 = user.getUserSettings();
                if (userSettings2 != null) {
                    SendFaxSetting send_fax_setting2 = userSettings2.send_fax_setting;
                    if (send_fax_setting2 != null) {
                        // Enhancement is on for every option except HIGH_DEFINITION. For example,
                        // choosing HIGH_DEFINITION stores should_enhance as false.
                        send_fax_setting2.setShould_enhance(faxQualityOption != FaxQualityOption.HIGH_DEFINITION);
                    }
                }
                // subscribeOn runs the update on the IO scheduler, and observeOn delivers its
                // result on the main thread to the observer, which gets the fragment and the
                // chosen option. This branch does not dismiss the sheet itself.
                AccountManager.getInstance(sendFaxQualityOptionBottomSheetFragment.requireContext()).updateAccount(new Account(user, customerInfo)).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new FaxQualitySettingObserver(sendFaxQualityOptionBottomSheetFragment, faxQualityOption));
                return;
            default:
                Intent intent = new Intent(sendFaxQualityOptionBottomSheetFragment.requireActivity(), UpgradePlanActivity.class);
                // Tags the upgrade screen's intent with the source "faxquality" under
                // EXTRA_SCREEN_SOURCE.
                intent.putExtra("EXTRA_SCREEN_SOURCE", "faxquality");
                sendFaxQualityOptionBottomSheetFragment.startActivity(intent);
                // The sheet is dismissed only after startActivity, while the fragment can still
                // start the activity.
                sendFaxQualityOptionBottomSheetFragment.dismissSafely();
                return;
        }
    }
}
