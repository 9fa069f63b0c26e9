/*
 * Dispatches dialog button clicks to one of thirteen screen actions, chosen by the kind passed at
 * construction. The target field holds the owner object, which each branch casts to the type it
 * expects. The branches open system settings or a store link, finish or back out of activities,
 * start a camera crop flow or an image picker, re-show another dialog, or request a recharge cart
 * over the network. A target of the wrong type for its kind fails with ClassCastException at click
 * time, so kind and target must be paired when the listener is built.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.view.activity.AuthActivity;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.CropImageActivity;
import com.pridalin.android.view.activity.ImageViewActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.MyNumberSetupActivity;
import com.pridalin.android.view.activity.PdfSignModeActivity;
import com.pridalin.android.view.activity.PlanDetailActivity;
import com.pridalin.android.view.activity.PlanDetailActivity$cartToRechargePlan$1;
import com.pridalin.android.view.activity.RichTextActivity;
import com.pridalin.android.view.activity.SendFeedbackActivity;
import com.pridalin.android.view.activity.SignInActivity;
import com.pridalin.android.view.activity.cancellationFlow.BenefitsYouWillLoseActivity;
import com.pridalin.android.view.fragment.ArchiveInnerFragment;
import com.pridalin.android.view.util.CommonIntents;

import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector for onClick; any value above 11 or below 0 reaches the default branch, which
     * expects a SignInActivity.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ArchiveInnerFragment archiveInnerFragment = (ArchiveInnerFragment) this.target;
                archiveInnerFragment.startActivity(CommonIntents.buildIntent());
                return;
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.target;
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package: URI points the app-details settings screen at this app; any
                    // exception from starting it is logged and swallowed.
                    intent.setData(Uri.parse("package:" + baseActivity.getPackageName()));
                    baseActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Timber.e(e, "Error while opening settings screen", new Object[0]);
                    return;
                }
            case 2:
                AuthActivity authActivity = (AuthActivity) this.target;
                try {
                    // Parsing and launching sit inside one try, so a missing handler for the store
                    // URI is only logged; the dialog is dismissed afterwards in either case.
                    Uri storeUri = Uri.parse(authActivity.getString(R.string.play_store_url));
                    Intent storeIntent = new Intent("android.intent.action.VIEW", storeUri);
                    authActivity.startActivity(storeIntent);
                } catch (Exception storeError) {
                    Timber.e(storeError, "Can't parse Google Play Store link of Fax.Plus", new Object[0]);
                }
                dialogInterface.dismiss();
                return;
            case 3:
                BenefitsYouWillLoseActivity benefitsYouWillLoseActivity = (BenefitsYouWillLoseActivity) this.target;
                benefitsYouWillLoseActivity.finishAffinity();
                return;
            case 4:
                ImageViewActivity imageViewActivity = (ImageViewActivity) this.target;
                Intent cropIntent = new Intent(imageViewActivity, (Class<?>) CropImageActivity.class);
                // Here the which argument is a list item index: 0 takes the camera path, 1 the
                // gallery path, and any other value does nothing.
                if (i == 0) {
                    // Without write-storage permission the click is ignored. With it, an image
                    // file is created first so that its path can go into the crop intent, which is
                    // started with request code 15.
                    if (imageViewActivity.checkWriteStoragePermission()) {
                        imageViewActivity.imageFileHelper.createImageFile();
                        cropIntent.putExtra("imagePath", imageViewActivity.imageFileHelper.getImagePath(imageViewActivity));
                        cropIntent.putExtra("INTENT_ACTION", "ACTION_CAMERA");
                        imageViewActivity.startActivityForResult(cropIntent, 15);
                        return;
                    }
                    return;
                } else if (i == 1) {
                    // Limits the picker request to images only, then launches it with a null
                    // options argument.
                    PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
                    builder.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    PickVisualMediaRequest request = builder.build();
                    imageViewActivity.pickImageLauncher.launch(request, null);
                    return;
                } else {
                    return;
                }
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                try {
                    // Opens the same settings screen as kind 1, but here failures are dropped
                    // without logging.
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                    mainActivity.startActivity(settingsIntent);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                MyNumberSetupActivity myNumberSetupActivity = (MyNumberSetupActivity) this.target;
                // Result code 0 is set before finish, so the caller sees a cancel.
                myNumberSetupActivity.setResult(0);
                myNumberSetupActivity.finish();
                return;
            case 7:
                PdfSignModeActivity pdfSignModeActivity = (PdfSignModeActivity) this.target;
                pdfSignModeActivity.finish();
                return;
            case 8:
                AlertDialog.Builder dialogBuilder = (AlertDialog.Builder) this.target;
                // The current dialog is dismissed first, so it is closed before the held builder
                // shows the next one.
                dialogInterface.dismiss();
                dialogBuilder.show();
                return;
            case 9:
                PlanDetailActivity planDetailActivity = (PlanDetailActivity) this.target;
                // Shows progress first, then requests the cart for the current plan's id. The
                // request runs on the io scheduler and delivers its result on the main thread. The
                // subscription is registered with the activity, and the callback object receives
                // the result.
                planDetailActivity.showLoadingProgress(true);
                UserPlansManager userPlansManager = planDetailActivity.userPlansManager;
                Plan plan = userPlansManager.currentPlan;
                Observable<Cart> cartObservable = planDetailActivity.userPlansManager.api.getRechargeCart(plan.id);
                planDetailActivity.addRxSubscription(cartObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PlanDetailActivity$cartToRechargePlan$1(planDetailActivity)));
                return;
            case 10:
                RichTextActivity richTextActivity = (RichTextActivity) this.target;
                richTextActivity.finish();
                return;
            case 11:
                SendFeedbackActivity sendFeedbackActivity = (SendFeedbackActivity) this.target;
                // Result -1 is the OK result, set before finish.
                sendFeedbackActivity.setResult(-1);
                sendFeedbackActivity.finish();
                return;
            default:
                SignInActivity signInActivity = (SignInActivity) this.target;
                // The default branch opens the system security settings from the sign-in screen.
                signInActivity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                return;
        }
    }
}
