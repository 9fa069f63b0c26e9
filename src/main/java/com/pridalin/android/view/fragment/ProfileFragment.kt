/*
 * Drives the profile tab. onViewCreated fetches the singleton managers, wires the photo, builds
 * one ActionItem row per menu entry and shows the stored user. openScreen matches a title against
 * the same string resources that buildMenu used, so both have to format titles the same way.
 * loadProfile shows the stored user at once and, when asked, replaces it with the account from the
 * server, while updateViews draws the header and downloads the photo. uploadProfileImage chains
 * the upload through ProfileFragmentLambda cases 1 to 3, and showRemainingPages fetches the plan's
 * credit details before showing them.
 */
package com.pridalin.android.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.controller.MediaManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.User
import com.pridalin.android.model.entity.plan.RemainingPage
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.SupportSubject
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.view.activity.AboutActivity
import com.pridalin.android.view.activity.ComplianceActivity
import com.pridalin.android.view.activity.EmailToFaxActivity
import com.pridalin.android.view.activity.IntegrationsActivity
import com.pridalin.android.view.activity.MyFaxActivity
import com.pridalin.android.view.activity.MyInfoActivity
import com.pridalin.android.view.activity.NotificationSettingsActivity
import com.pridalin.android.view.activity.NumbersActivity
import com.pridalin.android.view.activity.PlanDetailActivity
import com.pridalin.android.view.activity.ReferralActivity
import com.pridalin.android.view.activity.SelectDefaultCallerIDActivity
import com.pridalin.android.view.activity.SelectLanguageActivity
import com.pridalin.android.view.activity.SignInActivity

import java.io.File

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.fax.android.R

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.CallbackDispatcher
import unnamed.DialogActionListener
import unnamed.DispatchRunnable
import unnamed.PlansManagerFunc
import unnamed.ProfileFragmentLambda
import unnamed.ProfileImageDialogClickListener
import unnamed.ProfileMenuClickHandler
import unnamed.ProfileResultCallback
import unnamed.ViewClickHandler

/**
 * The profile tab of MainActivity: the user's photo and name, and the account's menu. Each row's
 * click is ProfileMenuClickHandler with the row's case, which opens the screen by its title
 * (openScreen). The photo opens the photo options (ViewClickHandler 2); a new photo is cropped
 * (CropImageActivity), uploaded to the storage service and set as the user's profile image.
 */
class ProfileFragment : BaseFragment(), FaxMcpBottomSheetFragment.Listener {
    /**
     * These lateinit managers are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAccountManager: AccountManager
    lateinit var mUserProvider: UserProvider
    lateinit var mUserPlanManager: UserPlansManager

    /** The signed-in user the tab shows. */
    @JvmField var mUser: User? = null

    /** Where a camera photo for the profile picture is written before it is cropped. */
    lateinit var mStorageProvider: StorageProvider

    /** True while the request removing the profile photo runs. */
    @JvmField var isRemovingProfileImage = false

