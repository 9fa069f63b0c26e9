/*
 * Receives the cross-app metadata response as an Rx observer: on a token it launches the intent
 * that CrossAppManager builds for activityInfo and clears the viewer's loading state, while on an
 * error it only clears that state and logs.
 */
package com.pridalin.android.view.activity

import android.content.pm.ActivityInfo

import com.pridalin.android.controller.CrossAppManager
import com.pridalin.android.rest.model.entity.CrossAppMetadataResponse

import rx.Observer

import timber.log.Timber

class SignPlusTokenObserver(val activity: PdfViewActivity, val activityInfo: ActivityInfo) : Observer<CrossAppMetadataResponse> {
    override fun onCompleted() {
    }

    override fun onNext(response: CrossAppMetadataResponse) {
        val token = CrossAppManager.getInstance().createLaunchIntent(activity, activityInfo, response.token)
        activity.startActivity(token)
        activity.showLoadingProgress(false)
    }

    override fun onError(e: Throwable) {
        activity.showLoadingProgress(false)
        Timber.e(e, "Error while getting account")
    }
}
