/*
 * Reads a Compose State and maps its value by kind: filtering a navigation back stack to
 * composable destinations, passing an Offset through, converting a number to Float, or testing
 * whether it is above zero.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class StateSelectorFunction(
    val state: androidx.compose.runtime.State<*>,
    val kind: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> (state.value as List<*>).filter {
            val navigatorName = (it as androidx.navigation.NavBackStackEntry)
                .destination.navigatorName
            navigatorName == "composable"
        }

        1 -> state.value as Offset
        2 -> state.value as Offset
        3 -> (state.value as Number).toFloat()
        4 -> (state.value as Number).toFloat() > 0.0f
        else -> (state.value as Number).toFloat() > 0.0f
    }
}
