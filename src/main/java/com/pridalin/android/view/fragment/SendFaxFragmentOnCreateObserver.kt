package com.pridalin.android.view.fragment

import rx.Observer
import timber.log.Timber

/**
 * Observer of the batch that copies picked files into [fragment]'s attachments: each file is
 * already added to the attachment list while the batch runs, so completion only refreshes the
 * list, and a failure is logged and reported to the user.
 */
class SendFaxFragmentOnCreateObserver(val fragment: SendFaxFragment) : Observer<Any?> {

    override fun onNext(value: Any?) {
    }

    override fun onCompleted() {
        if (fragment.isAdded) {
            fragment.mFaxAttachmentAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(error: Throwable) {
        Timber.e(error, "Error while adding the picked files to the fax")
        if (fragment.isAdded) {
            fragment.showMessage(fragment.getString(plus.fax.android.R.string.errors_sorrySomethingWentWrong))
        }
    }
}
