/*
 * Implements one Function1 whose invoke runs one of five bodies, picked by action and fed from the
 * value, first and second fields fixed at construction. Actions 0 and 3 work on a
 * ContentDrawScope, and action 1 feeds an animation frame into a lazy-layout scroll. Action 2
 * records positions for SheetValue keys, and every other action advances an
 * UpdatableAnimationState by a frame time and reports the change. Each body casts first, second
 * and the argument to the types it expects, so callers must pair the action with matching objects.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntSize
import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContentKt
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

// Several lambda bodies share this class; action selects which one runs.
class MultiActionLambda : Function1<Any?, Unit> {
    /**
     * Set once at construction; 0 to 3 select those bodies, and any other value takes the
     * animation-frame body.
     */
    val action: Int
    
    /**
     * Each body reads this differently: argument to transform.e in 0, signed clamp limit in 1,
     * Hidden anchor and halving base in 2, fade width in 3, and time divisor otherwise.
     */
    val value: Float
    
    val first: Any?
    
    val second: Any?
    
    constructor(value: Float, first: Any?, second: Any?, action: Int) {
        this.action = action
        this.value = value
        this.first = first
        this.second = second
    }
    
    /**
     * Fixes action to 4, so invoke takes its final branch with this state and callback.
     */
    constructor(first: UpdatableAnimationState, value: Float, second: Function1<Float, Unit>) {
        this.action = 4
        this.value = value
        this.first = first
        this.second = second
    }
    
    override fun invoke(p1: Any?) {
        val unit = Unit
        
        when (action) {
            0 -> {
                val image = first as ImageBitmap
                val filter = second as BlendModeColorFilter
                val scope = p1 as ContentDrawScope
                
                val cursorHandleValue = AndroidCursorHandle_androidKt.a
                val ds = scope as LayoutNodeDrawScope
                
                ds.a()
                
                val canvasScope = ds.a
                
                val drawContext = canvasScope.b
                
                // Captured before the save so that the finally block can hand it to
                // GeneralUtils.clipAndTranslate.
                val previousSize = drawContext.b()
                
                drawContext.a().save()
                
                // The finally block runs even if a transform call or canvasScope.d throws.
                try {
                    val transform = drawContext.a
                    transform.e(value, 0.0F)
                    transform.c(45.0F, 0L)
                    canvasScope.d(image, filter)
                                      
                } finally {
                    GeneralUtils.clipAndTranslate(drawContext, previousSize)
                }
                
                return unit
            }
            1 -> {
                
                // Holds the running total already scrolled, so each frame scrolls only the
                // difference from it.
                val lastValue = first as Ref.FloatRef
                val state: ScrollScope = second as LazyLayoutScrollScope
                val animationScope = p1 as AnimationScope<Float, AnimationVector1D>
                val stopLimit = value
                
                // With stopLimit zero neither branch runs, so the target stays 0 and the frame
                // scrolls back by the full lastValue.
                var upperBound = 0.0F
                
                // Clamps the animated reading on stopLimit's side. With limit 100, a reading of
                // 150 gives 100 and 70 stays 70. With limit -100, -150 gives -100.
                if (stopLimit > 0.0F) {
                    val targetValue = (animationScope.e as SnapshotMutableStateImpl<*>).value as Number
                    val targetFloat = targetValue.toFloat()
                    val candidate = targetFloat
                    upperBound = if (candidate > stopLimit) stopLimit else candidate
                }
                
                else if (stopLimit < 0.0F) {
                    val currentField = (animationScope.e as SnapshotMutableStateImpl<*>).value as Number
                    val currentValue = currentField.toFloat()
                    var candidate = currentValue
                    if (candidate < stopLimit) {
                        candidate = stopLimit
                    }
                    upperBound = candidate
                }
                
                val delta = upperBound - lastValue.element
                
                val consumed = state.scrollBy(delta)
                
                // With target 100 and lastValue 60, delta is 40. animationScope.a() is called if
                // scrollBy consumed less than 40, or if the reading was clamped, as from 150.
                if (delta != consumed || upperBound != ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()) {
                    animationScope.a()
                }
                
                // Advances by the requested delta, not by the amount scrollBy consumed.
                lastValue.element += delta
                
               return unit
            }
            2 -> {
                
                val mask = first as IntSize
                val animationState = this.second as SheetState
                val state = p1 as DraggableAnchorsConfig<SheetValue>
                
                val bottomSheetValue = ModalBottomSheetKt.b
                
                val currentAnchors = state.a
                
                val hidden = SheetValue.Hidden
                // This local shadows the field; it is the Hidden position and twice the
                // PartiallyExpanded one.
                val value = this.value
                
                currentAnchors.put(hidden, value)
                
                // Only the low 32 bits of mask.a are kept and read as an Int, here and again for
                // the Expanded check.
                val maskedHeight = mask.a and 0x00000000FFFFFFFFL
                
                val anchorCenterValue = value / 2.0F
                // With value 1000, a height of 800 exceeds 500, so PartiallyExpanded goes at 500
                // unless animationState.a is true; a height of 300 adds no such entry.
                if (maskedHeight.toInt().toFloat() > anchorCenterValue) {
                    if (!animationState.a) {
                        currentAnchors.put(SheetValue.PartiallyExpanded, anchorCenterValue)
                    }
                }
                
                val maskedHeightThreshold = (mask.a and 0x00000000FFFFFFFFL).toInt()
                
                // A zero height adds no Expanded entry; otherwise the entry is value minus height
                // floored at 0, so 1000 and 800 give 200, while 1000 and 1200 give 0.
                if (maskedHeightThreshold != 0) {
                    currentAnchors.put(SheetValue.Expanded, max(0.0F, value - maskedHeightThreshold))
                }
                
                return unit
            }
            3 -> {
                
                val hasTextLayout = first as MutableState<TextLayoutResult?>
                val textLayoutResultState = second as State<Float>
                val userRequest = p1 as ContentDrawScope
                
                val threshold = StreamingMessageContentKt.a
                
                (userRequest as LayoutNodeDrawScope).a()
                val layout = hasTextLayout.value
                
                val offset = textLayoutResultState.value
                
                // Nothing is passed to DrawScope.U unless the State value is positive, a layout
                // result exists and paragraph.f is above zero.
                if(offset > 0.0F) {
                
                    if (layout != null) {
                        val paragraph = layout.b
                        val index = paragraph.f
                        
                        if (index > 0) {
                            val lastIndex = index - 1
                            val endOffset = paragraph.c(lastIndex, false)
                            
                            // Steps back one from endOffset, clamped at 0, to choose the position
                            // whose direction is read.
                            val prevOffset = endOffset - 1
                            
                            val safeIndex = if (prevOffset < 0) 0 else prevOffset
                            
                            val lineTop = paragraph.f(lastIndex)
                            val lineBottom = paragraph.b(lastIndex)
                            val rawLineEnd = layout.e(endOffset, false)
                            
                            val direction = layout.a(safeIndex)
                            // Moves value back into the line from rawLineEnd: with rawLineEnd 300
                            // and value 40, left-to-right gives 260 and right-to-left gives 340.
                            val correctedX = if (direction == ResolvedTextDirection.Rtl) rawLineEnd + value else rawLineEnd - value
                            
                            val visibleColors = arrayOfNulls<Pair<Float, Color>>(2)
                            
                            visibleColors[0] = Pair(0.0F, Color(Color.f))
                            // Both stops are built from Color.f; only the end stop passes 1 minus
                            // the State value through Color.b.
                            visibleColors[1] = Pair(1.0F, Color(Color.b(1.0F - textLayoutResultState.value, Color.f)))
                            
                            val colorStops = visibleColors.copyOf(2)
                            
                            // Packs Offset-style pairs with x in the high 32 bits and y in the low
                            // 32 bits, both y being 0, so the gradient runs horizontally from
                            // correctedX to rawLineEnd.
                            val startOffsetBits = (0.0F.toRawBits().toLong() and 0xFFFFFFFF) or (correctedX.toRawBits().toLong() shl 32)
                            val endOffsetBits = (0.0F.toRawBits().toLong() and 0xFFFFFFFF) or (rawLineEnd.toRawBits().toLong() shl 32)
                            
                            val linearGradient = Brush.Companion.a(colorStops, startOffsetBits, endOffsetBits)
                            val fadeWidth = rawLineEnd - correctedX
                            // The rectangle starts at the smaller x and uses the absolute width,
                            // so it covers the same span whether fadeWidth is 40 or -40.
                            val minX = min(correctedX, rawLineEnd)
                            val minXBits = minX.toRawBits().toLong() shl 32
                            
                            val topYBits = lineTop.toRawBits().toLong() and 0xFFFFFFFF
                            val combinedOffset = minXBits or topYBits
                            
                            val absoluteFadeWidth = abs(fadeWidth)
                            val fadeWidthBits = absoluteFadeWidth.toRawBits().toLong() shl 32
                            val lineHeight = lineBottom - lineTop
                            val heightBits = lineHeight.toRawBits().toLong() and 0xFFFFFFFF
                            val combinedSize = fadeWidthBits or heightBits
                            
                            DrawScope.U(userRequest, linearGradient, combinedOffset, combinedSize, 0.0F, null, 6, 56)
                        }
                    }
                }
                return unit
            }
            else -> {
                val state = first as UpdatableAnimationState
                val function = second as Function1<Float, Unit>
                val playTime = p1 as Long
                
                // Long.MIN_VALUE marks that no frame has run yet; recording playTime makes the
                // first elapsed time 0.
                if (state.b == Long.MIN_VALUE) {
                    state.b = playTime
                }
                
                val element = state.e
                val initialValue = AnimationVector1D(element)
                val velocity = UpdatableAnimationState.f
                val playTimeMicros = value
                
                // With value 0 the time comes from state.a.b; otherwise elapsed time is divided by
                // value and rounded, so 16000000 over 2.0 gives 8000000.
                val targetTime = if (playTimeMicros == 0.0F) {
                    state.a.b(AnimationVector1D(element), velocity, state.c)
                } else {
                    ((playTime - state.b) / playTimeMicros).roundToLong()
                }
                
                // Both calls read the old state.c, because it is replaced only after state.a.g has
                // returned.
                val valueFloat = (state.a.g(targetTime, initialValue, velocity, state.c) as AnimationVector1D).a
                state.c = state.a.f(targetTime, initialValue, velocity, state.c) as AnimationVector1D
                state.b = playTime
                // Reports previous e minus new e, so going from 100 to 80 passes 20 to function.
                val valueFloat2 = state.e - valueFloat
                state.e = valueFloat
                
                function.invoke(valueFloat2)
                
                return Unit
            }
        }
    }
}
