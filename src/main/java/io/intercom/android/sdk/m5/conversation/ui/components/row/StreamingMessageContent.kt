/*
 * Collects a streaming message state and, only while it is Streaming, passes its blocks through
 * rememberRevealedBlocks so content appears gradually, then hands the revealed blocks and
 * caught-up flag to FinStreamingRow. StreamingRevealBlock draws one block with a fade-in on first
 * composition. It can also draw a gradient mask over the block's trailing right edge. The mask
 * region comes from bounds that BlockView reports back through onBoundsChanged.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.conversation.streaming.StreamingMessageState
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.Metadata
import io.intercom.android.sdk.survey.block.BlockRenderData
import io.intercom.android.sdk.survey.block.BlockView
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun StreamingMessageContent(
    streamingState: StateFlow<StreamingMessageState>,
    modifier: Modifier,
    fadeInLastBlock: Boolean,
) {
    val state by streamingState.collectAsState()
    // Any other state renders nothing, and the return skips rememberRevealedBlocks, so its
    // remembered progress leaves composition and a later Streaming state reveals from zero.
    if (state !is StreamingMessageState.Streaming) return
    // The cast is needed because a delegated property cannot be smart-cast.
    val streaming = state as StreamingMessageState.Streaming

    // Keyed by messageId, so a new message restarts the reveal while a growing block list for the
    // same message keeps its progress.
    val streamingResult = rememberRevealedBlocks(streaming.messageId, streaming.blocks)

    FinStreamingRow(
        blocks = streamingResult.blocks,
        metadata = streaming.metadata,
        modifier = modifier,
        shouldShowAvatar = true,
        isCaughtUp = streamingResult.isCaughtUp,
        fadeInLastBlock = fadeInLastBlock,
    )
}

private const val initialCount = 0
private val finMetadata = Metadata(
    "Fin",
    "AI Agent",
    1726738186L,
    listOf(Avatar.Builder().withInitials("F"))
)

@Composable
internal fun StreamingRevealBlock(
    renderData: BlockRenderData,
    isGradientEnabled: Boolean,
    modifier: Modifier,
) {
    // Starts false and flips to true once after the first composition, so alpha animates from 0 to
    // 1 instead of starting fully visible.
    val isVisible = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { isVisible.value = true }

    val alpha by animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        label = "blockAppearAlpha"
    )

    // Animates so toggling the gradient fades in and out; the DstIn mask is drawn whenever this is
    // above 0, and the value only scales the white highlight.
    val trailingEdgeAlpha by animateFloatAsState(
        targetValue = if (isGradientEnabled) 1f else 0f,
        label = "trailingEdgeAlpha"
    )

    // Fade width in pixels, e.g. 64 dp at density 3 gives 192 px.
    val fadeWidthPx = with(LocalDensity.current) { 64.dp.toPx() }
    // Captures the positional bounds of this block
    var bounds by remember { mutableStateOf<Rect?>(null) }

    BlockView(
        modifier = modifier
            .graphicsLayer {
                this.alpha = alpha
                // Offscreen compositing makes the DstIn and Lighten draws blend with this block's
                // own pixels in a separate layer rather than with what lies beneath it.
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawWithContent {
                drawContent()

                // No mask is drawn until BlockView has reported bounds.
                val b = bounds ?: return@drawWithContent
                if (trailingEdgeAlpha <= 0f) return@drawWithContent

                // Clips to the block bounds and masks the rightmost edge with a horizontal gradient
                clipRect(b.left, b.top, b.right, b.bottom) {
                    // With DstIn the content keeps the gradient's alpha: opaque left of
                    // gradientStart, fading to transparent at the right edge, e.g. right 500 and
                    // width 192 fade from 308 to 500.
                    val gradientStart = b.right - fadeWidthPx
                    drawRect(
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color.Black, Color.Transparent),
                            startX = gradientStart,
                            endX = b.right
                        ),
                        blendMode = BlendMode.DstIn
                    )
                    // Lightens the trailing 20% of the fade width
                    val lighterStart = b.right - fadeWidthPx * 0.2f
                    // Lighten keeps the brighter color per channel; with a 192 px fade this spans
                    // 461.6 to 500, reaching white at alpha 0.4 when trailingEdgeAlpha is 1.
                    drawRect(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White.copy(alpha = trailingEdgeAlpha * 0.4f)
                            ),
                            startX = lighterStart,
                            endX = b.right
                        ),
                        blendMode = BlendMode.Lighten
                    )
                }
            },
        renderData = renderData,
        onBoundsChanged = { bounds = it },
    )
}
