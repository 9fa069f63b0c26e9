/*
 * Runs one of two callbacks, chosen by kind, over five untyped captured values. Kind 1, built by
 * the secondary constructor, takes the server's blacklist listing, finds the entry that matches
 * the fax number, name and comment being removed, and sends a delete request for its remote id.
 * Any other kind handles a fax reception switch toggle. It either applies the new state or, for a
 * promoted feature on a free or basic plan, restores the old state and offers an upgrade.
 */
package unnamed



import com.pridalin.android.controller.ContactManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.model.entity.plan.PlanType
import com.pridalin.android.rest.model.entity.BlacklistResponse
import com.pridalin.android.rest.model.entity.DeleteBlacklistRequest
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.fragment.AddToBlacklistBottomSheetFragment
import com.pridalin.android.view.fragment.FaxReceptionUpgradeBottomSheetFragment
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment

import kotlin.jvm.internal.Ref.BooleanRef

import plus.alohikitandroid.widget.ActionItemMultiline

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MultiCaseBlacklistLambda : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Maps the arguments onto the generic slots in the order invoke reads them: comment to first,
     * activity to second, full name to third, fragment to fourth and fax number to fifth.
     */
    public constructor(activity: BaseActivity, fragment: AddToBlacklistBottomSheetFragment, fullName: String, comment: String, faxNumber: String) {
        this.kind = 1
        this.third = fullName
        this.first = comment
        this.second = activity
        this.fourth = fragment
        this.fifth = faxNumber
    }

    final override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val activity = second as BaseActivity
                val fragment = fourth as AddToBlacklistBottomSheetFragment
                val number = fifth as String
                val response = p1 as BlacklistResponse
                val name = (third as String).trim().toString()
                val comment = (first as String).trim().toString()

                // Fax numbers must match exactly, while name and comment are trimmed on both sides
                // and a null on the entry counts as empty. For example, input name " Sales "
                // matches an entry named "Sales ", and an empty comment matches a null one.
                // Deleted entries and entries with a blank remote id are skipped, and the first
                // match wins.
                val match = response.getResult().firstOrNull { item ->
                    !item.isDeleted
                            && item.getFaxNumber() == number
                            && (item.getFullName() ?: "").trim() == name
                            && (item.getComment() ?: "").trim() == comment
                            && !item.getRemoteId().isNullOrBlank()
                }

                val blacklistItemId = match?.getRemoteId()

                // Without a match only the generic error snackbar is shown, and no request is
                // sent.
                if (blacklistItemId.isNullOrBlank()) {
                    activity.showAlohiSnackbar(
                        activity.getString(plus.fax.android.R.string.errors_sorrySomethingWentWrong)
                    );
                    Unit
                } else {
                    val contactManager = ContactManager.getInstance(activity)
                    // The delete call subscribes on the IO scheduler and delivers its result and
                    // error on the main thread; the subscription is then stored on the fragment.
                    val disposable = contactManager.api.deleteBlacklistEntries(
                        DeleteBlacklistRequest(
                            "delete",
                            listOf<String>(blacklistItemId)
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ActionAdapter(ActivityCallback(activity, 2), 6), ActivityErrorHandler(activity, 1))
                    fragment.pendingSubscription = disposable
                    Unit
                }
            }
            // Kind 4; the fallback since kinds 0, 2, 3 and the former fallback (activity-compose,
            // Compose text input and cursor, Navigation internals) were removed.
            else -> {
                val availability = first as GraphQLCustomerBridge.FeatureAvailability
                val fragment = second as NumberOptionsBottomSheetFragment
                val ref = third as BooleanRef
                val ref1 = fourth as BooleanRef
                val multiline = fifth as ActionItemMultiline
                val booleanValue = p1 as Boolean
                // Only a PROMOTED feature can block the toggle; for every other availability the
                // new value is applied.
                if (availability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    val needsUpgrade: Boolean
                    if (fragment.userPlansManager.isFreeUser()) {
                        needsUpgrade = true
                    } else {
                        val plan: Plan? = fragment.userPlansManager.currentPlan
                        needsUpgrade = PlanType.parseValue(plan?.plan_type).equals(PlanType.BASIC)
                    }
                    // Example: a free user on a promoted feature, with ref false, turns the switch
                    // on. The switch is rebound to false, notify attempts are shown, ref stays
                    // false and setFaxReceptionEnabled is not called.
                    if (needsUpgrade) {
                        // Keep the previous state and offer the upgrade instead
                        NumberOptionsBottomSheetFragment.bindFaxReceptionSwitch(multiline, availability, fragment, ref, ref1, ref.element)
                        fragment.setNotifyAttemptsVisible(!ref.element, true)
                        // The tag lookup keeps repeated taps from stacking a second upgrade sheet.
                        if (fragment.parentFragmentManager.findFragmentByTag("FaxReceptionUpgradeBottomSheetFragment") == null) {
                            FaxReceptionUpgradeBottomSheetFragment()
                                .show(fragment.parentFragmentManager, "FaxReceptionUpgradeBottomSheetFragment")
                        }
                        return Unit
                    }
                }
                // For an accepted toggle the new value goes into ref first, so the ref and the
                // value passed to bindFaxReceptionSwitch agree.
                ref.element = booleanValue
                NumberOptionsBottomSheetFragment.bindFaxReceptionSwitch(multiline, availability, fragment, ref, ref1, booleanValue)
                fragment.setNotifyAttemptsVisible(!booleanValue, true)
                fragment.setFaxReceptionEnabled(booleanValue, ref1.element)
                Unit
            }
        }
    }
}
