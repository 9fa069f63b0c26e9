/*
 * Wraps Resources as an (Int) -> Int function that turns a dimension resource ID into whole
 * pixels.
 */
package plus.alohikitandroid.widget

import android.content.res.Resources

internal class ContentTopSpacingPxReference(private val receiver: Resources) : (Int) -> Int {
    override fun invoke(dimenResId: Int): Int = receiver.getDimensionPixelSize(dimenResId)
}
