package plus.alohikitandroid.widget

/**
 * Sub-action shown at the trailing edge of an action item. `None` leaves the slot empty.
 */
sealed class ActionItemSubAction {
    data object None : ActionItemSubAction()
    data class Check(val checked: Boolean) : ActionItemSubAction()
    data class Radio(val selected: Boolean) : ActionItemSubAction()
    data class Switch(
        val checked: Boolean,
        val onCheckedChange: ((Boolean) -> Unit)? = null,
        val toggleOnInteraction: Boolean = true,
    ) : ActionItemSubAction() {
        /** Screen form: enabled says whether a tap toggles the switch itself before listener runs. */
        constructor(isChecked: Boolean, enabled: Boolean, listener: (Boolean) -> Unit) :
            this(isChecked, listener, enabled)
    }
    /**
     * Same fields as Button but a distinct type, so rendering can tell the two apart.
     */
    data class Dropdown(
        val text: CharSequence,
        val onClick: (() -> Unit)? = null,
    ) : ActionItemSubAction()
    data class Button(
        val text: CharSequence,
        val onClick: (() -> Unit)? = null,
    ) : ActionItemSubAction()
    data class Trailing @JvmOverloads constructor(
        val text: CharSequence? = null,
        /**
         * Glyph drawn after [text]; defaults to a chevron. Pass null to render text only.
         */
        val glyph: CharSequence? = "\uf054",
        val tone: Tone = Tone.Neutral,
        val glyphSizePx: Int? = null,
    ) : ActionItemSubAction() {
        /**
         * Screen form: endIconGlyph is [glyph]. laneWeightSum is the layout weight of the whole
         * row the screen asks for; this slot sizes itself, so it isn't kept.
         */
        constructor(text: CharSequence?, endIconGlyph: CharSequence?, tone: Tone, laneWeightSum: Int) :
            this(text, endIconGlyph, tone)
    }

    /**
     * textTrailing passes glyph = null explicitly; leaving it out, as textChevronTrailing does,
     * keeps the chevron default.
     */
    companion object {
        /** Trailing slot with no text and the default chevron glyph. */
        fun emptyTrailing() = Trailing()

        /** Trailing slot with the given glyph in the neutral tone and no text. */
        fun glyphTrailing(glyph: String) = Trailing(glyph = glyph, tone = Tone.Neutral)

        /** Trailing slot with text only, no glyph. */
        fun textTrailing(text: CharSequence, tone: Tone): Trailing =
            Trailing(text = text, glyph = null, tone = tone)

        /**
         * Trailing slot with text followed by the default chevron glyph.
         */
        fun textChevronTrailing(text: CharSequence, tone: Tone): Trailing =
            Trailing(text = text, tone = tone)

    }
}
