/*
 * A vertical LinearLayout that holds a checked index and a listener for plan cards. It handles no
 * checking itself, because each card calls the listener it was given.
 */
package com.pridalin.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RadioCardGroupPlan
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    // Starts at -1, and nothing in this class changes it.
    @JvmField var checkedIndex: Int = -1
    @JvmField var checkedItemListener: OnCheckedItemListener? = null


    init {
        this.orientation = VERTICAL
    }

    fun setOnCheckingItemListener(listener: OnCheckedItemListener?) {
        this.checkedItemListener = listener
    }

    // A fun interface, so a lambda can serve as the listener.
    fun interface OnCheckedItemListener { fun onPlanChanged(checkedItem: PlanRadioCardView) }

}
