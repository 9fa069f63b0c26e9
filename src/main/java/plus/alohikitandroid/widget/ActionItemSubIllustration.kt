package plus.alohikitandroid.widget

import android.graphics.drawable.Drawable

/**
 * Illustration shown in an action item. `None` leaves the slot empty.
 */
sealed class ActionItemSubIllustration {
    data object None : ActionItemSubIllustration()
    data class Icon @JvmOverloads constructor(
        val glyph: String,
        val tone: Tone? = null,
        val showPro: Boolean = false,
    ) : ActionItemSubIllustration()
    data class Flag(val iso2: String) : ActionItemSubIllustration()
    data class Avatar(
        val drawable: Drawable?,
        val resId: Int,
    ) : ActionItemSubIllustration()
    /**
     * Image from a drawable resource, optionally shown as a circle.
     */
    data class Image internal constructor(
        val drawable: Drawable?,
        val resId: Int,
        val circular: Boolean,
    ) : ActionItemSubIllustration() {
        /**
         * The primary constructor is internal, so outside this module an Image is built only from
         * a resource id, with drawable null.
         */
        constructor(resId: Int, circular: Boolean) : this(null, resId, circular)
    }
}
