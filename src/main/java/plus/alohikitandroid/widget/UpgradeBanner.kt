/*
 * Builds a clickable banner view from an inflated layout that shows a message, an action button,
 * and either a font glyph or a drawable icon. Colors, texts and enter-animation timings come from
 * XML attributes or are set from code. The constructor inflates the layout, applies resource
 * defaults, lets styled attributes override them, and then wires both the button and the banner
 * body to UpgradeBannerClickListener instances. Timings are only stored here and read back through
 * the enter getters. resetPresentation undoes any animation and halo state, and it runs again
 * whenever the view leaves its window.
 */
package plus.alohikitandroid.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import plus.alohikit.android.R.styleable
import plus.fax.android.R
import unnamed.UpgradeBannerClickListener

class UpgradeBanner @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Exposed as a field; resetPresentation hides it and zeroes its translationX, so any movement
     * applied to it is undone there.
     */
    @JvmField val haloImage: View
    private val iconGlyphView: TextView
    private val iconImage: ImageView
    private val messageView: TextView
    private val actionButton: MaterialButton

    /**
     * Held so resetPresentation can cancel it and drop the reference; no code in this class starts
     * it.
     */
    @JvmField var haloAnimator: ValueAnimator? = null
    /**
     * setOnActionClickListener also enables the button only while a callback is set, and
     * setOnClickListener routes into bannerClickListener instead of registering a view listener.
     */
    @JvmField var actionClickListener: (() -> Unit)? = null
    @JvmField var bannerClickListener: (() -> Unit)? = null
    /**
     * Default 2300 ms equals the fallback used when attribute 4 is absent, so inflating without
     * that attribute leaves it unchanged.
     */
    @JvmField var haloDurationMs: Long = 2_300L
    /**
     * The delay and duration start at 700 ms and 520 ms, and the offset starts from a dimension
     * resource; the constructor uses these same values as attribute fallbacks.
     */
    private var presentationDelayMs: Long = 700L
    private var presentationDurationMs: Long = 520L
    private var presentationStartOffset: Float = resources.getDimension(R.dimen.alohikit_upgrade_banner_presentation_start_offset)

    init {
        // Passing true attaches the layout's views as children of this FrameLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.alohikit_view_upgrade_banner, this, true)
        background = context.getDrawable(R.drawable.alohikit_upgrade_banner_background)
        clipToPadding = true
        // Clickable and focusable so taps on the banner body reach the listener registered at the
        // end of the constructor.
        isClickable = true
        isFocusable = true
        foreground = context.getDrawable(R.drawable.alohikit_upgrade_banner_foreground)
        haloImage = findViewById(R.id.alohikit_upgrade_banner_halo)
        iconGlyphView = findViewById(R.id.alohikit_upgrade_banner_icon_glyph)
        iconImage = findViewById(R.id.alohikit_upgrade_banner_icon_drawable)
        messageView = findViewById(R.id.alohikit_upgrade_banner_message)
        actionButton = findViewById(R.id.alohikit_upgrade_banner_action)
        // Defaults are applied before any attributes are read, so a banner built from code (null
        // attributeSet) still shows the default message, button text and bolt glyph.
        setMessage(resources.getString(R.string.alohikit_upgrade_banner_message_default))
        setActionText(resources.getString(R.string.alohikit_upgrade_banner_action_default))
        setIconGlyph(resources.getString(R.string.alohikit_upgrade_banner_icon_bolt_default))

        attributeSet?.let {
            // ZERO as the last argument means no default style resource; the array must be
            // recycled, which the finally block guarantees even if a setter throws.
            val typedArray = context.obtainStyledAttributes(attributeSet, styleable.listItemAttrs, defStyleAttr, ZERO)
            // Numbers below are attribute indices within styleable.listItemAttrs
            try {
                setMessage(typedArray.getString(7)
                        ?: resources.getString(R.string.alohikit_upgrade_banner_message_default))
                setActionText(typedArray.getString(1)
                        ?: resources.getString(R.string.alohikit_upgrade_banner_action_default))
                // A drawable reference wins over a glyph: getResourceId gives ZERO when the
                // attribute is missing, takeIf turns that into null, and only then does run try
                // the glyph. An absent or empty glyph string keeps the bolt glyph set above.
                typedArray.getResourceId(5, ZERO).takeIf { res -> res != ZERO }?.let { resId ->
                    setIconDrawable(resId)
                } ?: run {
                    typedArray.getString(3)?.takeIf(String::isNotEmpty)?.let(::setIconGlyph)
                }
                // Each fallback equals the field default; for example, a missing attribute 9 gives
                // 700, which becomes 700L, so omitted attributes change nothing. Values are read
                // as Int and widened to Long.
                presentationDelayMs = typedArray.getInt(9, 700).toLong()
                presentationDurationMs = typedArray.getInt(10, 520).toLong()
                haloDurationMs = typedArray.getInt(4, 2_300).toLong()
                presentationStartOffset = typedArray.getDimension(
                        11,
                        resources.getDimension(R.dimen.alohikit_upgrade_banner_presentation_start_offset)
                )
                // Each color is applied only when its attribute is present; otherwise the layout's
                // own colors stay.
                typedArray.getColorStateList(12)?.let(::setSurfaceColor)
                typedArray.getColorStateList(8)?.let(::setMessageTextColor)
                typedArray.getColorStateList(2)?.let(::setActionTextColor)
                typedArray.getColorStateList(0)?.let(::setActionSurfaceColor)
                typedArray.getColorStateList(6)?.let(::setIconTint)
            } finally {
                typedArray.recycle()
            }
        }

        // The button and the body each get an UpgradeBannerClickListener built with this banner
        // and a different index: 0 for the button, 1 for the body.
        actionButton.setOnClickListener(UpgradeBannerClickListener(this, 0))
        // super is called directly because the override below only stores a callback, so this
        // registration is the one the view keeps.
        super.setOnClickListener(UpgradeBannerClickListener(this, 1))
    }

    fun resetPresentation() {
        // Cancels any ViewPropertyAnimator run on the banner, then restores the resting alpha and
        // vertical offset that it may have left midway.
        animate().cancel()
        alpha = 1f
        translationY = 0f
        // Cancelling before nulling stops a running halo animation from updating haloImage after
        // it is hidden.
        haloAnimator?.cancel()
        haloAnimator = null
        haloImage.visibility = GONE
        haloImage.translationX = 0f
    }

    /** Start offset, delay and duration of the enter animation, as ArchiveFragment plays it. */
    val enterTranslationY: Float get() = presentationStartOffset
    val enterStartDelay: Long get() = presentationDelayMs
    val enterDuration: Long get() = presentationDurationMs

    fun setActionSurfaceColor(colorStateList: ColorStateList?) {
        // A null list removes the button's background tint.
        actionButton.backgroundTintList = colorStateList
    }

    fun setActionSurfaceColorResource(@ColorRes colorRes: Int) {
        setActionSurfaceColor(ContextCompat.getColorStateList(context, colorRes))
    }

    fun setActionText(text: CharSequence?) {
        actionButton.text = text
        // A null or empty text hides the button; an empty string from attribute 1 is not replaced
        // by the default, so it also hides the action.
        actionButton.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setActionTextColor(colorStateList: ColorStateList?) {
        actionButton.setTextColor(colorStateList)
    }

    fun setActionTextColorResource(@ColorRes colorRes: Int) {
        setActionTextColor(ContextCompat.getColorStateList(context, colorRes))
    }

    fun setHaloDurationMs(durationMs: Long) {
        haloDurationMs = durationMs
    }

    fun setIconDrawable(drawable: Drawable?) {
        // Keeps exactly one icon view visible: a non-null drawable shows the image and hides the
        // glyph, while null hides the image and falls back to the glyph view.
        iconImage.setImageDrawable(drawable)
        iconImage.visibility = if (drawable != null) VISIBLE else GONE
        iconGlyphView.visibility = if (drawable != null) GONE else VISIBLE
    }

    fun setIconDrawable(@DrawableRes drawableRes: Int) {
        // Loads into the ImageView first, then reads the loaded Drawable back so the visibility
        // switch in the Drawable overload applies.
        iconImage.setImageResource(drawableRes)
        setIconDrawable(iconImage.drawable)
    }

    fun setIconGlyph(glyph: CharSequence?) {
        // Switches to glyph mode whatever the input, so visibility changes even when glyph is
        // null.
        iconImage.visibility = GONE
        iconGlyphView.visibility = VISIBLE
        iconGlyphView.setGlyphText(glyph, FontAwesomeWeight.Solid)
    }

    fun setIconTint(colorStateList: ColorStateList?) {
        // Tints both icon forms so the color holds for whichever one is visible later.
        iconGlyphView.setTextColor(colorStateList)
        iconImage.imageTintList = colorStateList
    }

    fun setIconTintResource(@ColorRes colorRes: Int) {
        setIconTint(ContextCompat.getColorStateList(context, colorRes))
    }

    fun setMessage(text: CharSequence?) {
        messageView.text = text
    }

    fun setMessageTextColor(colorStateList: ColorStateList?) {
        messageView.setTextColor(colorStateList)
    }

    fun setMessageTextColorResource(@ColorRes colorRes: Int) {
        setMessageTextColor(ContextCompat.getColorStateList(context, colorRes))
    }

    fun setOnActionClickListener(listener: (() -> Unit)?) {
        actionClickListener = listener
        // With no callback the button is disabled rather than left clickable with nothing to run.
        actionButton.isEnabled = listener != null
    }

    fun setOnBannerClickListener(listener: (() -> Unit)?) {
        bannerClickListener = listener
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Wraps a standard OnClickListener into the lambda form, passing this banner as the
        // clicked view; a null listener clears bannerClickListener. super is not called, so the
        // constructor's listener stays in place.
        setOnBannerClickListener(listener?.let { clickListener -> { clickListener.onClick(this) } })
    }

    fun setPresentationDelayMs(durationMs: Long) {
        presentationDelayMs = durationMs
    }

    fun setPresentationDurationMs(durationMs: Long) {
        presentationDurationMs = durationMs
    }

    /**
     * Tints the background drawable that the constructor set.
     */
    fun setSurfaceColor(colorStateList: ColorStateList) {
        backgroundTintList = colorStateList
    }

    fun setSurfaceColorResource(@ColorRes colorRes: Int) {
        // Unlike the other Resource setters, this reads one color and wraps it with valueOf, so
        // any state-dependent colors in the resource collapse to a single color.
        val colorState = ColorStateList.valueOf(context.getColor(colorRes))
        setSurfaceColor(colorState)
    }

    override fun onDetachedFromWindow() {
        // Clears animation state before detaching, so a reattached view starts at full alpha with
        // no offset or halo.
        resetPresentation()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Serves as the no-default-style argument and as the absent-resource sentinel when reading
         * the drawable attribute.
         */
        const val ZERO = 0
    }
}
