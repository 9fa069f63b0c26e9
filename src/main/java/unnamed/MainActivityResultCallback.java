/*
 * Serves four different MainActivity observers, chosen by the variant given at construction.
 * Variant 0 opens the no-license screen, and variant 1 shows onboarding or the push-permission
 * screen from a payload. Variant 2 runs the triggered-action handler when given true, and any
 * other variant shows an unsupported-file alert. Each branch casts its argument to the type its
 * variant expects, so pairing a variant with the wrong value type throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.NoLicenseActivity;
import com.pridalin.android.view.activity.PushNotificationPermissionsActivity;
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment;
import com.pridalin.android.view.viewmodel.CheckBoardingScreenPayload;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

public final class MainActivityResultCallback implements Function1 {
    public final MainActivity activity;
    public final int variant;

    public MainActivityResultCallback(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                // The Unit argument is cast but otherwise unused; only the event itself matters
                // here.
                Unit it = (Unit) obj;
                int stability = MainActivity.STABILITY;
                Intent intent = new Intent(mainActivity, NoLicenseActivity.class);
                intent.putExtra("EXTRA_DISALLOW_BACK", true);
                mainActivity.startActivity(intent);
                return unit;
            }
            case 1: {
                CheckBoardingScreenPayload it2 = (CheckBoardingScreenPayload) obj;
                int stability = MainActivity.STABILITY;
                // Onboarding takes priority. When both flags are true, only the bottom sheet is
                // shown and the push-permission activity is not started.
                if (it2.showOnboardingScreen) {
                    Bundle bundle = new Bundle();
                    // The verification-success flag is passed as false. The sheet is shown under
                    // the tag OnBoardingStepVerifyNumberBottomSheetFragment.
                    bundle.putBoolean("SHOW_VERIFICATION_SCREEN_WITH_SUCCESS_KEY", false);
                    OnBoardingHostBottomSheetFragment onBoardingStepVerifyNumberBottomSheetFragment = new OnBoardingHostBottomSheetFragment();
                    onBoardingStepVerifyNumberBottomSheetFragment.setArguments(bundle);
                    onBoardingStepVerifyNumberBottomSheetFragment.show(mainActivity.getSupportFragmentManager(), "OnBoardingStepVerifyNumberBottomSheetFragment");
                } else if (it2.showPushNotificationScreen) {
                    Intent intent2 = new Intent(mainActivity, PushNotificationPermissionsActivity.class);
                    mainActivity.startActivity(intent2);
                }
                return unit;
            }
            case 2: {
                Boolean it3 = (Boolean) obj;
                int stability = MainActivity.STABILITY;
                // A false value does nothing. A null argument would throw when unboxed.
                if (it3.booleanValue()) {
                    mainActivity.getTriggeredActionHandler().handle(mainActivity);
                }
                return unit;
            }
            default: {
                // The string argument is cast but not shown. The message always comes from
                // common_selectedFileNotSupported, and the OK button has no listener, so tapping
                // it only dismisses the dialog.
                String it4 = (String) obj;
                int stability = MainActivity.STABILITY;
                new MaterialAlertDialogBuilder(mainActivity).setMessage(mainActivity.getString(R.string.common_selectedFileNotSupported)).setPositiveButton(mainActivity.getString(R.string.common_ok), null).show();
                return unit;
            }
        }
    }
}
