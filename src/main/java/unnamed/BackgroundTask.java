/*
 * Bundles a mode and up to four untyped arguments into one Runnable, so several unrelated deferred
 * jobs share a class. run() casts the fields back to the types its mode expects and performs that
 * job. Which field holds which argument depends on the constructor. A wrong type for a mode fails
 * with ClassCastException only when run() executes.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.media3.exoplayer.audio.AudioSink$AudioTrackConfig;
import androidx.media3.exoplayer.audio.AudioSink$Listener;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.microsoft.identity.common.internal.fido.AuthFidoChallengeHandler;

import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class BackgroundTask implements Runnable {
    public final int mode;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Sets mode 0, with the handler in third and the map in fourth, which is the order the mode-0
     * branch reads them back.
     */
    public BackgroundTask(String str, AuthFidoChallengeHandler authFidoChallengeHandler, String str2, Map map) {
        this.mode = 0;
        this.first = str;
        this.second = str2;
        this.fourth = map;
        this.third = authFidoChallengeHandler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AuthFidoChallengeHandler.a((String) this.first, (AuthFidoChallengeHandler) this.third, (String) this.second, (Map) this.fourth);
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.first;
                AudioSink$Listener audioSink$Listener = (AudioSink$Listener) this.second;
                Handler handler = (Handler) this.third;
                AudioSink$AudioTrackConfig audioSink$AudioTrackConfig = (AudioSink$AudioTrackConfig) this.fourth;
                // Mode 1 flushes and releases the track. Then, whether or not that threw, it
                // notifies the listener and decrements the shared count.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    // No post is made when there is no listener or once the handler's looper
                    // thread has finished.
                    if (audioSink$Listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new androidx.media3.exoplayer.audio.b(audioSink$Listener, audioSink$AudioTrackConfig));
                    }
                    // The decrement and the zero check run under the lock on DefaultAudioSink.j0,
                    // and the executor in k0 is shut down and cleared only when l0 reaches zero.
                    // Example: l0 at 2 becomes 1 and the executor stays; the next such call leaves
                    // 0 and shuts it down.
                    synchronized (DefaultAudioSink.j0) {
                        int i = DefaultAudioSink.l0 - 1;
                        DefaultAudioSink.l0 = i;
                        if (i == 0) {
                            ExecutorService executorService = DefaultAudioSink.k0;
                            executorService.shutdown();
                            DefaultAudioSink.k0 = null;
                        }
                    }
                    return;
                } catch (Throwable th) {
                    if (audioSink$Listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new androidx.media3.exoplayer.audio.b(audioSink$Listener, audioSink$AudioTrackConfig));
                    }
                    synchronized (DefaultAudioSink.j0) {
                        int i2 = DefaultAudioSink.l0 - 1;
                        DefaultAudioSink.l0 = i2;
                        if (i2 == 0) {
                            ExecutorService executorService2 = DefaultAudioSink.k0;
                            executorService2.shutdown();
                            DefaultAudioSink.k0 = null;
                        }
                        // The throwable is rethrown after the same bookkeeping, and leaving the
                        // synchronized block releases the lock.
                        throw th;
                    }
                }
            case 2:
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            case 3:
                List<Scheduler> list = (List) this.first;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.second;
                Configuration configuration = (Configuration) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                String tag = Schedulers.a;
                // Mode 3 calls a on every scheduler in the list, passing the id's a. Only after
                // that does Schedulers.b get the configuration, the database and the same list.
                for (Scheduler scheduler : list) {
                    scheduler.a(workGenerationalId.a);
                }
                Schedulers.b(configuration, workDatabase, list);
                return;
            case 4:
                UserMetadata.c((UserMetadata) this.second, (String) this.first, (Map) this.fourth, (List) this.third);
                return;
            default:
                Window window = (Window) this.first;
                Window.Callback callback = (Window.Callback) this.second;
                Runnable runnable = (Runnable) this.third;
                BuildInfoProvider buildInfoProvider = (BuildInfoProvider) this.fourth;
                // Default mode: peekDecorView returns null until the window's decor view exists,
                // and in that case nothing is done, not even setting the callback. Otherwise the
                // callback is installed, and the runnable is wrapped in a FirstDrawDoneListener
                // added to the decor view's draw listeners.
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    window.setCallback(callback);
                    FirstDrawDoneListener firstDrawDoneListener = new FirstDrawDoneListener(peekDecorView, runnable);
                    ViewTreeObserver viewTreeObserver = peekDecorView.getViewTreeObserver();
                    viewTreeObserver.addOnDrawListener(firstDrawDoneListener);
                    return;
                }
                return;
        }
    }

    /**
     * Sets mode 4 with the metadata in second and the list in third, matching the casts in the
     * mode-4 branch.
     */
    public BackgroundTask(UserMetadata userMetadata, String str, Map map, List list) {
        this.mode = 4;
        this.second = userMetadata;
        this.first = str;
        this.fourth = map;
        this.third = list;
    }

    /**
     * The caller picks the mode, and the objects go into first to fourth in argument order, so
     * they must suit that mode's casts. Any mode outside 0 to 4 runs the window branch.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
