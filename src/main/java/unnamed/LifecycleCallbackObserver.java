/*
 * Watches lifecycle events and runs one of four behaviours chosen by mode, each reading its two
 * captured objects from the generic first and second fields. Mode 0 binds the platform
 * back-invoked dispatcher on create. Mode 1 registers and unregisters a conversation's
 * connectivity receiver and sets up and releases sound state on resume and pause. Mode 2 pauses,
 * resumes or finishes a dispatch queue as the owner's state moves around a minimum state. The
 * default branch passes the menu provider to MenuHostHelper.c on destroy. Constructor arguments
 * must match the casts for their mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.utils.SoundPlayer;
import io.intercom.android.sdk.utilities.connectivity.NetworkConnectivityMonitor;
import io.intercom.android.sdk.utilities.extensions.ContextExtensionsKt;

import kotlinx.coroutines.Job;

import plus.fax.android.R;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
    public final int mode;
    public final Object first;
    public final Object second;

    public LifecycleCallbackObserver(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.first;
                ComponentActivity componentActivity = (ComponentActivity) this.second;
                int activityConstant = ComponentActivity.a;
                // Only ON_CREATE matters here: the activity's OnBackInvokedDispatcher goes to the
                // OnBackPressedDispatcher, and getClass fails fast if it is null.
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher invokedDispatcher = componentActivity.getOnBackInvokedDispatcher();
                    invokedDispatcher.getClass();
                    onBackPressedDispatcher.setOnBackInvokedDispatcher(invokedDispatcher);
                    return;
                }
                return;
            case 1:
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.first;
                Context context = (Context) this.second;
                switch (event) {
                    case ON_RESUME: {
                        context.getClass();
                        NetworkConnectivityMonitor networkConnectivityMonitor = conversationViewModel.a;
                        // Locking the monitor and checking its d flag means the receiver is
                        // registered at most once across repeated resumes, and d is set only after
                        // registerReceiver returns.
                        synchronized (networkConnectivityMonitor) {
                            if (!networkConnectivityMonitor.d) {
                                // The final argument 4 is ContextCompat.RECEIVER_NOT_EXPORTED.
                                ContextCompat.registerReceiver(context, networkConnectivityMonitor.a, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), null, null, 4);
                                networkConnectivityMonitor.d = true;
                            }
                        }
                        SoundPlayer soundPlayer = conversationViewModel.b;
                        soundPlayer.getClass();
                        // Each resume sets the listener first and then refills b, c, d and e from
                        // the four raw resources.
                        soundPlayer.a.setOnLoadCompleteListener(new SoundLoadListener(soundPlayer));
                        soundPlayer.b = soundPlayer.a(R.raw.intercom_received, context);
                        soundPlayer.c = soundPlayer.a(R.raw.intercom_failed, context);
                        soundPlayer.d = soundPlayer.a(R.raw.intercom_sent, context);
                        soundPlayer.e = soundPlayer.a(R.raw.intercom_operator, context);
                        // N follows the resumed state: it is set true here and false in the pause
                        // branch.
                        conversationViewModel.N.setValue(Boolean.TRUE);
                        return;
                    }
                    case ON_PAUSE: {
                        context.getClass();
                        NetworkConnectivityMonitor networkConnectivityMonitor = conversationViewModel.a;
                        synchronized (networkConnectivityMonitor) {
                            // Unregistering only when d is set avoids the IllegalArgumentException
                            // that unregisterReceiver raises for a receiver that is not
                            // registered.
                            if (networkConnectivityMonitor.d) {
                                context.unregisterReceiver(networkConnectivityMonitor.a);
                                networkConnectivityMonitor.d = false;
                            }
                        }
                        // Pause calls release on the same object whose listener resume sets, so
                        // state from before a pause is not reused after the next resume.
                        conversationViewModel.b.a.release();
                        conversationViewModel.N.setValue(Boolean.FALSE);
                        Activity activity = ContextExtensionsKt.a(context);
                        // During a configuration change the method returns before
                        // conversationViewModel.a() runs. Any other pause, including one where no
                        // activity is found, reaches that call.
                        if (activity != null && activity.isChangingConfigurations()) {
                            return;
                        }
                        conversationViewModel.a();
                        return;
                    }
                    default:
                        return;
                }
            case 2:
                LifecycleController lifecycleController = (LifecycleController) this.first;
                Job job = (Job) this.second;
                // Once the owner is DESTROYED, the job is cancelled and the controller finished,
                // and no pause or resume logic runs.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    job.cancel(null);
                    lifecycleController.finish();
                    return;
                }
                // State is an ordered enum, so a non-negative result means the current state is at
                // or above minState. For example, with minState STARTED, RESUMED resumes the queue
                // and CREATED pauses it.
                int compareTo = lifecycleOwner.getLifecycle().getCurrentState().compareTo(lifecycleController.minState);
                DispatchQueue dispatchQueue = lifecycleController.dispatchQueue;
                if (compareTo >= 0) {
                    // An unpaused queue needs nothing. A paused one is unpaused and drained, but a
                    // finished one goes to Checks.throwIllegalState instead.
                    if (!dispatchQueue.paused) {
                        return;
                    }
                    if (dispatchQueue.finished) {
                        Checks.throwIllegalState("Cannot resume a finished dispatcher");
                        return;
                    } else {
                        dispatchQueue.paused = false;
                        dispatchQueue.drainQueue();
                        return;
                    }
                }
                dispatchQueue.paused = true;
                return;
            default:
                MenuHostHelper menuHostHelper = (MenuHostHelper) this.first;
                MenuProvider menuProvider = (MenuProvider) this.second;
                menuHostHelper.getClass();
                // Only ON_DESTROY triggers the call, so other events leave the provider with the
                // helper.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.c(menuProvider);
                    return;
                }
                return;
        }
    }
}
