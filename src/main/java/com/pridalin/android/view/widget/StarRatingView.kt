/*
 * A centered horizontal row of five clickable star images. Tapping the nth star sets rating to n,
 * and every rating assignment redraws the stars through updateStars.
 */
package com.pridalin.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import plus.fax.android.R

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The setter clamps values, so 7 becomes 5 and -1 becomes 0, and it redraws even when the
     * value is unchanged. The initial 0 skips the setter, which is why init calls updateStars.
     */
    var rating: Int = 0
        set(value) {
            field = value.coerceIn(0, 5)
            updateStars()
        }

    /**
     * Holds the five stars in the order they were added, so a list index matches each star's
     * position in the row.
     */
    private val starViews = ArrayList<View>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Converts 3 dp to pixels, truncating toward zero.
        val padding = (3 * resources.displayMetrics.density).toInt()

        (1..5).forEach { index ->
            val star = ImageView(context).apply {
                setPadding(padding, padding, padding, padding)
                // The description is the star's 1-based position.
                contentDescription = index.toString()

                setOnClickListener {
                    rating = index
                }

            }

            addView(star)
            starViews.add(star)
        }
        updateStars()
    }

    private fun updateStars() {
        // The star at 0-based index i is filled and selected when i < rating, so a rating of 3
        // fills indices 0 to 2.
        starViews.onEachIndexed { index, view ->
            (view as ImageView).apply {
                setImageResource(if (index < rating) R.drawable.ic_rating_star_filled else R.drawable.ic_rating_star_empty)
                isSelected = index < rating
            }
        }
    }
}
