package unnamed

import retrofit2.Response
import timber.log.Timber

/**
 * Callback picked by kind. Kind 12: the answer of the number options sheet's fax-reception
 * update for [second] (the E.164 number); a failed answer is only logged.
 */
class FieldValueCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val response = result as Response<*>
        if (!response.isSuccessful) {
            Timber.d("Fax reception update for %s failed with %d", second, response.code())
        }
    }
}
