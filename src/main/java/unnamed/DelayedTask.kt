package unnamed

import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment

/**
 * Debounced task of UpgradeAddPayPalFragment's tax id watcher: once the delay expires, the text
 * typed then is validated for the selected country. Without a country nothing is checked.
 */
class DelayedTask(val kind: Int, val text: CharSequence, val fragment: UpgradeAddPayPalFragment) : Runnable {
    override fun run() {
        fragment.country?.let {
            fragment.addPayPalViewModel.validateTaxId(fragment.requireContext(), it.iso2Name, text.toString())
        }
    }
}
