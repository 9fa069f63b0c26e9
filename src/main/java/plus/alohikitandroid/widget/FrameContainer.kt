/*
 * Provides a base FrameLayout that inflates a fixed layout holding a rounded surface and a badge
 * image, then sends later child views into that surface, centered. A GradientDrawable owned by the
 * container is the surface background: the color property fills it, and the size property sets the
 * surface's square size, its corner radius and the badge's top and end margins. Construction runs
 * in a fixed order. It inflates while initializing is true so the layout's own views attach
 * directly, finds the surface and badge, reads color, size and badge visibility from XML
 * attributes, then assigns size and color so their setters apply the resources.
 */
package plus.alohikitandroid.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import plus.alohikit.android.R.styleable.frameContainerAttrs
import plus.fax.android.R

abstract class FrameContainer(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val surfaceBackground = GradientDrawable()

    /**
     * Assigning the initial value here stores the field without running the setter, so the surface
     * has no fill until the init block assigns color.
     */
    open var color: FrameColor = FrameColor.Alpha
        set(value) {
            field = value
            surfaceBackground.setColor(context.getColor(value.surfaceColorRes))
        }

    open var size: FrameSize = FrameSize.Md
        set(value) {
            field = value
            val containerSizeRes = when (value) {
                FrameSize.Sm -> R.dimen.alohikit_frame_icon_container_size_sm
                FrameSize.Md -> R.dimen.alohikit_frame_icon_container_size_md
                FrameSize.Lg -> R.dimen.alohikit_frame_icon_container_size_lg
            }
            val containerSizePx = resources.getDimensionPixelSize(containerSizeRes)
            val surfaceParams = surfaceView.layoutParams.apply {
                width = containerSizePx
                height = containerSizePx
            }
            surfaceView.layoutParams = surfaceParams
            val cornerRadiusRes = when (value) {
                FrameSize.Sm -> R.dimen.alohikit_frame_icon_container_corner_radius_sm
                FrameSize.Md -> R.dimen.alohikit_frame_icon_container_corner_radius_md
                FrameSize.Lg -> R.dimen.alohikit_frame_icon_container_corner_radius_lg
            }
            surfaceBackground.cornerRadius = resources.getDimension(cornerRadiusRes)
            // The cast to FrameLayout.LayoutParams fails unless the badge's parent gives it those
            // params. Sm shares the Md offsets; only Lg has its own.
            val badgeParams = proView.layoutParams as LayoutParams
            val isLarge = value == FrameSize.Lg
            badgeParams.topMargin = resources.getDimensionPixelSize(
                if (isLarge) R.dimen.alohikit_frame_icon_container_pro_badge_offset_top_lg
                else R.dimen.alohikit_frame_icon_container_pro_badge_offset_top_md
            )
            badgeParams.setMarginEnd(
                resources.getDimensionPixelSize(
                    if (isLarge) R.dimen.alohikit_frame_icon_container_pro_badge_offset_end_lg
                    else R.dimen.alohikit_frame_icon_container_pro_badge_offset_end_md
                )
            )
            proView.layoutParams = badgeParams
        }

    /**
     * While true, addView attaches children to this container itself. It is declared before init
     * so it is still true during the inflation there.
     */
    private var initializing = true

    val surfaceView: FrameLayout

    private val proView: ImageView

    init {
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(R.layout.alohikit_view_frame_icon_container, this, true)
        initializing = false

        surfaceView = findViewById(R.id.alohikit_frame_icon_surface)
        proView = findViewById(R.id.alohikit_frame_icon_pro_badge)

        surfaceView.background = surfaceBackground

        var colorIndex = 0
        var sizeIndex = 0
        var showPro = false

        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                frameContainerAttrs,
                defStyleAttr,
                0
            )
            try {
                colorIndex = styledAttributes.getInt(
                    0,
                    colorIndex
                )

                sizeIndex = styledAttributes.getInt(
                    2,
                    sizeIndex
                )

                showPro = styledAttributes.getBoolean(
                    1,
                    showPro
                )
            } finally {
                styledAttributes.recycle()
            }
        }

        // An out-of-range index keeps the current value but still assigns it, so the setter always
        // runs once; e.g. sizeIndex 7 keeps Md and applies the Md dimensions.
        size = FrameSize.entries.getOrElse(sizeIndex) { size }

        color = FrameColor.entries.getOrElse(colorIndex) { color }

        setShowPro(showPro)
    }

    /**
     * ViewGroup's other addView overloads end up here. The new params are built from the given
     * width and height only, with gravity forced to center, and index counts among the surface's
     * children.
     */
    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (initializing) {
            super.addView(child, index, params)
        } else {
            val layoutParams = LayoutParams(params)
                .apply {
                    gravity = Gravity.CENTER
                }
            surfaceView.addView(child, index, layoutParams)
        }
    }

    fun setShowPro(showPro: Boolean) {
        proView.visibility = if (showPro) View.VISIBLE else View.GONE
    }
}
