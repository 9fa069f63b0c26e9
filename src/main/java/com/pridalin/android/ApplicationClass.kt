/*
 * Sets up process-wide state when the Android process starts, and provides the app's logout,
 * database reset and restart steps. onCreate records start metrics and installs the crash handler,
 * App Check and the Stripe connection opener. It then picks and applies a locale, initializes the
 * database and logging, registers lifecycle watchers, builds the single billing client and
 * configures Intercom. The companion holds flags and singletons that other code reads and writes;
 * onCreate sets instance first, and restClient, appContext and isLoggingEnabled all depend on it.
 * BillingLifecycleCallbacks reconnects the billing client whenever an activity starts and the
 * client is not ready.
 */
package com.pridalin.android

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.multidex.MultiDex

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.pridalin.android.appcheck.AppCheckStartup
import com.pridalin.android.appcheck.AppCheckStartupCheck
import com.pridalin.android.controller.EnsureConnectedListener
import com.pridalin.android.controller.GoogleSubscriptionManager
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.controller.StripeApiHost
import com.pridalin.android.rest.RestClient
import com.pridalin.android.util.TreeLogging
import com.pridalin.android.view.activity.ActivitiesLifeCycleWatcher
import com.pridalin.android.view.entity.SupportedLanguage
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.raizlabs.android.dbflow.config.FlowManager
import com.stripe.android.core.networking.ConnectionFactory

import io.intercom.android.sdk.Intercom
import io.sentry.android.core.performance.AppStartMetrics

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean


import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.functions.Func1
import rx.android.schedulers.AndroidSchedulers
import rx.internal.operators.OperatorToObservableList
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.CrashReportingHandler
import unnamed.DispatchRunnable
import unnamed.LogoutPushFunc
import unnamed.LogoutSession
import unnamed.MultiTypeDispatcher

