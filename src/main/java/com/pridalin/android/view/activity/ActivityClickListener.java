/*
 * Dispatches a click by the int kind to one of two screens, casting the stored Object to the
 * screen that branch expects. The save branch renders the filtered bitmap on the click thread and
 * writes the JPEG on the IO scheduler. It then hands the file's Uri to AdjustImageSaveObserver on
 * the main thread. The reset branch empties the DrawView's stroke lists, bounds and bitmap, then
 * refreshes the menu.
 */
package com.pridalin.android.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;

import com.pridalin.android.view.widget.pulltozoomview.DrawView;

import java.io.File;
import java.io.FileOutputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Click listener of the image screens. Kind 0 is AdjustImageActivity's done button: the image with
 * its filters is written to a file and AdjustImageSaveObserver returns it. Kind 2 is
 * DrawSignatureActivity's discard: the drawing is cleared and the done item disabled again.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Typed Object so one class serves both screens; onClick casts it by kind, and a pairing of
     * kind and screen that does not match throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public ActivityClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other kind, 2 included, takes the drawing-reset branch.
        switch (kind) {
            case 0: {
                AdjustImageActivity adjustImageActivity = (AdjustImageActivity) activity;
                adjustImageActivity.showLoadingProgress(true);
                // The bitmap is taken before the background work starts, so the callable only
                // compresses an image that is already made.
                Bitmap bitmap = adjustImageActivity.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
                // The millisecond timestamp gives each save its own file name in the cache
                // directory.
                File file = new File(adjustImageActivity.getCacheDir(), "adjusted_" + System.currentTimeMillis() + ".jpg");
                // Held in the screen's CompositeSubscription, which BaseActivity unsubscribes in
                // onDestroy, so no result arrives after the screen is gone.
                adjustImageActivity.addRxSubscription(Observable.fromCallable(() -> {
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            }
                            return Uri.fromFile(file);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AdjustImageSaveObserver(adjustImageActivity)));
                return;
            }
            default: {
                DrawSignatureActivity drawSignatureActivity = (DrawSignatureActivity) activity;
                DrawView drawView = drawSignatureActivity.drawView;
                drawView.paths.clear();
                drawView.paints.clear();
                drawView.strokes.clear();
                // The minimum starts at the largest float so that the first new point becomes the
                // bound.
                drawView.minPoint = new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
                drawView.maxPoint = new PointF(Float.MIN_VALUE, Float.MIN_VALUE);
                // The backing bitmap can still be null here; when it exists, erasing it to
                // transparent clears the pixels already drawn.
                if (drawView.getmBitmap() != null) {
                    drawView.getmBitmap().eraseColor(Color.TRANSPARENT);
                }
                drawView.invalidate();
                drawSignatureActivity.hasDrawing = false;
                // Rebuilds the options menu so that it reads hasDrawing, now false.
                drawSignatureActivity.invalidateOptionsMenu();
            }
        }
    }
}
