/*
 * Rx observer for a default caller ID update: when the stream completes, it stores the chosen
 * number as default, refreshes the widget and finishes the activity, while errors are only logged.
 */
package com.pridalin.android.view.activity

import com.pridalin.android.rest.model.entity.CorporateUserEvent
import com.pridalin.android.view.widget.WidgetProvider
import rx.Observer
import timber.log.Timber

class CorporateUserInfoObserver(private val mActivity: SelectDefaultCallerIDActivity, private val mEvent: CorporateUserEvent) : Observer<Any> {
    override fun onError(e: Throwable) {
        Timber.d(e, "Error when setting the default caller id")
    }

    override fun onNext(value: Any) {

    }

    /**
     * Under Rx rules this runs only after a success, never after onError.
     */
    override fun onCompleted() {
        mActivity.mNumberProvider.defaultCallerId = mEvent.number
        WidgetProvider.requestRefresh(mActivity, true)
        mActivity.finish()
    }
}
