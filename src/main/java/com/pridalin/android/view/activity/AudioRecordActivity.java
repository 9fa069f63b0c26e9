/*
 * Lets the user record a voice clip by holding a button, play it back, import an audio file from
 * device storage or from two cloud pickers, or clear it, and then returns the chosen path to the
 * caller. State starts in filePath and hasRecording, which are filled from intent extras as either
 * a local path or a server URL to download. refreshUi rebuilds the record button's touch listener
 * and button states from those two fields, so changes to them are followed by refreshUi. Two
 * java.util.Timer tasks tick every 100 ms on background threads and post view updates through
 * runOnUiThread: one drives recording progress and the automatic stop, the other drives playback
 * progress. The source panel slides in and out by shifting views horizontally by slideOffset, and
 * initSlidePositions must have run before any slide.
 */
package com.pridalin.android.view.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.controller.AudioRecorder;
import com.pridalin.android.controller.MediaManager;
import com.pridalin.android.util.Logger;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.widget.LoadingView;
import com.pridalin.android.view.widget.PlayPauseButton;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import plus.fax.android.R;

public class AudioRecordActivity extends BaseActivity {

    /**
     * These request codes tell onActivityResult which import flow has returned.
     */
    private static final int IMPORT_REQUEST = 1;
    private static final int IMPORT_DROPBOX_REQUEST = 2;
    private static final int IMPORT_DRIVE_REQUEST = 3;

    /**
     * The view fields are package-visible so AudioRecordActivity$$ViewInjector can assign them,
     * and they stay null until ButterKnife.inject runs.
     */
    RelativeLayout mMainContainer;

    TextView mImportVoiceIconTextView;
    TextView mImportVoiceTextView;
    LinearLayout mImportVoiceButton;

    LinearLayout mClearVoiceButton;
    TextView mClearVoiceIconTextView;
    TextView mClearVoiceTextView;

    Button mCancelButton;
    Button mConfirmButton;

    CircleProgressView mRecordProgressView;

    LoadingView mPlayerProgressView;

    PlayPauseButton mRecordPlayButton;

    Button mBackButton;
    LinearLayout mImportSDCardButton;
    LinearLayout mImportGoogleDriveButton;
    LinearLayout mImportDropboxButton;

    RelativeLayout mRecorderContainer;

    LinearLayout mButtonContainer;

    /**
     * filePath holds the current clip's path, or "" when there is none. It can come from the
     * extras, a finished recording, a download or an import, and confirm returns it.
     */
    private String filePath;
    private boolean hasRecording;
    /**
     * localFileUri is the path the screen opened with, or the downloaded path. Confirm adds
     * filePath to the result only when it differs from this value.
     */
    private String localFileUri;
    private String serverFileUrl;
    private AudioRecorder audioRecorder;
    /**
     * A cancelled Timer cannot be scheduled again, so each start creates a new Timer for recording
     * or playback.
     */
    private Timer recordTimer;
    private Timer playerTimer;
    /**
     * When canBeEmpty is false, confirm refuses an empty filePath. It defaults to true when the
     * extra is absent.
     */
    private boolean canBeEmpty;
    private StorageProvider storageProvider;
    private boolean panelShown;
    /**
     * positionsInitialized guards the one-time shift that moves the source buttons off screen.
     */
    private boolean positionsInitialized;
    private View[] sourceButtons;
    private View[] containerViews;
    /**
     * slideOffset is the screen width plus 100 px, so a 1080 px screen gives 1180 and slid views
     * end fully outside the screen.
     */
    private int slideOffset;
    /**
     * The entry animation runs only on the first onStart, so returning from a picker does not
     * replay it.
     */
    private boolean introPlayed;

    private ArrayList<String> mimeTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setScreenName(this, getString(R.string.google_analytics_screen_name_my_no_setting));
        setContentView(R.layout.activity_audio_record);

        // Injection must follow setContentView, so the views exist, and must precede refreshUi and
        // readIntentExtras, which touch the views.
        ButterKnife.inject(this);

        setFullScreen(getIntent().getBooleanExtra("fullScreen", false));

