/*
 * Handles the results of two activity launches for the crop screen, chosen by mode: a picked URI
 * or a Boolean success result. On success, the image URI is stored in the activity's field b and
 * loaded into the crop view if that view exists. On failure, the activity sets result code 0
 * (RESULT_CANCELED) and finishes.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultCallback implements ActivityResultCallback {
    public final CropImageActivity activity;
    public final int mode;

    public CropResultCallback(CropImageActivity cropImageActivity, int mode) {
        this.mode = mode;
        this.activity = cropImageActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        CropImageActivity cropImageActivity = this.activity;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // In mode 0, a null URI means nothing was picked, so the screen closes as
                // cancelled.
                if (uri == null) {
                    cropImageActivity.setResult(0);
                    cropImageActivity.finish();
                } else {
                    cropImageActivity.b = uri;
                    CropImageView cropImageView = cropImageActivity.d;
                    // The crop view may not exist yet; in that case only the URI is kept in b.
                    if (cropImageView != null) {
                        cropImageView.setImageUriAsync(uri);
                    }
                }
                return;
            default:
                // Any mode other than 0 expects a Boolean; getClass() throws on null. A true
                // result reuses the URI already held in field f, and if f is null the activity is
                // cancelled just as it is for false.
                Boolean bool = (Boolean) obj;
                bool.getClass();
                if (bool.booleanValue()) {
                    Uri uri2 = cropImageActivity.f;
                    if (uri2 != null) {
                        cropImageActivity.b = uri2;
                        CropImageView cropImageView2 = cropImageActivity.d;
                        if (cropImageView2 != null) {
                            cropImageView2.setImageUriAsync(uri2);
                        }
                        // Returning here skips the cancel steps below, which every other outcome
                        // in this branch reaches.
                        return;
                    }
                }
                cropImageActivity.setResult(0);
                cropImageActivity.finish();
                return;
        }
    }
}
