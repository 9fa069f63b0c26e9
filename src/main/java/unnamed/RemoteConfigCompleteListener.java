/*
 * Runs the startup steps of remote config in a fixed order, each step starting the next from its
 * completion callback. When the config-settings task finishes, branch 0 loads defaults from an XML
 * resource. When that finishes, branch 1 copies four flags into ApplicationClass statics and
 * shared preferences, then starts fetchAndActivate, whose result goes to MultiPurposeCallback. A
 * failed task logs an error and ends the chain, so later steps never run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import plus.fax.android.R;

import timber.log.Timber;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    /**
     * The branch is chosen by which constructor was used; the two constructors differ only in
     * argument order.
     */
    public final int classId;
    public final Context context;
    public final FirebaseRemoteConfig firebaseRemoteConfig;
    public final RemoteConfigInitProvider remoteConfigInitProvider;

    /**
     * Putting the config first selects branch 0, which handles the end of the settings task.
     */
    public RemoteConfigCompleteListener(FirebaseRemoteConfig firebaseRemoteConfig, RemoteConfigInitProvider remoteConfigInitProvider, Context context) {
        this.classId = 0;
        this.context = context;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.remoteConfigInitProvider = remoteConfigInitProvider;
    }

    /**
     * Putting the provider first selects branch 1, which handles the end of the defaults task.
     */
    public RemoteConfigCompleteListener(RemoteConfigInitProvider remoteConfigInitProvider, FirebaseRemoteConfig firebaseRemoteConfig, Context context) {
        this.classId = 1;
        this.remoteConfigInitProvider = remoteConfigInitProvider;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.firebaseRemoteConfig;
        Context context = this.context;
        RemoteConfigInitProvider remoteConfigInitProvider = this.remoteConfigInitProvider;
        switch (this.classId) {
            case 0:
                int DEFAULT_VALUE = RemoteConfigInitProvider.DEFAULT_VALUE;
                // getClass is a null check on the task.
                task.getClass();
                if (task.isSuccessful()) {
                    Timber.d("RemoteConfigInitProvider: Config settings set successfully");
                    // Chains the next step: a branch-1 instance with the same three objects
                    // handles the completion of setDefaultsAsync.
                    firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfigInitProvider, firebaseRemoteConfig, context));
                    return;
                } else {
                    Timber.e("RemoteConfigInitProvider: Failed to set config settings");
                    return;
                }
            default:
                int DEFAULT_VALUE2 = RemoteConfigInitProvider.DEFAULT_VALUE;
                task.getClass();
                if (task.isSuccessful()) {
                    Timber.d("RemoteConfigInitProvider: Defaults set successfully");
                    // fetchAndActivate has not run yet in this chain, so these reads return
                    // activated values if any exist, and otherwise the defaults just set.
                    boolean disableScanPlus = firebaseRemoteConfig.getBoolean("disable_scan_plus_android");
                    // Code reading these statics sees the remote values only after this callback
                    // has run. Before that, the statics keep their initial values.
                    ApplicationClass.intercomReady = disableScanPlus;
                    Timber.d("RemoteConfigInitProvider: Applied default - disable scan.plus: " + disableScanPlus);
                    AtomicBoolean logoutInProgress = ApplicationClass.playBillingUnavailable;
                    logoutInProgress.set(firebaseRemoteConfig.getBoolean("disable_iap_android"));
                    Timber.d("RemoteConfigInitProvider: Applied default - disable IAP: " + logoutInProgress.get());
                    boolean enableInAppReview = firebaseRemoteConfig.getBoolean("enable_in_app_review_android");
                    // Mode 0 is MODE_PRIVATE. apply writes to disk asynchronously, but readers in
                    // the same process see the new value at once.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("InAppReview", 0);
                    sharedPreferences.getClass();
                    sharedPreferences.edit().putBoolean("KEY_ENABLE_IN_APP_REVIEW", enableInAppReview).apply();
                    Timber.d("RemoteConfigInitProvider: Applied default - enabled in-app review: " + enableInAppReview);
                    boolean enableIntercom = firebaseRemoteConfig.getBoolean("enable_intercom_android");
                    ApplicationClass.initialized = enableIntercom;
                    Timber.d("RemoteConfigInitProvider: Applied default - enable Intercom: " + enableIntercom);
                    // The fetch starts only after every default has been applied, so the flags
                    // above are set even if the fetch later fails.
                    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener((OnCompleteListener) new MultiPurposeCallback(remoteConfigInitProvider, firebaseRemoteConfig, context));
                    return;
                } else {
                    // On failure the flags keep their earlier values and no fetch is attempted.
                    Timber.e("RemoteConfigInitProvider: Failed to set defaults");
                    return;
                }
        }
    }
}