        storageProvider = StorageProvider.getInstance(this);
        audioRecorder = new AudioRecorder(this);

        // readIntentExtras may start a download, which calls setLoading and so needs the injected
        // views.
        readIntentExtras();
        refreshUi();
        initMimeTypes();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case IMPORT_DRIVE_REQUEST: {
                int grantResult = grantResults[0];
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (!introPlayed) {
            // Posting defers the bounce and the off-screen shift until after onStart returns.
            // introPlayed is set at once, so a quick restart does not queue a second run.
            new Handler().postDelayed(() -> this.playEntryAnimation(), 1);
            introPlayed = true;
        }
    }

    /**
     * The main container bounces in over 700 ms, and then the slide arrays and slideOffset are set
     * up; slidePanels iterates those arrays.
     */
    private void playEntryAnimation() {
        YoYo.AnimationComposer animator;
        animator = YoYo.with(Techniques.BounceInUp);
        animator.duration(700L);
        animator.playOn(mMainContainer);
        initSlidePositions();
    }

    /**
     * Playback starts first, and then a task ticks t every 100 ms until t exceeds duration / 100 +
     * 1. For a duration of 2350 the limit is 24. On the 25th tick t returns to 0 and the timer is
     * cancelled, and the UI post sees t == 0 and turns the button back to not playing. The maximum
     * is reset to duration / 100 on each tick, so the ring advances one unit per tick.
     */
    private void startProgressTimer() {
        startPlaying();
        if (audioRecorder != null) {
            // t is a one-element array so the anonymous task and the lambda can both change it.
            final int[] t = {0};
            playerTimer = new Timer();

            playerTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    t[0]++;
                    try {
                        int duration = audioRecorder.getDuration();
                        if (t[0] > duration / 100 + 1) {
                            t[0] = 0;
                            // Cancelling inside run lets the current run finish, so the UI update
                            // below still runs with t == 0.
                            playerTimer.cancel();
                        }

                    } catch (Exception e) {
                        // Any failure reading the duration also ends the progress and resets the
                        // button.
                        t[0] = 0;
                        playerTimer.cancel();
                    }

                    // View changes must run on the main thread. Any exception in this update is
                    // swallowed so a failure cannot crash the timer path.
                    runOnUiThread(()-> {
                        try {
                            mRecordProgressView.setMaxValue(audioRecorder.getDuration() / 100);
                            mRecordProgressView.setValue(t[0]);
                            Logger.logDebug("AudioRecord", "mRecordProgressView.getMaxValue() = " + mRecordProgressView.getMaxValue() + " mAudioRecorder.getCurrentPosition() = " + audioRecorder.getCurrentPosition() + " getDuration =" + audioRecorder.getDuration() + " t[0] = " + t[0]);
                            if (t[0] == 0) mRecordPlayButton.setPlaying(false);
                        } catch (Exception e) {
                        }

                    });
                }
            }, 0, 100);
        }

    }

    /**
     * A failure shows a generic alert instead of propagating to the touch listener.
     */
    private void startPlaying() {
        try {
            audioRecorder.startPlaying(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            makeCrouton(getString(R.string.sorry_something_went_wrong), Style.ALERT);
            cancelPlayerTimer();
        }
    }

    /**
     * The name is the current clock reading in milliseconds plus .amr, so a reading of 123456
     * gives 123456.amr. filePath takes the path the recorder returns, and a failure propagates to
     * startRecording.
     */
    private void createRecordingFile() throws Exception {
        String fileName = new Date().getTime() + ".amr";
        filePath = audioRecorder.startRecording(fileName);
    }

    /**
     * resetRecordingState stops playback and its progress. Confirm, cancel, clear and opening the
     * panel all call it first.
     */
    private void resetRecordingState() {
        mRecordPlayButton.setPlaying(false);
        mRecordProgressView.setValue(0);
        cancelPlayerTimer();
        audioRecorder.stopPlaying();
    }

    /**
     * It acts only while the recorder is recording. If stopping throws a RuntimeException, the
     * path is discarded and the screen stays in record mode.
     */
    private void stopRecording() {

        if (audioRecorder != null && audioRecorder.isRecording()) {
            try {
                audioRecorder.stopRecording();
                hasRecording = true;
            } catch (RuntimeException e) {
                filePath = "";
                hasRecording = false;
            }

            recordTimer.cancel();

        }
    }

    /**
     * The touch listener depends on hasRecording, so it is rebuilt here whenever the mode may have
     * changed.
     */
    private void refreshUi() {
        setupRecordTouchListener();
        setRecordButtonState(hasRecording);
        setClearVoiceEnabled(hasRecording);
    }

    /**
     * The array order sets the stagger order in slidePanels. The arrays and the offset are
     * recomputed on every call, but the shift runs only once; otherwise each call would push the
     * buttons another screen width to the right.
     */
    private void initSlidePositions() {
        containerViews =
                new View[]{mRecorderContainer, mImportVoiceButton, mClearVoiceButton, mButtonContainer};

        sourceButtons =
                new View[]{mImportSDCardButton, mImportGoogleDriveButton, mImportDropboxButton, mBackButton};

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        slideOffset = metrics.widthPixels + 100;

        if (!positionsInitialized) {
            // A 1 ms animation moves each source button right by slideOffset, so the buttons start
            // outside the screen.
            for (View button : sourceButtons)
                button
                        .animate()
                        .translationXBy(slideOffset)
                        .setDuration(1);
            positionsInitialized = true;
        }
    }

    /**
     * translationXBy is relative, so showing and hiding must alternate to bring views back to
     * their start. When showing, the containers leave with start delays of 0, 50, 100 and 150 ms,
     * and the source buttons enter from the right starting at 400 ms. When hiding, the order is
     * reversed: the buttons leave first and the containers return from 400 ms.
     */
    private void slidePanels(final boolean show) {
        panelShown = show;
        int base = 0;
        int delay = show ? base : base + 400;
        for (View view : containerViews) {
            view.animate().translationXBy(show ? -slideOffset : slideOffset).setDuration(400).setStartDelay(delay);
            delay += 50;
        }

        delay = show ? base + 400 : base;
        for (View button : sourceButtons) {
            button
                    .animate()
                    .translationXBy(show ? -slideOffset : slideOffset)
                    .setDuration(400)
                    .setStartDelay(delay)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            // The button is made visible when its animation starts so it can be
                            // seen sliding in. After hiding, GONE keeps the off-screen buttons out
                            // of layout and touch handling.
                            button.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            button.setVisibility(show ? View.VISIBLE : View.GONE);

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }
                    });
            delay += 50;
        }

    }

    /**
     * While a download runs, recording, confirm, import and clear are disabled. The play button is
     * dimmed to 60% alpha and the spinner is shown.
     */
    private void setLoading(boolean loading) {
        if (mPlayerProgressView != null) {
            setRecordButtonState(!loading);
            mConfirmButton.setEnabled(!loading);
            setImportVoiceEnabled(!loading);
            setClearVoiceEnabled(!loading);

            mPlayerProgressView.setVisibility(loading ? View.VISIBLE : View.GONE);
            mRecordPlayButton.setAlpha(loading ? 0.6f : 1.0f);
            mRecordPlayButton.setEnabled(!loading);
        }
    }

    // Sets on touch listeners based on state (recording / playback)
    // If recording set to press hold, if playback set to press toggle
    private void setupRecordTouchListener() {
        if (hasRecording) {
            // The button's playing flag is read when the finger lifts: true starts playback with
            // its progress timer, and false stops it. Returning false leaves the event to the
            // view's own handling.
            mRecordPlayButton.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (mRecordPlayButton.isPlaying()) {
                        updatePlayback(true);
                    } else {
                        updatePlayback(false);
                    }
                }
                return false;
            });
        } else { // recording
            mRecordPlayButton.setOnTouchListener((v, event) -> {

                // If permissions are missing, the recording-started flag is still set before
                // returning. The later release then calls stopRecording, which does nothing
                // because the recorder never started, and refreshes the UI.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!mRecordPlayButton.isLocked()) {
                        mRecordPlayButton.setRecordingStarted(true);
                        // Runtime checks apply only from API 23, and older versions grant
                        // permissions at install.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                getPermission(Manifest.permission.RECORD_AUDIO);

                                return false;
                            } else {
                                setActionButtonsEnabled(true);
                                startRecording();
                            }
                        } else {
                            setActionButtonsEnabled(true);
                            startRecording();
                        }
                    }
                } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                    if (mRecordPlayButton.isRecordingStarted()) {
                        mRecordPlayButton.setRecordingStarted(false);
                        stopRecording();
                        mRecordProgressView.setValue(0);

                        refreshUi();
                        setActionButtonsEnabled(false);
                    }
                }
                return false;
            });
        }
    }


    /**
     * No playback timer exists until the first playback, so the null check is needed.
     */
    private void cancelPlayerTimer() {
        if (playerTimer != null)
            playerTimer.cancel();
    }

    /**
     * A non-empty localFileUri starts the screen in playback mode, and a null value is stored as
     * "" so later equals checks never see null. With no local path, a non-blank serverFileUrl is
     * downloaded; a serverFileUrl of " " trims to empty and starts nothing.
     */
    private void readIntentExtras() {

        canBeEmpty = getIntent().getBooleanExtra("can be Empty", true);
        localFileUri = getIntent().getStringExtra("localFileUri");
        serverFileUrl = getIntent().getStringExtra("serverFileUrl");

        if (localFileUri != null && !localFileUri.equals("")) {
            hasRecording = true;
        } else {
            localFileUri = "";
        }
        filePath = localFileUri;

        if ("".equals(filePath)) {
            if (serverFileUrl != null && !"".equals(serverFileUrl.trim())) {
                downloadFile(serverFileUrl);
            }
        }
    }


    @Override
    public void finish() {
        // The real finish is called only in onAnimationEnd, so the activity stays open for the 500
        // ms slide-out. Calling finish() from inside the listener would restart this animation, so
        // it uses AudioRecordActivity.super.
        YoYo.AnimationComposer animator = YoYo.with(Techniques.SlideOutDown);
        animator.duration(500L);
        animator.withListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(android.animation.Animator animator) {
                AudioRecordActivity.super.finish();
            }

            @Override
            public void onAnimationStart(android.animation.Animator animator) {

            }

            @Override
            public void onAnimationCancel(android.animation.Animator animator) {

            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animator) {

            }
        });
        animator.playOn(mMainContainer);
    }

    @SuppressWarnings("unused")
    public void hidePanels() {
        slidePanels(false);
    }

    @SuppressWarnings("unused")
    public void importFromDropbox() {
        Intent dropBoxActivityIntent = new Intent(this, DropBoxActivity.class);
        // The cloud pickers receive the MIME list under different keys, but both return the chosen
        // path under "filePath".
        dropBoxActivityIntent.putExtra("fileTypesList", mimeTypes);
        startActivityForResult(dropBoxActivityIntent, IMPORT_DROPBOX_REQUEST);
    }

    @SuppressWarnings("unused")
    public void importFromGoogleDrive() {
        Intent googleDriveActivityIntent = new Intent(this, GoogleDriveActivity.class);
        googleDriveActivityIntent.putExtra("fileTypesToShow", mimeTypes);
        startActivityForResult(googleDriveActivityIntent, IMPORT_DRIVE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The limit is in megabytes: a limit of 10 allows 10 × 1048576 = 10485760 bytes. A larger
        // file only shows an alert and returns early, skipping super.onActivityResult. A null path
        // clears hasRecording and keeps the panel open.
        if (requestCode == IMPORT_REQUEST) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String path = storageProvider.getFilePath(uri);
                int maxCapacity = getResources().getInteger(R.integer.file_size_limit);
                if (path != null && storageProvider.getFileSize(path) > maxCapacity * 1048576L) {
                    makeCrouton(getString(R.string.file_too_large, maxCapacity), Style.ALERT);
                    return;
                } else {
                    filePath = path;
                    hasRecording = filePath != null;

                    refreshUi();

                    if (path == null)
                        makeCrouton(getString(R.string.file_invalid), Style.ALERT);
                    else
                        slidePanels(false);
                }
            }
        } else if (requestCode == IMPORT_DROPBOX_REQUEST) {
            // Cloud results set hasRecording to true without checking the returned path.
            if (resultCode == RESULT_OK) {
                String filePathLocal = data.getStringExtra("filePath");
                filePath = filePathLocal;
                hasRecording = true;

                refreshUi();
                slidePanels(false);
            }
        } else if (requestCode == IMPORT_DRIVE_REQUEST) {
            if (resultCode == RESULT_OK) {
                String filePathLocal = data.getStringExtra("filePath");
                filePath = filePathLocal;
                hasRecording = true;

                refreshUi();
                slidePanels(false);

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the source panel is shown, back hides it instead of leaving the screen.
        if (panelShown) hidePanels();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Playback and its progress timer end with the screen.
        cancelPlayerTimer();
        audioRecorder.stopPlaying();
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    public void onCancelButton() {
        refreshUi();
        resetRecordingState();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * If the screen opened with "/a.amr" and nothing changed, the result carries no extra. After
     * clearing, filePath "" differs from it, so "" is returned under localFileUri.
     */
    @SuppressWarnings("unused")
    public void onConfirmButton() {
        resetRecordingState();
        refreshUi();

        if (!canBeEmpty) {
            if (filePath == null || filePath.equals("")) {
                makeCrouton(getString(R.string.you_should_provide_an_audio), Style.ALERT);
                return;
            }
        }

        Intent returnIntent = new Intent();
        if (filePath != null && !filePath.equals(localFileUri)) {
            returnIntent.putExtra("localFileUri", filePath);
        }

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @SuppressWarnings("unused")
    public void clearVoice() {
        // Clearing sets filePath to "", and refreshUi switches the button back to hold-to-record.
        filePath = "";
        hasRecording = false;
        resetRecordingState();
        refreshUi();
    }

    @SuppressWarnings("unused")
    public void showImportPanel() {
        resetRecordingState();
        slidePanels(true);
    }

    @SuppressWarnings("unused")
    public void importFromSdCard() {
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, IMPORT_REQUEST);
    }

    /**
     * When creating the file fails, no record timer starts. An IOException shows the storage
     * message, and any other exception shows the generic alert.
     */
    public void startRecording() {
        try {
            createRecordingFile();
            startRecordTimer();
        } catch (IOException e) {
            makeCrouton(getString(R.string.can_not_create_file_in_memory), Style.ALERT);
        } catch (Exception e) {
            e.printStackTrace();
            makeCrouton(getString(R.string.sorry_something_went_wrong), Style.ALERT);
        }
    }

    // Increments the progress every 100 ms and stops the recording automatically
    // once the counter reaches 610 ticks
    public void startRecordTimer() {
        final int[] t = {0};
        // At 100 ms per tick the maximum of 600 takes about 60 s, and the automatic stop at tick
        // 610 comes about a second later.
        mRecordProgressView.setMaxValue(600.0f);

        recordTimer = new Timer();

        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                t[0]++;

                if (t[0] == 610) {

                    // The stop runs on the main thread because it updates views. The timer is
                    // cancelled from the timer thread right after posting.
                    runOnUiThread(() -> {
                        stopRecording();
                        mRecordPlayButton.setRecordingStarted(false);
                        refreshUi();
                        setActionButtonsEnabled(false);
                    });

                    t[0] = 0;
                    recordTimer.cancel();
                }

                runOnUiThread(() -> {
                    float percent = t[0];
                    // Once the recorder has stopped, the ring shows 0, so a tick that lands after
                    // release does not redraw old progress.
                    if (!audioRecorder.isRecording())
                        percent = 0;
                    mRecordProgressView.setValue(percent);
                    Logger.logDebug("AudioRecord", "mRecordProgressView.getMaxValue() = "
                            + mRecordProgressView.getMaxValue()
                            + " percent = " + percent
                            + " t[0] =" + t[0]);
                });
            }
        }, 0, 100);

    }

    private void updatePlayback(boolean isPlaying) {
        if (isPlaying) {
            startProgressTimer();
        } else {
            resetRecordingState();
        }
    }

    private void setClearVoiceEnabled(boolean isEnabled) {
        if (isEnabled) {
            mClearVoiceButton.setEnabled(true);
            mClearVoiceButton.setBackgroundResource(R.drawable.relative_layout_background);
            mClearVoiceTextView.setTextColor(Color.WHITE);
            mClearVoiceIconTextView.setTextColor(Color.WHITE);
        } else {
            mClearVoiceButton.setEnabled(false);
            // A background resource of 0 removes the background, and gray text marks the button as
            // disabled.
            mClearVoiceButton.setBackgroundResource(0);
            mClearVoiceTextView.setTextColor(getResources().getColor(R.color.gray_angle_ic));
            mClearVoiceIconTextView.setTextColor(getResources().getColor(R.color.gray_angle_ic));
        }

    }

    private void setImportVoiceEnabled(boolean isEnabled) {
        if (isEnabled) {
            mImportVoiceButton.setEnabled(true);
            mImportVoiceButton.setBackgroundResource(R.drawable.relative_layout_background);
            mImportVoiceTextView.setTextColor(Color.WHITE);
            mImportVoiceIconTextView.setTextColor(Color.WHITE);
        } else {
            mImportVoiceButton.setEnabled(false);
            mImportVoiceButton.setBackgroundResource(0);
            mImportVoiceTextView.setTextColor(getResources().getColor(R.color.gray_angle_ic));
            mImportVoiceIconTextView.setTextColor(getResources().getColor(R.color.gray_angle_ic));
        }
    }

    // Switches the button between recording mode (false) and playback mode (true)
    private void setRecordButtonState(boolean isRecording) {
        mRecordPlayButton.setRecording(!isRecording);
    }

    /**
     * The argument is true while recording, and that disables confirm, import, clear and cancel.
     */
    private void setActionButtonsEnabled(boolean recording) {
        mConfirmButton.setEnabled(!recording);
        setImportVoiceEnabled(!recording);
        setClearVoiceEnabled(!recording);
        mCancelButton.setEnabled(!recording);
    }

    //region File Download
    private void downloadFile(String url) {

        // Loading is shown before the request starts.
        setLoading(true);

        MediaManager.getInstance(this).download(url, null, null, null, new MediaManager.DownloadListener() {

            @Override
            public void onSuccess(String localFileUrl) {

                // filePath and localFileUri both take the downloaded path, so confirming without
                // changes returns no extra.
                setLoading(false);
                filePath = localFileUrl;
                localFileUri = filePath;
                hasRecording = true;
                refreshUi();
            }

            @Override
            public void onError(Throwable message) {

                // An IOException is reported as inaccessible storage, and any other error gets the
                // generic alert with its stack trace.
                hasRecording = false;
                setLoading(false);
                refreshUi();

                if (message instanceof IOException) {
                    showMemoryInaccessibleError(AudioRecordActivity.this);
                } else {
                    AudioRecordActivity.this.makeCrouton(AudioRecordActivity.this.getString(R.string.sorry_something_went_wrong), Style.ALERT);
                    message.printStackTrace();
                }
            }
        });

    }
    //endregion

    /** The device's storage could not be read or written (the download of the greeting failed so). */
    private void showMemoryInaccessibleError(Activity activity) {
        makeCrouton(activity.getString(R.string.common_memoryInaccessible), Style.ALERT);
    }

    /**
     * These nine types go to both cloud pickers.
     */
    private void initMimeTypes() {
        mimeTypes = new ArrayList<>();
        mimeTypes.add("audio/aac");
        mimeTypes.add("audio/mpeg");
        mimeTypes.add("audio/mp4");
        mimeTypes.add("audio/mp3");
        mimeTypes.add("audio/x-m4a");
        mimeTypes.add("audio/vnd.wave");
        mimeTypes.add("audio/wav");
        mimeTypes.add("audio/x-wav");
        mimeTypes.add("audio/x-caf");
    }
}
