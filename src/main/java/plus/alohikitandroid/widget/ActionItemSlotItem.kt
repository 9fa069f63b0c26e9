/*
 * Sealed slot content whose one case holds a glyph, a tone and an optional pixel size.
 */
package plus.alohikitandroid.widget

sealed class ActionItemSlotItem {
    data class Icon(
        val glyph: String,
        val tone: Tone = Tone.Neutral,
        val sizePx: Int? = null,
    ) : ActionItemSlotItem()

}
