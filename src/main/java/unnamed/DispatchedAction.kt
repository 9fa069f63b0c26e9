/*
 * Wraps a target object and an integer kind as a no-argument function. Invoking it casts the
 * target to the type that kind expects, then either runs an action on it and returns Unit, or
 * returns the target or a value read from it. The kind must match the target's real type, or the
 * cast throws ClassCastException.
 */
package unnamed


import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString

import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import com.pridalin.android.view.activity.IntegrationsActivity
import com.pridalin.android.view.fragment.FaxMcpBottomSheetFragment




import okhttp3.OkHttpClient


class DispatchedAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            1 -> {
                (target as Runnable).run()
                Unit
            }
            4 -> (target as TextContextMenuDataProvider).data()
            // Builds a new iterator on each call, so every invocation starts again from the first
            // element.
            7 -> (target as Array<*>).iterator()
            8 -> {
                val painter = target as AsyncImagePainter
                painter.request as ImageRequest
            }
            9 -> target as AnnotatedString
            10 -> target as Rect
            11 -> {
                (target as (Boolean, Boolean) -> Any?)(true, false)
                Unit
            }
            15 -> target as OkHttpClient
            16 -> {
                (target as TextContextMenuSession).close()
                Unit
            }
            19 -> {
                (target as FaxMcpBottomSheetFragment).openAssistant(null)
                Unit
            }
            23 -> target as List<*>
            // Kind 28, and any kind without a branch (the library kinds, whose members are
            // internal to their libraries, have none here).
            else -> {
                (target as IntegrationsActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
}
