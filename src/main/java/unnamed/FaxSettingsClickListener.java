/*
 * Click handler bound to the fax settings activity, and kind selects the action. Every kind except
 * 4 forwards the click to the activity's own onClick. Kind 4 toggles playback of the announcement
 * for the selected language. If the recorder is playing it pauses it. Otherwise it looks up the
 * stored file for the current announcement key, fetches its download info on an I/O thread, and
 * passes the result on the main thread to a FileDetailsCacheObserver.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.pridalin.android.controller.AudioRecorder;
import com.pridalin.android.controller.MediaManager;
import com.pridalin.android.rest.model.entity.OutboxSettings;
import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.widget.PlayPauseButton;

import java.util.Map;

import kotlin.text.StringsKt;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class FaxSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final FaxSettingsActivity activity;

    public FaxSettingsClickListener(FaxSettingsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = this.kind;
        FaxSettingsActivity faxSettingsActivity = this.activity;
        switch (i) {
            case 0: {
                int classInit = FaxSettingsActivity.classInitMarker;
                faxSettingsActivity.onClick(view);
                return;
            }
            case 1: {
                int classInit = FaxSettingsActivity.classInitMarker;
                faxSettingsActivity.onClick(view);
                return;
            }
            case 2: {
                int classInit = FaxSettingsActivity.classInitMarker;
                faxSettingsActivity.onClick(view);
                return;
            }
            case 3: {
                int classInit = FaxSettingsActivity.classInitMarker;
                faxSettingsActivity.onClick(view);
                return;
            }
            case 4: {
                int classInit = FaxSettingsActivity.classInitMarker;
                // Without write-storage permission the click is dropped here.
                if (faxSettingsActivity.checkWriteStoragePermission()) {
                    // With no recorder there is nothing to play or pause, so the click is ignored.
                    if (faxSettingsActivity.audioRecorder != null) {
                        PlayPauseButton playPauseButton = faxSettingsActivity.playPauseButton;
                        playPauseButton.getClass();
                        // A click while playing only pauses: the button shows not playing, the
                        // player is paused if present, and the download path below is skipped.
                        if (playPauseButton.playing) {
                            PlayPauseButton playPauseButton2 = faxSettingsActivity.playPauseButton;
                            playPauseButton2.getClass();
                            playPauseButton2.setPlaying(false);
                            AudioRecorder audioRecorder = faxSettingsActivity.audioRecorder;
                            audioRecorder.getClass();
                            MediaPlayer mediaPlayer = audioRecorder.player;
                            if (mediaPlayer != null) {
                                mediaPlayer.pause();
                                return;
                            }
                            return;
                        }
                        // The remote name depends on what is stored. No selected language, or a
                        // language without a files map, gives an empty name. A map without this
                        // key gives null. Otherwise the leading slash is removed, so "/a/b.mp3"
                        // becomes "a/b.mp3" and "a/b.mp3" stays as it is.
                        OutboxSettings.TelFaxLanguage telFaxLanguage = faxSettingsActivity.selectedTelFaxLanguage;
                        String remoteFile;
                        if (telFaxLanguage != null) {
                            Map<String, String> files = telFaxLanguage.files;
                            if (files != null) {
                                String storedFile = files.get(faxSettingsActivity.buildAnnouncementKey());
                                if (storedFile != null) {
                                    remoteFile = StringsKt.removePrefix(storedFile, "/");
                                } else {
                                    remoteFile = null;
                                }
                            } else {
                                remoteFile = "";
                            }
                        } else {
                            remoteFile = "";
                        }
                        // This is the same key used for the lookup above, so the observer receives
                        // the lookup key together with the resolved remote name.
                        String localFile = faxSettingsActivity.buildAnnouncementKey();
                        MediaManager mediaManager = faxSettingsActivity.mediaManager;
                        mediaManager.getClass();
                        // The fetch runs on an I/O thread and results arrive on the main thread.
                        // Registering through addRxSubscription hands the subscription to the
                        // activity.
                        faxSettingsActivity.addRxSubscription(mediaManager.fetchDownloadInfo(remoteFile).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new FaxSettingsActivity.FileDetailsCacheObserver(faxSettingsActivity, remoteFile, localFile)));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                int classInit = FaxSettingsActivity.classInitMarker;
                faxSettingsActivity.onClick(view);
                return;
            }
        }
    }
}
