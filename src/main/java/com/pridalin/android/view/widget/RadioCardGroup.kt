/*
 * Vertical LinearLayout that makes its PlanRadioCardView children act as a single-choice group.
 * Call bindCardClickListeners after the cards are added. Each click then goes to selectItem, which
 * unchecks the previously selected card by id, checks the new one and notifies the listener.
 */
package com.pridalin.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.pridalin.android.view.widget.RadioCardGroupPlan.OnCheckedItemListener

class RadioCardGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * -1 means nothing is selected yet, so selectItem skips the uncheck step.
     */
    private var selectedId = -1
    private var checkedItemListener: OnCheckedItemListener? = null

    init {
        orientation = VERTICAL
    }

    fun bindCardClickListeners() {
        // Only cards that are children when this runs get listeners, so cards added later need
        // another call.
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is PlanRadioCardView) {
                child.setOnClickListener { v -> onCardClick(child, v) }
            }
        }
    }

    private fun onCardClick(view: View, v: View) {
        selectItem((view as PlanRadioCardView).id)
    }

    fun selectItem(id: Int) {
        if (selectedId != -1) {
            val previousItem = findViewById<PlanRadioCardView>(selectedId)
            previousItem?.setChecked(false)
        }
        val item = findViewById<PlanRadioCardView>(id)
        item?.setChecked(true)
        selectedId = id
        // The listener fires only when a card with this id was found, although selectedId is
        // updated either way.
        if (item != null) {
            checkedItemListener?.onPlanChanged(item)
        }
    }

    fun setOnCheckingItemListener(listener: OnCheckedItemListener?) {
        checkedItemListener = listener
    }
}
