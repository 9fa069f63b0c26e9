package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pridalin.android.ApplicationClass

import plus.fax.android.R

import timber.log.Timber

/**
 * The profile tab of MainActivity: the account's menu. Each item opens its screen by its title
 * (openScreen); logging out restarts the app at the launcher.
 */
class ProfileFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile, container, false)

    /** Opens the screen of the menu item with this title. */
    fun openScreen(title: String) {
        when (title) {
            getString(R.string.common_logout) -> {
                showLoadingProgress(true)
                ApplicationClass.instance?.logout("", false)?.subscribe({}, { showLoadingProgress(false) })
            }
            else -> Timber.w("Profile: no screen for %s", title)
        }
    }
}
