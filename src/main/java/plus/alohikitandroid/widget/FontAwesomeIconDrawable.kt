package plus.alohikitandroid.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import kotlin.math.min

/**
 * A [Drawable] that paints one Font Awesome glyph, centred in its bounds, using a
 * [FontAwesomeTypefaces] typeface.
 *
 * [glyph] / [weight] are used in the unchecked state; [checkedGlyph] / [checkedWeight] while the
 * state set contains `android:state_checked`. The colour comes from [tint] for the current state.
 */
class FontAwesomeIconDrawable(
    private val context: Context,
    private val glyph: CharSequence,
    private val checkedGlyph: CharSequence,
    private val weight: FontAwesomeWeight,
    private val checkedWeight: FontAwesomeWeight,
    private val sizePx: Int,
    private var tint: ColorStateList?,
) : Drawable() {

    /**
     * Centre alignment makes the x passed to drawText the glyph's horizontal centre.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    /**
     * Starts equal to the unchecked values, so the init call reports no change and does not
     * invalidate.
     */
    private var currentGlyph: CharSequence = glyph
    private var currentWeight: FontAwesomeWeight = weight

    init {
        // Start with the unchecked glyph and weight.
        setChecked(false)
    }

    /** Selects the glyph and weight for the checked state; returns `true` if they changed. */
    fun setChecked(checked: Boolean): Boolean {
        val nextGlyph = if (checked) checkedGlyph else glyph
        val nextWeight = if (checked) checkedWeight else weight
        // Only a real change invalidates, so state updates that keep the same checked value cause
        // no redraw.
        val changed = nextGlyph != currentGlyph || nextWeight != currentWeight
        if (changed) {
            currentGlyph = nextGlyph
            currentWeight = nextWeight
            invalidateSelf()
        }
        return changed
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Nothing is drawn for empty bounds.
        if (bounds.isEmpty) return

        // Scales with the shorter side, e.g. bounds 48×32 give a 32 × 0.875 = 28px text size.
        paint.textSize = min(bounds.width(), bounds.height()) * GLYPH_TO_FRAME_RATIO
        paint.typeface = FontAwesomeTypefaces.getTypeface(context, currentGlyph, currentWeight)
        tint?.let { paint.color = it.getColorForState(state, it.defaultColor) }

        val metrics = paint.fontMetrics
        val x = bounds.exactCenterX()
        // Baseline shift for vertical centring; ascent is negative, e.g. ascent −20 and descent 4
        // put the baseline 8px below centre.
        val y = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f
        canvas.drawText(currentGlyph.toString(), x, y, paint)
    }

    /**
     * The intrinsic size only sets the preferred size; drawing always scales to the actual bounds.
     */
    override fun getIntrinsicWidth(): Int = sizePx
    override fun getIntrinsicHeight(): Int = sizePx

    /**
     * TRANSLUCENT because the glyph covers only part of the bounds.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun isStateful(): Boolean = true

    /**
     * Only state_checked changes the glyph; the result tells the framework whether the appearance
     * changed.
     */
    override fun onStateChange(stateSet: IntArray): Boolean =
        setChecked(stateSet.contains(android.R.attr.state_checked))

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * A null tint is ignored and the previous tint is kept.
     */
    override fun setTintList(tint: ColorStateList?) {
        if (tint != null) {
            this.tint = tint
            invalidateSelf()
        }
    }

    /**
     * create stores the application context, so a drawable that outlives an Activity does not hold
     * on to it.
     */
    companion object {
        private const val GLYPH_TO_FRAME_RATIO = 0.875f

        /** Creates a drawable bound to the application context. */
        @JvmStatic
        fun create(
            context: Context,
            glyph: CharSequence,
            checkedGlyph: CharSequence,
            weight: FontAwesomeWeight,
            checkedWeight: FontAwesomeWeight,
            sizePx: Int,
            tint: ColorStateList?,
        ): FontAwesomeIconDrawable = FontAwesomeIconDrawable(
            context = context.applicationContext!!,
            glyph = glyph,
            checkedGlyph = checkedGlyph,
            weight = weight,
            checkedWeight = checkedWeight,
            sizePx = sizePx,
            tint = tint,
        )

        /** Uses the same glyph in both states; the weights default to Light and Solid. */
        @JvmStatic
        @JvmOverloads
        fun createDefault(
            context: Context,
            glyph: CharSequence,
            sizePx: Int,
            tint: ColorStateList?,
            weight: FontAwesomeWeight = FontAwesomeWeight.Light,
            checkedWeight: FontAwesomeWeight = FontAwesomeWeight.Solid,
        ): FontAwesomeIconDrawable =
            create(context, glyph, glyph, weight, checkedWeight, sizePx, tint)
    }
}
