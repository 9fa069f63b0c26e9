/*
 * Reads or writes one shared Ref, choosing the action by index. Kinds 0 to 3 store a
 * NetworkErrorCallback's errors in it, and kinds 5 and above store a JsonElement. Kind 4 tests a
 * String key against a Bundle held there.
 */
package unnamed

import android.os.Bundle
import com.pridalin.android.controller.NetworkErrorCallback
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class ResultCaptureAction(
    val index: Int,
    val resultRef: Ref.ObjectRef<Any?>,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (index) {
        0, 1, 2, 3 -> {
            val receiver = p1 as NetworkErrorCallback
            resultRef.element = receiver.errors
            return Unit
        }
        4 -> {
            val receiver = p1 as String
            val any = resultRef.element
            // The result is true when the ref is empty or the Bundle lacks the key. For example,
            // any key checked against an empty Bundle gives true. An element of another type fails
            // the cast.
            return any == null || !(any as Bundle).containsKey(receiver)
        }
        else -> {
            val receiver = p1 as JsonElement
            resultRef.element = receiver
            return Unit
        }
        }
    }
}
