/*
 * Resets FaxSettingsActivity's player controls when the MediaPlayer finishes playback. The button
 * returns to its non-playing state, the scheduled seek-bar updates are removed from the handler,
 * and the bar goes back to 0.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ProgressBar;

import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.widget.PlayPauseButton;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FaxSettingsActivity activity;

    public PlaybackCompletionListener(FaxSettingsActivity faxSettingsActivity) {
        this.activity = faxSettingsActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        FaxSettingsActivity activity = this.activity;
        PlayPauseButton button = activity.playPauseButton;
        button.setPlaying(false);
        Handler handler = activity.handler;
        Runnable runnable = activity.seekBarUpdater;
        // Removing seekBarUpdater stops a queued update from moving the bar after the reset below.
        // This works only because the same handler and runnable instance used for posting are
        // passed here.
        handler.removeCallbacks(runnable);
        ProgressBar seekBar = activity.playerSeekBar;
        seekBar.setProgress(0);
    }
}
