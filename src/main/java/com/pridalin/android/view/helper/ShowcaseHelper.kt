package com.pridalin.android.view.helper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.pridalin.android.view.entity.ShowCaseItem
import com.pridalin.android.view.util.UIUtils
import unnamed.ViewClickHandler

/**
 * A feature tour: the screens add ShowCaseItems, then show() points at their views one at a time,
 * in index order, with the item's title and text below the view. A tap on the tip (dismiss())
 * closes it and shows the next one; items whose view is not on screen are skipped.
 */
class ShowcaseHelper(private val activity: Activity) {

    val showcaseItems = ArrayList<ShowCaseItem>()

    private val pending = ArrayList<ShowCaseItem>()
    private var popup: PopupWindow? = null

    fun show() {
        if (popup != null) return
        pending.clear()
        pending.addAll(showcaseItems.sortedBy { it.index })
        showcaseItems.clear()
        showNext()
    }

    fun dismiss() {
        popup?.dismiss()
    }

    private fun showNext() {
        popup = null
        if (activity.isFinishing) return
        while (pending.isNotEmpty()) {
            val item = pending.removeAt(0)
            val target = item.targetView ?: continue
            if (!target.isAttachedToWindow || !target.isShown) continue

            val padding = UIUtils.dpToPx(activity, 16f)
            val content = LinearLayout(activity)
            content.orientation = LinearLayout.VERTICAL
            content.setPadding(padding, padding, padding, padding)
            content.setBackgroundColor(Color.parseColor("#E6000000"))
            if (!item.title.isNullOrEmpty()) {
                content.addView(TextView(activity).apply {
                    text = item.title
                    setTextColor(Color.WHITE)
                    textSize = 18f
                })
            }
            content.addView(TextView(activity).apply {
                text = item.description
                setTextColor(Color.WHITE)
            })
            content.setOnClickListener(ViewClickHandler(this, 7))

            val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.isOutsideTouchable = true
            window.setOnDismissListener { showNext() }
            popup = window
            window.showAsDropDown(target, 0, 0, Gravity.CENTER_HORIZONTAL)
            return
        }
    }
}
