/*
 * Produces either the text context menu data or a bounds rectangle, depending on mode. Modes 0 and
 * 1 each wrap a producer in a kind-1 DispatchAction and pass it, with a label and a captured
 * value, to toolbarProvider.e.e. They then read the result back from the ref that this action
 * fills. Mode 1's producer is a mode-2 resolver over the same two providers.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class ContextMenuResolver(
    val toolbarProvider: AndroidTextContextMenuToolbarProvider,
    val dataProvider: TextContextMenuDataProvider,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val dataBuilder = toolbarProvider.f
                val buildData = DispatchedAction(dataProvider, 4)
                val resultRef = Ref.ObjectRef<Any?>()
                toolbarProvider.e.e("dataBuilder", dataBuilder, DispatchAction(1, resultRef, buildData))
                // If e.e never ran the action, or the producer returned null, the ref stays null
                // and this throws instead of returning.
                val result = resultRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as TextContextMenuData
            }
            1 -> {
                val positioner = toolbarProvider.g
                val computeBounds = ContextMenuResolver(toolbarProvider, dataProvider, 2)
                val resultRef = Ref.ObjectRef<Any?>()
                toolbarProvider.e.e("positioner", positioner, DispatchAction(1, resultRef, computeBounds))
                val result = resultRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as Rect
            }
            else -> {
                // Every mode other than 0 and 1 lands here; when the h() check fails, the fixed
                // Rect.e is returned without asking the data provider.
                val coordinates = (toolbarProvider.c() as LayoutCoordinates).takeIf { it.h() }
                    ?: return Rect.e
                return dataProvider.G0(coordinates).k(coordinates.g0(Offset.Zero))
            }
        }
    }
}
