package com.pridalin.android.view.activity

import android.os.Bundle
import android.util.Pair
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

import okhttp3.OkHttpClient

import plus.fax.android.R

import timber.log.Timber

import unnamed.OneDriveClickListener

/**
 * Browses the user's OneDrive files to attach one to a fax (SendFaxClickListener opens it). Sign-in
 * goes through Microsoft's MSAL (R.raw.auth_config_one_drive): once its application is created the
 * user is asked to sign in (OneDriveClickListener); the signed-in user's files are listed from
 * Microsoft Graph and a tapped file is downloaded (CloudItemClickListener).
 */
class OneDriveActivity : BaseActivity() {

    /**
     * HTTP client for Microsoft Graph, set once MSAL has signed the user in; clicks on the list are
     * ignored while it is null.
     */
    @JvmField
    var oneDriveClient: OkHttpClient? = null

    /** The listed files in list order: name and Graph's pre-authenticated download URL. */
    @JvmField
    val items = ArrayList<Pair<String, String>>()

    /** MSAL's single-account application, null until MSAL has created it. */
    @JvmField
    var singleAccountApp: ISingleAccountPublicClientApplication? = null

    @JvmField
    var adapter: ArrayAdapter<String>? = null

    private var loginDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_drive)
        setupToolbar()
        setActionBarTitle(getString(R.string.oneDrive_oneDrive))

        val listView = findViewById<ListView>(R.id.list_one_drive_items)
        listView.emptyView = findViewById(R.id.text_one_drive_empty)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        listView.adapter = adapter
        listView.onItemClickListener = CloudItemClickListener(this, 1)

        showLoadingProgress(true)
        PublicClientApplication.createSingleAccountPublicClientApplication(this, R.raw.auth_config_one_drive,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    showLoadingProgress(false)
                    singleAccountApp = application
                    showLoginDialog()
                }

                override fun onError(exception: MsalException) {
                    // Without MSAL (no broker or browser sign-in can be set up) nothing can be listed.
                    Timber.d(exception, "OneDrive: MSAL application not created")
                    showLoadingProgress(false)
                    findViewById<TextView>(R.id.text_one_drive_empty).text = getGeneralErrorMessage(exception)
                    showAlohiSnackbar(getGeneralErrorMessage(exception))
                }
            })
    }

    /** Asks the user to sign in to OneDrive: OneDriveClickListener 0 signs in, 1 closes the screen. */
    fun showLoginDialog() {
        loginDialog?.dismiss()
        loginDialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.oneDrive_loginOneDrive)
            .setMessage(getString(R.string.oneDrive_notLinkedYourOneDrive, getString(R.string.app_display_name)))
            .setCancelable(false)
            .setPositiveButton(R.string.common_ok, OneDriveClickListener(this, 0))
            .setNegativeButton(R.string.common_cancel, OneDriveClickListener(this, 1))
            .show()
    }

    /** Shows the signed-in user's files. */
    fun showItems(files: List<Pair<String, String>>) {
        items.clear()
        items.addAll(files)
        adapter?.clear()
        adapter?.addAll(files.map { it.first })
    }
}
