/*
 * Bundles many small callbacks into one class: mode picks the behaviour and target holds the
 * object it acts on, so one instance can serve as an Rx action or mapping function, a media
 * ListenerSet event, a billing purchases listener or a Play Services task listener. Each entry
 * point switches on mode and casts target and the incoming value to the types that mode expects,
 * so a wrong pairing throws ClassCastException when called. Error branches log through Timber and
 * update LiveData or UI state, and callFunc turns an input into an Observable.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.pridalin.android.appcheck.IntegrityRemediation;
import com.pridalin.android.controller.GoogleSubscriptionManager;
import com.pridalin.android.model.entity.number.Menu;
import com.pridalin.android.model.entity.number.MenuConfig;
import com.pridalin.android.rest.model.entity.RegisterPushResponse;
import com.pridalin.android.rest.model.entity.StorageResponse;
import com.pridalin.android.service.GCMRegistrationIntentService;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.DrawSignatureActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.entity.FileAttachment;
import com.pridalin.android.view.util.UIUtils;
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState;
import com.pridalin.android.view.viewmodel.FaxSettingsViewModel;
import com.pridalin.android.view.viewmodel.MainViewModel;
import com.pridalin.android.view.viewmodel.OutboxSettingsResult;
import com.pridalin.android.view.viewmodel.PurchaseTokensCallback;
import com.pridalin.android.view.widget.pulltozoomview.DrawView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class CallbackDispatcher2 implements Action1, ListenerSet.Event, PurchasesResponseListener, OnSuccessListener, OnFailureListener {
    /**
     * A mode number has meaning only in the methods that test for it; in any other method it falls
     * to that method's default branch and its cast.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void call(Object e) {
        int mode = this.mode;
        Object target = this.target;
        // Unlisted modes, such as 2 or 24, reach the default branch, which expects a MainViewModel
        // target and a Throwable event.
        switch (mode) {
            case 0:
                // After the delete fails, the button is enabled again so it can be pressed again.
                View button = (Button) target;
                Throwable t = (Throwable) e;
                button.setEnabled(true);
                Timber.e(t, "onError when deleting fax number");
                break;
            // Modes 6, 7 and 23 pass the event unchanged to the wrapped function target.
            case 6:
                ((MultiLambda) target).invoke(e);
                break;
            case 7:
                ((DispatchFunction2) target).invoke(e);
                break;
            case 8:
                FaxSettingsViewModel faxSettingsViewModel = (FaxSettingsViewModel) target;
                Throwable t2 = (Throwable) e;
                Timber.e(t2, "onError when fetching outbox settings");
                // Starts from the current load state, or from a new FaxSettingsLoadState when none
                // is set yet, so the copy below always has a base.
                MutableLiveData mutableLiveData = faxSettingsViewModel.loadState;
                FaxSettingsLoadState faxSettingsLoadState = (FaxSettingsLoadState) mutableLiveData.getValue();
                if (faxSettingsLoadState == null) {
                    faxSettingsLoadState = new FaxSettingsLoadState();
                }
                // Throws if the throwable is null. Only outboxSettings changes; the other fields are kept.
                mutableLiveData.setValue(faxSettingsLoadState.copy(faxSettingsLoadState.getFaxSchedulingAvailability(), faxSettingsLoadState.getSendHighDefinitionFaxAvailability(), faxSettingsLoadState.getTelefaxAvailability(), faxSettingsLoadState.getTelefaxAnnouncementIntroSkipAvailability(), new OutboxSettingsResult.Failed(Objects.requireNonNull(t2)), faxSettingsLoadState.isAdvancedSecurityEnabled()));
                break;
            case 12:
                SharedPreferences preferences = GCMRegistrationIntentService.preferences;
                // Saves the subscriber id from the registration response under push_subscriber_id
                // in the service's default preferences; apply updates memory at once and writes to
                // disk in the background.
                PreferenceManager.getDefaultSharedPreferences((GCMRegistrationIntentService) target).edit().putString("push_subscriber_id", ((RegisterPushResponse) e).getSubscriber_id()).apply();
                break;
            case 19:
                Function1 pdfSignMapper = (Function1) target;
                int i = MainActivity.classInitMarker;
                pdfSignMapper.invoke(e);
                break;
            case 20:
                MainActivityResultCallback mainActivityResultCallback = (MainActivityResultCallback) target;
                int i2 = MainActivity.classInitMarker;
                mainActivityResultCallback.invoke(e);
                break;
            case 21:
                Function1 singleTopNavOptions = (Function1) target;
                int i3 = MainActivity.classInitMarker;
                singleTopNavOptions.invoke(e);
                break;
            case 22:
                Function1 singleTopNavOptions2 = (Function1) target;
                int i4 = MainActivity.classInitMarker;
                singleTopNavOptions2.invoke(e);
                break;
            case 23:
                ((DispatchFunction) target).invoke(e);
                break;
            default:
                MainViewModel mainViewModel = (MainViewModel) target;
                Throwable t3 = (Throwable) e;
                // Loading is cleared first with postValue, which may be called from any thread,
                // before the error is classified.
                mainViewModel.loading.postValue(Boolean.FALSE);
                // Only an HTTP 400 counts as a rejected login and fires postLoginRejected; a 500
                // HttpException or an IOException is logged as a warning instead.
                if (!(t3 instanceof HttpException) || ((HttpException) t3).code() != 400) {
                    Timber.w(t3, "MainViewModel: Post-login check failed, but continuing normally");
                    break;
                } else {
                    mainViewModel.postLoginRejected.postValue(Unit.INSTANCE);
                    break;
                }
        }
    }

    public CallbackDispatcher2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        PurchaseTokensCallback purchaseTokensCallback = (PurchaseTokensCallback) this.target;
        GoogleSubscriptionManager googleSubscriptionManager = GoogleSubscriptionManager.INSTANCE;
        if (billingResult.getResponseCode() != 0) {
            Timber.e("Error while fetching unacknowledged subscriptions");
            return;
        }
        Iterable purchases = list;
        Collection unacknowledged = new ArrayList();
        for (Object element : purchases) {
            Purchase purchase = (Purchase) element;
            boolean notAcknowledged = !purchase.isAcknowledged();
            if (notAcknowledged) {
                unacknowledged.add(element);
            }
        }
        Iterable unacknowledgedPurchases = (List) unacknowledged;
        // Presizes the token list to the filtered count; collectionSizeOrDefault uses 10 only for
        // iterables that are not Collections.
        Collection tokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(unacknowledgedPurchases, 10));
        for (Object item : unacknowledgedPurchases) {
            Purchase purchase = (Purchase) item;
            tokens.add(purchase.getPurchaseToken());
        }
        purchaseTokensCallback.invoke((List) tokens);
    }

    /**
     * Maps an input to an Observable: mode 1 renders and crops a signature, modes 27 and 28 attach
     * an uploaded storage path, and any other mode re-emits the Map.Entry target. Each success is
     * a single-value ScalarSynchronousObservable; a failed signature decode returns
     * Observable.error.
     */
    public final Observable callFunc(Object e) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 1:
                StorageProvider provider = (StorageProvider) obj;
                DrawView view = (DrawView) e;
                int initMarker = DrawSignatureActivity.classInitMarker;
                ExecutorService executor = UIUtils.executor;
                // Renders the DrawView at its current size; a zero width or height makes
                // createBitmap throw IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable background = view.getBackground();
                // The background is painted first so the strokes from view.draw land on top;
                // without one, the canvas is filled with colour 0, fully transparent.
                if (background != null) {
                    background.draw(canvas);
                } else {
                    canvas.drawColor(0);
                }
                view.draw(canvas);
                // Both PNGs use fixed names in the provider's directory, so each call overwrites
                // the previous signature files.
                String directory = provider.getDirectoryPath() + "/";
                String signaturePath = directory.concat("signature.png");
                UIUtils.saveBitmap(signaturePath, bitmap);
                Bundle bundle = new Bundle();
                // w and h first hold the size of the view's internal bitmap and are replaced with
                // the cropped size once decoding succeeds.
                bundle.putInt("w", view.getmBitmap().getWidth());
                bundle.putInt("h", view.getmBitmap().getHeight());
                Rect rect = new Rect();
                RectF cropRect = view.getCropRect();
                // Rounds the float crop to whole pixels for decodeRegion, e.g. (10.4, 20.6, 110.5,
                // 80.2) becomes (10, 21, 111, 80).
                cropRect.round(rect);
                Timber.d(view.getMinPoint().toString() + "\n" + view.getMaxPoint().toString() + "\n" + cropRect + "\n" + rect);
                Bitmap croppedBitmap = null;
                BitmapRegionDecoder decoder = null;
                try {
                    // Reopens the full PNG just saved and decodes only the crop region from it.
                    decoder = BitmapRegionDecoder.newInstance(signaturePath, true);
                    croppedBitmap = decoder.decodeRegion(rect, null);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The decoder is recycled on both paths; a region bitmap already decoded stays
                // usable.
                if (decoder != null) {
                    decoder.recycle();
                }
                // A failed decode ends the stream with an IOException instead of emitting a bundle
                // without a cropped file.
                if (croppedBitmap == null) {
                    return Observable.error(new IOException("Could not decode signature region"));
                }
                String croppedPath = directory.concat("signature_cropped.png");
                UIUtils.saveBitmap(croppedPath, croppedBitmap);
                bundle.putInt("w", croppedBitmap.getWidth());
                bundle.putInt("h", croppedBitmap.getHeight());
                bundle.putSerializable("drawings", view.getDrawing());
                bundle.putString("status", "done");
                bundle.putString("url", croppedPath);
                return ScalarSynchronousObservable.create(bundle);
            case 27:
                FileAttachment fileAttachment = (FileAttachment) obj;
                // Stores the uploaded path as the attachment's remote id and emits the same
                // attachment object.
                fileAttachment.setRemoteID(((StorageResponse) e).mPath);
                return ScalarSynchronousObservable.create(fileAttachment);
            case 28:
                Menu menu = (Menu) obj;
                MenuConfig menuConfig = menu.config;
                // Points the menu prompt at the uploaded path, empties localPrompt, then emits the
                // same menu.
                menuConfig.prompt = ((StorageResponse) e).mPath;
                menuConfig.localPrompt = "";
                return ScalarSynchronousObservable.create(menu);
            default:
                // Other modes ignore the storage response and emit the Map.Entry target unchanged.
                Map.Entry entry = (Map.Entry) obj;
                StorageResponse response = (StorageResponse) e;
                return ScalarSynchronousObservable.create(entry);
        }
    }

    @Override
    public final void invoke(Object player) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 3:
                ((Player.Listener) player).onVideoSizeChanged((VideoSize) obj);
                break;
            case 4:
                ((Player.Listener) player).onCues((CueGroup) obj);
                break;
            default:
                ((Player.Listener) player).onMetadata((Metadata) obj);
                break;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        Activity activity = (Activity) this.target;
        IntegrityRemediation.logError("Play Integrity remediation dialog could not be shown", e);
        IntegrityRemediation.continueWithoutRemediation(activity);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Mode 15 expects a MultiLambda target. Any other mode expects a Function1.
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 15:
                ((MultiLambda) obj2).invoke(obj);
                break;
            default:
                ((Function1) obj2).invoke(obj);
                break;
        }
    }
}
