package unnamed

import com.pridalin.android.view.viewmodel.AddressResult

/**
 * Called with the place picked through AddressSearchManager.selectPlace. Kind 6 (billing address
 * come back from the address screen): its caller has already filled the field and the country,
 * so nothing is left to do.
 */
class AddressSelectionCallback(val kind: Int) : (AddressResult) -> Unit {
    override fun invoke(address: AddressResult) {
    }
}
