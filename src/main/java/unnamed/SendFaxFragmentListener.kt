/*
 * Acts as a multi-purpose listener for SendFaxFragment: an Rx Action1 whose action code picks how
 * an emitted error or completion is handled, a scan failure listener, a toolbar handler for the
 * send item, and a soft-keyboard listener that saves the draft. For code 0, a 402 recharge failure
 * leads to partner sign-up or a buy-credit dialog; other errors show the fragment's error message.
 * The send handler is guarded by isSending, sends some free-plan users to the upgrade screen, and
 * otherwise calls sendFax. Paths that call requireActivity need the fragment attached.
 */
package unnamed

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.UserProvider
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.rest.model.entity.ErrorContract
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.pridalin.android.view.entity.FileAttachment
import com.pridalin.android.view.fragment.SendFaxFragment
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rw.keyboardlistener.KeyboardUtils
import java.io.IOException
import plus.fax.android.R
import retrofit2.HttpException
import rx.functions.Action1
import timber.log.Timber

/**
 * action is read only by call; the keyboard, failure and menu handlers ignore it.
 */
class SendFaxFragmentListener(val fragment: SendFaxFragment, val action: Int) : Action1<Any?>,
    OnFailureListener, Toolbar.OnMenuItemClickListener, KeyboardUtils.SoftKeyboardToggleListener {

    override fun onToggleSoftKeyboard(isShown: Boolean) {
        // Hiding the keyboard saves the draft, but only while the fragment is added and the note
        // field exists with non-null text.
        if (!isShown && fragment.isAdded) {
            val note: AppCompatEditText? = fragment.noteEditText
            if (note != null && note.text != null) {
                fragment.persistDraft()
            }
        }
    }

    /**
     * The path is removed from both pending collections before the adapter is told, and position
     * must be the attachment's current adapter index.
     */
    fun removeAttachment(attachment: FileAttachment, position: Int) {
        fragment.sendFaxManager.pendingFiles.remove(attachment.filePath)
        fragment.sendFaxManager.pendingPaths.remove(attachment.filePath)
        fragment.mFaxAttachmentAdapter.notifyItemRemoved(position)
    }

    /**
     * o is the emitted value; codes 0 and 7 cast it to Throwable, 8 passes it to Timber, and the
     * other codes ignore it.
     */
    override fun call(o: Any?) {
        when (action) {
            0 -> {
                val t = o as Throwable
                fragment.setLoading(false)
                t.printStackTrace()
                if (t is HttpException) {
                    try {
                        // If parseError throws IOException, it is printed and handling falls
                        // through to the generic error message.
                        val errorBody = RetrofitUtil.parseError(t)
                        // 402 with a recharge failure means the user has run out of credit
                        if (t.code() == 402 && (ErrorContract.RECHARGE_ERROR_CREDIT_CARD_CHARGE_FAILED == errorBody.reason
                                    || ErrorContract.RECHARGE_ERROR_INSUFFICIENT_CREDIT == errorBody.reason)) {
                            // Partner accounts go to partner sign-up, using the current user's
                            // signUpInfo partner details, instead of seeing the dialog.
                            if (UserProvider.isPartnerAccount()) {
                                val userProvider = fragment.userProvider
                                val activity = fragment.requireActivity()
                                val signUpInfo = UserProvider.getCurrentUser().signUpInfo!!
                                userProvider.openPartnerSignUp(activity, signUpInfo.partnerDetails)
                                return
                            }
                            // The neutral button hands off to SendFaxClickListener with code 1; OK
                            // has no listener and only closes the dialog.
                            MaterialAlertDialogBuilder(fragment.requireActivity()).setTitle(R.string.payments_notEnoughCredit).setMessage(R.string.payments_pleaseAddCreditResumeYour).setNeutralButton(R.string.payments_buyCredit, SendFaxClickListener(fragment, 1)).setPositiveButton(R.string.common_ok, null).show()
                            return
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Reached for non-HTTP errors, other HTTP codes or reasons, and failed error
                // parsing.
                fragment.showError(fragment.getErrorMessage(t))
                return
            }
            // Code 6 and every unlisted code only clear the loading state; code 7 also prints the
            // stack trace.
            6 -> {
                fragment.setLoading(false)
                return
            }
            7 -> {
                val t = o as Throwable
                fragment.setLoading(false)
                t.printStackTrace()
                return
            }
            8 -> {
                Timber.d(o as Throwable?, "onError when fetching basic cover sheet availability")
                // A failed availability fetch marks the cover sheet as NOT_AVAILABLE.
                fragment.mCoverSheetAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
                return
            }
            else -> {
                fragment.setLoading(false)
                return
            }
        }
    }

    override fun onFailure(e: Exception) {
        Timber.d(e, "Error while scanning")
        // Any scan failure produces the same scanner-not-supported message.
        fragment.showError(fragment.getString(R.string.scan_scannerIsNotSupported))
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only action_send is consumed; other items return false so other handlers can take them.
        if (item.itemId == R.id.action_send) {
            // While isSending is true, a tap is consumed and does nothing.
            if (!fragment.isSending) {
                // The verification flag and awarded free pages are read only when the fragment has
                // a userProvider; otherwise they count as false.
                val shouldTriggerPhoneVerification = fragment.userProvider != null && UserProvider.getCurrentUser().shouldTriggerPhoneVerification()
                val userPlansManager = fragment.mUserPlansManager
                val isFreePlan = userPlansManager != null && userPlansManager.isFreePlan()
                val awardedFreePagesOpt: Boolean = if (fragment.userProvider != null) {
                    UserProvider.getCurrentUser().getOneShotActions()?.getAwardedFreePages() ?: false
                } else {
                    false
                }

                // A missing page count or credit counts as 0, which meets the paywall condition
                // below.
                val remainingPages = fragment.mRemainingPage?.remaining_pages ?: 0

                val userCredits: Float = fragment.legacyEshopManager?.credit?.credit ?: 0f

                Timber.d("FPV: Should trigger phone verification: $shouldTriggerPhoneVerification")
                Timber.d("FPV: Is Free Plan: $isFreePlan")
                Timber.d("FPV: Awarded free pages: $awardedFreePagesOpt")
                Timber.d("FPV: Remaining pages: $remainingPages")
                Timber.d("FPV: user credit: $userCredits")

                // Free-plan users who still need phone verification and have nothing left to send with go to the upgrade screen
                if (shouldTriggerPhoneVerification && isFreePlan && !awardedFreePagesOpt && (remainingPages <= 0 || userCredits <= 0f)) {
                    val intent = Intent(fragment.requireActivity(), UpgradePlanActivity::class.java)
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "early_paywall")
                    // isSending is not set on this path, so send can be tapped again after
                    // returning.
                    fragment.mUpgradePlanLauncher.launch(intent, null)
                    return true
                }
                // isSending is set before sendFax, so repeated taps during the send are ignored.
                fragment.isSending = true
                fragment.sendFax(false)
            }
            return true
        }
        return false
    }
}
