/*
 * Single activity-result callback for ProfileFragment, with the constructor int choosing how the
 * result is read. Value 0 forwards a successful ActivityResult to the fragment's own
 * onActivityResult. Any other value takes a picked image Uri and starts CropImageActivity through
 * the fragment's crop launcher.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridalin.android.view.activity.CropImageActivity;
import com.pridalin.android.view.fragment.ProfileFragment;

public final class ProfileResultCallback implements ActivityResultCallback {
    public final int icCameraLaunch;
    public final ProfileFragment fragmentCallback;

    public ProfileResultCallback(ProfileFragment profileFragment, int i) {
        this.icCameraLaunch = i;
        this.fragmentCallback = profileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {

        Intent intent;
        switch (this.icCameraLaunch) {
            case 0:
                ProfileFragment fragment = this.fragmentCallback;
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                // -1 is Activity.RESULT_OK. Cancelled or failed results are dropped, and success
                // is reported with request code 1.
                if (activityResult.getResultCode() == -1) {
                    fragment.onActivityResult(1, -1, activityResult.getData());
                    break;
                }
                break;
            case 1:
            default:
                Uri rUri = (Uri) obj;
                // Nothing was picked.
                if (rUri == null) {
                    break;
                }
                ProfileFragment pFrag = this.fragmentCallback;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the result arrives.
                intent = new Intent(pFrag.requireActivity(), CropImageActivity.class);
                intent.putExtra("imagePath", rUri);
                intent.putExtra("INTENT_ACTION", "ACTION_GALLERY");

                // The Uri goes in as a Parcelable extra under imagePath, and the launch passes no
                // options.
                pFrag.cropImageLauncher.launch(intent, null);

        }

    }

}
