/*
 * Loads what the upgrade screen needs, in a fixed order, and publishes it into the view model's
 * fields and posted values. It returns early, with loading cleared, when a non-web subscription is
 * active or pending, or when no usable country can be chosen. Otherwise it fetches the customer
 * and shop items, builds the country list from area codes, publishes plans, then fetches payment
 * methods and decides whether compensation is visible.
 */
package com.pridalin.android.view.viewmodel

import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.experiment.ExperimentManager
import com.pridalin.android.model.experiment.FreePlanVariant
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.pridalin.android.view.entity.AreaCodeContainer
import com.pridalin.android.view.helper.AreaCodeListHelper
import plus.fax.android.R
import plus.fax.android.type.SubscriptionManagerType
import rx.Observer
import rx.observables.BlockingObservable
import timber.log.Timber

internal suspend fun UpgradePlanViewModel.initUpgradeFlowSteps(activity: UpgradePlanActivity) {
    setLoading(true)
    val purchasedPlan = UserPlansManager.getInstance(activity).plan
    val userProvider = UserProvider.getInstance(activity)

    // Check active subscription, return if the user has an active or pending subscription.
    // Web plans never block the upgrade flow.
    val hasActiveSubscription = if (purchasedPlan != null && purchasedPlan.subscriptionManagerType == SubscriptionManagerType.WEB) {
        false
    } else(
            userProvider.hasActiveSubscription() ||
                    userProvider.hasPendingSubscription()
            )

    if (hasActiveSubscription) {
        setLoading(false)
        toastMessage.postValue(activity.getString(R.string.upgrade_activeSubscription))
        return
    }

    val data = AdminGraphQLManager.initUpgradeFlow(activity)
    // customer is only replaced when the reply carries one, so a null reply keeps the previous
    // value.
    data?.data?.customer?.let { customer = it }

    // Without fax-number shop items, selectedItems keeps whatever it held before, and that value
    // drives the country fallback below.
    data?.data?.shopItems?.faxNumbers?.let { faxNumbers ->
        val areaCodesObservable = AreaCodeListHelper.getInstance(activity).getAreaCodes()
        // BlockingObservable.subscribe blocks the calling thread until the area-code stream ends,
        // so selectedItems is set before the preferred country is checked.
        BlockingObservable.from(areaCodesObservable).subscribe(object : Observer<AreaCodeContainer?> {
            override fun onCompleted() {
                // Nothing
            }

            override fun onError(e: Throwable) {
                Timber.d(e, "Error when getting available countries!")
                setLoading(false)
            }

            override fun onNext(areaCodeContainer: AreaCodeContainer?) {
                areaCodeContainer?.let { container ->
                    val areaCodes = container.areaCodes
                    // Keeps only area codes whose country ISO2 name appears among the shop's
                    // fax-number countries; for example, shop countries US and CA keep only area
                    // codes of those two countries.
                    val matched = areaCodes.filter { areaCode ->
                        faxNumbers.countries.countries.map { it.iso }.contains(areaCode.country.iso2Name)
                    }
                    // first cannot fail here, because the filter above guarantees a matching shop
                    // item for each kept country; each emission replaces selectedItems.
                    selectedItems = matched.map { areaCode ->
                        UpgradePlanViewModel.CountryWithShopItem(
                            country = areaCode.country,
                            shopItem = faxNumbers.countries.countries.first { it.iso == areaCode.country.iso2Name }
                        )
                    }
                }
            }
        })
    }

    preferredCountry = PhoneNumberUtils.getDefaultCountry(activity)
    val isPreferredCountryInList = selectedItems?.any { it.country.iso2Name == preferredCountry.iso2Name } == true
    if (!isPreferredCountryInList) {
        // Falls back to the US entry, compared case-insensitively; with no US entry the flow stops
        // before plans, credit and payment methods are loaded.
        val defaultCountry = selectedItems?.find { it.country.iso2Name.lowercase() == "us" }?.country
        if (defaultCountry != null) {
            preferredCountry = defaultCountry
        } else {
            Timber.e("Cannot resolve default country! Preferred country: ${preferredCountry.iso2Name}")
            setLoading(false)
            return
        }
    }

    regulatoryData = data?.data?.customer?.regulatoryData
    credit = data?.data?.customer?.credit
    pendingItems = data?.data?.shopItems?.faxPlans?.items
    pendingItems?.let {
        availablePlans.postValue(it)
    }

    // Get payment methods
    val paymentMethods = AdminGraphQLManager.getPaymentMethods(activity)
    paymentMethods?.data?.customer?.billingData?.paymentMethods?.let {
        pendingBundle.postValue(it)
    }

    // Compensation shows only for the free-plan arm, a user with an active plan who needs phone
    // verification, an email not marked unverified, and no awarded free pages.
    val isArm = ExperimentManager.getFreePlanVariant(activity) == FreePlanVariant.WITH_FREE_PLAN
    val currentUser = UserProvider.getInstance(activity).currentUser()
    val hasAwardedUserPlan = UserPlansManager.getInstance(activity).hasActivePlan()
    val shouldTriggerPhoneVerification = currentUser.shouldTriggerPhoneVerification()
    val isAwardedFreePages = currentUser.oneShotActions?.awardedFreePages ?: false
    val isEmailUnverified = currentUser.verificationStatus?.email == "unverified"
    compensationVisible.postValue(isArm && hasAwardedUserPlan &&
            shouldTriggerPhoneVerification &&
            !isEmailUnverified &&
            !isAwardedFreePages)

    setLoading(false)
}
