/*
 * Runnable that hands a captured boolean to a captured target when it runs, with mode deciding how
 * the target is used. Mode 0 treats the target as an audio renderer EventDispatcher and passes the
 * flag to a method on that dispatcher's listener. Any other mode passes the target as a View,
 * together with the flag, to a static ViewUtils helper.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.internal.ViewUtils;

public final class AudioDispatcherRunnable implements Runnable {
    public final int mode;
    public final boolean val$skipSilenceEnabled;
    public final Object this$0;

    public AudioDispatcherRunnable(Object obj, boolean z, int i) {
        this.mode = i;
        this.this$0 = obj;
        this.val$skipSilenceEnabled = z;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.val$skipSilenceEnabled;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) obj;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int i2 = Util.a;
                audioRendererEventListener.b(z);
                return;
            default:
                ViewUtils.a((View) obj, z);
                return;
        }
    }
}
