/*
 * Defers handing an audio exception to the listener that an event dispatcher holds, packaged as a
 * Runnable so the call happens whenever it is run. The kind chosen at construction decides which
 * listener method receives the exception.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorDispatch implements Runnable {

    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorDispatch(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 routes the exception to m. Every other value, not only 1, routes it to y.
        int position = this.kind;
        Exception exception = this.error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (position) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int utilField = Util.a;
                audioRendererEventListener.m(exception);
                return;
            default:
                AudioRendererEventListener audioRendererEventListener2 = eventDispatcher.b;
                int utilField2 = Util.a;
                audioRendererEventListener2.y(exception);
                return;
        }
    }
}
