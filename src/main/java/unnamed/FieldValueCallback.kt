package unnamed

import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes
import com.pridalin.android.view.fragment.PersonalInformationBundleWizardFragment
import timber.log.Timber

/**
 * Kind 14: a wizard text field was confirmed; the value is stored under the field's machine name
 * and the wizard re-validated. Kind 12: a fax reception update for a number was accepted.
 */
class FieldValueCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            14 -> {
                val fragment = first as PersonalInformationBundleWizardFragment
                val attrs = second as Attributes
                fragment.setRequirementValueByName(attrs.machineName, value as String, null)
                fragment.validate()
            }
            12 -> Timber.d("Fax reception updated for %s", second)
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
