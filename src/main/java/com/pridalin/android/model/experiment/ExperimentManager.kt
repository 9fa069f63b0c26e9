package com.pridalin.android.model.experiment

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

/** The experiment arms this user is in, read from Firebase Remote Config. */
object ExperimentManager {

    private const val KEY_FREE_PLAN_VARIANT = "free_plan_variant"

    /** The remote value names the arm; an unknown value, or no Remote Config, is CONTROL. */
    @JvmStatic
    fun getFreePlanVariant(context: Context): FreePlanVariant {
        val value = try {
            FirebaseRemoteConfig.getInstance().getString(KEY_FREE_PLAN_VARIANT)
        } catch (e: IllegalStateException) {
            Timber.i(e, "Remote Config not available, free plan experiment off")
            return FreePlanVariant.CONTROL
        }
        return FreePlanVariant.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FreePlanVariant.CONTROL
    }
}
