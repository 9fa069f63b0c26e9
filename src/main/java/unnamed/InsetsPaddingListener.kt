/*
 * Keeps a view clear of system insets on top of fixed base offsets. Mode 0 adds navigation-bar and
 * cutout insets to the view's margins, and any other mode adds insets to its padding. In both
 * modes the top edge gets only its base value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    val paddingLeft: Int,
    val paddingTop: Int,
    val paddingRight: Int,
    val paddingBottom: Int,
    val mode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() + WindowInsetsCompat.Type.displayCutout())
                // The cast throws if the view's layout params have no margins.
                val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.leftMargin = paddingLeft + insets.left
                params.topMargin = paddingTop
                params.rightMargin = paddingRight + insets.right
                params.bottomMargin = paddingBottom + insets.bottom
                view.setLayoutParams(params)
            }
            else -> {
                // Type mask including the system bars and the display cutout
                val insets = windowInsets.getInsets(647)
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                // The bottom uses the larger of the bar and keyboard insets; e.g. 48 and 300 with
                // base 16 gives 316.
                view.setPadding(paddingLeft + insets.left, paddingTop, paddingRight + insets.right, Math.max(insets.bottom, imeInsets.bottom) + paddingBottom)
            }
        }
        // Insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
