package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pridalin.android.controller.AlohiBoxItem
import com.pridalin.android.view.viewmodel.BoxViewModel

import plus.fax.android.R

import unnamed.BoxActivityCallback
import unnamed.BoxAuthClickListener

/**
 * Browses the user's Box files to attach one to a fax (SendFaxClickListener opens it). Box's
 * sign-in runs in the browser and comes back here (singleTask) with its authorization code; the
 * model's results reach the screen through BoxActivityCallback, which hands the downloaded file
 * to the send tab.
 */
class BoxActivity : BaseActivity() {

    /** The shown folder's entries; the list is refilled in place. */
    @JvmField
    val items: MutableList<AlohiBoxItem> = ArrayList()

    @JvmField
    var adapter: BaseAdapter? = null

    private var loginDialog: AlertDialog? = null

    val viewModel: BoxViewModel by viewModels()

    companion object {
        const val initFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_box)
        setupToolbar()
        setActionBarTitle("")

        val listView = findViewById<ListView>(R.id.list_box_items)
        listView.emptyView = findViewById(R.id.text_box_empty)
        adapter = ItemAdapter()
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ -> open(items[position]) }

        viewModel.browseResult.observe(this) { BoxActivityCallback(this, 0).invoke(it) }
        viewModel.currentFolder.observe(this) { BoxActivityCallback(this, 1).invoke(it) }
        viewModel.loading.observe(this) { BoxActivityCallback(this, 2).invoke(it) }
        viewModel.downloadResult.observe(this) { BoxActivityCallback(this, 3).invoke(it) }
        viewModel.authSuccess.observe(this) { BoxActivityCallback(this, 4).invoke(it) }
        viewModel.error.observe(this) { BoxActivityCallback(this, 5).invoke(it) }

        if (!handleSignInResult(intent) && savedInstanceState == null) {
            if (viewModel.boxManager.getCredentials() != null) viewModel.browseFiles(null, "") else authenticate()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSignInResult(intent)
    }

    /**
     * Box's sign-in came back to the redirect address: its code is exchanged for tokens; without a
     * code (the user declined) the screen closes.
     */
    private fun handleSignInResult(intent: Intent?): Boolean {
        val data = intent?.data ?: return false
        if (data.scheme != getString(R.string.box_redirect_uri_scheme)) return false
        val code = data.getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            finish()
        } else {
            loginDialog?.dismiss()
            viewModel.authenticate(code)
        }
        return true
    }

    /** Asks the user to sign in to Box: BoxAuthClickListener 0 opens Box's sign-in, 1 closes the screen. */
    fun authenticate() {
        loginDialog?.dismiss()
        loginDialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.box_loginBox)
            .setMessage(getString(R.string.box_notLinkedYourBox, getString(R.string.app_display_name)))
            .setCancelable(false)
            .setPositiveButton(R.string.common_ok, BoxAuthClickListener(this, 0))
            .setNegativeButton(R.string.common_cancel, BoxAuthClickListener(this, 1))
            .show()
    }

    /** A folder is opened; a file within the size limit is downloaded. */
    private fun open(item: AlohiBoxItem) {
        if (item.isFolder) {
            viewModel.browseFiles(item.id, item.name)
            return
        }
        val limitMb = resources.getInteger(R.integer.file_size_limit)
        if (item.size > limitMb * 1048576L) {
            showAlohiSnackbar(getString(R.string.common_selectedFileTooLargeMaximum, limitMb.toString()))
        } else if (!checkConnection()) {
            viewModel.downloadFile(item)
        }
    }

    /** Back opens the parent folder; from the top folder it leaves the screen. */
    override fun handleBackPressed() {
        val folders = viewModel.navigationStack
        if (folders.size > 1) {
            folders.pop()
            val parent = folders.pop()
            viewModel.browseFiles(parent.second, parent.first)
        } else {
            finish()
        }
    }

    private inner class ItemAdapter : BaseAdapter() {
        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Any = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(this@BoxActivity).inflate(R.layout.row_file_manager, parent, false)
            val item = items[position]
            view.findViewById<TextView>(R.id.text_file_name).text = item.name
            view.findViewById<ImageView>(R.id.image_file_icon)
                .setImageResource(if (item.isFolder) R.drawable.ic_folder else R.drawable.ic_file)
            return view
        }
    }
}
