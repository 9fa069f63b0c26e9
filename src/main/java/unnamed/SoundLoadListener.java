/*
 * Tracks which of four SoundPlayer samples have finished loading. It compares each loaded sample
 * id with the player's stored ids and sets true the matching flag, so the flags only ever go from
 * false to true.
 */
package unnamed;

import android.media.SoundPool;

import com.intercom.twig.Twig;

import io.intercom.android.sdk.m5.conversation.utils.SoundPlayer;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer sounds;

    public SoundLoadListener(SoundPlayer soundPlayer) {
        this.sounds = soundPlayer;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int i, int status) {
        // SoundPool reports success as status 0, so a failed load returns without setting any
        // flag.
        if (status != 0) {
            Twig twig = SoundPlayer.j;
            return;
        }
        SoundPlayer soundPlayer = this.sounds;
        // The ids are checked in turn and the first match wins. An id matching none of the four
        // changes nothing.
        if (i == soundPlayer.b) {
            soundPlayer.f = true;
            return;
        }
        if (i == soundPlayer.c) {
            soundPlayer.g = true;
            return;
        }
        if (i == soundPlayer.d) {
            soundPlayer.h = true;
        } else if (i == soundPlayer.e) {
            soundPlayer.i = true;
        }
    }
}
