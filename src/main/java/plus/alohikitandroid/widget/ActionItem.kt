/*
 * Single-line action item that gives ActionItemBase the plain action item layout and false, where
 * ActionItemMultiline passes true.
 */
package plus.alohikitandroid.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes

import plus.fax.android.R

class ActionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ActionItemBase(
    context,
    attrs,
    defStyleAttr,
    R.layout.alohikit_view_action_item,
    false,
)
