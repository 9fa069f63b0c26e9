/*
 * Handles clicks in the send-fax screen's dialogs, and the kind given at construction picks the
 * dialog's purpose. For kind 2, the clicked index picks a document source; index 2 and above start
 * activities whose results return to the fragment under the request codes used here. Those codes
 * must stay in step with the fragment's result handling. Other kinds open the store listing,
 * confirm a dialog, show plan status, or open upgrade and payment screens. The index argument is
 * read only for kind 2.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.controller.SendFaxManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.SignUpInfo;
import com.pridalin.android.model.entity.payment.PaymentReason;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.view.activity.BoxActivity;
import com.pridalin.android.view.activity.DropBoxActivity;
import com.pridalin.android.view.activity.GoogleDriveActivity;
import com.pridalin.android.view.activity.OneDriveActivity;
import com.pridalin.android.view.activity.PaymentActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.SendFaxFragment;

import java.util.ArrayList;

import plus.fax.android.R;

public final class SendFaxClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so one instance serves a single dialog role.
     */
    public final int kind;
    public final SendFaxFragment fragment;

    public SendFaxClickListener(SendFaxFragment sendFaxFragment, int i) {
        this.kind = i;
        this.fragment = sendFaxFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.kind;
        boolean z = true;
        SendFaxFragment sendFaxFragment = this.fragment;
        switch (action) {
            case 0:
                // Setting the package limits resolution to the Play Store app, and with that app
                // absent startActivity throws ActivityNotFoundException.
                Uri build = new Uri.Builder().scheme("https").authority("play.google.com").path("store/apps/details")
                        .appendQueryParameter("id", "plus.scan.android")
                        .appendQueryParameter("utm_source", "faxplus").build();
                Intent intent = new Intent("android.intent.action.VIEW", build);
                intent.setPackage("com.android.vending");
                sendFaxFragment.startActivity(intent);
                // The flag is inserted through the app's own content provider only after
                // startActivity returns, so a failed launch records nothing. A successful launch
                // records it whether or not the user installs anything.
                Context requireContext = sendFaxFragment.requireContext();
                ContentResolver contentResolver = requireContext.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN", Boolean.TRUE);
                contentResolver.insert(Uri.parse("content://" + requireContext.getPackageName() + ".ScanPlusContentProvider/KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN"), values);
                return;
            case 1:
                // Kind 1 confirms the dialog by passing true back to the fragment.
                sendFaxFragment.onDialogConfirmed(true);
                return;
            case 2:
                // Index 0 opens the camera, 1 the photo picker, 2 the document picker, and 3 to 6
                // the Google Drive, OneDrive, Box and Dropbox activities. Any other index does
                // nothing.
                switch (i) {
                    case 0:
                        sendFaxFragment.openCamera();
                        return;
                    case 1:
                        // The flag is set before the launcher call; the picked images come back
                        // through the callback registered for pickMediaLauncher.
                        sendFaxFragment.setPickingMedia(true);
                        // The system picker reports its own limit; otherwise selection is unbounded
                        int maxItems = ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable()
                                ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
                        // Example: without the system photo picker, maxItems is Integer.MAX_VALUE;
                        // otherwise it is the platform's own limit.
                        PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
                        builder.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                        builder.setMaxItems(maxItems);
                        builder.setDefaultTab(ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE);
                        PickVisualMediaRequest request = builder.build();
                        ActivityResultLauncher launcher = sendFaxFragment.pickMediaLauncher;
                        launcher.launch(request, null);
                        return;
                    case 2:
                        // With the fragment detached, getActivity is null and the click is
                        // silently ignored; the cloud sources below use the same check.
                        if (sendFaxFragment.getActivity() != null) {
                            Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                            intent2.addCategory("android.intent.category.OPENABLE");
                            intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            // The broad wildcard type lets the picker open; the MIME_TYPES
                            // extra then narrows the choice to the listed document formats.
                            intent2.setType("*/*");
                            intent2.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf", "application/vnd.oasis.opendocument.text", "text/plain", "application/vnd.ms-excel", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/rtf", "text/rtf"});
                            // Request code 3 is how the fragment recognises document-picker
                            // results.
                            sendFaxFragment.startActivityForResult(intent2, 3);
                            return;
                        }
                        return;
                    case 3:
                        SendFaxManager sendFaxManager = sendFaxFragment.sendFaxManager;
                        ArrayList arrayList = sendFaxManager.fileTypes;
                        FragmentActivity activity = sendFaxFragment.getActivity();
                        if (activity != null) {
                            Intent intent3 = new Intent(activity, GoogleDriveActivity.class);
                            // Google Drive reads the allowed file types under fileTypesToShow,
                            // while Dropbox uses fileTypesList, so each key must match what its
                            // activity reads.
                            intent3.putExtra("fileTypesToShow", arrayList);
                            // Request codes are 5 for Google Drive, 21 for OneDrive, 20 for Box
                            // and 6 for Dropbox.
                            sendFaxFragment.startActivityForResult(intent3, 5);
                            return;
                        }
                        return;
                    case 4:
                        FragmentActivity activity2 = sendFaxFragment.getActivity();
                        if (activity2 != null) {
                            sendFaxFragment.startActivityForResult(new Intent(activity2, OneDriveActivity.class), 21);
                            return;
                        }
                        return;
                    case 5:
                        // z starts true and is cleared only below API 29, so on API 28 the Box
                        // screen is skipped and the toast is shown instead.
                        if (Build.VERSION.SDK_INT < 29) {
                            z = false;
                        }
                        if (z) {
                            FragmentActivity activity3 = sendFaxFragment.getActivity();
                            if (activity3 != null) {
                                sendFaxFragment.startActivityForResult(new Intent(activity3, BoxActivity.class), 20);
                                return;
                            }
                            return;
                        }
                        Context requireContext2 = sendFaxFragment.requireContext();
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(requireContext2, R.string.box_boxNotCompatibleThisVersion, 0).show();
                        return;
                    case 6:
                        SendFaxManager sendFaxManager2 = sendFaxFragment.sendFaxManager;
                        ArrayList arrayList2 = sendFaxManager2.fileTypes;
                        FragmentActivity activity4 = sendFaxFragment.getActivity();
                        if (activity4 != null) {
                            Intent intent4 = new Intent(activity4, DropBoxActivity.class);
                            intent4.putExtra("fileTypesList", arrayList2);
                            sendFaxFragment.startActivityForResult(intent4, 6);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 3:
                // Kind 3 does nothing when the fragment reports it is unavailable or when no
                // current plan is loaded; otherwise it passes the plan's cancel state and false.
                if (!sendFaxFragment.isUnavailable()) {
                    UserPlansManager userPlansManager = sendFaxFragment.mUserPlansManager;
                    Plan plan = userPlansManager.currentPlan;
                    if (plan != null) {
                        sendFaxFragment.showPlanStatus(plan.is_canceled, false);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Kind 4 and kind 6 both send the source send_fax_error_user_exceed_max_rate. Kind
                // 4 builds the intent from getContext without the availability check.
                Intent intent5 = new Intent(sendFaxFragment.getContext(), UpgradePlanActivity.class);
                intent5.putExtra("EXTRA_SCREEN_SOURCE", "send_fax_error_user_exceed_max_rate");
                // Launching through mUpgradePlanLauncher returns the upgrade result to that
                // launcher's registered callback, not to onActivityResult.
                sendFaxFragment.mUpgradePlanLauncher.launch(intent5, null);
                return;
            case 5:
                Intent intent6 = new Intent(sendFaxFragment.getContext(), UpgradePlanActivity.class);
                // Kind 5 reports a different source so the upgrade screen can tell a scheduling
                // refusal from a rate-limit refusal.
                intent6.putExtra("EXTRA_SCREEN_SOURCE", "send_fax_schedule_forbidden_for_free_users");
                sendFaxFragment.mUpgradePlanLauncher.launch(intent6, null);
                return;
            case 6:
                if (!sendFaxFragment.isUnavailable()) {
                    Intent intent7 = new Intent(sendFaxFragment.getActivity(), UpgradePlanActivity.class);
                    intent7.putExtra("EXTRA_SCREEN_SOURCE", "send_fax_error_user_exceed_max_rate");
                    sendFaxFragment.mUpgradePlanLauncher.launch(intent7, null);
                    return;
                }
                return;
            default:
                // The default branch covers kind 7 and above as well as negative kinds: a
                // non-partner user goes to PaymentActivity to add credit.
                if (!sendFaxFragment.isUnavailable()) {
                    if (!UserProvider.isPartnerUser()) {
                        Intent intent8 = new Intent(sendFaxFragment.requireActivity(), PaymentActivity.class);
                        intent8.putExtra("paymentReason", PaymentReason.AddCredit.getValue());
                        // A plain startActivity, so no result comes back to the fragment.
                        sendFaxFragment.startActivity(intent8);
                        return;
                    }
                    // Partner users instead get the partner payment flow, built from the current
                    // user's sign-up partner details.
                    UserProvider userProvider = sendFaxFragment.userProvider;
                    FragmentActivity requireActivity = sendFaxFragment.requireActivity();
                    SignUpInfo signUpInfo = UserProvider.getCurrentUser().getSignUpInfo();
                    userProvider.openPartnerPayment(requireActivity, signUpInfo.getPartnerDetails());
                    return;
                }
                return;
        }
    }
}
