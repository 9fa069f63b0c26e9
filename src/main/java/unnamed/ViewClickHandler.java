/*
 * Dispatches a view click to one of thirteen behaviours by kind, casting the stored target to the
 * screen, fragment or dialog that kind expects. Kinds 2 to 13 each have a case, and the default
 * makes a WebViewActivity confirm. Most cases only dismiss, toggle or submit on the target. The
 * profile photo picker, corporate number editing, sent page counter and verification request take
 * several steps. A target of the wrong type for its kind throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.controller.RemainingPageManager;
import com.pridalin.android.controller.UserVerificationManager;
import com.pridalin.android.model.entity.BaseUser;
import com.pridalin.android.model.entity.PhoneVerification;
import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.view.activity.AddChangeNumberActivity;
import com.pridalin.android.view.activity.SelectCountryActivity;
import com.pridalin.android.view.activity.TimeZoneListActivity;
import com.pridalin.android.view.activity.VerifyPhoneActivity;
import com.pridalin.android.view.activity.VerifyPhoneActivity$resendVerificationCode$1;
import com.pridalin.android.view.activity.WebViewActivity;
import com.pridalin.android.view.fragment.ProfileFragment;
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment;
import com.pridalin.android.view.fragment.SelectNumberTypeFragment;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.pridalin.android.view.fragment.SendFaxSuccessBottomSheetFragment;
import com.pridalin.android.view.fragment.SubscriptionManagedByAppleBottomSheetFragment;
import com.pridalin.android.view.fragment.SubscriptionManagedByWebBottomSheetFragment;
import com.pridalin.android.view.fragment.UpgradeCantAddCardBottomSheetFragment;
import com.pridalin.android.view.helper.ShowcaseHelper;
import com.pridalin.android.view.util.UIUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2: {
                ProfileFragment fragment = (ProfileFragment) target;
                BaseUser user = fragment.mUser;
                // A missing user and an empty image string both count as no photo.
                String profileImage = user != null ? user.getProfileImage() : null;
                // removing the photo is only offered when there is one
                String[] options = profileImage != null && profileImage.length() != 0
                        ? new String[]{fragment.getString(R.string.common_fromCamera),
                        fragment.getString(R.string.common_fromStorage),
                        fragment.getString(R.string.common_removePhoto)}
                        : new String[]{fragment.getString(R.string.common_fromCamera),
                        fragment.getString(R.string.common_fromStorage)};
                // The picked index goes to ProfileImageDialogClickListener, so camera is 0,
                // storage 1 and remove 2, following the array built above.
                new MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setTitle(fragment.requireActivity().getString(R.string.common_changeProfilePicture))
                        .setItems(options, new ProfileImageDialogClickListener(fragment, 0))
                        .setNegativeButton(R.string.common_cancel, null).show();
                return;
            }
            case 3:
                ((RedeemCodeBottomSheetFragment) target).submitCode();
                return;
            case 4: {
                SearchView searchView = ((SelectCountryActivity) target).searchView;
                // Each tap flips the search view between collapsed and expanded.
                searchView.setIconified(!searchView.isIconified());
                return;
            }
            case 5: {
                SelectNumberTypeFragment fragment = (SelectNumberTypeFragment) target;
                Intent intent = new Intent(fragment.getActivity(), AddChangeNumberActivity.class);
                // The manager is prepared and its operation set before the activity starts, so
                // that state is in place when AddChangeNumberActivity opens.
                fragment.eshopManager.prepareCorporateNumberEditing(fragment.numberOrder);
                fragment.eshopManager.operation = LegacyEshopManager.Operation.EDIT_NUMBER_FOR_CORPORATE;
                // The fragment's result handling receives 33 as the request code for this edit.
                fragment.startActivityForResult(intent, 33);
                return;
            }
            case 6: {
                SendFaxSuccessBottomSheetFragment fragment = (SendFaxSuccessBottomSheetFragment) target;
                SendFaxSuccessBottomSheetFragment.Listener listener = fragment.listener;
                if (listener != null) {
                    // Assumes the listener is a SendFaxFragment; any other listener type throws
                    // ClassCastException.
                    SendFaxFragment sendFaxFragment = (SendFaxFragment) listener;
                    RemainingPageManager manager = sendFaxFragment.remainingPageManager;
                    RemainingPageManager manager1 = sendFaxFragment.remainingPageManager;
                    // count one more sent page
                    int sentPages = manager1.context.getSharedPreferences("RemainingPage", 0).getInt("sendPage", 0) + 1;
                    // A missing key reads as 0, so the first sent fax stores 1, and a stored 4
                    // becomes 5. apply writes to disk asynchronously but updates the in-memory
                    // value at once, so the refresh below already reads the new count.
                    SharedPreferences.Editor editor = manager.context.getSharedPreferences("RemainingPage", 0).edit();
                    editor.putInt("sendPage", sentPages);
                    editor.apply();
                    sendFaxFragment.refreshRemainingPages();
                }
                // The sheet is dismissed whether or not a listener is set.
                fragment.dismiss();
                return;
            }
            case 7:
                ((ShowcaseHelper) target).dismiss();
                return;
            case 8:
                ((SubscriptionManagedByAppleBottomSheetFragment) target).dismiss();
                return;
            case 9:
                ((SubscriptionManagedByWebBottomSheetFragment) target).dismiss();
                return;
            case 10: {
                SearchView searchView = ((TimeZoneListActivity) target).searchView;
                searchView.setIconified(!searchView.isIconified());
                return;
            }
            case 11:
                ((UpgradeCantAddCardBottomSheetFragment) target).dismiss();
                return;
            case 12:
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                return;
            case 13: {
                VerifyPhoneActivity activity = (VerifyPhoneActivity) target;
                String method = PhoneVerification.MethodType.CALL.getValue();
                // An offline tap only shows a snackbar and starts no request.
                if (!ConnectionManager.isOnline(activity)) {
                    activity.showAlohiSnackbar(activity.getString(R.string.common_noInternetConnection));
                } else if (!activity.resendGuard.inProgress.compareAndSet(false, true)) {
                    // Reached when the guard flag is already true; this handler only sets the
                    // flag, so further taps are ignored until it is false again.
                    Timber.d("Verification code request already running, ignoring the tap");
                } else {
                    // Progress is shown and the keyboard hidden before the request is sent.
                    activity.showLoadingProgress(true);
                    UIUtils.hideKeyboard(activity);
                    UserVerificationManager verificationManager = activity.userVerificationManager;
                    UserVerificationManager verificationManager1 = activity.userVerificationManager;
                    // The token request uses the stored phone number with the call method, and its
                    // result is observed on the main thread before it reaches the resend callback.
                    activity.addRxSubscription(verificationManager.getSMSToken(verificationManager1.phoneNumber, method)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VerifyPhoneActivity$resendVerificationCode$1(activity)));
                }
                return;
            }
            // Any kind outside 2 to 13 lands here (kinds 0 and 1, media3 PlayerControlView and Stripe
            // PrimaryButton internals, were removed).
            default:
                ((WebViewActivity) target).onConfirmButton();
                return;
        }
    }
}
