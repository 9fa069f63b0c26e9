package unnamed

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.NumberTypeContract
import com.pridalin.android.view.activity.AddChangeNumberActivity
import com.pridalin.android.view.activity.CustomNumberPickerActivity
import com.pridalin.android.view.entity.NumberType
import com.pridalin.android.view.fragment.SelectNumberTypeFragment
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment

/**
 * List item clicks, by kind. 6: a number type picked in SelectNumberTypeFragment; it is kept as
 * the selection and the custom type opens the digit picker (request 22), any other type the
 * number screen (request 11); onActivityResult stores it on RESULT_OK. Other kinds: country
 * picked from UpgradeAddPayPalFragment's country dropdown: it becomes the selected country and
 * the address is reset.
 */
class ItemClickListener(val fragment: Any, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            6 -> {
                val fragment = fragment as SelectNumberTypeFragment
                val numberType = parent.getItemAtPosition(position) as NumberType
                fragment.selectedNumber = numberType.type
                if (NumberTypeContract.CUSTOM == numberType.type) {
                    fragment.startActivityForResult(Intent(fragment.activity, CustomNumberPickerActivity::class.java), 22)
                } else {
                    fragment.startActivityForResult(Intent(fragment.activity, AddChangeNumberActivity::class.java), 11)
                }
            }
            else -> {
                val fragment = fragment as UpgradeAddPayPalFragment
                val selected = parent.getItemAtPosition(position) as Country
                fragment.country = selected
                fragment.onCountrySelected(selected, resetAddress = true)
            }
        }
    }
}
