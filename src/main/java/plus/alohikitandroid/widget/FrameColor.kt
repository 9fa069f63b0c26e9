package plus.alohikitandroid.widget

import androidx.annotation.ColorRes
import plus.fax.android.R

/**
 * Colour of a FrameContainer: the fill of its rounded surface and the colour of the glyph drawn on
 * it. The alohikitFrameColor attribute gives the index in this order.
 */
enum class FrameColor(
    @ColorRes val surfaceColorRes: Int,
    @ColorRes val glyphColorRes: Int,
) {
    Alpha(R.color.alohikit_frame_surface_alpha, R.color.alohikit_frame_glyph_alpha),
}
