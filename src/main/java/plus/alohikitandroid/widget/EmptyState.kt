/*
 * Sets up a vertical LinearLayout that centres its children and adds one wrap-content button when
 * the view is built. actionClickListener is a nullable property that starts as null and can be set
 * at any time.
 */
package plus.alohikitandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import unnamed.ViewClickAction

/** The kit's empty-list view: its action button passes the click to actionClickListener. */
class EmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var actionClickListener: OnClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val actionButton = Button(context)
        // The click handler gets this view rather than the listener's current value, so the
        // handler does not capture whichever listener is set at construction.
        actionButton.setOnClickListener(ViewClickAction(this, 15))
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
