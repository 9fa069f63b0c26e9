package com.pridalin.android.view.fragment

import com.pridalin.android.model.entity.Account

import rx.Subscriber

import timber.log.Timber

/**
 * Takes the answer of removing the profile photo (the user updated with an empty image): loading
 * ends and the removal is no longer in progress; on success the header shows the updated user,
 * on failure the error is shown.
 */
class RemoveProfileImageSubscriber(private val fragment: ProfileFragment) : Subscriber<Account>() {
    override fun onNext(account: Account) {
        fragment.setLoading(false)
        fragment.isRemovingProfileImage = false
        fragment.mUser = account.user
        fragment.updateViews(true)
    }

    override fun onError(e: Throwable) {
        fragment.setLoading(false)
        fragment.isRemovingProfileImage = false
        Timber.d(e, "Removing the profile image failed")
        fragment.showError(fragment.getErrorMessage(e))
    }

    override fun onCompleted() {
    }
}
