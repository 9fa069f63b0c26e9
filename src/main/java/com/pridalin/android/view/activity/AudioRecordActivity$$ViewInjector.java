/*
 * Binds the record screen's views to the activity's package-visible fields and connects its
 * clickable views to activity methods. It does this through a ButterKnife finder that looks up
 * each view by resource id in the given source. The activity calls inject right after
 * setContentView. Every lookup is required, so a missing id makes the finder fail, and the quoted
 * description names the field in that error. reset clears the same eighteen fields to null. Each
 * click goes through a DebouncingOnClickListener, so a second tap that arrives before the first
 * has been handled is dropped.
 */
package com.pridalin.android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridalin.android.view.widget.LoadingView;
import com.pridalin.android.view.widget.PlayPauseButton;

import plus.fax.android.R;

public class AudioRecordActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can call back into it. source is the object
     * searched for views, which is the activity itself when it calls inject.
     */
    public static void inject(ButterKnife.Finder finder, final com.pridalin.android.view.activity.AudioRecordActivity target, Object source) {
        target.mMainContainer = (RelativeLayout) finder.findRequiredView(source, R.id.mainContainer, "field 'mMainContainer'");
        target.mImportVoiceIconTextView = (TextView) finder.findRequiredView(source, R.id.importVoiceIconTextView, "field 'mImportVoiceIconTextView'");
        target.mImportVoiceTextView = (TextView) finder.findRequiredView(source, R.id.importVoiceTextView, "field 'mImportVoiceTextView'");
        // view is reused for every lookup that needs both a field and a listener. Each cast runs
        // after the lookup, so a layout element of a different type fails here with a
        // ClassCastException.
        View view = finder.findRequiredView(source, R.id.importVoiceButton, "field 'mImportVoiceButton' and method 'onImportClick'");
        target.mImportVoiceButton = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opening the source panel goes through showImportPanel, which stops any playback
                // before the slide starts.
                target.showImportPanel();
            }
        });
        view = finder.findRequiredView(source, R.id.clearVoiceButton, "field 'mClearVoiceButton' and method 'onClearVoice'");
        target.mClearVoiceButton = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // clearVoice empties the current file path and switches the record button back to
                // record mode.
                target.clearVoice();
            }
        });
        target.mClearVoiceIconTextView = (TextView) finder.findRequiredView(source, R.id.clearVoiceIconTextView, "field 'mClearVoiceIconTextView'");
        target.mClearVoiceTextView = (TextView) finder.findRequiredView(source, R.id.clearVoiceTextView, "field 'mClearVoiceTextView'");
        view = finder.findRequiredView(source, R.id.cancelButton, "field 'mCancelButton' and method 'onCancelButton'");
        target.mCancelButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Cancel and confirm both end the screen. Cancel sets RESULT_CANCELED, and confirm
                // sets RESULT_OK with the chosen path.
                target.onCancelButton();
            }
        });
        view = finder.findRequiredView(source, R.id.confirmButton,
                "field 'mConfirmButton' and method 'onConfirmButton'");
        target.mConfirmButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmButton();
            }
        });
        // These three views get only a field and no listener. The record button's touch handling
        // is set by the activity in setupRecordTouchListener, not here.
        CircleProgressView progressView = (CircleProgressView) finder.findRequiredView(source,
                R.id.recordProgressView, "field 'mRecordProgressView'");
        target.mRecordProgressView = progressView;
        LoadingView loadingView = (LoadingView) finder.findRequiredView(source,
                R.id.playerProgressView, "field 'mPlayerProgressView'");
        target.mPlayerProgressView = loadingView;
        PlayPauseButton playPauseButton = (PlayPauseButton) finder.findRequiredView(source,
                R.id.recordPlayButton, "field 'mRecordPlayButton'");
        target.mRecordPlayButton = playPauseButton;
        view = finder.findRequiredView(source, R.id.backButton,
                "field 'mBackButton' and method 'backButton'");
        target.mBackButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The back button slides the source panel away. onBackPressed takes the same path
                // while the panel is shown.
                target.hidePanels();
            }
        });
        view = finder.findRequiredView(source, R.id.importSDCardButton,
                "field 'mImportSDCardButton' and method 'importFromSdCard'");
        target.mImportSDCardButton = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each source button starts a picker with its own request code, and the chosen
                // file comes back through onActivityResult.
                target.importFromSdCard();
            }
        });
        view = finder.findRequiredView(source, R.id.importGoogleDriveButton,
                "field 'mImportGoogleDriveButton' and method 'importFromGoogleDrive'");
        target.mImportGoogleDriveButton = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.importFromGoogleDrive();
            }
        });
        view = finder.findRequiredView(source, R.id.importDropboxButton,
                "field 'mImportDropboxButton' and method 'importFromDropbox'");
        target.mImportDropboxButton = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.importFromDropbox();
            }
        });
        // The two containers are moved together with the import and clear buttons when the source
        // panel slides in and out.
        RelativeLayout recordContainer =
                (RelativeLayout) finder.findRequiredView(source,
                        R.id.recorderContainer, "field 'mRecorderContainer'");
        target.mRecorderContainer = recordContainer;
        LinearLayout buttonContainer =
                (LinearLayout) finder.findRequiredView(source,
                        R.id.buttonContainer, "field 'mButtonContainer'");
        target.mButtonContainer = buttonContainer;
    }

    /**
     * reset nulls every field that inject set. Listeners that inject attached stay on the views.
     */
    public static void reset(com.pridalin.android.view.activity.AudioRecordActivity target) {
        target.mMainContainer = null;
        target.mImportVoiceIconTextView = null;
        target.mImportVoiceTextView = null;
        target.mImportVoiceButton = null;
        target.mClearVoiceButton = null;
        target.mClearVoiceIconTextView = null;
        target.mClearVoiceTextView = null;
        target.mCancelButton = null;
        target.mConfirmButton = null;
        target.mRecordProgressView = null;
        target.mPlayerProgressView = null;
        target.mRecordPlayButton = null;
        target.mBackButton = null;
        target.mImportSDCardButton = null;
        target.mImportGoogleDriveButton = null;
        target.mImportDropboxButton = null;
        target.mRecorderContainer = null;
        target.mButtonContainer = null;
    }
}
