/*
 * Runs one of two lifecycle reactions, chosen by branch. For 0, each ON_START invokes the callback
 * with the scope and stores what it returns in the Ref, and the next ON_STOP runs that result's
 * stop-or-dispose effect and clears it. For any other value, the scope is a MenuHostHelper and the
 * callback a MenuProvider, which is added to or removed from its provider list as events arrive.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref
import java.io.Serializable

class LifecycleCallbackObserver2(
    private val scope: Any,
    private val stateHolder: Serializable,
    private val callback: Any,
    private val branch: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (branch) {
            0 -> {
                val resultRef = stateHolder as Ref.ObjectRef<Any?>
                if (event == Lifecycle.Event.ON_START) {
                    resultRef.element =
                        (callback as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>).invoke(
                            scope as LifecycleStartStopEffectScope
                        )
                } else if (event == Lifecycle.Event.ON_STOP) {
                    (resultRef.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                    // Clearing means a repeated ON_STOP with no ON_START between them does
                    // nothing, since the ?. call skips null.
                    resultRef.element = null
                }
                return
            }
            else -> {
                val runLifecycleDispatch = (scope as MenuHostHelper).mOnInvalidateMenuCallback
                val greenModeManager = scope.mMenuProviders
                if (event == Lifecycle.Event.Companion.b(stateHolder as Lifecycle.State)) {
                    greenModeManager.add(callback as MenuProvider)
                    // Each add or remove is followed by the stored invalidate callback, so that
                    // callback runs after the provider list has changed.
                    runLifecycleDispatch.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    scope.c(callback as MenuProvider)
                } else if (event == Lifecycle.Event.Companion.a(stateHolder)) {
                    greenModeManager.remove(callback as MenuProvider)
                    runLifecycleDispatch.run()
                }
                return
            }
        }
    }
}
