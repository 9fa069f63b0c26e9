/*
 * Acts as a two-mode callback for the add-to-blacklist sheet. Mode 0 gets an offering limit and
 * stores it on the fragment. Unless that limit is infinite, it fetches the blacklist on an IO
 * thread and hands the result, on the main thread, to a new mode-1 listener. Mode 1 counts the
 * entries into currentCount. The fragment's pendingSubscription holds the one in-flight request.
 */
package unnamed

import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.rest.model.entity.BlacklistItemResponse
import com.pridalin.android.rest.model.entity.BlacklistResponse
import com.pridalin.android.view.fragment.AddToBlacklistBottomSheetFragment
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BlacklistCountListener(
    val fragment: AddToBlacklistBottomSheetFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val limit = input as GraphQLCustomerBridge.OfferingLimit
                fragment.offeringLimit = limit
                if (!limit.infinity) {
                    // A null limit value asks for 100 entries.
                    val limitValue = limit.value ?: 100
                    val pending = fragment.pendingSubscription
                    // Cancels any earlier fetch so only the request for the latest limit can set
                    // currentCount.
                    pending?.unsubscribe()
                    // The loaded blacklist is counted by a listener in mode 1
                    val countListener = BlacklistCountListener(fragment, 1)
                    fragment.pendingSubscription = fragment.contactManager.api.getBlacklist("json", limitValue)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { countListener.invoke(it) },
                                { }
                            )
                }
            }
            else -> {
                // Null and deleted entries are skipped; e.g. three results with one deleted gives
                // 2.
                fragment.currentCount = (input as BlacklistResponse).result.count { item: BlacklistItemResponse? -> item != null && !item.isDeleted }
            }
        }
    }
}
