package com.pridalin.android.view.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.User
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.view.activity.CropImageActivity

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * The profile tab of MainActivity: the account's menu. Each item opens its screen by its title
 * (openScreen); logging out restarts the app at the launcher.
 */
class ProfileFragment : BaseFragment(), FaxMcpBottomSheetFragment.Listener {
    lateinit var mAccountManager: AccountManager
    lateinit var mUserProvider: UserProvider

    /** The signed-in user the tab shows. */
    @JvmField var mUser: User? = null

    /** Where a camera photo for the profile picture is written before it is cropped. */
    lateinit var mStorageProvider: StorageProvider

    /** True while the request removing the profile photo runs. */
    @JvmField var isRemovingProfileImage = false

    /** Gallery picker for the profile picture: the picked image goes to CropImageActivity (request 1), like a camera photo (request 0). */
    @JvmField
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val intent = Intent(requireActivity(), CropImageActivity::class.java)
                intent.putExtra("imagePath", uri)
                intent.putExtra("INTENT_ACTION", "ACTION_GALLERY")
                startActivityForResult(intent, 1)
            }
        }

    /** Opens the upgrade screen (from the Fax MCP sheet); the account is reloaded on return. */
    @JvmField
    val upgradeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadProfile(true, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAccountManager = AccountManager.getInstance(requireContext())
        mUserProvider = UserProvider.getInstance(requireContext())
        mStorageProvider = StorageProvider.getInstance(requireContext())
        loadProfile(false, false)
    }

    /** Shows the stored user; with [fromServer] the account is then reloaded ([showProgress] shows progress meanwhile). */
    fun loadProfile(fromServer: Boolean, showProgress: Boolean) {
        mUser = UserProvider.getCurrentUser()
        updateViews(false)
        if (!fromServer) return
        if (showProgress) showLoadingProgress(true)
        mAccountManager.getAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ account ->
                showLoadingProgress(false)
                mUser = account.user
                updateViews(true)
            }, { error ->
                showLoadingProgress(false)
                Timber.e(error, "Profile: loading the account failed")
            })
    }

    /** Puts the user's full name in the header; [fromServer] tells the user was just reloaded. */
    fun updateViews(fromServer: Boolean) {
        val header = view?.findViewById<TextView>(R.id.text_profile_name) ?: return
        header.text = listOfNotNull(mUser?.name, mUser?.lastName).joinToString(" ").trim()
    }

    /** Shows the user again, reloaded from the server when [fromServer]. */
    fun refreshData(fromServer: Boolean) {
        loadProfile(fromServer, false)
    }

    fun showMessage(message: String?) {
        showError(message)
    }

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
