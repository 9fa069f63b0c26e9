package unnamed

import android.view.View
import android.widget.AdapterView
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment

/** Country picked from UpgradeAddPayPalFragment's country dropdown: it becomes the selected country and the address is reset. */
class ItemClickListener(val fragment: UpgradeAddPayPalFragment, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as Country
        fragment.country = selected
        fragment.onCountrySelected(selected, resetAddress = true)
    }
}
