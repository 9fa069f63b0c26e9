package com.pridalin.android.view.activity

import android.os.Bundle
import android.util.Pair
import okhttp3.OkHttpClient

import plus.fax.android.R

/**
 * Browses the user's OneDrive files to attach one to a fax.
 */
class OneDriveActivity : BaseActivity() {

    /**
     * HTTP client for Microsoft Graph, set once MSAL has signed the user in. Sign-in cannot be
     * reached in this build, so it stays null and clicks on the list are ignored.
     */
    @JvmField
    var oneDriveClient: OkHttpClient? = null

    /** The listed files in list order: name and Graph's pre-authenticated download URL. */
    @JvmField
    val items = ArrayList<Pair<String, String>>()

    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_drive)
        setupToolbar()
    }
}
