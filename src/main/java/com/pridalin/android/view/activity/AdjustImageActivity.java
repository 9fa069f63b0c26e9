/*
 * Loads one image, lets the user adjust its brightness and contrast under a black-and-white
 * filter, and previews the result live on the GPU. In onCreate the intent supplies the URI,
 * position and any saved contrast and brightness. A deferred Observable reads or decrypts the
 * bytes on the io scheduler, and onNext, on the main thread, rotates, shows and filters the
 * bitmap. The brightness and contrast fields are shared: the seek bar listeners write them,
 * applyImageFilters reads them, and being public they can be read by other classes in the package.
 * A load failure hides the progress and shows a dialog that cannot be cancelled.
 */
package com.pridalin.android.view.activity;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.controller.SendFaxManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation;
import com.pridalin.android.view.util.UIUtils;
import com.pridalin.android.view.widget.SegmentButtons;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.security.GeneralSecurityException;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import plus.alohikitandroid.window.AlohiKitEdgeToEdgeKt;
import plus.fax.android.R;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.AdjustImageDialogClickHandler;
import unnamed.ViewClickAction;

public class AdjustImageActivity extends BaseActivity {

    /**
     * Passed as the index to the handler of the load-error dialog's Close button, while
     * confirmDiscard passes 1.
     */
    public static final int DEFAULT_INDEX = 0;
    public SendFaxManager sendFaxManager;
    public UserProvider userProvider;
    public Uri imageUri;
    public SegmentButtons segmentButtons;
    public TextView originalImageTextView;
    public RelativeLayout topBarContainer;
    public LinearLayout seekBarContainer;
    public GPUImageView gpuImageView;
    public SeekBar brightnessSeekBar;
    public SeekBar contrastSeekBar;
    public int imagePosition;
    /**
     * Set from seek bar progress i as i / 100 * 0.5, for example 40 gives 0.2; zero here and in
     * contrast when the image loads means there is no saved adjustment.
     */
    public float brightness;
    /**
     * Set from seek bar progress i as i / 100 * 2, for example 50 gives 1.0.
     */
    public float contrast;
    public StorageProvider storageProvider;
    /**
     * Read from the intent and only handed back in the result.
     */
    public boolean isLocalImage;
    public FileEncryptionManager fileEncryptionManager;