    /** CropImageActivity for a picked image; its result comes back as request 1 (ProfileResultCallback 0). */
    @JvmField
    val cropImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ProfileResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    /** Gallery picker for the profile picture: the picked image goes to CropImageActivity (ProfileResultCallback 1). */
    @JvmField
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(),
            ProfileResultCallback(this, 1) as ActivityResultCallback<Uri?>)

    /** Opens the upgrade screen (from the Fax MCP sheet); the account is reloaded on return (ProfileFragmentLambda 0). */
    @JvmField
    val upgradeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The callback ignores the ActivityResult and its code, so a cancelled upgrade takes the
        // same path as a finished one.
        ProfileFragmentLambda(this, 0).invoke(Unit)
    }

    /**
     * Only inflates; the views are wired in onViewCreated once the managers exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before buildMenu and loadProfile, because the menu's actions and later loads
        // read these fields.
        mAccountManager = AccountManager.getInstance(requireContext())
        mUserProvider = UserProvider.getInstance(requireContext())
        mStorageProvider = StorageProvider.getInstance(requireContext())
        mUserPlanManager = UserPlansManager.getInstance(requireContext())
        view.findViewById<View>(R.id.image_profile_photo).setOnClickListener(ViewClickHandler(this, 2))
        buildMenu(view.findViewById(R.id.profile_menu))
        // The server reload is left out here; only the stored user is shown.
        loadProfile(false, false)
    }

    override fun onResume() {
        super.onResume()
        // The account may have changed on the screens the menu opened.
        view?.post(DispatchRunnable(this, 12))
    }

    /** One row a menu item; the case is the one ProfileMenuClickHandler opens the row's screen by. */
    private fun buildMenu(menu: ViewGroup) {
        // The list order is the on-screen order; the number paired with each title is the case
        // given to ProfileMenuClickHandler, not a position, e.g. logout comes last with case 0.
        val rows = listOf(
            11 to getString(R.string.common_myInfo),
            12 to getString(R.string.fax_myFax),
            13 to getString(R.string.fax_emailFax),
            19 to getString(R.string.common_defaultCallerId),
            2 to getString(R.string.numbers),
            1 to getString(R.string.plan_details),
            3 to getString(R.string.common_remainingPages),
            15 to getString(R.string.settings_notifications),
            16 to getString(R.string.sign_in),
            17 to getString(R.string.common_integrations),
            18 to getString(R.string.settings_language),
            14 to getString(R.string.settings_aiAssistant),
            4 to getString(R.string.settings_getFreePages),
            7 to getString(R.string.share_withFriends),
            8 to getString(R.string.engagement_rate, getString(R.string.app_display_name)),
            10 to getString(R.string.common_contactUs),
            5 to getString(R.string.common_about),
            6 to getString(R.string.common_compliance),
            0 to getString(R.string.common_logout),
        )
        // The index only decides the divider: the first row has none and every later row has one
        // above it.
        rows.forEachIndexed { index, (caseId, title) ->
            val row = ActionItem(requireContext())
            row.label = title
            row.subAction = ActionItemSubAction.emptyTrailing()
            row.showTopDivider = index > 0
            row.setOnRowClickListener(ProfileMenuClickHandler(this, caseId))
            menu.addView(row)
        }
    }

    /** Shows the stored user; with [fromServer] the account is then reloaded ([showProgress] shows progress meanwhile). */
    fun loadProfile(fromServer: Boolean, showProgress: Boolean) {
        // Read again on every call, so the header starts from the stored user before any network
        // result.
        mUser = UserProvider.getCurrentUser()
        updateViews(false)
        // Without fromServer the method ends here and no progress is shown.
        if (!fromServer) return
        if (showProgress) showLoadingProgress(true)
        // On failure the stored user stays on screen and the error is only logged, not shown.
        addSubscription(mAccountManager.getAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ account ->
                showLoadingProgress(false)
                // The server's user replaces mUser, and updateViews redraws the header from it.
                mUser = account.user
                updateViews(true)
            }, { error ->
                showLoadingProgress(false)
                Timber.e(error, "Profile: loading the account failed")
            }))
    }

    /**
     * Puts the user's full name and stored photo (the placeholder without one) in the header;
     * [fromServer] tells the user was just reloaded.
     */
    fun updateViews(fromServer: Boolean) {
        // Returns early when the fragment has no view, e.g. when a result arrives after the view
        // was destroyed.
        val header = view?.findViewById<TextView>(R.id.text_profile_name) ?: return
        // Null parts are dropped before joining, so a missing last name gives just the first name
        // with no trailing space, and two nulls give an empty header.
        header.text = listOfNotNull(mUser?.name, mUser?.lastName).joinToString(" ").trim()
        val photo = requireView().findViewById<ImageView>(R.id.image_profile_photo)
        val image = mUser?.profileImage
        // A null or empty path shows the placeholder and skips the download; returning the Unit
        // call ends the method in one line.
        if (image.isNullOrEmpty()) return photo.setImageResource(R.drawable.ic_baseline_account_circle_24)
        // The photo is downloaded by its stored path and decoded inside map, which subscribeOn
        // puts on the io thread; use closes the response body afterwards, and a null bitmap from
        // undecodable data leaves the current image.
        addSubscription(RestClient.getInstance(requireContext()).storageService.downloadFile(image, null, null)
            .map { body -> body.use { BitmapFactory.decodeStream(it.byteStream()) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap -> if (bitmap != null) photo.setImageBitmap(bitmap) },
                { error -> Timber.d(error, "Profile: loading the photo failed") }))
    }

    /** Shows the user again, reloaded from the server when [fromServer]. */
    fun refreshData(fromServer: Boolean) {
        // Always reloads without progress.
        loadProfile(fromServer, false)
    }

    fun showMessage(message: String?) {
        showError(message)
    }

    /** A cropped photo (camera: request 0, gallery: request 1 through ProfileResultCallback) is uploaded. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cropped file's path comes back in the "imagePath" extra.
        val path = data?.getStringExtra("imagePath")
        // Any other request code, a cancelled crop or a missing path leaves the profile as it is.
        if ((requestCode == 0 || requestCode == 1) && resultCode == Activity.RESULT_OK && path != null) {
            uploadProfileImage(path)
        }
    }

    /**
     * Uploads the photo to the storage service, sends the user with its path as the profile image
     * (ProfileFragmentLambda 1) and shows the stored user (2, 3).
     */
    fun uploadProfileImage(path: String) {
        // Paired with doOnTerminate below, which turns loading off on success and on error alike.
        setLoading(true)
        // Order: upload the file, run case 1 with the upload's result, swap that result for the
        // local path, run case 2 with the path, then case 3 on the main thread; an error at any
        // step skips the rest and reaches the error handler.
        addSubscription((MediaManager.getInstance(requireContext()).uploadFile(null, Uri.fromFile(File(path)), null) as Observable<*>)
            .flatMap { CallbackDispatcher(ProfileFragmentLambda(this, 1), 5).toObservable(it) }
            .map { path }
            .flatMap { CallbackDispatcher(ProfileFragmentLambda(this, 2), 6).toObservable(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { setLoading(false) }
            .subscribe(CallbackDispatcher(ProfileFragmentLambda(this, 3), 7)) { error ->
                Timber.d(error, "Uploading the profile image failed")
                // The failure is shown to the user as well as logged.
                showError(getErrorMessage(error))
            })
    }

    /** Opens the screen of the menu item with this title. */
    fun openScreen(title: String) {
        // Titles are compared with getString at call time, so they must come from the same
        // resources and locale as buildMenu's; anything unmatched only reaches the log in the else
        // branch.
        val activity = requireActivity()
        when (title) {
            // Logout asks first: only the positive button goes on, through
            // ProfileImageDialogClickListener case 1, while Cancel just closes the dialog.
            getString(R.string.common_logout) ->
                MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.settings_logoutQuestion)
                    .setPositiveButton(R.string.common_logout, ProfileImageDialogClickListener(this, 1))
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            getString(R.string.plan_details) -> startActivity(Intent(activity, PlanDetailActivity::class.java))
            getString(R.string.numbers) -> startActivity(Intent(activity, NumbersActivity::class.java))
            // Handled inside this fragment instead of opening a screen.
            getString(R.string.common_remainingPages) -> showRemainingPages()
            getString(R.string.settings_getFreePages) -> startActivity(Intent(activity, ReferralActivity::class.java))
            getString(R.string.common_about) -> startActivity(Intent(activity, AboutActivity::class.java))
            getString(R.string.common_compliance) -> startActivity(Intent(activity, ComplianceActivity::class.java))
            getString(R.string.share_withFriends) -> {
                // The same array goes to the listener, so a tap's index refers to this order:
                // Facebook, email, X, SMS.
                val apps = arrayOf(getString(R.string.share_withFriendsFacebook), getString(R.string.common_email),
                    getString(R.string.share_withFriendsX), getString(R.string.common_sms))
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.share_withFriends)
                    .setItems(apps, DialogActionListener(10, apps, this))
                    .show()
            }
            // Formatted with the app's display name exactly as in buildMenu, so the two strings
            // match.
            getString(R.string.engagement_rate, getString(R.string.app_display_name)) ->
                if (childFragmentManager.findFragmentByTag("RatingPromptBottomSheetFragment") == null) {
                    RatingPromptBottomSheetFragment().show(childFragmentManager, "RatingPromptBottomSheetFragment")
                }
            getString(R.string.common_contactUs) -> {
                // Paired with the labels by index: Sales maps to SALES and Support to OTHER.
                val subjects = arrayOf(SupportSubject.SALES, SupportSubject.OTHER)
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.common_contactUs)
                    .setItems(arrayOf(getString(R.string.settings_subjectSales), getString(R.string.settings_subjectSupport)),
                        DialogActionListener(4, activity, subjects))
                    .show()
            }
            getString(R.string.common_myInfo) -> startActivity(Intent(activity, MyInfoActivity::class.java))
            getString(R.string.fax_myFax) -> startActivity(Intent(activity, MyFaxActivity::class.java))
            getString(R.string.fax_emailFax) -> startActivity(Intent(activity, EmailToFaxActivity::class.java))
            getString(R.string.settings_notifications) -> startActivity(Intent(activity, NotificationSettingsActivity::class.java))
            getString(R.string.sign_in) -> startActivity(Intent(activity, SignInActivity::class.java))
            getString(R.string.common_integrations) -> startActivity(Intent(activity, IntegrationsActivity::class.java))
            getString(R.string.settings_language) -> startActivity(Intent(activity, SelectLanguageActivity::class.java))
            getString(R.string.common_defaultCallerId) -> startActivity(Intent(activity, SelectDefaultCallerIDActivity::class.java))
            else -> Timber.w("Profile: no screen for %s", title)
        }
    }

    /** The current plan's pages left (kept in the "RemainingPage" preferences), with a way to more pages. */
    private fun showRemainingPages() {
        val plan = mUserPlanManager.currentPlan
        // With no current plan, or a plan without an id, a default RemainingPage is shown without
        // a request; otherwise the credit details are fetched and passed to PlansManagerFunc case
        // 0 before they are shown.
        val pages: Observable<RemainingPage> = if (plan?.id == null) Observable.just(RemainingPage())
            else mUserPlanManager.api.getCreditDetails(plan.id).doOnNext { PlansManagerFunc(mUserPlanManager, 0).invoke(it) }
        // Turned off again in both outcomes below.
        showLoadingProgress(true)
        addSubscription(pages
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                showLoadingProgress(false)
                mUserPlanManager.showRemainingPagesDialog(requireActivity(), page, true)
            }, { error ->
                showLoadingProgress(false)
                showError(getErrorMessage(error))
            }))
    }
}