class ApplicationClass : Application() {
    companion object {
        init {
            // Companion init code runs when ApplicationClass is first initialized, so the native
            // library is loaded before onCreate runs.
            System.loadLibrary("native-lib")
        }

        @JvmField
        var sqlDeletionPending: Boolean = false

        @JvmField
        var androidId: String? = ""

        @JvmField
        var intercomReady = false

        @JvmField
        var initialized = false

        /** Remote config's disable_iap_android: purchases through Play Billing are switched off. */
        @JvmField
        val playBillingUnavailable = AtomicBoolean(false)
        /**
         * Set by the first resumed activity through compareAndSet, so the DispatchRunnable post
         * happens at most once per process.
         */
        @JvmField
        val startupScheduled = AtomicBoolean(false)
        @JvmField
        val forceUpdateInProgress = AtomicBoolean(false)

        @JvmField
        val restartScheduled = AtomicBoolean(false)

        /**
         * Volatile so a client stored under the lock in restClient is visible to threads that read
         * it on the fast path without locking.
         */
        @Volatile
        @JvmField
        var cachedRestClient: RestClient? = null

        /**
         * Null until the first line of onCreate sets it; before then restClient returns null and
         * appContext throws.
         */
        @JvmField
        var instance: ApplicationClass? = null

        /**
         * Simple class name of the last resumed activity; the pause handler clears it only while
         * it still names the pausing activity.
         */
        @JvmField
        var currentActivityName: String? = null

        /**
         * Double-checked lazy creation: the cache is read without a lock first, and on a miss it
         * is checked again under the companion lock, so two racing threads create at most one
         * client.
         */
        val restClient: RestClient?
            get() = cachedRestClient ?: instance?.let { application ->
                synchronized(Companion) {
                    cachedRestClient ?: RestClient.getInstance(application.applicationContext).also { cachedRestClient = it }
                }
            }

        /** The application's context; onCreate must have set instance before it is read. */
        val appContext: Context
            get() = instance!!.applicationContext

        /** Whether util.Logger writes to the Android log: in a debuggable build of the app. */
        @JvmStatic
        fun isLoggingEnabled(): Boolean =
            instance?.let { it.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false
    }

    /**
     * Returns a cold Observable, so nothing runs until it is subscribed. LogoutPushFunc is first
     * applied with 0 to the bundle. OperatorToObservableList then waits for that stage to complete
     * and emits all of its items as one list. LogoutPushFunc with 1 runs on that list, then
     * LogoutSession runs on each of its results. Work runs on the io scheduler and emissions
     * arrive on the main thread.
     */
    fun logout(reason: String, invalidate: Boolean): Observable<*> {
        // The RESTART_APP_REASON_KEY below indicates the cause of the restart.
        val bundle = Bundle()
        // Only the exact reason "forceUpdate" keeps its own restart reason; every other string is
        // recorded as a logout.
        if ("forceUpdate" == reason) {
            bundle.putString("RESTART_APP_REASON_KEY", "forceUpdate")
        } else {
            bundle.putString("RESTART_APP_REASON_KEY", "RESTART_APP_REASON_LOG_OUT")
        }
        // The calling thread's stack is logged so the log shows which call path asked for the
        // logout.
        var stackTrace = Arrays.toString(Thread.currentThread().stackTrace)
        Timber.i("Logout: before unregistering push service. Reason $reason. StackTrace: $stackTrace")
        return Observable.just(bundle)
            .flatMap(LogoutPushFunc(invalidate, this, 0) as Func1<Bundle, Observable<Any>>)
            .lift(OperatorToObservableList.instance<Any>())
            .flatMap(LogoutPushFunc(invalidate, this, 1) as Func1<List<Any>, Observable<Any>>)
            .flatMap(LogoutSession(reason, invalidate, this, bundle) as Func1<Any, Observable<Any>>)
            .doOnError(MultiTypeDispatcher(12))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs the secondary dex files (nothing to do on a VM with multidex support).
        MultiDex.install(this)
    }

    /**
     * Deletes the app database and re-initializes FlowManager.
     */
    fun resetDatabase() {
        Timber.d("%s: Starting database deletion process", "Dbflow")
        // Blocks the calling thread for 200 ms; an interrupt is logged and the reset carries on.
        try {
            Thread.sleep(200) // Wait for any pending transactions to complete
        } catch (e: InterruptedException) {
            Timber.w(e, "%s: Interrupted while waiting for pending transactions", "Dbflow")
        }
        Timber.d("%s: FlowManager.destroy", "Dbflow")
        var exists: Boolean
        synchronized(FlowManager::class.java) {
            // Clear the FlowManager context
            FlowManager.destroy()
            exists = false
        }
        try {
            // Clears FlowManager's private static mDatabaseHolder through reflection; field[null]
            // writes a static field, since there is no receiver. If the field is missing or
            // inaccessible, the error is logged and the reset continues.
            val field = FlowManager::class.java
                .getDeclaredField("mDatabaseHolder") // Obtain the Field object for the private field
            field.isAccessible = true // Make the field accessible
            field[null] = null
            Timber.i("%s: mDatabaseHolder has been set to null", "Dbflow")
        } catch (e: NoSuchFieldException) {
            Timber.e(e, "No such field exists in FlowManager")
        } catch (e: IllegalAccessException) {
            Timber.e(e, "Illegal access of FlowManager")
        }
        try {
            // The existence checks before and after the delete only feed the logs; their results
            // never change which steps run.
            exists = getDatabasePath("appDatabase.db").exists()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Database %s doesn't exist.", "appDatabase.db")
        }
        if (exists) {
            Timber.i("%s: Database exists after reflection hack", "Dbflow")
        } else {
            Timber.i("%s: Database does not exist after reflection hack", "Dbflow")
        }
        // Delete database
        val didDBDelete = deleteDatabase("appDatabase.db")
        // deleteDatabase returns false when there was no database file to delete, and the reset
        // continues either way.
        Timber.i("%s: Database %s", "Dbflow", if (didDBDelete) "deleted" else "not deleted")
        exists = false
        try {
            exists = getDatabasePath("appDatabase.db").exists()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Database %s doesn't exist.", "appDatabase.db")
        }
        Timber.i("%s: Database %s before FlowManager.init", "Dbflow", if (exists) "exists" else "does not exist")
        // FlowManager is initialized again only after the file is deleted, so the app can use the
        // database again once this returns.
        FlowManager.init(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the saved locale, because a configuration change can replace the resources
        // configuration with the system one.
        LocaleController.applyLocale(this, LocaleController.getLocale())
    }

    /**
     * Relaunches the launcher activity in a fresh task, since CLEAR_TASK together with NEW_TASK
     * removes the existing activities. The extras mark the launch as a restart, flag a force
     * update, and carry the bundle built by logout. The send follows a blocking 200 ms wait; a
     * canceled intent or an interrupt is only logged.
     */
    fun restartApp(bundle: Bundle?, reason: String) {
        var pm = baseContext.packageManager
        // The !! throws if the package has no launch activity.
        val startActivity = pm.getLaunchIntentForPackage(baseContext.packageName)!!
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity.putExtra("restart", true)
        if ("forceUpdate" == reason) {
            startActivity.putExtra("forceUpdate", true)
        }
        startActivity.putExtra("RESTART_APP_BUNDLE", bundle)
        val pi = PendingIntent.getActivity(this, 0, startActivity, PendingIntent.FLAG_IMMUTABLE)
        try {
            Thread.sleep(200) // Wait for any pending transactions to complete
            pi.send()
        } catch (e: PendingIntent.CanceledException) {
            Timber.e(e, "Cannot log out")
        } catch (e: InterruptedException) {
            Timber.e(e, "Cannot log out")
        }
    }

    override fun onCreate() {
        // Records the start of application onCreate for app start metrics
        // A start time is recorded only when none exists yet, so an earlier recorded start is
        // kept.
        AppStartMetrics.onApplicationCreate(this)
        // Assigned before super.onCreate and everything else, so code called later in onCreate can
        // use restClient, appContext and isLoggingEnabled.
        instance = this

        super.onCreate()
        // The previous default handler is read before it is replaced and is handed to
        // CrashReportingHandler together with 0.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReportingHandler(Thread.getDefaultUncaughtExceptionHandler(), 0)
        )

        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
        // Stripe's requests go to the host of the setting "stripe_base_url" when it is set.
        ConnectionFactory.Default.connectionOpener = StripeApiHost

        // Runs only when no language has been saved yet. The device locale is kept if its language
        // code matches a SupportedLanguage entry; otherwise Locale.US is used. For example, a
        // device in fr_CA yields "fr" and is kept only if some entry has code "fr".
        if (LocaleController.getCurrentLanguage().isEmpty()) {
            val currentLocale = Locale.getDefault()
            val languageCode = currentLocale.language.lowercase(Locale.getDefault())
            val targetLocale = if (SupportedLanguage.entries.any { it.code == languageCode }) {
                currentLocale
            } else {
                Locale.US
            }
            LocaleController.saveLocale(this, targetLocale)
            LocaleController.applyLocale(this, targetLocale)
        }
        // Initialized before any database access that may follow in onCreate or in the activities.
        FlowManager.init(this)
        androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        Timber.plant(TreeLogging())
        registerActivityLifecycleCallbacks(ActivitiesLifeCycleWatcher())
        // Applied on every launch, so a language saved in an earlier run takes effect even when
        // the branch above is skipped.
        LocaleController.applyLocale(this, LocaleController.getLocale())

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) {
                // Forgets the startup-check activity once it pauses, so the check never keeps a
                // reference to an activity that is not in front.
                val check: AppCheckStartupCheck = AppCheckStartup.check.value
                if (check.currentActivity === activity) check.currentActivity = null

                currentActivityName?.takeIf { it == activity::class.java.simpleName }?.let {
                    currentActivityName = null
                }
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivityName = activity::class.java.simpleName
                val check: AppCheckStartupCheck = AppCheckStartup.check.value
                // The startup check starts at most once, on the first resumed supported activity
                // after the check is ready. isCheckStarted is set before the run, so a resume
                // during the run does not start it a second time.
                if (check.isSupportedActivity(activity)) {
                    check.currentActivity = activity
                    if (check.isReady && !check.isCheckStarted) {
                        check.isCheckStarted = true
                        check.runStartupCheck(activity)
                    }
                }

                if (!startupScheduled.compareAndSet(false, true)) return

                // Posting to the main looper defers DispatchRunnable until the current resume
                // callback has returned.
                Handler(Looper.getMainLooper()).post(DispatchRunnable(this@ApplicationClass, 4))
            }
        })
        // Registering this before the client exists is harmless: onActivityStarted logs and
        // returns while billingClient is null.
        registerActivityLifecycleCallbacks(BillingLifecycleCallbacks())
        // Creates the billing client only once
        if (GoogleSubscriptionManager.billingClient != null) {
            Timber.w("BillingClient already created, skipping")
        } else {
            // Pending purchases are enabled for one-time products, and GoogleSubscriptionManager
            // is set as the purchase-update listener.
            val params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            val builder = BillingClient.newBuilder(this)
            builder.setListener(GoogleSubscriptionManager)
            builder.enablePendingPurchases(params)
            // (auto service reconnection is a Builder option from billing 8 on; with 7.1.1,
            // BillingLifecycleCallbacks reconnects)
            GoogleSubscriptionManager.billingClient = builder.build()
            Timber.d("BillingClient created")
        }
        // Initializes Intercom once, after validating the app ID
        Intercom.initialize(this, "android_sdk-0000000000000000000000000000000000000000", "YOUR_INTERCOM_APP_ID")
        // Both the launcher and in-app messages are set to hidden at start-up.
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
        // Records the end of application onCreate for app start metrics
        // The end time is likewise written only once.
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * Android calls onTerminate only in emulated processes and never on production devices, so
     * this unregister does not run there.
     */
    override fun onTerminate() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onTerminate()
    }

    /**
     * Listens only for activity starts: each started activity triggers a reconnect attempt if the
     * shared client exists but is not ready.
     */
    class BillingLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
            val billingClient = GoogleSubscriptionManager.billingClient
            if (billingClient == null) {
                Timber.w("BillingClient not created yet")
                return
            }
            // A client that is already connected is left alone, so repeated activity starts do not
            // open extra connections.
            if (billingClient.isReady) return
            // Reconnects the billing client when it is not ready
            billingClient.startConnection(EnsureConnectedListener())
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
