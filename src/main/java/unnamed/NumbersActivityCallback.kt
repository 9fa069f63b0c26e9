/*
 * Acts as one Function1 on NumbersActivity whose branch is chosen by variant. Variants 0 and 6
 * ignore p1 and return a value: Observable.just of the current mOtherNumbers, or the plan
 * manager's getUserPlans result. Variants 1 to 5 store p1 in an activity field and return Unit.
 * Any other variant merges plan data into mOtherNumbers, so that list must be set first, by
 * variant 1 or 5, or the merge finds nothing to update.
 */
package unnamed

import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.view.activity.NumbersActivity
import rx.Observable

@Suppress("UNCHECKED_CAST")
class NumbersActivityCallback(val activity: NumbersActivity, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(variant) {
            6 -> {
                return activity.mUserPlanManager.getUserPlans()
            }
            // Unlike variant 1, this only stores the list; it neither hides the loading progress
            // nor refreshes the list view.
            5 -> {
                val otherNumbers = p1 as List<com.pridalin.android.model.entity.number.Number>
                activity.mOtherNumbers = otherNumbers
                return Unit
            }
            4 -> {
                // The cast allows null, so a null p1 clears mInternationalSmsNumber.
                activity.mInternationalSmsNumber = p1 as Int?
                return Unit
            }
            3 -> {
                val numbersHasSmsInternationalCountry = p1 as GraphQLCustomerBridge.FeatureAvailability
                activity.mNumbersHasSmsInternationalCountry = numbersHasSmsInternationalCountry
                return Unit
            }
            2 -> {
                val numbersHasSmsSupport = p1 as GraphQLCustomerBridge.FeatureAvailability
                activity.mNumbersHasSmsSupport = numbersHasSmsSupport
                return Unit
            }
            1 -> {
                val otherNumbers = p1 as List<com.pridalin.android.model.entity.number.Number>
                activity.mOtherNumbers = otherNumbers
                activity.showLoadingProgress(false)
                activity.updateNumbersList()
                return Unit
            }
            0 -> {
                // Observable.just captures the list reference held at this moment, so a later
                // reassignment by variant 1 or 5 is not seen by it.
                return Observable.just(activity.mOtherNumbers)
            }
            else -> {
                // Every unlisted variant lands here, including negatives and values above 6; a
                // null plan list or a plan with null numbers_data is skipped without error.
                val plans = p1 as List<Plan>?
                // Copy each plan's number data onto the matching numbers
                if (plans != null) {
                    for (plan in plans) {
                        val numbersData = plan.numbers_data
                        if (numbersData != null) {
                            for ((key, value) in numbersData) {
                                // Only the first number equal to the map key is updated, and keys
                                // with no match are ignored. If two plans list the same number,
                                // the later plan's expiration, cancel flag and id overwrite the
                                // earlier ones.
                                val number = activity.mOtherNumbers.firstOrNull { it.number == key }
                                if (number != null) {
                                    number.planExpirationDate = value.expiration_date
                                    number.planIsCanceled = value.is_canceled
                                    number.planId = plan.id
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
