/*
 * Handles two kinds of activity result for ImageViewActivity. Kind 0 receives a picked image Uri
 * and opens CropImageActivity on it through the activity's cropLauncher. Any other kind receives
 * an ActivityResult and hands successful results back to the activity's own onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridalin.android.view.activity.CropImageActivity;
import com.pridalin.android.view.activity.ImageViewActivity;

public final class ImageActivityResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ImageViewActivity activity;

    public ImageActivityResultCallback(ImageViewActivity imageViewActivity, int kind) {
        this.kind = kind;
        this.activity = imageViewActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) result;
                ImageViewActivity imageViewActivity = this.activity;
                Intent intent = new Intent(imageViewActivity, (Class<?>) CropImageActivity.class);
                // The Uri goes in as a Parcelable extra under imagePath, with INTENT_ACTION set to
                // ACTION_GALLERY; cropLauncher has to be registered before this runs, or launch
                // fails.
                intent.putExtra("imagePath", uri);
                intent.putExtra("INTENT_ACTION", "ACTION_GALLERY");
                imageViewActivity.cropLauncher.launch(intent, null);
                break;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                ImageViewActivity imageViewActivity2 = this.activity;
                // -1 is Activity.RESULT_OK. Canceled results and other codes are dropped silently,
                // and a success is forwarded with request code 1 and the returned data.
                if (activityResult.getResultCode() == -1) {
                    imageViewActivity2.onActivityResult(1, -1, activityResult.getData());
                    break;
                }
                break;
        }
    }
}
