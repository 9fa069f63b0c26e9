package com.pridalin.android.view.activity

import android.app.Activity

import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.rest.model.entity.adressVerification.v2.AssignBundleResponse

import rx.Subscriber

import timber.log.Timber

/**
 * Takes the answer of assigning the number being bought to the chosen address bundle: the
 * address counts as verified; editing a corporate number ends the screen with a success result,
 * otherwise the number's cart is rebuilt without credit.
 */
class AssignNumberToBundleSubscriber(private val activity: AddChangeNumberActivity) : Subscriber<AssignBundleResponse>() {
    override fun onNext(response: AssignBundleResponse) {
        activity.addressVerified = true
        activity.bundleVerificationPending = false
        if (LegacyEshopManager.getInstance(activity).isEditNumberForCorporate()) {
            LegacyEshopManager.instance = null
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.bundleAssigned = true
            activity.viewModel.setNumberCart(activity, false)
        }
    }

    override fun onError(e: Throwable) {
        Timber.d(e, "AssignBundleResponse Error")
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e))
    }

    override fun onCompleted() {
    }
}
