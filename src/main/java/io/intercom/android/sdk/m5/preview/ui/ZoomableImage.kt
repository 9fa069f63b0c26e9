/*
 * Shows a previewed file as an image that can be zoomed with a pinch or a double tap, and hands
 * files that are not images to PreviewUri. Scale, pan offset and the loaded image's aspect ratio
 * live in Compose state keyed on the file. They are applied through a graphicsLayer on a Coil
 * AsyncImage, and offsets are clamped so the aspect-fitted image never pans past the container. A
 * detector built on raw pointer events reports pinch and pan deltas once movement passes the touch
 * slop, and it reports a second tap that arrives within the double-tap timeout. Crossing the 1x
 * boundary is reported through onZoomChanged, and the caller can reset zoom through resetZoom.
 */
package io.intercom.android.sdk.m5.preview.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.data.isImage
import io.intercom.android.sdk.ui.coil.getImageLoader
import kotlin.math.abs

@Composable
internal fun ZoomableImage(
    modifier: Modifier,
    file: IntercomPreviewFile,
    resetZoom: Boolean,
    onZoomChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current

    if (!file.isImage()) {
        PreviewUri(modifier = modifier, file = file)
        return
    }

    // Zoom, pan and aspect-ratio state start over whenever `file` changes.
    val scale = remember(file) { mutableFloatStateOf(1f) }
    val offset = remember(file) { mutableStateOf(Offset.Zero) }
    val imageAspectRatio = remember(file) { mutableFloatStateOf(0f) }

    val isZoomedIn = scale.floatValue > 1f
    // Keyed on the boolean, so the callback runs when the 1x threshold is crossed, not on every
    // scale step; it also runs once on entering composition.
    LaunchedEffect(isZoomedIn) { onZoomChanged(scale.floatValue > 1f) }

    // Zoom is reset whenever resetZoom is false, including on first composition; a true value
    // leaves the current zoom alone.
    LaunchedEffect(resetZoom) {
        if (!resetZoom) {
            scale.floatValue = 1f
            offset.value = Offset.Zero
        }
    }

    BoxWithConstraints(modifier.fillMaxSize().clipToBounds()) {
        val containerWidth = constraints.maxWidth.toFloat()
        val containerHeight = constraints.maxHeight.toFloat()

        // Keeps the scaled, aspect-fitted image from being panned past the container edges.
        fun clampOffset(currentOffset: Offset, currentScale: Float): Offset {
            val aspectRatio = imageAspectRatio.floatValue
            val fittedWidth: Float
            val fittedHeight: Float

            // The ratio stays 0 until onSuccess reports a drawable with positive height, and until
            // then the whole container counts as image area.
            if (aspectRatio <= 0f || containerWidth <= 0f || containerHeight <= 0f) {
                fittedWidth = containerWidth
                fittedHeight = containerHeight
            } else if (aspectRatio > containerWidth / containerHeight) {
                fittedWidth = containerWidth
                fittedHeight = containerWidth / aspectRatio
            } else {
                fittedWidth = containerHeight * aspectRatio
                fittedHeight = containerHeight
            }

            // The image may move by half of its scaled overflow; a fitted width of 1000 at scale 2
            // in a 1000-wide container allows x in [-500, 500], and at scale 1 the coercion gives
            // 0, so no panning is possible.
            val maxX = ((fittedWidth * currentScale - containerWidth) / 2f).coerceAtLeast(0f)
            val maxY = ((fittedHeight * currentScale - containerHeight) / 2f).coerceAtLeast(0f)

            return Offset(
                x = currentOffset.x.coerceIn(-maxX, maxX),
                y = currentOffset.y.coerceIn(-maxY, maxY)
            )
        }

        // Re-clamps once the real aspect ratio arrives or the container resizes, since both change
        // the limits.
        LaunchedEffect(imageAspectRatio.floatValue, containerWidth, containerHeight) {
            offset.value = clampOffset(offset.value, scale.floatValue)
        }

        // The keys restart detection with a new file or size, so the lambdas capture the current
        // container dimensions.
        val pointerModifier = Modifier.pointerInput(file, containerWidth, containerHeight) {
            // With invoker, a one-finger drag pans only while zoomed. Pinch takes the offset
            // relative to the container center, adds the pan, multiplies it by the ratio of new
            // scale to old scale (read before the update) and re-anchors it at the centroid, so
            // the content under the fingers stays put; scale never goes below 1.
            detectZoomPanAndDoubleTap(
                invoker = { scale.floatValue > 1f },
                pinch = { centroid, pan, zoom ->
                    val newScale = (scale.floatValue * zoom).coerceAtLeast(1f)
                    val center = Offset(containerWidth / 2f, containerHeight / 2f)
                    val newOffset =
                        (offset.value + center - centroid + pan) * (newScale / scale.floatValue) +
                            centroid - center
                    offset.value = clampOffset(newOffset, newScale)
                    scale.floatValue = newScale
                },
                doubleTap = { tapPosition ->
                    if (scale.floatValue <= 1f) {
                        // Keeps the tapped point still under a center-origin scale: tapping x=800
                        // in a 1000-wide container gives (1-2)*(800-500) = -300, which lies within
                        // the 500 limit for a full-width image.
                        val newScale = 2f
                        val zoomOffset = Offset(
                            x = (1 - newScale) * (tapPosition.x - containerWidth / 2f),
                            y = (1 - newScale) * (tapPosition.y - containerHeight / 2f),
                        )
                        scale.floatValue = newScale
                        offset.value = clampOffset(zoomOffset, newScale)
                    } else {
                        // Any double tap while zoomed returns to the fitted, centered view.
                        scale.floatValue = 1f
                        offset.value = Offset.Zero
                    }
                },
            )
        }

        val imageLoader = getImageLoader(context)
        val request = ImageRequest.Builder(context).data(file.uri).crossfade(true).build()
        AsyncImage(
            model = request,
            contentDescription = "Image",
            imageLoader = imageLoader,
            modifier = Modifier
                .fillMaxSize()
                .then(pointerModifier)
                .graphicsLayer {
                    // graphicsLayer scales about the layer center by default, which matches the
                    // center-relative offset math above.
                    scaleX = scale.floatValue
                    scaleY = scale.floatValue
                    translationX = offset.value.x
                    translationY = offset.value.y
                },
            onSuccess = { state ->
                val drawable = state.result.drawable
                imageAspectRatio.floatValue = if (drawable.intrinsicHeight > 0) {
                    // A zero-height drawable yields 0, which clampOffset treats as an unknown
                    // ratio.
                    drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                } else {
                    0f
                }
            },
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Runs one pass per gesture: movement is tracked until every pointer lifts or some change is
 * consumed elsewhere, and a gesture with no movement is treated as a first tap.
 */
private suspend fun PointerInputScope.detectZoomPanAndDoubleTap(
    invoker: () -> Boolean,
    pinch: (centroid: Offset, pan: Offset, zoom: Float) -> Unit,
    doubleTap: (Offset) -> Unit,
) {
    awaitEachGesture {
        val touchSlop = viewConfiguration.touchSlop
        // Not requiring an unconsumed down lets zoom start even if a child consumed the press.
        awaitFirstDown(requireUnconsumed = false)

        var hasMoved = false
        var accumulatedScale = 1f
        var accumulatedPan = Offset.Zero
        var anyConsumed = false

        var event = awaitPointerEvent()
        while (true) {
            // Once any change is consumed by someone else, this gesture does no more transforming
            // and tries no double tap.
            anyConsumed = event.changes.any { it.isConsumed }
            if (!anyConsumed) {
                val zoomChange = run {
                    val prev = event.calculateCentroidSize(useCurrent = false)
                    val curr = event.calculateCentroidSize(useCurrent = true)
                    // A single pointer has a centroid size of 0, so it yields no zoom.
                    if (prev == 0f || curr == 0f) 1f else curr / prev
                }
                val centroid = event.calculateCentroid(useCurrent = true)
                val panChange = if (centroid == Offset.Unspecified) {
                    Offset.Zero
                } else {
                    val previous = event.calculateCentroid(useCurrent = false)
                    centroid - previous
                }

                if (!hasMoved) {
                    accumulatedScale *= zoomChange
                    accumulatedPan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Zoom is turned into pixels by multiplying by the finger spread; an
                    // accumulated scale of 1.1 over a 200px spread counts as 20px against the
                    // slop.
                    val zoomDeviation = abs(1f - accumulatedScale) * centroidSize
                    val panDistance = accumulatedPan.getDistance()

                    if (zoomDeviation > touchSlop || panDistance > touchSlop) {
                        hasMoved = true
                    }
                }

                if (hasMoved) {
                    val pressed = event.changes.count { it.pressed }
                    // Two or more fingers always transform, but one finger only does so while
                    // zoomed; otherwise the drag stays unconsumed for parents that scroll.
                    if (pressed > 1 || invoker()) {
                        val centroidForTransform = event.calculateCentroid(useCurrent = true)
                        if (zoomChange != 1f || panChange != Offset.Zero) {
                            pinch(centroidForTransform, panChange, zoomChange)
                        }
                        // Moved changes are consumed so that parents do not also scroll on this
                        // drag.
                        event.changes.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
                    }
                }
            }

            if (!anyConsumed && event.changes.any { it.pressed }) {
                event = awaitPointerEvent()
            } else {
                break
            }
        }

        // The second tap must go down within the double-tap timeout and lift within the slop, or
        // upOrNull stays null and nothing fires.
        if (!anyConsumed && !hasMoved) {
            val upOrNull = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
                val secondDown = awaitFirstDown(requireUnconsumed = false)
                if (awaitTapCompletion(secondDown.id, touchSlop)) secondDown.position else null
            }
            upOrNull?.let { position -> doubleTap(Offset(x = position.x, y = position.y)) }
        }
    }
}

/**
 * Returns true only if the tracked pointer lifts after total movement no greater than touchSlop,
 * with no consumed change; it returns false if that pointer disappears from the event.
 */
private suspend fun AwaitPointerEventScope.awaitTapCompletion(
    pointerId: PointerId,
    touchSlop: Float,
): Boolean {
    var movement = 0f
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.any { it.isConsumed }) {
            return false
        }
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return false
        movement += change.positionChange().getDistance()
        if (movement > touchSlop) {
            return false
        }
        if (!change.pressed) {
            return true
        }
    }
}
