/*
 * Handles three kinds of MainActivity callbacks in one object: completion of the Firebase
 * messaging token task, item selection in the navigation bar, and an Rx error action. Each handler
 * reaches the activity only through the reference passed at construction.
 */
package unnamed;

import android.view.MenuItem;

import com.pridalin.android.service.GCMRegistrationIntentService;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.MainActivity$registerFCM$1$1;
import com.pridalin.android.view.fragment.BaseFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;

import java.util.concurrent.TimeUnit;

import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.operators.EmptyObservableHolder;
import rx.internal.operators.OnSubscribeTimeoutTimedWithFallback;
import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public final class MainActivityCallbacks implements Action1, OnCompleteListener, NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int classInit = MainActivity.CLASS_INIT;
        // Throws NullPointerException for a null task before anything else runs.
        task.getClass();
        // A failed task is logged with its exception and nothing is registered, so no retry
        // happens here.
        if (!task.isSuccessful()) {
            Timber.d(task.getException(), "FCM: Fetching FCM registration token failed");
            return;
        }
        String token = (String) task.getResult();
        Timber.d("FCM: Firebase token received");
        // The registration call runs on the io scheduler, its results arrive on the main thread,
        // and the five-second timer runs on the computation scheduler. The token goes to the
        // subscriber, not to the register call.
        MainActivity mainActivity = this.activity;
        // Register the token, giving up silently after 5 seconds or on error
        mainActivity.addRxSubscription(GCMRegistrationIntentService.register(mainActivity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).timeout(5L, TimeUnit.SECONDS, Schedulers.computation()).onErrorResumeNext(Observable.empty()).subscribe(new MainActivity$registerFCM$1$1(mainActivity, token)));
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int classInit = MainActivity.CLASS_INIT;
        menuItem.getClass();
        int itemId = menuItem.getItemId();
        MainActivity mainActivity = this.activity;
        BaseFragment fragment = mainActivity.getFragmentForItem(itemId);
        // Returning false tells the navigation bar not to show the item as selected, so an unknown
        // id leaves the current tab and fragment untouched.
        if (fragment == null) {
            return false;
        }
        mainActivity.showFragment(fragment);
        return true;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Expects a Throwable; any other value fails the cast, and null fails at getClass before
        // the activity is touched.
        Throwable error = (Throwable) obj;
        error.getClass();
        MainActivity mainActivity = this.activity;
        mainActivity.showAlohiSnackbar(mainActivity.getString(R.string.errors_failedSyncDataPleaseTry));
        mainActivity.showLoadingProgress(false);
        error.printStackTrace();
    }
}
