/*
 * Performs one of several actions picked by the integer kind: a static call into
 * AlarmManagerSchedulerBroadcastReceiver, CrashlyticsWorker, Runnables or SentryNdk, a refresh of
 * every registered AndroidComposeView, recording the current thread id, or nothing. Kinds 3 and 4
 * do nothing. The constructor taking a PlaybackVideoGraphWrapper ignores its argument and always
 * produces kind 3.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.common.util.concurrent.Runnables;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import io.sentry.android.core.internal.util.AndroidThreadChecker;
import io.sentry.android.ndk.SentryNdk;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public MultiTaskRunnable(int kind) {
        this.kind = kind;
    }

    public MultiTaskRunnable(PlaybackVideoGraphWrapper playbackVideoGraphWrapper) {
        this.kind = 3;
    }

    private final void reset() {
    }

    private final void releaseResources() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind above 6 or below 0 falls to the default branch and calls SentryNdk.a.
        switch (this.kind) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 1:
                ObjectList objectList = AndroidComposeView.b1;
                // The shared view list stays locked while it is walked, so its backing array a and
                // count b remain consistent; only the first b slots are read.
                synchronized (objectList) {
                    boolean atLeastApi30 = Build.VERSION.SDK_INT >= 30;
                    Object[] views = objectList.a;
                    int size = objectList.b;
                    // From SDK 30 on, every view gets an OwnerRunnable of kind 3 posted to it,
                    // with no comparison first.
                    if (atLeastApi30) {
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView view = (AndroidComposeView) views[index];
                            view.post(new OwnerRunnable(view, 3));
                        }
                    } else {
                        // Older versions re-read the layout-bounds setting and refresh views whose value changed
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) views[index];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            Class composeViewClass = AndroidComposeView.Y0;
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.a());
                            // Only views whose layout-bounds flag actually changed get kind 2
                            // posted. With three views of which two flipped, two runnables are
                            // queued.
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                androidComposeView.post(new OwnerRunnable(androidComposeView, 2));
                            }
                        }
                    }
                }
                return;
            case 2:
                CrashlyticsWorker.c();
                return;
            case 3:
            case 4:
                return;
            case 5:
                Runnables.a();
                return;
            case 6:
                AndroidThreadChecker androidThreadChecker = AndroidThreadChecker.a;
                // Stores the Linux thread id of the thread executing this runnable, so the thread
                // that runs it decides the stored value.
                AndroidThreadChecker.b = android.os.Process.myTid();
                return;
            default:
                SentryNdk.a();
                return;
        }
    }
}
