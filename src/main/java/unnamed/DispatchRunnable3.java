package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController$track$1$listener$1;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerKt;

import com.braintreepayments.api.sharedutils.HttpResponse;
import com.braintreepayments.api.sharedutils.NetworkResponseCallback;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.CustomCreditAmountBottomSheetFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.ImageDownload;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.webview.HCaptchaJSInterface;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Runs one of thirty fixed actions picked by kind: 0 to 28 each have a case, and any other value,
 * negative included, falls to the default. first and second are that action's two arguments, and
 * their expected types depend on kind. A mismatch shows up only as a ClassCastException when run()
 * executes, not at construction.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always yields kind 17, storing the view in first and the rect in second.
     */
    public DispatchRunnable3(FragmentTransitionImpl transitionImpl, View view, Rect rect) {
        this.kind = 17;
        this.first = view;
        this.second = rect;
    }

    /**
     * The caller must pair kind with arguments of the types that the matching case casts to.
     */
    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((BaseActivity) first).showAlohiSnackbar((String) second);
                return;
            case 1:
                Context context = (Context) first;
                ConditionVariable conditionVariable = (ConditionVariable) second;
                // "audio" is Context.AUDIO_SERVICE. The static field is written before
                // conditionVariable.b() is called; keep that order so code sequenced after b()
                // sees it set.
                AudioManagerCompat.a = (AudioManager) context.getSystemService("audio");
                conditionVariable.b();
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) first;
                String str = (String) second;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int sdkInt = Util.SDK_INT;
                audioRendererEventListener.h(str);
                return;
            case 3:
                AuthOrComposeLambda authOrComposeLambda = (AuthOrComposeLambda) first;
                Throwable th = (Throwable) second;
                authOrComposeLambda.invoke(Boolean.FALSE, th);
                return;
            case 4:
                BackgroundThreadStateHandler backgroundThreadStateHandler = (BackgroundThreadStateHandler) first;
                // The old value must not be null, since equals is called on it.
                Object newState = this.second;
                Object oldState = backgroundThreadStateHandler.d;
                // d is overwritten even when the values are equal. c is notified only when the
                // value changed, with the old value first.
                backgroundThreadStateHandler.d = newState;
                if (!oldState.equals(newState)) {
                    backgroundThreadStateHandler.c.a(oldState, newState);
                    return;
                }
                return;
            case 5:
                Callables.b((Supplier) first, (Runnable) second);
                return;
            case 6:
                ComponentActivity componentActivity = (ComponentActivity) first;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) second;
                int ignoredActivityField = ComponentActivity.a;
                componentActivity.getLifecycle().addObserver(new LifecycleCallbackObserver(0, onBackPressedDispatcher, componentActivity));
                return;
            case 7:
                Iterator listeners = ((List) first).iterator();
                while (listeners.hasNext()) {
                    ConstraintListener constraintListener = (ConstraintListener) listeners.next();
                    ((ConstraintController$track$1$listener$1) constraintListener).a(((ConstraintTracker) second).e);
                }
                return;
            case 8:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
                ListenableFuture future = (ListenableFuture) second;
                // Checking c and completing d both happen under worker.b, so the choice between
                // the Retry result and passing future to j is made in one step with respect to
                // other holders of that lock.
                synchronized (worker.b) {
                    SettableFuture result = worker.d;
                    if (worker.c) {
                        String ignoredWorkerTag = ConstraintTrackingWorkerKt.a;
                        result.h(new ListenableWorker.Result.Retry());
                    } else {
                        result.j(future);
                    }
                }
                return;
            case 9:
                io.opentelemetry.context.Context.g((io.opentelemetry.context.Context) first, (Runnable) second);
                return;
            case 10:
                CrashlyticsCore.h((CrashlyticsCore) first, (Map) second);
                return;
            case 11:
                CrashlyticsCore.c((CrashlyticsCore) first, (Throwable) second);
                return;
            case 12:
                CrashlyticsCore.d((CrashlyticsCore) first, (String) second);
                return;
            case 13:
                CustomCreditAmountBottomSheetFragment customCreditAmountBottomSheetFragment = (CustomCreditAmountBottomSheetFragment) first;
                TextInputEditText textInputEditText = (TextInputEditText) second;
                // Does nothing while contentView4 is null; focus and the keyboard request happen
                // only once it is set.
                if (customCreditAmountBottomSheetFragment.contentView4 != null) {
                    textInputEditText.requestFocus();
                    Object systemService = customCreditAmountBottomSheetFragment.requireContext().getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).showSoftInput(textInputEditText, 1);
                    return;
                }
                return;
            case 14:
                DefaultFirebaseAppCheck.a((DefaultFirebaseAppCheck) first, (AppCheckToken) second);
                return;
            case 15:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) first, (TaskCompletionSource) second);
                return;
            case 16:
                ((DefaultSpecialEffectsController) first).a((SpecialEffectsController.Operation) second);
                return;
            case 17:
                // The argument order is swapped relative to the fields: the rect (second) goes
                // first and the view (first) second.
                FragmentTransitionImpl.j((Rect) second, (View) first);
                return;
            case 18:
                DispatchQueue dispatchQueue = (DispatchQueue) first;
                Runnable runnable = (Runnable) second;
                // When offer refuses the runnable, a() is not called and failure is reported
                // instead.
                if (dispatchQueue.d.offer(runnable)) {
                    dispatchQueue.a();
                    return;
                } else {
                    ReflectionHelper.throwIllegalStateMessage("cannot enqueue any more runnables");
                    return;
                }
            case 19:
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) first;
                ((View) second).setVisibility(adapter.getItemCount() != 0 ? 8 : 0);
                return;
            case 20:
                HCaptchaJSInterface.c((HCaptchaJSInterface) first, (HCaptchaError) second);
                return;
            case 21:
                HCaptchaJSInterface.d((HCaptchaJSInterface) first, (String) second);
                return;
            case 22:
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) first;
                HandlerContext handlerContext = (HandlerContext) second;
                int ignoredHandlerField = HandlerContext.g;
                cancellableContinuationImpl.F(handlerContext);
                return;
            case 23:
                ((NetworkResponseCallback) first).a((HttpResponse) second, null);
                return;
            case 24:
                ((NetworkResponseCallback) first).a(null, (Exception) second);
                return;
            case 25:
                ImageDownload.n((ImageDownload) first, (TaskCompletionSource) second);
                return;
            case 26:
                JobInfoSchedulerService.a((JobInfoSchedulerService) first, (JobParameters) second);
                return;
            case 27:
                MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) first;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) second;
                mediaMetricsListener.d.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 28:
                MediaMetricsListener mediaMetricsListener2 = (MediaMetricsListener) first;
                NetworkEvent networkEvent = (NetworkEvent) second;
                mediaMetricsListener2.d.reportNetworkEvent(networkEvent);
                return;
            // Any kind above 28 or below 0 reports a playback error, so second must then be a
            // PlaybackErrorEvent.
            default:
                MediaMetricsListener mediaMetricsListener3 = (MediaMetricsListener) first;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) second;
                mediaMetricsListener3.d.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
        }
    }
}