    @Override
    public void confirmDiscard() {
        // The negative button has no listener, so Cancel just closes the dialog and leaves the
        // screen as it is.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(AdjustImageActivity.this)
                .setMessage(R.string.payments_youSureYouWantDiscard)
                .setPositiveButton(R.string.payments_discard, new AdjustImageDialogClickHandler(this, 1))
                .setNegativeButton(R.string.common_cancel, null);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_image);
        AlohiKitEdgeToEdgeKt.applyAllInsets(this, R.id.root);

        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN);

        userProvider = UserProvider.getInstance(this);
        storageProvider = new StorageProvider(this);
        fileEncryptionManager = new FileEncryptionManager(this);
        sendFaxManager = new SendFaxManager(this);

        // Contrast and brightness come under the keys written back in AdjustImageSaveObserver. Missing extras
        // give null, 0 or false.
        imageUri = getIntent().getParcelableExtra("imagePath");
        imagePosition = getIntent().getIntExtra("imagePosition", 0);
        isLocalImage = getIntent().getBooleanExtra("isLocalImage", false);
        contrast =getIntent().getFloatExtra("imageContrast", 0);
        brightness = getIntent().getFloatExtra("imageBrightness", 0);

        segmentButtons = (SegmentButtons) findViewById(R.id.segmentButtons);
        segmentButtons.setOnCheckedChangeListener(new SegmentCheckedListener(this));

        originalImageTextView = (TextView) findViewById(R.id.originalImageTextView);
        seekBarContainer = (LinearLayout) findViewById(R.id.seekBarContainer);
        topBarContainer = (RelativeLayout) findViewById(R.id.topBarContainer);
        LinearLayout imageContainer = (LinearLayout) findViewById(R.id.imageContainer);

        gpuImageView = (GPUImageView) findViewById(R.id.gpuImageView);

        brightnessSeekBar = (SeekBar) findViewById(R.id.brightnessSeekBar);
        contrastSeekBar = (SeekBar) findViewById(R.id.contrastSeekBar);

        findViewById(R.id.cancelButton).setOnClickListener(new ViewClickAction(this, 3));
        findViewById(R.id.doneButton).setOnClickListener(new ActivityClickListener(this, 0));

        // Hidden again in onCompleted after a successful load or in onError.
        showLoadingProgress(true);

        // Every failure becomes an error Observable, so the single onError path handles missing
        // URIs, IO errors and crypto errors alike.
        // The bytes are read or decrypted on subscription, on the io scheduler applied below.
        Observable<byte[]> imageObservable = Observable.defer(new Func0<Observable<byte[]>>() {
            @Override
            public Observable<byte[]> call() {
                try {
                    final byte[] imageBytes;
                    // A null URI is reported as an error before any IO is tried.
                    if (imageUri == null) {
                        return Observable.error(new IllegalStateException("scannedImageUri is null"));
                    } else if (userProvider.isEncryptionEnabled() && !StorageProvider.isExternalUri(imageUri)) {
                        imageBytes = fileEncryptionManager.decryptFile(imageUri);
                        return ScalarSynchronousObservable.create(imageBytes);
                    } else {
                        imageBytes = StorageProvider.readBytes(imageUri);
                        return ScalarSynchronousObservable.create(imageBytes);
                    }
                } catch (final IOException | GeneralSecurityException e) {
                    return Observable.error(e);
                }
            }
        });

        // Inside the anonymous Observer, this refers to the Observer, so the activity is captured
        // here for the error dialog.
        final AdjustImageActivity activity = this;
        // subscribeOn moves the deferred read to the io scheduler, and observeOn brings onNext,
        // onError and onCompleted back to the main thread, where the views may be touched.
        addRxSubscription(imageObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("%s: Bitmap initialisation over", getClass().getSimpleName());
                        showLoadingProgress(false);
                    }

                    @Override
                    public void onNext(byte[] imageBytes) {
                        int imageRotationDegree;
                        try {
                            // If the orientation cannot be read, 1 is passed to rotateBitmap
                            // instead and the image is still shown.
                            imageRotationDegree = storageProvider.getImageOrientation(imageUri);
                        } catch (IOException e) {
                            Timber.w(e, "%s: Cannot retrieve rotation from bitmap", getClass().getSimpleName());
                            imageRotationDegree = 1;
                        }

                        gpuImageView.setImage(UIUtils.rotateBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length), imageRotationDegree));
                        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);

                        // Match the renderer background to the current theme
                        if(getResources().getBoolean(R.bool.isDayMode)) {
                            gpuImageView.setBackgroundColor(255.0F, 255.0F, 255.0F);
                        }
                        else {
                            gpuImageView.setBackgroundColor(0.0F, 0.0F, 0.0F);
                        }

                        // The two labels are appended in order, Original first and Black and white
                        // second, with an invalidate after each to redraw the control.
                        segmentButtons.setHeight(100);
                        segmentButtons.segmentLabels.add(getString(R.string.common_original));
                        segmentButtons.invalidate();

                        segmentButtons.segmentLabels.add(getString(R.string.common_blackWhite));
                        segmentButtons.invalidate();

                        segmentButtons.setChecked(1);
                        // This plain monochrome filter is replaced a few lines below, since both
                        // branches call applyImageFilters.
                        gpuImageView.setFilter(new GPUImageMonochromeFilter());

                        // Both values zero is read as no saved adjustment, so defaults are used:
                        // progress 40 gives brightness 40 / 100 * 0.5 = 0.2 and progress 50 gives
                        // contrast 50 / 100 * 2 = 1.0. setProgress may already call the listeners
                        // below, which compute the same values, and the explicit assignments keep
                        // the fields right when the progress did not change.
                        if (contrast==0 && brightness ==0) {
                            brightnessSeekBar.setProgress(40);
                            contrastSeekBar.setProgress(50);
                            brightness = 0.2f;
                            contrast= 1.0f;
                            applyImageFilters();
                        } else {
                            // Saved values are mapped back to progress by inverting the listener
                            // formulas, for example brightness 0.3 gives round(30 / 0.5) = 60 and
                            // contrast 1.5 gives round(150 / 2) = 75.
                            brightnessSeekBar.setProgress(Math.round((brightness*100-0.0f)/0.5f));
                            contrastSeekBar.setProgress(Math.round((contrast*100-0.0f)/2.0f));
                            applyImageFilters();
                        }
                        originalImageTextView.setText(getString(R.string.common_uploadOriginalImageLetAdjust, getString(R.string.app_name)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog cannot be cancelled by back or by touching outside, so
                        // closing it goes through the handler given to the Close button.
                        showLoadingProgress(false);
                        Dialog dialog = new MaterialAlertDialogBuilder(activity)
                                .setMessage(R.string.errors_errorWhenLoadingPicture)
                                .setPositiveButton(R.string.common_close, new AdjustImageDialogClickHandler(activity, DEFAULT_INDEX))
                                .setCancelable(false)
                                .create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        Timber.d(e, "An error occurred when loading bitmap");
                    }
                }));

        // The listeners are set after the subscription, but onNext is posted to the main thread
        // and cannot run before onCreate returns, so they are in place when it calls setProgress.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every change, including one from setProgress, rewrites the shared field and
                // rebuilds the filters, for example progress 100 gives 0.5.
                brightness = i / 100.0F * 0.5F + 0.0F;
                applyImageFilters();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 100 gives contrast 2.0 and progress 0 gives 0.0.
                contrast = i / 100.0F * 2.0F + 0.0F;
                applyImageFilters();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Builds a new filter group from the current brightness and contrast fields on every call and
     * replaces the view's filter, so it runs on each seek bar step. updateMergedFilters is called
     * after each addFilter so that the group's merged list includes the new filter.
     */
    public  void applyImageFilters(){
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter();
        brightnessFilter.setBrightness(brightness);
        filterGroup.addFilter(brightnessFilter);
        filterGroup.updateMergedFilters();
        GPUImageContrastFilter contrastFilter =    new GPUImageContrastFilter();
        contrastFilter.setContrast(contrast);
        filterGroup.addFilter(contrastFilter);
        filterGroup.updateMergedFilters();
        // Monochrome comes last, so the output stays black and white whatever the slider values.
        filterGroup.addFilter(new GPUImageMonochromeFilter());
        filterGroup.updateMergedFilters();
        gpuImageView.setFilter(filterGroup);
    }

}
