package unnamed

import android.view.View
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.entity.Credit
import com.pridalin.android.view.activity.AddressBundleListActivity
import com.pridalin.android.view.activity.AddressBundleResultSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * kind 0 loads products, 1 and 2 select tabs 0 and 1, and any other value selects tab 2.
 */
class AddressBundleTabClickListener(
    val activity: AddressBundleListActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val manager = LegacyEshopManager.getInstance(activity)
                // Loading is shown before the request starts.
                activity.showLoading(true)
                val credit: Credit? = manager.credit
                // With no credit, an empty currency is passed to getProducts.
                val currency = if (credit != null) credit.currency else ""
                // The subscription is handed to the activity, and the result goes to
                // AddressBundleResultSubscriber.
                activity.addRxSubscription(
                    manager.eshopService.getProducts(currency, true)
                        .flatMap(EshopManagerAction(manager, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AddressBundleResultSubscriber(activity))
                )
            }
            1 -> activity.mViewPager.setCurrentItem(0)
            2 -> activity.mViewPager.setCurrentItem(1)
            else -> activity.mViewPager.setCurrentItem(2)
        }
    }
}
