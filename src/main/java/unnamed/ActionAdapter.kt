package unnamed

import rx.functions.Action1

/** Hands each emitted value to the wrapped function (kind 6: a blacklist delete response). */
class ActionAdapter(val function: (Any?) -> Any?, val kind: Int) : Action1<Any?> {
    override fun call(value: Any?) {
        function(value)
    }
}
