/*
 * Handles the result of saving the adjusted image. onNext puts the saved URI and the activity's
 * current contrast, brightness, position and flags into a result intent with RESULT_OK.
 * onCompleted then hides the progress and finishes, so the result is set before the activity
 * closes. On error the progress is hidden and a snackbar is shown, and the activity stays open.
 */
package com.pridalin.android.view.activity;

import android.content.Intent;
import android.net.Uri;

import rx.Observer;

import timber.log.Timber;

class AdjustImageSaveObserver implements Observer<Uri> {

    private final AdjustImageActivity activity;

    public AdjustImageSaveObserver(AdjustImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        Timber.d("%s: Bitmap persistence over", getClass().getSimpleName());
        activity.showLoadingProgress(false);
        // If the stream completes without onNext, the activity finishes without a result set here.
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.showLoadingProgress(false);
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e));
        Timber.d(e, "An exception occurred when persisting image");
    }

    @Override
    public void onNext(Uri uri) {
        Intent returnIntent = new Intent();
        // Contrast and brightness go under the keys this activity reads on start. Callers must read these
        // names.
        returnIntent.putExtra("adjustedImage", uri);
        returnIntent.putExtra("imageContrast", activity.contrast);
        returnIntent.putExtra("imageBrightness", activity.brightness);
        returnIntent.putExtra("isLocalImage", activity.isLocalImage);
        // Records whether encryption is enabled at the moment of saving.
        returnIntent.putExtra("encryptedImage", activity.userProvider.isEncryptionEnabled());
        returnIntent.putExtra("imagePosition", activity.imagePosition);
        activity.setResult(AdjustImageActivity.RESULT_OK,returnIntent);
    }
}
