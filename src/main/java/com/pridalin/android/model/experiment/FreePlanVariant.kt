package com.pridalin.android.model.experiment

/** The arms of the free-plan experiment: CONTROL is the app without the free plan offer. */
enum class FreePlanVariant {
    CONTROL,
    WITH_FREE_PLAN
}
