package unnamed

import rx.functions.Action1

/** Hands each emitted value to the wrapped function (kinds 25 and 29 alike). */
class FunctionAction(val function: (Any?) -> Any?, val kind: Int) : Action1<Any?> {
    override fun call(value: Any?) {
        function(value)
    }
}
