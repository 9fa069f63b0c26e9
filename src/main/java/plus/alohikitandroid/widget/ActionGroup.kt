package plus.alohikitandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes

/**
 * A vertical group of action rows ([ActionItem]). Rows are added as children; [onActionClick]
 * runs when the group's own action is tapped.
 */
class ActionGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var onActionClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }
}
