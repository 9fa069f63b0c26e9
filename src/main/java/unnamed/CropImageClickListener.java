/*
 * Click handler for the crop screen whose kind chooses between cancelling and saving: kind 0
 * finishes the activity with a cancelled result and an empty Intent, and any other kind saves the
 * crop and returns its path. It acts only through the CropImageActivity given at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.CropImageActivity;

import java.io.IOException;

import plus.fax.android.R;

import timber.log.Timber;

public final class CropImageClickListener implements View.OnClickListener {
    public final int kind;
    public final CropImageActivity activity;

    public CropImageClickListener(CropImageActivity cropImageActivity, int i) {
        this.kind = i;
        this.activity = cropImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CropImageActivity cropImageActivity = this.activity;
        switch (i) {
            case 0: {
                int state = CropImageActivity.state;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancellation and
                // receives no image path.
                cropImageActivity.setResult(0, new Intent());
                cropImageActivity.finish();
                return;
            }
            default: {
                int state = CropImageActivity.state;
                // The save runs first; if it throws IOException, no result is set, the activity
                // stays open, the user sees an error snackbar and the exception is logged at debug
                // level.
                try {
                    cropImageActivity.saveCroppedImage();
                    Intent intent = new Intent();
                    intent.putExtra("imagePath", cropImageActivity.imagePath);
                    // -1 is Activity.RESULT_OK; the caller reads the location from the imagePath
                    // extra, which holds the activity's imagePath field as it stands after the
                    // save.
                    cropImageActivity.setResult(-1, intent);
                    cropImageActivity.finish();
                    return;
                } catch (IOException e) {
                    cropImageActivity.showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong);
                    Timber.d(e, "Error when saving image", new Object[0]);
                    return;
                }
            }
        }
    }
}
