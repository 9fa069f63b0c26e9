package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.view.activity.MyFaxActivity;
import com.pridalin.android.view.activity.NotificationSettingsActivity;
import com.pridalin.android.view.activity.SelectNumberTypeActivity;
import com.pridalin.android.view.activity.SignInActivity;
import com.pridalin.android.view.fragment.PaymentFragment;
import com.pridalin.android.view.fragment.ProfileFragment;
import com.pridalin.android.view.widget.LoadMoreHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.Streams;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.microsoft.identity.common.java.cache.SharedPreferencesAccountCredentialCacheWithMemoryCache;
import com.stripe.hcaptcha.task.Task;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * Runs one of several unrelated actions on the target, picked by tag. The target must have the
 * type that case casts to, or run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0:
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) obj;
                HashMap hashMap = LottieCompositionFactory.a;
                Utils.b(byteArrayInputStream);
                return;
            case 1:
                LottieDrawable lottieDrawable = (LottieDrawable) obj;
                // Drawing from the composition layer is done while holding the drawable's
                // semaphore. The finally block releases it on every exit from the try, including
                // an interrupted acquire.
                Semaphore semaphore = lottieDrawable.V;
                CompositionLayer compositionLayer = lottieDrawable.t;
                // With no composition layer there is nothing to update and the semaphore is never
                // touched.
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire();
                        compositionLayer.s(lottieDrawable.b.c());
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 2:
                LottieTask lottieTask = (LottieTask) obj;
                // Nothing happens until the task holds a result. A non-null value goes to the
                // success listeners; otherwise the stored throwable goes to the failure listeners.
                LottieResult lottieResult = lottieTask.d;
                if (lottieResult != null) {
                    Object t = lottieResult.a;
                    if (t != null) {
                        synchronized (lottieTask) {
                            // Listeners are called on a copy taken under the task's lock, so the
                            // loop does not walk the live list.
                            Iterator it = new ArrayList(lottieTask.a).iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(t);
                            }
                        }
                        return;
                    }
                    Throwable th = lottieResult.b;
                    synchronized (lottieTask) {
                        ArrayList arrayList = new ArrayList(lottieTask.b);
                        // With no failure listener registered, the error is only logged and never
                        // thrown.
                        if (arrayList.isEmpty()) {
                            Logger.c("Lottie encountered an error but no failure listener was added:", th);
                            return;
                        } else {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ((LottieListener) it2.next()).onResult(th);
                            }
                            return;
                        }
                    }
                }
                return;
            case 3:
                MaterialButton.a((MaterialButton) obj);
                return;
            case 4:
                // Posted once by ApplicationClass on the first activity resume (it sets
                // startupScheduled first); the start-up work itself runs in onCreate, so nothing
                // is left to do here.
                ApplicationClass applicationClass = (ApplicationClass) obj;
                return;
            case 5:
                int i2 = MyFaxActivity.DEFAULT_ZERO;
                ((MyFaxActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 7:
                int i3 = NotificationSettingsActivity.DEFAULT_ZERO;
                ((NotificationSettingsActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                PaymentFragment paymentFragment = (PaymentFragment) obj;
                try {
                    // Load-more is re-enabled and its pending request cleared before the adapter
                    // redraws. Any exception, such as a null adapter, is printed and swallowed.
                    LoadMoreHelper loadMoreHelper = paymentFragment.loadMoreHelper;
                    if (loadMoreHelper != null) {
                        loadMoreHelper.enabled = true;
                        loadMoreHelper.loadRequested = false;
                    }
                    paymentFragment.adapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                float[] fArr = PlayerControlView.K0;
                playerControlView.o();
                return;
            case 10:
                ((PlayerView) obj).invalidate();
                return;
            case 11:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) obj;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.f;
                // ON_PAUSE is dispatched and c is set only when b is zero.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true;
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP requires both a being zero and c being set, so this path never sends
                // stop without first having sent pause.
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
            case 12:
                ((ProfileFragment) obj).refreshData(true);
                return;
            case 13:
                RippleHostView.a((RippleHostView) obj);
                return;
            case 14:
                SearchBar.p((SearchBar) obj);
                return;
            case 15:
                int i4 = SelectNumberTypeActivity.DEFAULT_ZERO;
                ((SelectNumberTypeActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 16:
                SharedPreferencesAccountCredentialCacheWithMemoryCache.a((SharedPreferencesAccountCredentialCacheWithMemoryCache) obj);
                return;
            case 17:
                int i5 = SignInActivity.DEFAULT_ZERO;
                ((SignInActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 18:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
                Surface surface = sphericalGLSurfaceView.i;
                // Listeners are told before the surface and texture are released, and only when a
                // surface exists.
                if (surface != null) {
                    Iterator<SphericalGLSurfaceView.VideoSurfaceListener> it3 =
                            ((CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.a).iterator();
                    while (it3.hasNext()) {
                        it3.next().v();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared after release, so a second run releases nothing.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.i = null;
                return;
            case 19:
                Streams.e((IntStream[]) obj);
                return;
            case 20:
                ((IntStream) obj).close();
                return;
            case 21:
                ((DoubleStream) obj).close();
                return;
            case 22:
                ((LongStream) obj).close();
                return;
            case 23:
                Streams.d((DoubleStream[]) obj);
                return;
            case 24:
                Streams.f((LongStream[]) obj);
                return;
            case 25:
                ((Stream) obj).close();
                return;
            case 26:
                Streams.a((Stream[]) obj);
                return;
            case 27:
                Task.a((Task) obj);
                return;
            case 28:
                TextInputLayout.a((TextInputLayout) obj);
                return;
            // Any tag outside 0 to 28 lands here, so the target must then be a UserMetadata.
            default:
                UserMetadata.a((UserMetadata) obj);
                return;
        }
    }
}
