/*
 * Adds a centered text glyph to the frame container and sizes and colors it from the container's
 * size and color. The superclass init runs first and already calls the overridden size and color
 * setters, before glyphView is assigned. Both setters and updateIconSize therefore check
 * isInitialized, and the init block here applies the text color and size itself afterwards. The
 * glyph starts from a default string resource and is replaced by the XML attribute at index 1 of
 * frameIconContainerAttrs when that attribute is present.
 */
package plus.alohikitandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import plus.alohikit.android.R.styleable.frameIconContainerAttrs
import plus.fax.android.R

class FrameIconContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameContainer(context, attrs, defStyleAttr) {

    private lateinit var glyphView: TextView

    init {
        glyphView = findViewById(R.id.alohikit_frame_icon_glyph)
        glyphView.setTextColor(ContextCompat.getColorStateList(this.context, color.glyphColorRes))
        updateIconSize()
        setGlyph(context.getString(R.string.alohikit_action_item_icon_house_default))

        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                frameIconContainerAttrs,
                defStyleAttr,
                0
            )
            try {
                // A missing attribute gives null, so the default glyph stays.
                a.getString(1)?.let(::setGlyph)
            } finally {
                a.recycle()
            }
        }
    }

    private fun updateIconSize() {
        if (!::glyphView.isInitialized) return
        val iconSizeRes = when (size) {
            FrameSize.Sm -> R.dimen.alohikit_frame_icon_container_icon_size_sm
            FrameSize.Md -> R.dimen.alohikit_frame_icon_container_icon_size_md
            FrameSize.Lg -> R.dimen.alohikit_frame_icon_container_icon_size_lg
        }
        // The unit is raw pixels, so the already-resolved dimension is not scaled again.
        glyphView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(iconSizeRes))
    }

    override var color: FrameColor
        get() = super.color
        set(value) {
            super.color = value
            if (!::glyphView.isInitialized) return
            glyphView.setTextColor(ContextCompat.getColorStateList(context, value.glyphColorRes))
        }

    fun setGlyph(glyph: CharSequence?) {
        glyphView.setRegularGlyphText(ActionItemAttrs.resolveGlyph(glyph))
    }

    override var size: FrameSize
        get() = super.size
        set(value) {
            super.size = value
            updateIconSize()
        }
}
