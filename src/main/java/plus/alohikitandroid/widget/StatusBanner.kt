/*
 * Builds a clickable banner row with an icon (either a text glyph or an image), a message and an
 * optional action text, colored by one of five tones. The init block moves the inflated layout's
 * children and layout settings into this LinearLayout and reads XML attributes into local
 * defaults. It then applies them through the public setters in a fixed order: message, action,
 * icon, tone, icon size, and last any explicit colors, so attribute colors override the tone's.
 * Click handling goes through two nullable lambdas that the listeners installed in init read at
 * click time.
 */
package plus.alohikitandroid.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import plus.alohikit.android.R.styleable.statusBannerAttrs
import plus.fax.android.R

class StatusBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val defaultValue = 0
    }

    private lateinit var iconGlyphView: TextView
    private lateinit var iconImageView: ImageView

    private lateinit var messageTextView: TextView
    private lateinit var actionTextView: TextView

    private val overflowPadding: Int

    init {
        // The layout is inflated detached and its root is used only as a template: its
        // orientation, gravity and padding are copied, and its children are moved here.
        val root = LayoutInflater.from(context).inflate(R.layout.alohikit_view_status_banner, this, false) as LinearLayout
        orientation = root.orientation
        // A gravity of -1 falls back to center vertical.
        gravity = root.gravity.takeIf { it != -1 } ?: Gravity.CENTER_VERTICAL
        setPaddingRelative(
            root.paddingStart,
            root.paddingTop,
            root.paddingEnd,
            root.paddingBottom
        )
        // Each child must leave the template before addView, because a view that still has a
        // parent cannot be added elsewhere. Taking index 0 each time keeps the original order, and
        // the child keeps the LinearLayout params the template gave it.
        while (root.childCount > 0) {
            val child = root.getChildAt(0)
            root.removeViewAt(0)
            addView(child)
        }
        background = context.getDrawable(R.drawable.alohikit_status_banner_background)
        clipToPadding = false
        isClickable = true
        isFocusable = true
        setForeground(context.getDrawable(R.drawable.alohikit_status_banner_foreground))

        iconGlyphView = findViewById(R.id.alohikit_status_banner_icon)
        iconImageView = findViewById(R.id.alohikit_status_banner_icon_drawable)
        messageTextView = findViewById(R.id.alohikit_status_banner_message)
        actionTextView = findViewById(R.id.alohikit_status_banner_action)
        overflowPadding = resources.getDimensionPixelSize(R.dimen.alohikit_status_banner_icon_overflow_padding)

        var message = resources.getString(R.string.alohikit_status_banner_message_default)
        var actionText: CharSequence? = null
        var iconGlyph = resources.getString(R.string.alohikit_status_banner_icon_info_default)
        var iconDrawableRes = 0
        var tone = Tone.Neutral
        var iconSize = resources.getDimensionPixelSize(R.dimen.alohikit_status_banner_icon_size)
        var surfaceColor = null as ColorStateList?
        var messageTextColor = null as ColorStateList?
        var actionTextColor = null as ColorStateList?
        var iconTint = null as ColorStateList?

        // The glyph view keeps the default glyph even when a drawable icon is shown instead
        setIconGlyph(iconGlyph)

        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                statusBannerAttrs,
                defStyleAttr,
                0
            )

            try {
                // Attribute indices follow statusBannerAttrs. A missing message or glyph falls
                // back to the same default strings as above, and a drawable id of 0 means none.
                message = styledAttributes.getString(6) ?: resources.getString(R.string.alohikit_status_banner_message_default)
                actionText = styledAttributes.getString(0)
                iconGlyph = styledAttributes.getString(2) ?: resources.getString(R.string.alohikit_status_banner_icon_info_default)
                iconDrawableRes = styledAttributes.getResourceId(3, 0)
                // Unknown tone values keep Neutral; e.g. 3 selects Warning.
                tone = when (styledAttributes.getInt(9, 0)) {
                    0 -> Tone.Neutral
                    1 -> Tone.Accent
                    2 -> Tone.Success
                    3 -> Tone.Warning
                    4 -> Tone.Danger
                    else -> tone
                }
                iconSize = styledAttributes.getDimensionPixelSize(
                    4,
                    iconSize
                )
                surfaceColor = styledAttributes.getColorStateList(8)
                messageTextColor = styledAttributes.getColorStateList(7)
                actionTextColor = styledAttributes.getColorStateList(1)
                iconTint = styledAttributes.getColorStateList(5)
            } finally {
                styledAttributes.recycle()
            }
        }

        setMessage(message)
        setActionText(actionText)
        // A nonzero drawable id wins over the glyph.
        if (iconDrawableRes != 0) setIconDrawable(iconDrawableRes)
        else setIconGlyph(iconGlyph)
        // Tone runs before the explicit colors below, so a color given in XML replaces just that
        // part of the tone's palette.
        setTone(tone)
        setIconSizePx(iconSize)
        surfaceColor?.let(::setSurfaceColor)
        messageTextColor?.let(::setMessageTextColor)
        actionTextColor?.let(::setActionTextColor)
        iconTint?.let(::setIconTint)

        // Both listeners read the fields at click time, so later setter calls take effect without
        // reinstalling them. super is used so the override below does not wrap this dispatcher.
        actionTextView.setOnClickListener { actionClickListener?.invoke() }
        super.setOnClickListener { bannerClickListener?.invoke() }
    }

    /**
     * This is declared after init, so its initializer runs after the init block, and anything
     * stored here during init would be reset to null.
     */
    private var actionClickListener: (() -> Unit)? = null

    fun setActionText(text: CharSequence?) {
        actionTextView.text = text
        actionTextView.isVisible = !text.isNullOrEmpty()
    }

    fun setActionTextColor(color: ColorStateList?) {
        actionTextView.setTextColor(color)
    }

    fun setActionTextColorResource(@ColorRes resId: Int) {
        setActionTextColor(ContextCompat.getColorStateList(context, resId))
    }

    /**
     * The drawable is read back from the image view and passed on, so a resource that yields no
     * drawable shows the glyph instead.
     */
    fun setIconDrawable(@DrawableRes drawableResId: Int) {
        iconImageView.setImageResource(drawableResId)
        setIconDrawable(iconImageView.drawable)
    }

    fun setIconDrawable(drawable: Drawable?) {
        iconImageView.setImageDrawable(drawable)
        iconImageView.isVisible = drawable != null
        iconGlyphView.isVisible = drawable == null
    }

    fun setIconGlyph(text: CharSequence?) {
        iconImageView.isVisible = false
        iconGlyphView.isVisible = true
        iconGlyphView.setRegularGlyphText(text)
    }

    fun setIconSizePx(size: Int) {
        // Worked example: overflowPadding 4 and size 20 give surfaceExtent 8, padding of 8 on each
        // side and 4 top and bottom, minWidth 36 and minHeight 28. Each minimum is exactly padding
        // plus size, so the glyph's box is at least size square plus that padding. Only minimum
        // sizes and padding change; the glyph's text size is not touched.
        val surfaceExtent = overflowPadding * 2

        val glyphParams = iconGlyphView.layoutParams
        if (glyphParams != null) {
            glyphParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            glyphParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            iconGlyphView.layoutParams = glyphParams
            iconGlyphView.minWidth = surfaceExtent * 2 + size
            // TextView's minWidth and View's minimumWidth are separate values, so both are set;
            // the same holds for height.
            iconGlyphView.minimumWidth = iconGlyphView.minWidth
            iconGlyphView.minHeight = size + surfaceExtent
            iconGlyphView.minimumHeight = iconGlyphView.minHeight
            val halfPaddingVertical = surfaceExtent / 2
            iconGlyphView.setPaddingRelative(surfaceExtent, halfPaddingVertical, surfaceExtent, halfPaddingVertical)
        }

        val imageParams = iconImageView.layoutParams
        // Params are reassigned only when the size differs, which avoids a needless layout
        // request.
        if (imageParams != null && (imageParams.width != size || imageParams.height != size)) {
            imageParams.width = size
            imageParams.height = size
            iconImageView.layoutParams = imageParams
        }
    }

    /**
     * One tint colors both icon forms, the glyph's text and the image.
     */
    fun setIconTint(color: ColorStateList?) {
        iconGlyphView.setTextColor(color)
        iconImageView.imageTintList = color
    }

    fun setIconTintResource(@ColorRes resId: Int) {
        setIconTint(ContextCompat.getColorStateList(context, resId))
    }

    fun setMessage(message: CharSequence?) {
        messageTextView.text = message
    }

    fun setMessageTextColor(color: ColorStateList?) {
        messageTextView.setTextColor(color)
    }

    fun setMessageTextColorResource(@ColorRes resId: Int) {
        setMessageTextColor(ContextCompat.getColorStateList(context, resId))
    }

    /**
     * A null listener disables the action view. Until this is called, its enabled state comes from
     * the layout.
     */
    fun setOnActionClickListener(listener: (() -> Unit)?) {
        actionClickListener = listener
        actionTextView.isEnabled = listener != null
    }

    fun setOnBannerClickListener(listener: (() -> Unit)?) {
        bannerClickListener = listener
    }

    /**
     * The listener is routed into bannerClickListener rather than View's listener slot, which
     * keeps the dispatcher from init; null clears it. Unlike View's version, this does not change
     * clickable, which init already set.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        setOnBannerClickListener(listener?.let { clickListener -> { clickListener.onClick(this) } })
    }

    fun setSurfaceColor(color: ColorStateList) {
        // The tint applies to the background drawable set in init.
        this.backgroundTintList = color
    }

    fun setSurfaceColorResource(@ColorRes resId: Int) {
        // Unlike the other resource setters, this resolves one color and wraps it, so any states
        // in the color resource are dropped.
        setSurfaceColor(ColorStateList.valueOf(context.getColor(resId)))
    }

    fun setTone(tone: Tone) {
        // Each tone sets all four colors and overwrites any earlier explicit color.
        when (tone) {
            Tone.Neutral -> {
                setSurfaceColorResource(R.color.alohikit_status_banner_surface_neutral)
                setIconTintResource(R.color.alohikit_status_banner_icon_neutral)
                setMessageTextColorResource(R.color.alohikit_status_banner_text_neutral)
                setActionTextColorResource(R.color.alohikit_status_banner_action_neutral)
            }
            Tone.Accent -> {
                setSurfaceColorResource(R.color.alohikit_status_banner_surface_accent)
                setIconTintResource(R.color.alohikit_status_banner_icon_accent)
                setMessageTextColorResource(R.color.alohikit_status_banner_text_accent)
                setActionTextColorResource(R.color.alohikit_status_banner_action_accent)
            }
            Tone.Success -> {
                setSurfaceColorResource(R.color.alohikit_status_banner_surface_success)
                setIconTintResource(R.color.alohikit_status_banner_icon_success)
                setMessageTextColorResource(R.color.alohikit_status_banner_text_success)
                setActionTextColorResource(R.color.alohikit_status_banner_action_success)
            }

            Tone.Warning -> {
                setSurfaceColorResource(R.color.alohikit_status_banner_surface_warning)
                setIconTintResource(R.color.alohikit_status_banner_icon_warning)
                setMessageTextColorResource(R.color.alohikit_status_banner_text_warning)
                setActionTextColorResource(R.color.alohikit_status_banner_action_warning)
            }

            Tone.Danger -> {
                setSurfaceColorResource(R.color.alohikit_status_banner_surface_danger)
                setIconTintResource(R.color.alohikit_status_banner_icon_danger)
                setMessageTextColorResource(R.color.alohikit_status_banner_text_danger)
                setActionTextColorResource(R.color.alohikit_status_banner_action_danger)
            }
        }
    }

    /**
     * This is also initialized after init; see actionClickListener.
     */
    private var bannerClickListener: (() -> Unit)? = null

}
