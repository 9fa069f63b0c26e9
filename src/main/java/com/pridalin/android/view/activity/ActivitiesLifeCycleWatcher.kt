package com.pridalin.android.view.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

import timber.log.Timber

/**
 * Registered by ApplicationClass for the whole process: it logs each screen of the app as it is
 * created, resumed and destroyed, so that the logs show the path a user took.
 */
class ActivitiesLifeCycleWatcher : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("Lifecycle: %s created", activity::class.java.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("Lifecycle: %s resumed", activity::class.java.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("Lifecycle: %s destroyed", activity::class.java.simpleName)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
