/*
 * When a MediaPlayer finishes preparing, this starts the recorder's player field; the player
 * handed to onPrepared is not used.
 */
package unnamed;

import android.media.MediaPlayer;

import com.pridalin.android.controller.AudioRecorder;

public final class AudioPlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public final AudioRecorder recorder;

    public AudioPlaybackStartListener(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.recorder.player.start();
    }
}
