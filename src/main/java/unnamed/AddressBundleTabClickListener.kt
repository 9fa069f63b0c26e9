/*
 * Handles tab taps on the address bundle list screen, choosing the action by kind. Kind 0 shows
 * progress and fetches the available countries on the io scheduler. It maps the response through
 * LegacyEshopCallback and hands the result to CountryResponseObserver on the main thread,
 * registering the subscription with the activity.
 */
package unnamed

import android.view.View
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.entity.Credit
import com.pridalin.android.rest.model.entity.AvailableCountryResponse
import com.pridalin.android.view.activity.AddressBundleListActivity
import com.pridalin.android.view.activity.AddressBundleListActivity.CountryResponseObserver
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddressBundleTabClickListener(
    val activity: AddressBundleListActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val manager = LegacyEshopManager.getInstance(activity)
                activity.showProgress(true)
                val credit: Credit? = manager.credit
                // A null credit sends an empty currency instead of failing.
                val currency = if (credit != null) credit.currency else ""
                activity.addRxSubscription(
                    manager.legacyService.getAvailableCountries(currency, true)
                        .flatMap { LegacyEshopCallback(manager, 1).mapResult(it) as rx.Observable<AvailableCountryResponse> }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CountryResponseObserver(activity))
                )
            }
            // Kinds 1 and 2 select pages 0 and 1, and every other kind except 0 selects page 2.
            1 -> activity.viewPager.setCurrentItem(0)
            2 -> activity.viewPager.setCurrentItem(1)
            else -> activity.viewPager.setCurrentItem(2)
        }
    }
}
