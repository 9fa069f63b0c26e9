package unnamed

import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes
import com.pridalin.android.view.fragment.PersonalInformationBundleWizardFragment
import retrofit2.Response
import timber.log.Timber

/**
 * Kind 14: a wizard text field was confirmed; the value is stored under the field's machine name
 * and the wizard re-validated. Kind 12: the answer of the number options sheet's fax-reception
 * update for [second] (the E.164 number); a failed answer is only logged.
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
            12 -> {
                val response = value as Response<*>
                if (!response.isSuccessful) {
                    Timber.d("Fax reception update for %s failed with %d", second, response.code())
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
