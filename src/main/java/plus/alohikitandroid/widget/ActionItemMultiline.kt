package plus.alohikitandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.AttrRes

import plus.alohikit.android.R.styleable
import plus.fax.android.R

/**
 * Action item with two optional description lines below the title, each with its own tone.
 */
class ActionItemMultiline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ActionItemBase(
    context,
    attrs,
    defStyleAttr,
    R.layout.alohikit_view_action_item_multiline,
    true,
) {
    /**
     * Declared above init because initializers and init blocks run in source order, so both views
     * are set before init calls the setters.
     */
    private val descriptionView: TextView = findViewById(R.id.alohikit_action_item_description)
    private val description2View: TextView = findViewById(R.id.alohikit_action_item_description_2)

    /** Sets the first description line; hidden when null or empty. */
    fun setDescription(description: CharSequence?) {
        descriptionView.text = description
        // Empty text also hides the line (GONE), so it takes no vertical space.
        descriptionView.visibility = if (description.isNullOrEmpty()) GONE else VISIBLE
    }

    /** Sets the second description line; hidden when null or empty. */
    fun setDescription2(description2: CharSequence?) {
        description2View.text = description2
        description2View.visibility = if (description2.isNullOrEmpty()) GONE else VISIBLE
    }

    /** Tints the second description line; the neutral tone uses the secondary foreground colour. */
    fun setDescription2Tone(tone: Tone) {
        val color = if (tone == Tone.Neutral) R.color.alohikit_foreground_neutral_secondary
        else ActionItemBase.toneColorRes(tone)
        val cs = colorStateList(color)
        description2View.setTextColor(cs)
    }

    /** Tints the first description line; the neutral tone uses the secondary foreground colour. */
    fun setDescriptionTone(tone: Tone) {
        val color = if (tone == Tone.Neutral) R.color.alohikit_foreground_neutral_secondary
        else ActionItemBase.toneColorRes(tone)
        val cs = colorStateList(color)
        descriptionView.setTextColor(cs)
    }

    init {
        if (attrs != null) {
            // Indices follow the styleable array order: 0 first description, 1 second description,
            // 2 second tone, 3 first tone.
            val typedArray = context.obtainStyledAttributes(attrs, styleable.textFieldAttrs, defStyleAttr, 0)
            try {
                // A missing attribute gives null, which hides the line, or level 0 for the tone.
                val description = typedArray.getString(0)
                val assistiveTone = ActionItemAttrs.toneForLevel(typedArray.getInt(3, 0))
                val description2 = typedArray.getString(1)
                val description2Tone = ActionItemAttrs.toneForLevel(typedArray.getInt(2, 0))

                setDescription(description)
                setDescriptionTone(assistiveTone)
                setDescription2(description2)
                setDescription2Tone(description2Tone)
            } finally {
                // Recycled in finally so the TypedArray is returned even if a setter throws.
                typedArray.recycle()
            }
        }
    }
}
